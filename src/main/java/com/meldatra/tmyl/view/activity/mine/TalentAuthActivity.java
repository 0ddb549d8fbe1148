package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: talent authorisation. */
public class TalentAuthActivity extends PlainPageActivity {}
