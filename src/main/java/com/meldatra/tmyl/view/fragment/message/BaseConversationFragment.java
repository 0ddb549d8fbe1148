/*
 * Extends the IM conversation list so that subclasses can drop the row dividers. isDefaultStyle is
 * checked once the base view exists, and when it returns true a vertical divider decoration is
 * added.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * The IM's conversation list as the app shows it; the default style separates rows with dividers,
 * other UI versions style the rows through their own layout.
 */
public class BaseConversationFragment extends ConversationListFragment {

    protected boolean isDefaultStyle() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that the base list has been created. A null mList is skipped rather
        // than decorated.
        if (isDefaultStyle() && mList != null) {
            mList.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        }
    }
}
