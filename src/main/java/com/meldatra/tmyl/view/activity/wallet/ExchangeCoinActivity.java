package com.meldatra.tmyl.view.activity.wallet;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: exchanging income for coins. */
public class ExchangeCoinActivity extends PlainPageActivity {}
