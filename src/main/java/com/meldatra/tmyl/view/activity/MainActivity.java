/*
 * Adds V10MainFragment to main_container only on a fresh start, since after recreation the
 * fragment manager restores the one already there and a second add would stack a copy. The tab
 * fields form a one-shot signal that setCurrentTab raises, getTapTab reports and setTabChanged
 * lowers.
 */
package com.meldatra.tmyl.view.activity;

import android.os.Bundle;

import com.comm.lib.view.base.BaseMvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.view10.fragment.V10MainFragment;

/**
 * The main page: hosts V10MainFragment's tab bar and tracks which tab is shown. tabChanged is set
 * when the user switches tabs and cleared by the page that reads getTapTab().
 */
public class MainActivity extends BaseMvpActivity {
    private HomeTab currentTab = HomeTab.HOME;
    private boolean tabChanged;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new V10MainFragment()).commit();
        }
    }

    public HomeTab getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(HomeTab tab) {
        // Picking the tab already shown does not raise the flag, so from a lowered flag HOME to
        // HOME leaves getTapTab null.
        if (tab != currentTab) {
            currentTab = tab;
            tabChanged = true;
        }
    }

    /** The shown tab's ordinal while the switch to it is not yet reported, else null. */
    public Integer getTapTab() {
        return tabChanged ? currentTab.ordinal() : null;
    }

    public void setTabChanged(boolean tabChanged) {
        this.tabChanged = tabChanged;
    }
}
