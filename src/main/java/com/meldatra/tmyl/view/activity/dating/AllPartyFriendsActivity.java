package com.meldatra.tmyl.view.activity.dating;

/** All party friends' rooms (target-only). */
public class AllPartyFriendsActivity extends com.meldatra.tmyl.view.activity.PlainPageActivity {}
