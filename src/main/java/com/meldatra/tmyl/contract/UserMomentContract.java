/*
 * Callbacks for a user's moment list: a page with refresh and last-page flags, or an error
 * message.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.MomentBean;

import java.util.List;

public interface UserMomentContract {
    interface IView {
        void onMomentsLoaded(List<MomentBean> list, boolean refresh, boolean last);

        void onMomentsError(String msg);
    }
}
