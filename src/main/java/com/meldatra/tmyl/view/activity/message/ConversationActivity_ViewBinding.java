/*
 * Connects ConversationActivity's annotated fields and back click to views found under a root; the
 * one-argument constructor uses the window's decor view as that root. Utils.findRequired… fails
 * when an id is missing and names the quoted field or method in its message. unbind reverses every
 * assignment and may run only once.
 */
package com.meldatra.tmyl.view.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;
    private View backView;

    public ConversationActivity_ViewBinding(ConversationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'titleView'", TextView.class);
        target.intimacyView = Utils.findRequiredViewAsType(source, R.id.conversation_intimacy, "field 'intimacyView'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.conversation_back, "method 'onBackClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onBackClick
        // once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ConversationActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleView = null;
        target.intimacyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
