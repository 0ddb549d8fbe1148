/*
 * Read-only holder for the newcomer and daily task lists plus a quick check-in flag; with no
 * setters or initializers, both lists are null until the object is filled.
 */
package com.meldatra.tmyl.bean.response;

import java.util.List;

public class TaskResponse {
    /**
     * 新手任务
     */
    private List<TaskInfoV2> newBieTask;
    /**
     * 每日任务
     */
    private List<TaskInfoV2> dayTask;

    /**
     * 是否快速签到
     */
    private boolean quickCheckIn;

    public List<TaskInfoV2> getNewBieTask() {
        return newBieTask;
    }

    public List<TaskInfoV2> getDayTask() {
        return dayTask;
    }

    public boolean isQuickCheckIn() {
        return quickCheckIn;
    }
}
