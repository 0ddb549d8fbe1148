package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: the users one follows. */
public class MyFollowActivity extends PlainPageActivity {}
