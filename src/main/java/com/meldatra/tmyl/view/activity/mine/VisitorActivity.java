package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: who visited one's page. */
public class VisitorActivity extends PlainPageActivity {}
