/*
 * Describes one ad-slot request: the placement, the fixed package name and a signature digest
 * supplied by the caller.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.AdvertisingSpace;

/**
 * 广告位请求
 */
public class AdsByteDanceRequest {

    //具体的广告位置
    private AdvertisingSpace advertisingSpace;

    //站点包名
    private String pkgName = "zj.xxl.tcmy";
    //站点 sha1
    private String sha1;

    public AdsByteDanceRequest(AdvertisingSpace advertisingSpace, String sha1) {
        this.advertisingSpace = advertisingSpace;
        this.sha1 = sha1;
    }
}
