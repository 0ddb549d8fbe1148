// Stand-in for RongCloud IMKit's conversation screen, written from the app's calls: the messages
// of the conversation named by the hosting activity's URI (rong://<package>/conversation/<type>
// ?targetId=...) in a list (mList, refreshed on each stored message) above the input bar
// (RongExtension). Views: R.layout.rc_fr_conversation.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    protected AutoRefreshListView mList;
    private ArrayAdapter<String> adapter;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final Runnable onStoreChanged = this::loadMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        Uri uri = getUri();
        targetId = uri.getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        mList = view.findViewById(R.id.rc_list);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        mList.setAdapter(adapter);
        RongExtension extension = view.findViewById(R.id.rc_extension);
        extension.bindToConversation(this, conversationType, targetId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.getInstance().addChangeListener(onStoreChanged);
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(onStoreChanged);
        super.onDestroyView();
    }

    /** The conversation's URI: the hosting activity's intent data. */
    public Uri getUri() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getIntent().getData();
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }

    /** Sends the input bar's text; blank text is dropped. */
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)));
    }

    /** Hold-to-talk: press starts, release sends, a cancelled touch drops. */
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                AudioRecordManager.getInstance().startRecord(conversationType, targetId);
                break;
            case MotionEvent.ACTION_UP:
                AudioRecordManager.getInstance().stopRecord();
                break;
            case MotionEvent.ACTION_CANCEL:
                AudioRecordManager.getInstance().cancelRecord();
                break;
            default:
                break;
        }
    }

    /**
     * In this stub, each message is listed only as its summary text in a plain ArrayAdapter, and
     * the whole history is reloaded on every store change; the SDK's fragment renders message
     * views through its own message adapter.
     */
    private void loadMessages() {
        List<Message> messages = RongIMClient.getInstance().getHistoryMessages(conversationType, targetId);
        adapter.clear();
        for (Message message : messages) {
            adapter.add(RongIM.getSummary(message.getContent()));
        }
        mList.setSelection(mList.getCount() - 1);
    }
}
