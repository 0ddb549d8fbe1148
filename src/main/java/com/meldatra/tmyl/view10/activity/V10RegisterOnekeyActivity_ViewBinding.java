/*
 * Binds the one-key registration screen's views into fields of V10RegisterOnekeyActivity, routes
 * seven of their clicks to its onClick, and undoes all of this in unbind. The constructor looks up
 * each view by id under the given root and casts it to the field's type. For the clickable views
 * it also keeps the view in a private field, so unbind can later detach the listener it set. The
 * binding is built once, after the layout exists, and unbind may run only once; a second call
 * throws.
 */
package com.meldatra.tmyl.view10.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.BTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class V10RegisterOnekeyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private V10RegisterOnekeyActivity target;
    /**
     * Only the views that received a click listener are kept here, so unbind can remove those
     * listeners; views bound without a listener are held only by the activity's fields.
     */
    private View registerLoginView;
    private View registerHeadView;
    private View registerNicknameRefreshView;
    private View registerBirthdayView;
    private View registerConfirmView;
    private View loginAgreementServiceView;
    private View loginUserPrivacyView;

    /**
     * Each required lookup throws an exception naming the field if the id is missing from view or
     * the view has another class. So a layout change that drops or retypes one of these ids fails
     * at bind time rather than later.
     */
    public V10RegisterOnekeyActivity_ViewBinding(final V10RegisterOnekeyActivity activity, View view) {
        this.target = activity;
        View registerLogin = Utils.findRequiredView(view, R.id.register_login, "field 'registerLogin' and method 'onClick'");
        activity.registerLogin = Utils.castView(registerLogin, R.id.register_login, "field 'registerLogin'", TextView.class);
        this.registerLoginView = registerLogin;
        // Every clickable view forwards to the same activity.onClick(v), so that method must tell
        // the seven sources apart by the view it receives. The ButterKnife debouncing listener
        // ignores repeated clicks that arrive in quick succession.
        registerLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View registerHead = Utils.findRequiredView(view, R.id.register_head, "field 'registerHead' and method 'onClick'");
        activity.registerHead = Utils.castView(registerHead, R.id.register_head, "field 'registerHead'", CircleImageView.class);
        this.registerHeadView = registerHead;
        registerHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View registerNicknameRefresh = Utils.findRequiredView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
        activity.registerNicknameRefresh = Utils.castView(registerNicknameRefresh, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", BTextView.class);
        this.registerNicknameRefreshView = registerNicknameRefresh;
        registerNicknameRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not stored here,
        // because unbind has no listener to remove from them.
        activity.registerOnekeyNickname = Utils.findRequiredViewAsType(view, R.id.register_onekey_nickname, "field 'registerOnekeyNickname'", EditText.class);
        View registerBirthday = Utils.findRequiredView(view, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
        activity.registerBirthday = Utils.castView(registerBirthday, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
        this.registerBirthdayView = registerBirthday;
        registerBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.registerMale = Utils.findRequiredViewAsType(view, R.id.register_male, "field 'registerMale'", RadioButton.class);
        activity.registerFemale = Utils.findRequiredViewAsType(view, R.id.register_female, "field 'registerFemale'", RadioButton.class);
        activity.registerGender = Utils.findRequiredViewAsType(view, R.id.register_gender, "field 'registerGender'", RadioGroup.class);
        View registerConfirm = Utils.findRequiredView(view, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
        activity.registerConfirm = Utils.castView(registerConfirm, R.id.register_confirm, "field 'registerConfirm'", BTextView.class);
        this.registerConfirmView = registerConfirm;
        registerConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.loginPrivacy = Utils.findRequiredViewAsType(view, R.id.login_privacy, "field 'loginPrivacy'", CheckBox.class);
        View loginAgreementService = Utils.findRequiredView(view, R.id.login_agreement_service, "field 'loginAgreementService' and method 'onClick'");
        activity.loginAgreementService = Utils.castView(loginAgreementService, R.id.login_agreement_service, "field 'loginAgreementService'", TextView.class);
        this.loginAgreementServiceView = loginAgreementService;
        loginAgreementService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View loginUserPrivacy = Utils.findRequiredView(view, R.id.login_user_privacy, "field 'loginUserPrivacy' and method 'onClick'");
        activity.loginUserPrivacy = Utils.castView(loginUserPrivacy, R.id.login_user_privacy, "field 'loginUserPrivacy'", TextView.class);
        this.loginUserPrivacyView = loginUserPrivacy;
        loginUserPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // This is the last binding, so activity code that reads any of these fields must run after
        // the constructor returns.
        activity.loginPrivacyLl = Utils.findRequiredViewAsType(view, R.id.login_privacy_ll, "field 'loginPrivacyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so this.target can be cleared and the activity's
        // fields can still be nulled through the copy.
        V10RegisterOnekeyActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After unbind, the activity's view fields read null rather than pointing at views from
        // the old layout.
        target.registerLogin = null;
        target.registerHead = null;
        target.registerNicknameRefresh = null;
        target.registerOnekeyNickname = null;
        target.registerBirthday = null;
        target.registerMale = null;
        target.registerFemale = null;
        target.registerGender = null;
        target.registerConfirm = null;
        target.loginPrivacy = null;
        target.loginAgreementService = null;
        target.loginUserPrivacy = null;
        target.loginPrivacyLl = null;
        // Removing each listener drops the anonymous listener that captured the activity, so these
        // views no longer reach it. The stored view reference is nulled right after.
        this.registerLoginView.setOnClickListener(null);
        this.registerLoginView = null;
        this.registerHeadView.setOnClickListener(null);
        this.registerHeadView = null;
        this.registerNicknameRefreshView.setOnClickListener(null);
        this.registerNicknameRefreshView = null;
        this.registerBirthdayView.setOnClickListener(null);
        this.registerBirthdayView = null;
        this.registerConfirmView.setOnClickListener(null);
        this.registerConfirmView = null;
        this.loginAgreementServiceView.setOnClickListener(null);
        this.loginAgreementServiceView = null;
        this.loginUserPrivacyView.setOnClickListener(null);
        this.loginUserPrivacyView = null;
    }
}
