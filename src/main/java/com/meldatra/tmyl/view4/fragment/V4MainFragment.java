/*
 * Runs the main page's bottom tab bar. A subclass's initTabs fills the parallel arrays
 * tabFragments and tabButtons, and onViewCreated adds each tab's fragment once to the child
 * fragment manager under a tag built from its id. It hides all of them and wires each button to
 * showTab. showTab shows exactly one fragment, checks only its button and reports the matching
 * HomeTab to MainActivity.
 */
package com.meldatra.tmyl.view4.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.view.activity.MainActivity;

import java.util.Arrays;

/**
 * Main page tab bar: subclasses fill the parallel arrays tabFragments and tabButtons in initTabs().
 * Each tab's fragment is added once, tagged by its MainTabFragment id, and shown while its button
 * is checked; the others are hidden. A tab's first show fires its lazyInit (SupportFragment).
 */
public abstract class V4MainFragment extends BaseMvpFragment {
    @BindView(R.id.main_tab_home)
    protected RadioButton mainTabHome;
    @BindView(R.id.main_tab_room)
    protected RadioButton mainTabRoom;
    @BindView(R.id.main_tab_moment)
    protected RadioButton mainTabMoment;
    @BindView(R.id.main_tab_msg)
    protected RadioButton mainTabMsg;
    @BindView(R.id.main_tab_mine)
    protected RadioButton mainTabMine;
    @BindView(R.id.main_tab_home_ll)
    protected LinearLayout mainTabHomeLl;
    @BindView(R.id.main_tab_room_ll)
    protected LinearLayout mainTabRoomLl;

    protected boolean showRoom;
    /**
     * Entry i of tabFragments pairs with entry i of tabButtons, so tabButtons must hold at least
     * tabFragments.length buttons.
     */
    protected MainTabFragment[] tabFragments;
    protected RadioButton[] tabButtons;
    /**
     * Has the same length and order as tabFragments; it is built in onViewCreated and read by
     * showTab.
     */
    private Fragment[] fragments;

    /**
     * Must fill tabFragments and tabButtons, because onViewCreated reads both right after calling
     * it.
     */
    protected abstract void initTabs();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragments = new Fragment[tabFragments.length];
        for (int i = 0; i < tabFragments.length; i++) {
            // A stable tag lets a recreated view find the fragments the manager restored, so they
            // are not added a second time.
            String tag = "main_tab_" + tabFragments[i].getId();
            fragments[i] = fm.findFragmentByTag(tag);
            if (fragments[i] == null) {
                try {
                    // newInstance needs a public no-argument constructor; any reflection failure
                    // becomes an IllegalStateException.
                    fragments[i] = (Fragment) tabFragments[i].getCls().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                ft.add(R.id.main_tab_container, fragments[i], tag);
            }
            // Every fragment starts hidden, including restored ones, so showTab decides alone
            // which one is visible.
            ft.hide(fragments[i]);
            final int index = i;
            tabButtons[i].setOnClickListener(v -> showTab(index));
        }
        // commitNow adds the fragments synchronously, so showTab's transaction below finds them
        // already attached.
        ft.commitNow();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
            // Button checked state is set by hand for every tab, so exactly one button stays
            // checked.
            tabButtons[i].setChecked(i == index);
        }
        ft.commitNow();
        // The button's position among these five is used as a HomeTab ordinal: mainTabMoment at
        // position 2 gives HomeTab.values()[2]. The order of the five must therefore match
        // HomeTab, and tabButtons must only hold these buttons.
        if (getActivity() instanceof MainActivity) {
            RadioButton[] all = {mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
            ((MainActivity) getActivity()).setCurrentTab(HomeTab.values()[Arrays.asList(all).indexOf(tabButtons[index])]);
        }
    }
}
