/*
 * Binds the person home screen's views from a root view into fields of V10PersonHomeActivity and
 * routes clicks on six of them to that activity's single onViewClicked handler. The constructor
 * looks up every view by resource id and expected type right away, so the layout must already be
 * inflated under the root it is given. unbind reverses this by clearing the activity's fields and
 * detaching the listeners. A second unbind call throws.
 */
package com.meldatra.tmyl.view10.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.BTextView;

public class V10PersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; unbind sets it to null, which is how a repeated call is
     * detected.
     */
    private V10PersonHomeActivity target;
    /**
     * Each of these six fields keeps a clickable view so unbind can still detach its listener
     * after the activity's own field for that view has been nulled.
     */
    private View viewBtnAttention;
    private View viewPersonhomeAbMore;
    private View viewPersonhomeAbBack;
    private View viewChatVoice;
    private View viewPrivateChat;
    private View viewStrikeUpAConversationWith;

    /**
     * The view argument is the root to search, usually the activity's window content; any id
     * missing from it makes the lookup throw, so the constructor either binds everything or fails.
     */
    public V10PersonHomeActivity_ViewBinding(final V10PersonHomeActivity v10PersonHomeActivity, View view) {
        this.target = v10PersonHomeActivity;
        // The quoted description is only used to build the error message when the id is absent or
        // the view has another type.
        v10PersonHomeActivity.bannerUserHead = Utils.findRequiredViewAsType(view, R.id.banner_user_head, "field 'bannerUserHead'", ConvenientBanner.class);
        v10PersonHomeActivity.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", BTextView.class);
        // Clickable views are first fetched as plain View and then cast, so the same reference can
        // be kept for listener removal and also stored typed on the activity.
        View attentionView = Utils.findRequiredView(view, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
        v10PersonHomeActivity.btnAttention = Utils.castView(attentionView, R.id.btn_attention, "field 'btnAttention'", TextView.class);
        this.viewBtnAttention = attentionView;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // queued task, so a fast double tap calls onViewClicked once; the gate is shared by all
        // such listeners, not per view.
        attentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same handler with the clicked view, so onViewClicked
                // has to tell them apart by view id; adding a clickable view means adding a case
                // there too.
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        v10PersonHomeActivity.ivUserSex = Utils.findRequiredViewAsType(view, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
        v10PersonHomeActivity.tvUserAge = Utils.findRequiredViewAsType(view, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
        v10PersonHomeActivity.tvUserCity = Utils.findRequiredViewAsType(view, R.id.tv_user_city, "field 'tvUserCity'", TextView.class);
        v10PersonHomeActivity.ivUserRealPerson = Utils.findRequiredViewAsType(view, R.id.iv_user_real_person, "field 'ivUserRealPerson'", ImageView.class);
        v10PersonHomeActivity.ivUserRealName = Utils.findRequiredViewAsType(view, R.id.iv_user_real_name, "field 'ivUserRealName'", ImageView.class);
        // The back button is wired the same way as the attention button, through the shared
        // handler.
        View backView = Utils.findRequiredView(view, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
        v10PersonHomeActivity.personhomeAbBack = Utils.castView(backView, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
        this.viewPersonhomeAbBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        View moreView = Utils.findRequiredView(view, R.id.personhome_ab_more, "field 'personhomeAbMore' and method 'onViewClicked'");
        v10PersonHomeActivity.personhomeAbMore = Utils.castView(moreView, R.id.personhome_ab_more, "field 'personhomeAbMore'", ImageView.class);
        this.viewPersonhomeAbMore = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        // Toolbar, tab, app bar and pager views are bound by type only, with no listener, so
        // nothing for them is kept in this binding's fields.
        v10PersonHomeActivity.collToolbarLayout = Utils.findRequiredViewAsType(view, R.id.coll_toolbar_layout, "field 'collToolbarLayout'", CollapsingToolbarLayout.class);
        v10PersonHomeActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout2.class);
        v10PersonHomeActivity.personhomeAppbar = Utils.findRequiredViewAsType(view, R.id.personhome_appbar, "field 'personhomeAppbar'", AppBarLayout.class);
        v10PersonHomeActivity.personhomeViewpager = Utils.findRequiredViewAsType(view, R.id.personhome_viewpager, "field 'personhomeViewpager'", ViewPager2.class);
        // The voice-chat entry is a LinearLayout; a click anywhere in it, not just on its text,
        // reaches the handler.
        View chatVoiceView = Utils.findRequiredView(view, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
        v10PersonHomeActivity.chatVoice = Utils.castView(chatVoiceView, R.id.chat_voice, "field 'chatVoice'", LinearLayout.class);
        this.viewChatVoice = chatVoiceView;
        chatVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        // The private chat label is bound separately from its clickable container below, so its
        // text can be changed without touching the listener.
        v10PersonHomeActivity.privateChatText = Utils.findRequiredViewAsType(view, R.id.private_chat_text, "field 'privateChatText'", BTextView.class);
        View privateChatView = Utils.findRequiredView(view, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
        v10PersonHomeActivity.privateChat = Utils.castView(privateChatView, R.id.private_chat, "field 'privateChat'", LinearLayout.class);
        this.viewPrivateChat = privateChatView;
        privateChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        View strikeUpView = Utils.findRequiredView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
        v10PersonHomeActivity.strikeUpAConversationWith = Utils.castView(strikeUpView, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", LinearLayout.class);
        this.viewStrikeUpAConversationWith = strikeUpView;
        strikeUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                v10PersonHomeActivity.onViewClicked(p0);
            }
        });
        // Bound last; any earlier lookup failure means this field and the ones before it may be
        // set while later ones are not.
        v10PersonHomeActivity.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    /**
     * Must be called at most once per binding, typically when the activity is destroyed, to drop
     * its references to views.
     */
    @Override
    public void unbind() {
        V10PersonHomeActivity v10PersonHomeActivity = this.target;
        if (v10PersonHomeActivity != null) {
            // The target is cleared before anything else, so a second call falls through to the
            // exception instead of touching nulled fields.
            this.target = null;
            v10PersonHomeActivity.bannerUserHead = null;
            v10PersonHomeActivity.tvUserName = null;
            v10PersonHomeActivity.btnAttention = null;
            v10PersonHomeActivity.ivUserSex = null;
            v10PersonHomeActivity.tvUserAge = null;
            v10PersonHomeActivity.tvUserCity = null;
            v10PersonHomeActivity.ivUserRealPerson = null;
            v10PersonHomeActivity.ivUserRealName = null;
            v10PersonHomeActivity.personhomeAbBack = null;
            v10PersonHomeActivity.personhomeAbMore = null;
            v10PersonHomeActivity.collToolbarLayout = null;
            v10PersonHomeActivity.tabLayout = null;
            v10PersonHomeActivity.personhomeAppbar = null;
            v10PersonHomeActivity.personhomeViewpager = null;
            v10PersonHomeActivity.chatVoice = null;
            v10PersonHomeActivity.privateChatText = null;
            v10PersonHomeActivity.privateChat = null;
            v10PersonHomeActivity.strikeUpAConversationWith = null;
            v10PersonHomeActivity.rlTitle = null;
            // Removing the listeners matters because each anonymous listener captures the
            // activity; leaving them attached would keep it reachable from the views.
            this.viewBtnAttention.setOnClickListener(null);
            this.viewBtnAttention = null;
            this.viewPersonhomeAbBack.setOnClickListener(null);
            this.viewPersonhomeAbBack = null;
            this.viewPersonhomeAbMore.setOnClickListener(null);
            this.viewPersonhomeAbMore = null;
            this.viewChatVoice.setOnClickListener(null);
            this.viewChatVoice = null;
            this.viewPrivateChat.setOnClickListener(null);
            this.viewPrivateChat = null;
            this.viewStrikeUpAConversationWith.setOnClickListener(null);
            this.viewStrikeUpAConversationWith = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
