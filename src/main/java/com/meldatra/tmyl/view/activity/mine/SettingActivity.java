package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: settings. */
public class SettingActivity extends PlainPageActivity {}
