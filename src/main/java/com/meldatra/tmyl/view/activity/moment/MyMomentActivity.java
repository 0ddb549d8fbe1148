package com.meldatra.tmyl.view.activity.moment;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's moments. */
public class MyMomentActivity extends PlainPageActivity {}
