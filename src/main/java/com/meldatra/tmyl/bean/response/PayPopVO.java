/*
 * Extends CoinProductVO with fields for a payment pop-up: main and sub titles, original and
 * discount price strings, bank-card flags, a retention object, a red package model and a showAll
 * flag. Every field added here is read-only.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.CoinProductVO;

public class PayPopVO extends CoinProductVO {
    private PaymentRetentionVO paymentRetentionVO;
    /**
     * Prices are kept as strings, so any arithmetic on them requires the caller to parse them
     * first.
     */
    private String discountPrice;
    private boolean showBankCardPay;
    private boolean boundBankCard;
    private String original;
    private String subtitle;
    private String mainTitle;
    private boolean showAll;
    private RedPackageModel redPackageModel;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public RedPackageModel getRedPackageModel() {
        return redPackageModel;
    }

    public boolean isShowBankCardPay() {
        return showBankCardPay;
    }

    public boolean isBoundBankCard() {
        return boundBankCard;
    }

    public String getOriginal() {
        return original;
    }

    public PaymentRetentionVO getPaymentRetentionVO() {
        return paymentRetentionVO;
    }

    public boolean isShowAll() {
        return showAll;
    }
}
