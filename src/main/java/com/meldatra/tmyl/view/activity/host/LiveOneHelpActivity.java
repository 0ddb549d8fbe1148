package com.meldatra.tmyl.view.activity.host;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: the single live guide. */
public class LiveOneHelpActivity extends PlainPageActivity {}
