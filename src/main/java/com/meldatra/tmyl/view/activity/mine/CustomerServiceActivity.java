package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: customer service. */
public class CustomerServiceActivity extends PlainPageActivity {}
