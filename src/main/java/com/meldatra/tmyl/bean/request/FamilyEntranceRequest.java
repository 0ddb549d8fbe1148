/*
 * Pairs the fixed package name with a signature digest given by the caller.
 */
package com.meldatra.tmyl.bean.request;

public class FamilyEntranceRequest {

    //站点包名
    private String pkgName = "zj.xxl.tcmy";
    //站点 sha1
    private String sha1;

    public FamilyEntranceRequest(String sha1) {
        this.sha1 = sha1;
    }

}
