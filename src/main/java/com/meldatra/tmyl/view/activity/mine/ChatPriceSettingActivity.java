package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: chat price settings. */
public class ChatPriceSettingActivity extends PlainPageActivity {}
