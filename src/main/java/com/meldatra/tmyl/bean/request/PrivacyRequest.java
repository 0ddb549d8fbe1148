/*
 * A lighter request body that holds only app identity (channel, platform, version, package, app
 * name), the API level and the install id. Unlike BaseRequest, it reads no device identifiers.
 */
package com.meldatra.tmyl.bean.request;

import android.os.Build;

import com.comm.lib.prefs.PrefsHelper;
import com.meldatra.tmyl.comm.helper.ChannelHelper;
import com.meldatra.tmyl.comm.AppContextProvider;

import java.io.Serializable;
import java.util.UUID;

public class PrivacyRequest implements Serializable {

    private String channel = ChannelHelper.getChannel(AppContextProvider.getContext());

    private String platform = "ANDROID";

    private String version = "5.6.7";

    private String pkgDate = "202208161011";

    private String pkg = "zj.xxl.tcmy";

    private int apiLv = Build.VERSION.SDK_INT;

    private String appName = "附近单身聊";

    /**
     * Uses the same "installId" preferences key as BaseRequest, so both classes report one id once
     * it has been stored.
     */
    private String installId = randomUUID();

    /**
     * UUID 保证一台设备只有一个
     */
    private String randomUUID() {
        String installId = PrefsHelper.getInstance().getString("installId", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            PrefsHelper.getInstance().putString("installId", installId);
        }
        return installId;
    }
}
