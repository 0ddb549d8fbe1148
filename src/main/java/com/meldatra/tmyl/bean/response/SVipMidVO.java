/*
 * One SVIP purchase option: product id, title, description, several amount strings, an
 * SVipBottomVO coin bag, and flags for auto-pay and default selection.
 */
package com.meldatra.tmyl.bean.response;

public class SVipMidVO {
    private String pid;
    private String title;
    private String amount;
    private String btyAmount;
    private String desc;
    private SVipBottomVO coinBag;
    private String tyJsAmount;
    private String btyJsAmount;
    private boolean autoPay;
    /**
     * This is the only field with a setter, so a caller can mark the preselected option after
     * parsing. It starts false, and nothing here clears it on the other options.
     */
    private boolean defaultSelect =false;

    public String getPid() {
        return pid;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getBtyAmount() {
        return btyAmount;
    }

    public String getTyJsAmount() {
        return tyJsAmount;
    }

    public String getBtyJsAmount() {
        return btyJsAmount;
    }

    public boolean isAutoPay() {
        return autoPay;
    }
    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public SVipBottomVO getCoinBag() {
        return coinBag;
    }
}
