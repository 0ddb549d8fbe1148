/*
 * Adds nickname, birthday and gender to the inherited mobile number and code; each is set one at a
 * time before sending.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.Gender;

/** Register page: the number and code carried over from the code screen plus the profile. */
public class RegisterRequest extends LoginMobileRequest {
    private String nickname;
    /**
     * Birthday is kept as a plain string; this class does not check its format.
     */
    private String birthday;
    private Gender gender;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
