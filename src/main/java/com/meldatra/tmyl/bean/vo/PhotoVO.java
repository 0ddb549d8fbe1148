package com.meldatra.tmyl.bean.vo;

import java.io.Serializable;

/** One photo of a user's album (UserInfoBean.albums); no caller reads its fields. */
public class PhotoVO implements Serializable {
}
