package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: greeting settings. */
public class GreetingSettingsActivity extends PlainPageActivity {}
