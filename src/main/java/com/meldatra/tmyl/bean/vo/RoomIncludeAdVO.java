package com.meldatra.tmyl.bean.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Base of the party grid's rows. */
public abstract class RoomIncludeAdVO implements MultiItemEntity {
}
