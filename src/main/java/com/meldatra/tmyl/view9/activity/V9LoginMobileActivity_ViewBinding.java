/*
 * Binds V9LoginMobileActivity's three views and routes taps on back and next to its onClick. Both
 * listeners go through ButterKnife's debounce, and unbind detaches them and nulls the fields.
 * unbind may run only once.
 */
package com.meldatra.tmyl.view9.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the number screen's views; back and next go to onClick. */
public class V9LoginMobileActivity_ViewBinding implements Unbinder {
    private V9LoginMobileActivity target;

    /**
     * These references are kept only so unbind can detach the listeners it set.
     */
    private View backView;
    private View nextView;

    public V9LoginMobileActivity_ViewBinding(final V9LoginMobileActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception if the layout lacks the id; the cast then checks that
        // the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.login_mobile_back, "field 'loginMobileBack' and method 'onClick'");
        target.loginMobileBack = Utils.castView(view, R.id.login_mobile_back, "field 'loginMobileBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener shares one static flag across all such listeners, so only one
        // click gets through until the main looper re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The input field gets no listener; onClick reads its text on demand.
        target.loginMobileInput = Utils.findRequiredViewAsType(source, R.id.login_mobile_input, "field 'loginMobileInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_mobile_next, "field 'loginMobileNext' and method 'onClick'");
        target.loginMobileNext = Utils.castView(view, R.id.login_mobile_next, "field 'loginMobileNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        V9LoginMobileActivity target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginMobileBack = null;
        target.loginMobileInput = null;
        target.loginMobileNext = null;

        // Removing the listeners drops the anonymous classes' reference to the activity held by
        // the views.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
