/*
 * Page of SPUser fans with a total fan count and a flag marking the last page.
 */
package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyFansResponse {
    private long fansNum;

    /**
     * There is no empty default, so the list is null until it is set or deserialized.
     */
    private List<SPUser> list;
    private boolean last;

    public List<SPUser> getList() {
        return list;
    }

    public void setList(List<SPUser> list) {
        this.list = list;
    }

    public boolean isLast() {
        return last;
    }

    public long getFansNum() {

        return fansNum;
    }
}
