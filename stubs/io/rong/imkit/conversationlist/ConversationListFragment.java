// Stand-in for RongCloud IMKit 5's conversation list, written from the app's calls: lists
// RongIMClient's conversations (types and filter from RongConfigCenter's DataProcessor), newest
// first, refreshed on each stored message; a row opens the conversation through its
// rong://<package>/conversation/<type>?targetId= URI. Views: R.layout.rc_conversationlist_fragment
// (the app may give its own layout with a RecyclerView R.id.rc_conversation_list).
package io.rong.imkit.conversationlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConversationListFragment extends Fragment {
    protected RecyclerView mList;
    private final List<Conversation> conversations = new ArrayList<>();
    private final Runnable onStoreChanged = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(R.id.rc_conversation_list);
        if (mList != null) {
            mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mList.setAdapter(new Adapter());
        }
        RongIMClient.getInstance().addChangeListener(onStoreChanged);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(onStoreChanged);
        super.onDestroyView();
    }

    /** The conversations now shown. */
    public List<Conversation> getConversations() {
        return new ArrayList<>(conversations);
    }

    protected void refresh() {
        List<Conversation> list = RongIMClient.getInstance().getConversationList();
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        if (processor != null) {
            List<Conversation.ConversationType> types = Arrays.asList(processor.supportedTypes());
            List<Conversation> supported = new ArrayList<>();
            for (Conversation conversation : list) {
                if (types.contains(conversation.getConversationType())) {
                    supported.add(conversation);
                }
            }
            list = processor.filtered(supported);
        }
        list = filter(list);
        conversations.clear();
        conversations.addAll(list);
        if (mList != null && mList.getAdapter() != null) {
            mList.getAdapter().notifyDataSetChanged();
        }
    }

    /** Narrows the rows further (the app's tagged lists); all rows by default. */
    protected List<Conversation> filter(List<Conversation> list) {
        return list;
    }

    protected void onConversationClick(Conversation conversation) {
        UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        Uri.Builder uri = Uri.parse("rong://" + requireContext().getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(conversation.getConversationType().name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", conversation.getTargetId());
        if (user != null && user.getName() != null) {
            uri.appendQueryParameter("title", user.getName());
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(requireContext().getPackageName()));
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row holds only the name (or target id) and the sent time with the latest
            // message's summary; IMKit's own list rows also show an avatar and an unread count.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setTextSize(16);
            title.setTextColor(0xFF222222);
            TextView summary = new TextView(parent.getContext());
            summary.setSingleLine(true);
            row.addView(title);
            row.addView(summary);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Conversation conversation = conversations.get(position);
            UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(user != null && user.getName() != null ? user.getName() : conversation.getTargetId());
            ((TextView) row.getChildAt(1)).setText(DateFormat.format("MM-dd HH:mm  ", conversation.getSentTime())
                    + RongIM.getSummary(conversation.getLatestMessage()));
            row.setOnClickListener(v -> onConversationClick(conversation));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
