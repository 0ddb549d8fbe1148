/*
 * Configuration values for registration and the app shell: an Agora app id, login and screenshot
 * switches, registration page version, UI version, default home tab, audit-mode flags, an encoder
 * preference and the server time. Defaults come from the field initialisers, and
 * getGlobalUIVersion falls back to V3 again when the stored value is null. toString prints every
 * field for logging.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.emums.HomeTab;

public class RegConfigBean {

    private String agoraAppId;
    /**
     * 隐藏一键登录的开关
     */
    private boolean hideOneKeyReg;
    /**
     * 配置为true防止截屏
     */
    private boolean forbidScreenShot = true;
    /**
     * 注册页面版本
     */
    private String regPageVersion;

    /**
     * V3 is only the initial value; a payload that sets this field to null overrides it, which is
     * why the getter repeats the fallback.
     */
    private GlobalUIVersion globalUIVersion = GlobalUIVersion.V3;

    /**
     * Unlike globalUIVersion, this field has no getter fallback, so a null from the payload
     * reaches callers.
     */
    private HomeTab defaultTab = HomeTab.HOME;
    private boolean autoSelect = false;
    private boolean specialAudit = false;
    /**
     * 直播审核模式
     */
    private boolean liveAuditMode;

    private boolean selectFemale;
    /**
     * Boxed Boolean, so null means no preference was sent, which is distinct from true or false.
     * Callers must handle null before unboxing.
     */
    private Boolean enableSoftwareEncoder;
    /**
     * Stored as a plain long with no unit handling here; it reads as 0 when absent.
     */
    private long serverTime;

    public boolean isHideOneKeyReg() {
        return hideOneKeyReg;
    }

    public void setHideOneKeyReg(boolean hideOneKeyReg) {
        this.hideOneKeyReg = hideOneKeyReg;
    }

    public boolean isForbidScreenShot() {
        return forbidScreenShot;
    }

    public void setForbidScreenShot(boolean forbidScreenShot) {
        this.forbidScreenShot = forbidScreenShot;
    }

    public String getRegPageVersion() {
        return regPageVersion;
    }

    public void setRegPageVersion(String regPageVersion) {
        this.regPageVersion = regPageVersion;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public boolean isLiveAuditMode() {
        return liveAuditMode;
    }

    public GlobalUIVersion getGlobalUIVersion() {
        // Example: when a payload carries a null globalUIVersion, this getter returns V3, while
        // toString still prints null because it reads the field directly.
        return globalUIVersion == null ? GlobalUIVersion.V3 : globalUIVersion;
    }

    public HomeTab getDefaultTab() {
        return defaultTab;
    }


    public boolean isSelectFemale() {
        return selectFemale;
    }

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public Boolean getEnableSoftwareEncoder() {
        return enableSoftwareEncoder;
    }

    public boolean isSpecialAudit() {
        return specialAudit;
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public String toString() {
        return "RegConfigBean{" +
                "agoraAppId='" + agoraAppId + '\'' +
                ", hideOneKeyReg=" + hideOneKeyReg +
                ", forbidScreenShot=" + forbidScreenShot +
                ", regPageVersion='" + regPageVersion + '\'' +
                ", globalUIVersion=" + globalUIVersion +
                ", defaultTab=" + defaultTab +
                ", autoSelect=" + autoSelect +
                ", specialAudit=" + specialAudit +
                ", liveAuditMode=" + liveAuditMode +
                ", selectFemale=" + selectFemale +
                ", enableSoftwareEncoder=" + enableSoftwareEncoder +
                ", serverTime=" + serverTime +
                '}';
    }
}
