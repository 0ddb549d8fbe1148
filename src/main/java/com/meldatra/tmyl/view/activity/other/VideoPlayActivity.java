package com.meldatra.tmyl.view.activity.other;

/** Plays a video (target-only): extras url, des. */
public class VideoPlayActivity extends com.meldatra.tmyl.view.activity.PlainPageActivity {}
