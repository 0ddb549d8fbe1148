/*
 * Requests a loadable module. Platform and package are fixed by initialisers, while abiFilter,
 * module and version stay null until their setters run.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.AbiFilter;
import com.meldatra.tmyl.bean.emums.DynamicLoadModule;
import com.meldatra.tmyl.bean.emums.Platform;

public class DynamicLoadRequest {

    private Platform platform = Platform.ANDROID;

    private String pkg = "zj.xxl.tcmy";

    private AbiFilter abiFilter;

    private DynamicLoadModule module;

    private String version;

    public void setAbiFilter(AbiFilter abiFilter) {
        this.abiFilter = abiFilter;
    }

    public void setModule(DynamicLoadModule module) {
        this.module = module;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
