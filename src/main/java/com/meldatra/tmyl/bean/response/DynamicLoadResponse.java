package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.comm.helper.ObjectFormatter;

public class DynamicLoadResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Text form comes from the ObjectFormatter singleton's serializer, not from a field list.
        return ObjectFormatter.getInstance().getSerializer().bz(this);
    }
}
