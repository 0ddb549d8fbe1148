/*
 * Pairs the fixed package name with a signature digest supplied by the caller.
 */
package com.meldatra.tmyl.bean.request;

public class HomeTopRequest {

    //站点包名
    private String pkgName = "zj.xxl.tcmy";
    //站点 sha1
    private String sha1;

    public HomeTopRequest(String sha1) {
        this.sha1 = sha1;
    }
}
