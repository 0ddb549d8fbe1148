package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: binding a phone number to the account. */
public class BindPhoneActivity extends PlainPageActivity {}
