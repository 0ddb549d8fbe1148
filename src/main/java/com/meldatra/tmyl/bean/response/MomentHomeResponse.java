/*
 * Read-only wrapper around the list of MomentBean rows for one page.
 */
package com.meldatra.tmyl.bean.response;

import java.util.List;

/** One page of the moment list. */
public class MomentHomeResponse {
    private List<MomentBean> momentList;

    public List<MomentBean> getMomentList() {
        return momentList;
    }
}
