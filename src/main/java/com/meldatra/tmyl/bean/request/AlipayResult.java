/*
 * Holds the outcome of a payment step: a detail string, which payment route was used and two
 * transaction identifiers, all read and written through plain getters and setters.
 */
package com.meldatra.tmyl.bean.request;

import com.google.gson.Gson;

public class AlipayResult {
    private String payDetail;
    private AlipayType alipayType; // 支付方式
    private String abTransid;
    private String abAppid;

    /**
     * Lists the five payment routes a result can name; the field stays null until setAlipayType is
     * called.
     */
    public enum AlipayType {
        ALIPAY_APP,
        ALIPAY_H5,
        ALIPAY_AIBEI,
        ALIPAY_LIFE,
        ALIPAY_HUICHAO
    }

    public AlipayType getAlipayType() {
        return alipayType;
    }

    public void setAlipayType(AlipayType alipayType) {
        this.alipayType = alipayType;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public String getAbTransid() {
        return abTransid;
    }

    public void setAbTransid(String abTransid) {
        this.abTransid = abTransid;
    }

    public String getAbAppid() {
        return abAppid;
    }

    public void setAbAppid(String abAppid) {
        this.abAppid = abAppid;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and renders the fields as JSON, where an enum field
        // appears as its constant name.
        return new Gson().toJson(this);
    }
}
