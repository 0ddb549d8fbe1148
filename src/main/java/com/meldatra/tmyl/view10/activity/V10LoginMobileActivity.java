/*
 * Mobile-login screen that reuses v9 behaviour with the v10 layout; fetching the layout id also
 * applies an immersive bar with dark status-bar text.
 */
package com.meldatra.tmyl.view10.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view9.activity.V9LoginMobileActivity;

public class V10LoginMobileActivity extends V9LoginMobileActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.activity_loginmobile_v10;
    }
}
