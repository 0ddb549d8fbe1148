/*
 * Builds the bottom tab set for this style's main screen. tabFragments and tabButtons are filled
 * as parallel arrays, so index i of one pairs with index i of the other. The session's showRoom
 * flag decides whether the room tab appears, and live audit mode then overrides that choice.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

public class V10MainFragment extends V4MainFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v10main;
    }

    @Override
    protected void initTabs() {
        // Read from the current session user each time tabs are built, so a user-info update
        // changes the tabs only on the next build.
        showRoom = AppSessionManager.getInstance().getUserInfo().isShowRoom();
        if (showRoom) {
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V10_RECOMMEND, MainTabFragment.V10_LIVE, MainTabFragment.V10_MOMENT, MainTabFragment.V10_MESSAGE, MainTabFragment.V10_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        } else {
            mainTabRoomLl.setVisibility(View.GONE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V10_RECOMMEND, MainTabFragment.V10_MOMENT, MainTabFragment.V10_MESSAGE, MainTabFragment.V10_MINE};
            tabButtons = new RadioButton[]{mainTabHome, mainTabMoment, mainTabMsg, mainTabMine};
        }
        // Audit mode replaces both arrays whatever showRoom was. For example, with showRoom false
        // and audit on, the result is four tabs starting with V10_LIVE on mainTabRoom, the room
        // row shown and the home row hidden.
        if (AppConfigManager.getInstance().isLiveAuditMode()) {
            mainTabHomeLl.setVisibility(View.GONE);
            mainTabRoomLl.setVisibility(View.VISIBLE);
            tabFragments = new MainTabFragment[]{MainTabFragment.V10_LIVE, MainTabFragment.V10_MOMENT, MainTabFragment.V10_MESSAGE, MainTabFragment.V10_MINE};
            tabButtons = new RadioButton[]{mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
        }
    }
}
