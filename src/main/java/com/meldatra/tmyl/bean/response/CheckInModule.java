package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

/** The user's daily check-in entry (UserInfoBean.checkInModule); no caller reads its fields. */
public class CheckInModule implements Serializable {
}
