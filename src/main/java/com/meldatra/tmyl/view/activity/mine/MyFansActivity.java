package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's fans. */
public class MyFansActivity extends PlainPageActivity {}
