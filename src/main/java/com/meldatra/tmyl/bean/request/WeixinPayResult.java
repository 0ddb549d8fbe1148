/*
 * Gathers the fields of a payment result: the SDK order response, a WxPayType, an info string, an
 * h5 referer, plugin details, and strings such as xml, sandInfo and wxUrl. It is a plain holder
 * with a getter and a setter for each field. toString serializes the whole object to JSON with
 * Gson.
 */
package com.meldatra.tmyl.bean.request;

import com.google.gson.Gson;

public class WeixinPayResult {

    /**
     * SDK支付信息返回
     */
    private UnionPayBusinessSdkOrderResp sdkOrderResp;

    public UnionPayBusinessSdkOrderResp getSdkOrderResp() {
        return sdkOrderResp;
    }

    public void setSdkOrderResp(UnionPayBusinessSdkOrderResp sdkOrderResp) {
        this.sdkOrderResp = sdkOrderResp;
    }

    /**
     * The kinds of payment this result can describe. The field that holds one of them is
     * alipayType.
     */
    public enum WxPayType{
        WX_APP, WX_H5, WX_MINIAPP, WX_APP_CLIENT, WX_MINIAPP3, WX_SAND_PAY, WX_SAND_ZQ_PAY,WX_CHAOMI_PAY,HIPPO_PAY,WX_SHOUXINYI_PAY,
        WX_MINIAPP_SUMA
    }


    /**
     * 扩展字段
     */
    private WxPayType alipayType;

    private String info;


    // h5相关
    private String referer;

    // 插件相关
    private boolean needPlugin;
    /**
     * The plugin fields describe the plugin's location, package name, version code and class name,
     * plus text for install and update tips. They go together with needPlugin. pluginVersionCode
     * reads 0 until it is set.
     */
    private String pluginUrl;
    private String pluginPkgName;
    private int pluginVersionCode;
    private String pluginClsName;
    private String pluginInstallTips;
    private String pluginUpdateTips;
    private String xml;

    public String getSandInfo() {
        return sandInfo;
    }

    public void setSandInfo(String sandInfo) {
        this.sandInfo = sandInfo;
    }

    private String sandInfo;

    private String wxUrl;

    public WxPayType getAlipayType() {
        return alipayType;
    }

    public void setAlipayType(WxPayType alipayType) {
        this.alipayType = alipayType;
    }
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public boolean isNeedPlugin() {
        return needPlugin;
    }

    public void setNeedPlugin(boolean needPlugin) {
        this.needPlugin = needPlugin;
    }

    public String getPluginUrl() {
        return pluginUrl;
    }

    public void setPluginUrl(String pluginUrl) {
        this.pluginUrl = pluginUrl;
    }

    public String getPluginPkgName() {
        return pluginPkgName;
    }

    public void setPluginPkgName(String pluginPkgName) {
        this.pluginPkgName = pluginPkgName;
    }

    public int getPluginVersionCode() {
        return pluginVersionCode;
    }

    public void setPluginVersionCode(int pluginVersionCode) {
        this.pluginVersionCode = pluginVersionCode;
    }

    public String getPluginClsName() {
        return pluginClsName;
    }

    public void setPluginClsName(String pluginClsName) {
        this.pluginClsName = pluginClsName;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    public String getPluginInstallTips() {
        return pluginInstallTips;
    }

    public void setPluginInstallTips(String pluginInstallTips) {
        this.pluginInstallTips = pluginInstallTips;
    }

    public String getPluginUpdateTips() {
        return pluginUpdateTips;
    }

    public void setPluginUpdateTips(String pluginUpdateTips) {
        this.pluginUpdateTips = pluginUpdateTips;
    }

    @Override
    public String toString() {
        // Creates a new Gson on every call and serializes every non-transient field, including the
        // nested sdkOrderResp. With Gson's default settings, null fields are left out of the
        // output.
        return new Gson().toJson(this);
    }
}
