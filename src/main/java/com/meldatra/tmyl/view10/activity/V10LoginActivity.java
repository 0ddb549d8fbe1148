/*
 * Login screen that reuses the v4 login behaviour with the v10 layout; fetching the layout id also
 * sets up the immersive status bar.
 */
package com.meldatra.tmyl.view10.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.activity.V4LoginActivity;

public class V10LoginActivity extends V4LoginActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v10login;
    }
}
