/*
 * Process-wide singleton holding SDK settings and shared objects set through setters. Several
 * getters fill in a default on first read and keep it, so setting a field to null makes the next
 * read compute the default again.
 */
package io.openinstall.core;

import android.content.ClipData;
import android.content.Context;

import com.fm.openinstall.Configuration;

public class SdkState {
    private String channel;
    private Boolean allowed;
    private Boolean debug;
    private Boolean shouldReport;

    private ClipData clipData;
    private Configuration configuration;
    private Context context;
    private Runnable callback;

    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final SdkState instance = new SdkState();

    private SdkState() {
    }

    public static SdkState getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Configuration getConfiguration() {
        // A null configuration is replaced by Configuration.getDefault() and kept, so later reads
        // return that same object until setConfiguration changes it.
        if (configuration == null) {
            configuration = Configuration.getDefault();
        }
        return configuration;
    }

    public Boolean getAllowed() {
        // Computed from the stored context on first read and cached; if setContext has not run
        // yet, DeviceUtil.isAllowed receives null.
        if (allowed == null) {
            allowed = DeviceUtil.isAllowed(context);
        }
        return allowed;
    }

    public ClipData getClipData() {
        return clipData;
    }

    public Runnable getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    public void setClipData(ClipData clipData) {
        this.clipData = clipData;
    }

    public void setShouldReport(Boolean shouldReport) {
        this.shouldReport = shouldReport;
    }

    public String getChannel() {
        return channel;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public Boolean getShouldReport() {
        // An unset value means true, and setShouldReport(null) restores that default on the next
        // read.
        if (shouldReport == null) {
            shouldReport = true;
        }
        return shouldReport;
    }

    public Boolean getDebug() {
        // Same lazy pattern as getAllowed; set the context before the first call, since the
        // computed value is kept.
        if (debug == null) {
            debug = DeviceUtil.isDebug(context);
        }
        return debug;
    }
}
