package com.meldatra.tmyl.bean.vo;

/** The party page's banner ads. */
public class AdvertisingVO {
}
