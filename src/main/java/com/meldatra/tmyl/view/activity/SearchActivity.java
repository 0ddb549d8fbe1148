package com.meldatra.tmyl.view.activity;

/** Target-only screen: the recommend tab's search. */
public class SearchActivity extends PlainPageActivity {
}
