/*
 * Callbacks for the moments tab: load start, error, and loaded pages with a refresh flag; then a
 * like's start, error and success, each handed the tapped TextView so only that view is updated.
 */
package com.meldatra.tmyl.contract;

import android.widget.TextView;

import com.meldatra.tmyl.bean.response.MomentHomeResponse;
import com.meldatra.tmyl.bean.response.PraiseBean;

/** The moments tab: pages of moments and likes. */
public interface MomentHomeContract {
    interface IView {
        void onLoadStart();

        void onLoadError(String info);

        void onMomentsLoaded(MomentHomeResponse response, boolean refresh);

        void onPraiseStart(TextView view);

        void onPraiseError(TextView view, String text);

        void onPraiseSuccess(TextView view, PraiseBean data);
    }
}
