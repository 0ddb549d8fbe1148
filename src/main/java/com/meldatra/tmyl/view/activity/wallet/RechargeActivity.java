package com.meldatra.tmyl.view.activity.wallet;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: buying coins (no payment runs here: nothing is ever paid). */
public class RechargeActivity extends PlainPageActivity {}
