package com.meldatra.tmyl.view10.activity;

import com.b.a.h_2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view9.activity.V9LoginActivity;

public class V10LoginActivity extends V9LoginActivity {

    @Override
    public int getLayoutId() {
        // This runs each time the base class asks for the layout. Everything else is inherited.
        h_2.G(this).init();
        return R.layout.activity_v10login;
    }
}
