package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

/** The user's linked WeChat profile (UserInfoBean.userInfo); no caller reads its fields. */
public class WxUserInfo implements Serializable {
}
