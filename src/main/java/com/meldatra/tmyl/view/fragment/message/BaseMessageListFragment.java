/*
 * Narrows the IM conversation list to conversations whose target id is in a set that the presenter
 * loads for the SessionTag argument. The presenter is attached after the base view is built and
 * detached before the view is torn down. Until the answer arrives the set is empty, so filter
 * drops every conversation. A failed load leaves the set empty and shows a toast.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.os.Bundle;
import android.view.View;

import com.meldatra.tmyl.bean.emums.SessionTag;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.contract.MessageContract;
import com.meldatra.tmyl.presenter.SessionTagPresenter;

import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The conversations whose other user the server tags with the "tag" argument (a SessionTag, e.g.
 * FRIEND: close friends); empty until the server has answered.
 */
public class BaseMessageListFragment extends ConversationListFragment implements MessageContract.SessionTagView {
    private final SessionTagPresenter presenter = new SessionTagPresenter();
    /**
     * Starts as an empty set, never null, so filter can run before the first answer arrives.
     */
    private Set<String> targets = Collections.emptySet();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // requireArguments throws if the fragment was given no arguments. A missing "tag" key
        // passes a null tag on to the presenter.
        presenter.loadTargets((SessionTag) requireArguments().getSerializable("tag"));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected List<Conversation> filter(List<Conversation> list) {
        // Builds a new list that keeps the base list's order and contains only conversations with
        // a tagged target id.
        List<Conversation> tagged = new ArrayList<>();
        for (Conversation conversation : list) {
            if (targets.contains(conversation.getTargetId())) {
                tagged.add(conversation);
            }
        }
        return tagged;
    }

    @Override
    public void onTargetsLoaded(Set<String> userIds) {
        // Replaces the set as a whole, then refresh runs filter again with the new ids.
        targets = userIds;
        refresh();
    }

    @Override
    public void onTargetsFailed(String msg) {
        AppContextProvider.getToastHelper().showText(getContext(), msg);
    }
}
