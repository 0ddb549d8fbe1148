/*
 * Callbacks for the mine tab: a toast message, or the refreshed user info.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface MineContract {
    interface MineView {
        void showToast(String message);

        void showUserInfo(UserInfoBean userInfoBean);
    }
}
