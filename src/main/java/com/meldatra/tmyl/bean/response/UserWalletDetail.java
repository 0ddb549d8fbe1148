/*
 * Read-only balances, filled by deserialization.
 */
package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

/** The user's balances: coins, and money earned shown as a tag plus an amount. */
public class UserWalletDetail implements Serializable {
    /**
     * Coins are kept as a long; money stays text, so its format comes from the server.
     */
    private long coins;
    private String moneyTag;
    private String money;

    public long getCoins() {
        return coins;
    }

    public String getMoneyTag() {
        return moneyTag;
    }

    public String getMoney() {
        return money;
    }
}
