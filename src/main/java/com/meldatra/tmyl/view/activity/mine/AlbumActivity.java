package com.meldatra.tmyl.view.activity.mine;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: a user's photo album. */
public class AlbumActivity extends PlainPageActivity {}
