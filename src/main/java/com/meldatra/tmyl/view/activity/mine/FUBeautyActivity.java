package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: beauty settings. */
public class FUBeautyActivity extends PlainPageActivity {}
