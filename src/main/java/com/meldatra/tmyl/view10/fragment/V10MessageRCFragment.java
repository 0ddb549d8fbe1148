/*
 * Reuses MessageRCFragment with its own layout and hides the base class's title and action bars.
 * It also supplies the conversation list fragment. Before returning that fragment, it installs a
 * DataProcessor on the IM kit's global conversation-list config. The processor limits the list to
 * the conversation types in RongImConfig and leaves every conversation unfiltered and ungathered.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.RongImConfig;
import com.meldatra.tmyl.view.fragment.message.MessageRCFragment;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class V10MessageRCFragment extends MessageRCFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base views exist. Hides the title and action bars.
        getTitleLayout().setVisibility(View.GONE);
        getActionLayout().setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messagerc_v10;
    }

    @Override
    protected Fragment createConversationListFragment() {
        V10ConversationFragment conversationListFragment = new V10ConversationFragment();
        // This sets the global conversation-list config, so it affects every conversation list,
        // not only this fragment. It is replaced each time this method runs.
        RongConfigCenter.conversationListConfig().setDataProcessor(new DataProcessor<Conversation>() {
            @Override
            public Conversation.ConversationType[] supportedTypes() {
                // Only conversations of these types appear in the list.
                return RongImConfig.conversationTypes;
            }

            @Override
            public List<Conversation> filtered(List<Conversation> data) {
                // Returns the list unchanged, with nothing filtered out.
                return data;
            }

            @Override
            public boolean isGathered(Conversation.ConversationType type) {
                // Returning false keeps each conversation type listed separately instead of
                // gathered into one entry.
                return false;
            }
        });
        return conversationListFragment;
    }
}
