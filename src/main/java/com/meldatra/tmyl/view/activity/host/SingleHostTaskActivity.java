package com.meldatra.tmyl.view.activity.host;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: the single host's tasks. */
public class SingleHostTaskActivity extends PlainPageActivity {}
