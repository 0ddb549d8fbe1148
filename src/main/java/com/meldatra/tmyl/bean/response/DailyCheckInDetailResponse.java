/*
 * Holds a daily check-in summary: a day count, two boolean flags, a CheckInVersion and a list of
 * DailyCheckInLevelVO levels. Only day and list have setters; the flags and the version are
 * read-only here.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.CheckInVersion;
import com.meldatra.tmyl.bean.vo.DailyCheckInLevelVO;

import java.util.ArrayList;
import java.util.List;

public class DailyCheckInDetailResponse {
    private int day;
    private boolean showCheckInTip;
    private boolean checkInToday;
    private CheckInVersion checkInVersion;
    /**
     * Starts as an empty list, so getList returns non-null until setList replaces it; setList
     * accepts null.
     */
    private List<DailyCheckInLevelVO> list = new ArrayList<>();


    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<DailyCheckInLevelVO> getList() {
        return list;
    }

    public void setList(List<DailyCheckInLevelVO> list) {
        this.list = list;
    }

    public boolean isShowCheckInTip() {
        return showCheckInTip;
    }

    public boolean isCheckInToday() {
        return checkInToday;
    }

    public CheckInVersion getCheckInVersion() {
        return checkInVersion;
    }
}
