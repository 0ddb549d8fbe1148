/*
 * Hosts the IM conversation list inside the messagerc_v10 layout. The title bar and action bar are
 * bound and exposed through getters, and the list fragment from createConversationListFragment is
 * added to the container as a child only once.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;

/**
 * The conversation-list page: a title bar, an action bar and the IM's conversation list
 * ({@link #createConversationListFragment()}) in its container.
 */
public class MessageRCFragment extends BaseMvpFragment {

    @BindView(R.id.messagerc_title_layout)
    View titleLayout;
    @BindView(R.id.messagerc_action_layout)
    View actionLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messagerc_v10;
    }

    public View getTitleLayout() {
        return titleLayout;
    }

    public View getActionLayout() {
        return actionLayout;
    }

    /**
     * Subclasses override this to supply a differently styled list. It is called only when the
     * container is still empty.
     */
    protected Fragment createConversationListFragment() {
        return new BaseConversationFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the earlier fragment. Checking the
        // container first stops a second list from being stacked on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.messagerc_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.messagerc_container, createConversationListFragment())
                    .commit();
        }
    }
}
