/*
 * Builds the messages tab. getFragments supplies the pages, each page gets a tab title chosen by
 * its class, and a ViewPager2 with an anonymous FragmentStateAdapter is tied to the
 * SlidingTabLayout2 strip. The titles are resolved before the adapter is set, so the title array
 * and the page list always have the same length.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseMvpFragment;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.user.VoiceFragment;

import java.util.Collections;
import java.util.List;

/**
 * The messages tab: one pager page per fragment of {@link #getFragments()} under a tab strip whose
 * titles follow the pages' kinds, so 2 or 3 pages both work.
 */
public class MessageFragment extends BaseMvpFragment {

    @BindView(R.id.message_tab)
    SlidingTabLayout2 messageTab;
    @BindView(R.id.message_viewpager)
    ViewPager2 messageViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * By default there is one conversation page. Subclasses override this to return more pages,
     * such as a close-friends list or call records.
     */
    protected List<Fragment> getFragments() {
        return Collections.singletonList(new MessageRCFragment());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final List<Fragment> fragments = getFragments();
        // One title per page, filled by index so that title i labels page i.
        String[] titles = new String[fragments.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(titleOf(fragments.get(i)));
        }
        // Keeps every page alive off screen; for example, 3 pages give a limit of 3. getFragments
        // must return at least one page, because ViewPager2 rejects a limit of 0.
        messageViewpager.setOffscreenPageLimit(titles.length);
        messageViewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance from the list built once in onViewCreated, so positions map
                // to the same fragments as the titles.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The strip takes its titles by position, which matches the adapter's page order.
        messageTab.setViewPager(messageViewpager, titles);
    }

    /**
     * BaseMessageListFragment is checked first. Anything that is neither it nor a VoiceFragment,
     * such as MessageRCFragment, gets the messages title.
     */
    private static int titleOf(Fragment fragment) {
        if (fragment instanceof BaseMessageListFragment) {
            return R.string.msgtab_close_friends;
        }
        return fragment instanceof VoiceFragment ? R.string.msgtab_calls : R.string.msgtab_messages;
    }
}
