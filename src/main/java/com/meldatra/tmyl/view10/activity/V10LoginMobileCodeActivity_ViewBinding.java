/*
 * Connects the code-entry activity to its layout. Each bound field is looked up by id in the
 * source view and assigned. The resend and change-phone views get debounced listeners that call
 * the activity's onClick. Lookups use ButterKnife's required-view helpers, which throw when a view
 * is missing or has the wrong type and name the field or method in the message. unbind reverses
 * all of this once, clearing the activity fields and both listeners.
 */
package com.meldatra.tmyl.view10.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.V10RectVerifyCodeView;

public class V10LoginMobileCodeActivity_ViewBinding implements Unbinder {
    private V10LoginMobileCodeActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View resendView;
    private View changePhoneView;

    public V10LoginMobileCodeActivity_ViewBinding(final V10LoginMobileCodeActivity target, View source) {
        this.target = target;

        View view;
        target.loginMobileCodeBack = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_back, "field 'loginMobileCodeBack'", ImageView.class);
        target.loginMobileCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_title, "field 'loginMobileCodeTitle'", TextView.class);
        target.loginMobileCodeNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_number, "field 'loginMobileCodeNumber'", TextView.class);
        target.loginMobileCode = Utils.findRequiredViewAsType(source, R.id.login_mobile_code, "field 'loginMobileCode'", V10RectVerifyCodeView.class);
        // The resend view is both a field and a click target, so it is found once and then cast,
        // and the same reference gets the listener.
        view = Utils.findRequiredView(source, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend' and method 'onClick'");
        target.loginMobileCodeResend = Utils.castView(view, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.loginMobileCodeVoice = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_voice, "field 'loginMobileCodeVoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onClick'");
        changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        V10LoginMobileCodeActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginMobileCodeBack = null;
        target.loginMobileCodeTitle = null;
        target.loginMobileCodeNumber = null;
        target.loginMobileCode = null;
        target.loginMobileCodeResend = null;
        target.loginMobileCodeVoice = null;

        // Detaching the listeners drops their reference to the activity along with the fields
        // cleared above.
        resendView.setOnClickListener(null);
        resendView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
    }
}
