/*
 * Holds an anchor's ranking data. This covers day, week and last-week lists of AnchorRankVO, the
 * anchor's own day and week positions, and mic-duration and day-count strings with their
 * description text. The lists and the two positions have setters. The four strings and directions
 * have only getters here.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.AnchorRankVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主播排序
 */

public class AnchorRankResponse implements Serializable {

    public String getDirections() {
        return directions;
    }

    private String directions;

    public List<AnchorRankVO> getWeeKRank() {
        return weeKRank;
    }

    /**
     * The list setters take an ArrayList because the fields are declared as ArrayList. Their
     * getters hand the same object back typed as List.
     */
    public void setWeeKRank(ArrayList<AnchorRankVO> weeKRank) {
        this.weeKRank = weeKRank;
    }
    ArrayList<AnchorRankVO> weeKRank;

    public List<AnchorRankVO> getDayRank() {
        return dayRank;
    }

    public void setDayRank(ArrayList<AnchorRankVO> dayRank) {
        this.dayRank = dayRank;
    }

    public List<AnchorRankVO> getLastWeekRank() {
        return lastWeekRank;
    }

    public void setLastWeekRank(ArrayList<AnchorRankVO> lastWeekRank) {
        this.lastWeekRank = lastWeekRank;
    }

    ArrayList<AnchorRankVO> dayRank;
    ArrayList<AnchorRankVO> lastWeekRank;
    /**
     * The ranking positions are ints, so a position that is never set reads as 0.
     */
    private int weekRanking;

    public int getWeekRanking() {
        return weekRanking;
    }

    public void setWeekRanking(int weekRanking) {
        this.weekRanking = weekRanking;
    }

    public int getDayRanking() {
        return dayRanking;
    }

    public void setDayRanking(int dayRanking) {
        this.dayRanking = dayRanking;
    }

    private int dayRanking;


    public String getMicDuration() {
        return micDuration;
    }

    public String getCountDay() {
        return countDay;
    }

    private String micDuration;

    private String countDay;

    public String getMicDurationDes() {
        return micDurationDes;
    }

    private String micDurationDes;

    public String getCountDayDes() {
        return countDayDes;
    }

    private String countDayDes;

}
