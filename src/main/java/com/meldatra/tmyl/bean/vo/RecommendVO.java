package com.meldatra.tmyl.bean.vo;

import java.io.Serializable;

/** A row of the recommend list; HomeUserVO is the kind the server sends. */
public class RecommendVO implements Serializable {
}
