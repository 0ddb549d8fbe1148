/*
 * Page of CoinRankVO rank entries with a coins total, a description and a flag marking the last
 * page.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.CoinRankVO;

import java.util.ArrayList;
import java.util.List;

public class RoseRankResponse {
    private int coins;

    public int getCoins() {
        return coins;
    }

    public List<CoinRankVO> getRankList() {
        return rankList;
    }

    public void setRankList(List<CoinRankVO> rankList) {
        this.rankList = rankList;
    }

    /**
     * Empty by default, but setRankList can store null.
     */
    private List<CoinRankVO> rankList = new ArrayList<>();

    public boolean isLast() {
        return last;
    }

    private boolean last;
    private String desc;

    public String getDesc() {
        return desc;
    }
}
