package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.comm.helper.GsonHelper;

public class DynamicLoadResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Text form comes from the shared GsonHelper Gson, not from a field list.
        return GsonHelper.getInstance().getGson().toJson(this);
    }
}
