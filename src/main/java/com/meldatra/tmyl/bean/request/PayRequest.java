/*
 * Describes a payment order: user and product ids, a target phone number, the entry point, several
 * boolean flags, room ids, a charge version and fixed package fields. The package signature is
 * computed when the object is built. The other unset fields stay null or false until their setters
 * run, and most of them have a getter and setter pair.
 */
package com.meldatra.tmyl.bean.request;

import com.comm.lib.util.SignUtils;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.comm.AppContextProvider;

public class PayRequest {

    private String uid;
    private String pid;
    private String targetTel;
    private PayEntry payEntry;
    private boolean plugin;
    private boolean bak;

    private String roomId;
    /**
     * Has a setter but, unlike the other fields, no getter.
     */
    private String rid;
    private boolean plugin2;
    private String chargeVersion;

    private String pkgName = "zj.xxl.tcmy";
    /**
     * Computed once per instance from the app context, the same way BaseRequest fills its pkgSign.
     */
    private String pkgSign = SignUtils.getSign(AppContextProvider.getContext());
    private String pkgDate = "202208161011";

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChargeVersion() {
        return chargeVersion;
    }

    public void setChargeVersion(String chargeVersion) {
        this.chargeVersion = chargeVersion;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTargetTel() {
        return targetTel;
    }

    public void setTargetTel(String targetTel) {
        this.targetTel = targetTel;
    }

    public PayEntry getPayEntry() {
        return payEntry;
    }

    public void setPayEntry(PayEntry payEntry) {
        this.payEntry = payEntry;
    }

    public boolean isPlugin() {
        return plugin;
    }

    public void setPlugin(boolean plugin) {
        this.plugin = plugin;
    }

    public boolean isBak() {
        return bak;
    }

    public void setBak(boolean bak) {
        this.bak = bak;
    }

    public boolean isPlugin2() {
        return plugin2;
    }

    public void setPlugin2(boolean plugin2) {
        this.plugin2 = plugin2;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
