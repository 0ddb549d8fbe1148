/*
 * Supplies the message-list screen for this style by inflating the same layout as the conversation
 * list, on top of the base message-list fragment.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.BaseMessageListFragment;

public class V10MessageListFragment extends BaseMessageListFragment {

    /**
     * 融云会话列表界面的加载 fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same conversation-list layout as V10ConversationFragment, with a null parent,
        // so the container's layout params are not applied.
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment_v10, null, false);
        return view;
    }
}
