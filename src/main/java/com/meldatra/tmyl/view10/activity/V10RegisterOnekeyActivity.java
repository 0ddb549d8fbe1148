/*
 * Collects a nickname, birthday and gender, checks them along with the privacy box, and sends a
 * RegisterRequest through LoginPresenter. onInit asks the presenter for a random nickname, which
 * comes back through onNicknameLoaded into the nickname field; the refresh control repeats that
 * request. Registration reports through onLoginStart, then either onLoginSuccess, which opens the
 * main page and closes this screen, or onLoginFail, which shows the returned message.
 */
package com.meldatra.tmyl.view10.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.comm.lib.view.base.BaseMvpActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.RegisterRequest;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.LoginPresenter;
import com.meldatra.tmyl.view.widget.others.BTextView;

import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Register page (HybridRouter.getRegisterPage) for a number the server doesn't know; extras
 * "mobile" and "code" come from the SMS-code screen, or "token" from one-key login (it proves the
 * number). Confirm needs the privacy box ticked.
 */
public class V10RegisterOnekeyActivity extends BaseMvpActivity implements LoginContract.LoginView {
    /**
     * Relative paths that are passed to HybridRouter.openWebPage together with a localized title.
     */
    private static final String URL_AGREEMENT_SERVICE = "app_h5/#/pages/agreement/service";
    private static final String URL_USER_PRIVACY = "app_h5/#/pages/agreement/privacy";

    TextView registerLogin;
    CircleImageView registerHead;
    BTextView registerNicknameRefresh;
    EditText registerOnekeyNickname;
    TextView registerBirthday;
    RadioButton registerMale;
    RadioButton registerFemale;
    RadioGroup registerGender;
    BTextView registerConfirm;
    CheckBox loginPrivacy;
    TextView loginAgreementService;
    TextView loginUserPrivacy;
    LinearLayout loginPrivacyLl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_onekey_v10;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ((LoginPresenter) presenter).randomNickname();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Dispatches on the view id, one branch per control; any other id does nothing.
     */
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_login) {
            finish();
        } else if (id == R.id.register_head) {
            // No avatar is chosen here; a tap only shows a toast.
            AppContextProvider.getToastHelper().showTextRes(this, R.string.register_head_later);
        } else if (id == R.id.register_nickname_refresh) {
            ((LoginPresenter) presenter).randomNickname();
        } else if (id == R.id.register_birthday) {
            // The picker opens at 1 January 2000, and its month is zero-based. The result is
            // written as yyyy-MM-dd with Locale.US so the digits stay ASCII whatever the device
            // locale; year 1995, month 2, day 7 becomes "1995-03-07".
            new DatePickerDialog(this, (picker, year, month, day) -> registerBirthday.setText(
                    String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)), 2000, 0, 1).show();
        } else if (id == R.id.register_confirm) {
            register();
        } else if (id == R.id.login_agreement_service) {
            HybridRouter.openWebPage(this, getString(R.string.login_agreement_service), URL_AGREEMENT_SERVICE, false, false);
        } else if (id == R.id.login_user_privacy) {
            HybridRouter.openWebPage(this, getString(R.string.login_user_privacy), URL_USER_PRIVACY, false, false);
        }
    }

    private void register() {
        String nickname = registerOnekeyNickname.getText().toString().trim();
        String birthday = registerBirthday.getText().toString();
        // Checks run in a fixed order and the first failure wins: privacy box, then nickname, then
        // birthday, then gender; 0 means every check passed. For example, with the box unticked
        // and an empty nickname, only the privacy hint appears.
        int hint = !loginPrivacy.isChecked() ? R.string.register_privacy_required
                : TextUtils.isEmpty(nickname) ? R.string.register_nickname_required
                : TextUtils.isEmpty(birthday) ? R.string.register_birthday_required
                : registerGender.getCheckedRadioButtonId() == View.NO_ID ? R.string.register_gender_required : 0;
        if (hint != 0) {
            AppContextProvider.getToastHelper().showTextRes(this, hint);
            return;
        }
        RegisterRequest request = new RegisterRequest();
        // All three extras are copied regardless of which screen started this one; extras the
        // caller did not pass come back null. A request therefore carries either mobile and code,
        // or the one-key token.
        request.setMobile(getIntent().getStringExtra("mobile"));
        request.setCode(getIntent().getStringExtra("code"));
        request.setMobileOneKeyToken(getIntent().getStringExtra("token"));
        request.setNickname(nickname);
        request.setBirthday(birthday);
        // Gender is female whenever male is not checked; the gender check above has already
        // ensured one of the two is selected.
        request.setGender(registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
        ((LoginPresenter) presenter).register(request);
    }

    @Override
    public void onNicknameLoaded(String nickname) {
        // Replaces whatever the user typed, so a refresh overwrites a nickname entered by hand.
        registerOnekeyNickname.setText(nickname);
    }

    @Override
    public void onLoginStart() {
        // The loading indicator stays up until onLoginSuccess or onLoginFail hides it.
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        HybridRouter.openMainPage(this);
        // The screen finishes after opening the main page, so Back does not return to
        // registration.
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(this, msg);
    }
}
