package com.meldatra.tmyl.view.activity.user;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's credit score. */
public class CreditScoreActivity extends PlainPageActivity {}
