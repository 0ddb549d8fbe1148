/*
 * Presenter for the mine tab. refreshUserInfo fetches the user through UserApi, stores it in
 * AppSessionManager and shows it, or toasts the error. buildMenuList is synchronous and turns a
 * user into ordered menu groups based on gender, the anchor flag and abilities.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.UserApi;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.bean.other.UserAbility;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.contract.MineContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.meldatra.tmyl.bean.other.MineSubMenu.*;

/** The mine tab: the session user's fresh data from the server, and the menu the user gets. */
public class MinePresenter extends BasePresenter<MineContract.MineView> {

    public void refreshUserInfo() {
        ApiClient.create(UserApi.class).userInfo()
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean user) {
                        // The session is updated even if the view is already gone, so other
                        // screens still see the fresh data.
                        AppSessionManager.getInstance().updateUserInfo(user);
                        if (getView() != null) getView().showUserInfo(user);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) getView().showToast(e.getErrorMessage());
                    }
                });
    }

    /**
     * Live entries for women and anchors (the gates send those without the ability to apply),
     * host tools by ability, interaction settings for women, then the common entries.
     */
    public List<MineMenu> buildMenuList(UserInfoBean user) {
        List<MineMenu> menus = new ArrayList<>();
        // getAbility is read without a check, so the user must carry an ability object or the
        // calls below throw.
        UserAbility ability = user.getAbility();
        // Groups are added in display order. A female user whose ability has only the three-person
        // room gets four groups: live, a host center with five entries, interaction, then common.
        // A male non-anchor with no abilities gets only the common group.
        if (user.isFemale() || user.isAnchor()) {
            menus.add(new MineMenu("开播", Arrays.asList(LIVE_AWARD_LIVE_THREE, LIVE_AWARD_LIVE_ONE, LIVE_AWARD_VOICE)));
        }
        List<MineSubMenu> host = new ArrayList<>();
        if (ability.isAbilityRoom3P()) {
            host.addAll(Arrays.asList(MASTER_LEVEL, PRIVATE_BOON, TIME_SUBSIDY, MY_TEAM, LIVE_THREE_HELP));
        }
        if (ability.isAbilityLive1P()) {
            host.addAll(Arrays.asList(HOST_TASK, LIVE_HELP));
        }
        // An empty host list adds no group, so users with neither ability see no host center.
        if (!host.isEmpty()) {
            menus.add(new MineMenu("主播中心", host));
        }
        if (user.isFemale()) {
            menus.add(new MineMenu("互动", Arrays.asList(CHAT_PRICE_SET, MINE_GOLD, HI_SET, INTERACTION, CREDIT_SCORE, VIDEO_COVER)));
        }
        menus.add(new MineMenu("常用功能", Arrays.asList(FANS, FOLLOW, VISITOR, MOMENT, ALBUM, AUTH, TASK_CENTER,
                CHARM_LEVEL, PARTY_LEVEL, PARTY_VIP, NOBLE, BEAUTY, SERVICE, SET)));
        return menus;
    }
}
