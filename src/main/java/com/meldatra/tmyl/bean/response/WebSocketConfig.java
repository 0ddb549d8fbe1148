package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

/** The user's socket settings (UserInfoBean.socketConfig); no caller reads its fields. */
public class WebSocketConfig implements Serializable {
}
