/*
 * Holds five on/off settings (follow and connection reminders, follow and connection stealth, and
 * gift-wall display), each with a getter and setter. Serializable allows the settings to be passed
 * between components.
 */
package com.meldatra.tmyl.bean.vo;

import java.io.Serializable;

public class MsgSwitchVO implements Serializable {

  /**
   * 消息推送——关注提醒
   */
  private boolean follow_remind;
  /**
   * 隐身设置——关注隐身
   */
  private boolean follow_stealth;
  /**
   * 消息推送——接通提醒
   */
  private boolean connection_remind;
  /**
   * 隐身设置——接通隐身
   */
  private boolean connection_stealth;
  /**
   * 是否显示礼物墙
   */
  private boolean showGiftWall;

  /**
   * All five switches are primitive booleans, so an unset value reads as false rather than null,
   * and a fresh instance has every reminder, stealth and gift-wall option off.
   */
  public boolean isFollow_remind() {
    return follow_remind;
  }

  public void setFollow_remind(boolean follow_remind) {
    this.follow_remind = follow_remind;
  }

  public boolean isFollow_stealth() {
    return follow_stealth;
  }

  public void setFollow_stealth(boolean follow_stealth) {
    this.follow_stealth = follow_stealth;
  }

  public boolean isConnection_remind() {
    return connection_remind;
  }

  public void setConnection_remind(boolean connection_remind) {
    this.connection_remind = connection_remind;
  }

  public boolean isConnection_stealth() {
    return connection_stealth;
  }

  public void setConnection_stealth(boolean connection_stealth) {
    this.connection_stealth = connection_stealth;
  }

  /**
   * showGiftWall follows the same rule: it is false until set, so the gift wall counts as hidden
   * by default.
   */
  public boolean isShowGiftWall() {
    return showGiftWall;
  }

  public void setShowGiftWall(boolean showGiftWall) {
    this.showGiftWall = showGiftWall;
  }
}
