/*
 * Supplies the conversation-list screen for this style by inflating its own layout and telling the
 * base conversation fragment not to use the default style.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.BaseConversationFragment;

public class V10ConversationFragment extends BaseConversationFragment {

    /**
     * 融云会话列表界面的加载 fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the layout root's own layout
        // params are not resolved against the container.
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment_v10, null, false);
        return view;
    }

    /**
     * Reports false so the base class treats this screen as a non-default style.
     */
    @Override
    protected boolean isDefaultStyle() {
        return false;
    }
}
