/*
 * Serializable payload for a coin purchase screen: a list of CoinProductVO products, flags that
 * decide which payment and promotion sections to show, and optional first-charge product, gift
 * pack, SVIP, super-charge and retention objects. Setters exist only for the gift-pack flag and
 * object, the first-charge product and the list, so callers can adjust those after parsing; the
 * other fields are read-only.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.CoinProductVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListCoinsResponse implements Serializable {

    private boolean boundBankCard;
    private boolean showBankCardPay;
    private boolean showFirstGiftPack;
    private boolean showFirstCharge;
    private boolean freeCoin;
    private ShowSVipVO showSVipVO;
    private FirstGiftPackResponse giftPackResponse;
    private CoinProductVO firstChargeProduct;

    public boolean isBoundBankCard() {
        return boundBankCard;
    }

    public boolean isShowBankCardPay() {
        return showBankCardPay;
    }

    public boolean isShowFirstGiftPack() {
        return showFirstGiftPack;
    }

    /**
     * Paired with setGiftPackResponse so a caller can hide the gift-pack section or swap its
     * content; nothing here keeps the flag and the object consistent with each other.
     */
    public void setShowFirstGiftPack(boolean showFirstGiftPack) {
        this.showFirstGiftPack = showFirstGiftPack;
    }

    public FirstGiftPackResponse getGiftPackResponse() {
        return giftPackResponse;
    }

    public void setGiftPackResponse(FirstGiftPackResponse giftPackResponse) {
        this.giftPackResponse = giftPackResponse;
    }

    public CoinProductVO getFirstChargeProduct() {
        return firstChargeProduct;
    }

    public void setFirstChargeProduct(CoinProductVO firstChargeProduct) {
        this.firstChargeProduct = firstChargeProduct;
    }

    public List<CoinProductVO> getList() {
        return list;
    }

    public void setList(List<CoinProductVO> list) {
        this.list = list;
    }

    /**
     * Declared after the methods that use it; it starts as an empty list, so getList is non-null
     * until setList or deserialization stores null.
     */
    private List<CoinProductVO> list = new ArrayList<>();


    public boolean isShowFirstCharge() {
        return showFirstCharge;
    }

    public boolean isFreeCoin() {
        return freeCoin;
    }

    public ShowSVipVO getShowSVipVO() {
        return showSVipVO;
    }

    public SuperChargeVO getSuperChargeVO() {
        return superChargeVO;
    }

    public PaymentRetentionVO getPaymentRetentionVO() {
        return paymentRetentionVO;
    }

    /**
     * Declared below their getters; both stay null when the payload lacks them.
     */
    private SuperChargeVO superChargeVO;
    private PaymentRetentionVO paymentRetentionVO;

}
