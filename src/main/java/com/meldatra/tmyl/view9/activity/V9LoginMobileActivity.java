/*
 * Takes a phone number and moves on to the SMS-code screen. onInit first handles a launch that
 * carries a carrier "token" by forwarding all extras to the register page. onClick either closes
 * the screen or checks the number and starts V10LoginMobileCodeActivity with it and the original
 * "type" extra.
 */
package com.meldatra.tmyl.view9.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseMvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view10.activity.V10LoginMobileCodeActivity;

/**
 * Phone number entry: a valid number opens the SMS-code screen with extra "phoneNumber" (and the
 * "type" it was started with: the bind mode). Started by one-key login with a carrier "token" for an
 * unknown number, it goes on to the register page with that token, which proves the number.
 * Subclasses give the layout (it must hold this screen's ids).
 */
public abstract class V9LoginMobileActivity extends BaseMvpActivity {

    /**
     * Bound by V9LoginMobileActivity_ViewBinding; the subclass layout must hold these three ids.
     */
    @BindView(R.id.login_mobile_back)
    ImageView loginMobileBack;
    @BindView(R.id.login_mobile_input)
    EditText loginMobileInput;
    @BindView(R.id.login_mobile_next)
    TextView loginMobileNext;

    @Override
    public void onInit(Bundle savedInstanceState) {
        // The token forward runs only on first creation, so a recreated activity does not open the
        // register page again.
        if (savedInstanceState == null && !TextUtils.isEmpty(getIntent().getStringExtra("token"))) {
            launchWithExtras(HybridRouter.getRegisterPage(), getIntent().getExtras());
        }
    }

    @OnClick({R.id.login_mobile_back, R.id.login_mobile_next})
    public void onClick(View v) {
        if (v.getId() == R.id.login_mobile_back) {
            finish();
            return;
        }
        String phoneNumber = loginMobileInput.getText().toString().trim();
        // The number must be exactly 11 digits starting with 1: "13800001234" passes, while
        // "1380000123" (10 digits) or "23800001234" fails. Surrounding spaces are already trimmed.
        if (!phoneNumber.matches("1\\d{10}")) {
            AppContextProvider.getToastHelper().showTextRes(this, R.string.login_mobile_invalid);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        // The "type" extra is passed on unchanged and may be null when the screen was started
        // without it.
        bundle.putString("type", getIntent().getStringExtra("type"));
        launchWithExtras(V10LoginMobileCodeActivity.class, bundle);
    }
}
