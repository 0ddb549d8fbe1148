/*
 * Takes the partner's id and an optional title from the intent's data URI and shows a title in the
 * bar. It adds SConversationFragment only on first creation so a restored fragment is not doubled.
 * The public setRemark and setIntimacy let other code update the bar later, and the back button
 * only finishes the activity. ButterKnife fills the fields through the @BindView ids.
 */
package com.meldatra.tmyl.view.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.SConversationFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The chat screen: a title bar (partner's remark or name, intimacy) over SConversationFragment,
 * which reads the conversation from this activity's URI (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..).
 */
public class ConversationActivity extends BaseActivity {

    @BindView(R.id.conversation_title)
    TextView titleView;
    @BindView(R.id.conversation_intimacy)
    TextView intimacyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A title query parameter wins. Without one the title falls back to the partner's name,
        // which is null while the IM has no user info for that id.
        String title = getIntent().getData().getQueryParameter("title");
        titleView.setText(TextUtils.isEmpty(title) ? partnerName() : title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.conversation_container, new SConversationFragment()).commit();
        }
    }

    /** Once the before-chat info is in: the remark the user gave the partner, else the partner's name. */
    public void setRemark(String remark) {
        // Uses the same fallback as initView, so an empty remark puts the partner's name back.
        titleView.setText(TextUtils.isEmpty(remark) ? partnerName() : remark);
    }

    /** The partner's name as the IM's user info has it (null before it is known). */
    private String partnerName() {
        UserInfo user = RongIM.getInstance().getUserInfo(getIntent().getData().getQueryParameter("targetId"));
        return user != null ? user.getName() : null;
    }

    public void setIntimacy(String intimacy) {
        // An empty or null value hides the badge, but the text is still set from the chat_intimacy
        // format either way.
        intimacyView.setVisibility(TextUtils.isEmpty(intimacy) ? View.GONE : View.VISIBLE);
        intimacyView.setText(getString(R.string.chat_intimacy, intimacy));
    }

    @OnClick(R.id.conversation_back)
    void onBackClick(View view) {
        finish();
    }
}
