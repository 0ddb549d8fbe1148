/*
 * Describes one coin product offered for purchase: identity, title, price, coin counts, badges,
 * and the display names and descriptions for each payment option. Serializable allows it to be
 * passed between components.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.PayEnums;

import java.io.Serializable;

public class CoinProductVO implements Serializable {
  private String id;
  private String title;
  private String desc;
  private long price;
  private boolean select;
  private boolean hot;
  /**
   * coins is a boxed Integer and may be null, while extraCoins is a primitive long that defaults
   * to 0, so code that adds them must check coins first.
   */
  private Integer coins;
  private long extraCoins;
  private boolean firstBuy;
  /**
   * The bank-card and per-method description strings start empty rather than null, so they can be
   * shown without a null check; tag and redBagDesc have no default and may be null.
   */
  private String bankCardPayName = "";
  private String tag;
  private String redBagDesc;
  private String bankCardPayDesc = "";
  /**
   * The two payment-method display names default to fixed labels, and the preselected payment type
   * defaults to WX_PAY, which setDefaultSelectPayType can replace.
   */
  private String wxName = "微信支付";
  private String alipayName = "支付宝支付";
  private String aliPayDesc = "";
  private String wxDesc = "";
  private PayEnums defaultSelectPayType = PayEnums.WX_PAY;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public long getPrice() {
    return price;
  }

  public boolean isSelect() {
    return select;
  }

  /**
   * Changes the selection of this instance only; other products in a list are not touched.
   */
  public void setSelect(boolean select) {
    this.select = select;
  }

  public String getAliPayDesc() {
    return aliPayDesc;
  }

  public String getWxDesc() {
    return wxDesc;
  }

  public boolean isHot() {
    return hot;
  }

  public void setHot(boolean hot) {
    this.hot = hot;
  }

  public PayEnums getDefaultSelectPayType() {
    return defaultSelectPayType;
  }

  public void setDefaultSelectPayType(PayEnums defaultSelectPayType) {
    this.defaultSelectPayType = defaultSelectPayType;
  }

  public String getWxName() {
    return wxName;
  }

  public String getAlipayName() {
    return alipayName;
  }

  public void setFirstBuy(boolean firstBuy) {
    this.firstBuy = firstBuy;
  }

  public Integer getCoins() {
    return coins;
  }

  public void setCoins(Integer coins) {
    this.coins = coins;
  }

  public boolean isFirstBuy() {
    return firstBuy;
  }

  public long getExtraCoins() {
    return extraCoins;
  }

  public String getBankCardPayName() {
    return bankCardPayName;
  }

  public String getBankCardPayDesc() {
    return bankCardPayDesc;
  }

  public String getRedBagDesc() {
    return redBagDesc;
  }

  public String getTag() {
    return tag;
  }
}
