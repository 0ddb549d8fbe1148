package com.meldatra.tmyl.view10.activity;

import com.b.a.h_2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view9.activity.V9LoginMobileActivity;

public class V10LoginMobileActivity extends V9LoginMobileActivity {

    @Override
    public int getLayoutId() {
        // This runs each time the base class asks for the layout. Everything else is inherited.
        h_2.G(this).eh(true).init();
        return R.layout.activity_loginmobile_v10;
    }
}
