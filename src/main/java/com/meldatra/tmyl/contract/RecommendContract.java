/*
 * Callbacks for the recommend tab: the top games, pages of users with refresh and last-page flags,
 * and an accost result that names the user it concerns.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;

import java.util.List;

public interface RecommendContract {
    interface IView {
        void onTopGamesLoaded(List<HomeTopGameVO> list);

        void onRecommendLoading();

        void onRecommendError(String msg);

        void onRecommendLoaded(List<HomeUserVO> list, boolean refresh, boolean last);

        /** msg is null on success. */
        void onAccostDone(HomeUserVO user, String msg);
    }
}
