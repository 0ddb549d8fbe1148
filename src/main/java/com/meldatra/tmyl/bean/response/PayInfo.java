/*
 * Carries a payment order for one of two platforms, where PayPlatformType says which result
 * object, WeixinPayResult or AlipayResult, the caller should read. Nothing enforces that the
 * chosen platform's object is set or that the other one is null.
 */
package com.meldatra.tmyl.bean.response;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.WeixinPayResult;

public class PayInfo {
    private PayPlatformType payPlatformType;
    private WeixinPayResult weixinPayResult;
    private AlipayResult alipayResult;

    public PayPlatformType getPayPlatformType() {
        return payPlatformType;
    }

    public void setPayPlatformType(PayPlatformType payPlatformType) {
        this.payPlatformType = payPlatformType;
    }

    public WeixinPayResult getWeixinPayResult() {
        return weixinPayResult;
    }

    public void setWeixinPayResult(WeixinPayResult weixinPayResult) {
        this.weixinPayResult = weixinPayResult;
    }

    public AlipayResult getAlipayResult() {
        return alipayResult;
    }

    public void setAlipayResult(AlipayResult alipayResult) {
        this.alipayResult = alipayResult;
    }

    public enum PayPlatformType {
        ALIPAY,
        WEIXIN
    }

    /**
     * Builds a new Gson on each call and serializes the fields to JSON; Gson's default settings
     * leave null fields out of the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
