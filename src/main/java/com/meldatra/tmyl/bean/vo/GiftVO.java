package com.meldatra.tmyl.bean.vo;

/** A gift (the gift dialog sends none in this build, so it carries nothing yet). */
public class GiftVO {
}
