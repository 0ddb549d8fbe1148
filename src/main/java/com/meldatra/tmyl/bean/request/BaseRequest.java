/*
 * Common body for API requests that gathers app identity and device details into fields at
 * construction. App identity covers channel, package, signature and fixed version strings. Device
 * details cover ABIs, device and Android ids, MAC, phone identifiers, network state, emulator
 * flag, user agent and tracking id. Java runs these field initialisers in declaration order each
 * time an instance or subclass instance is built, so every construction calls all the helpers
 * again. A persistent install id is read from or written to preferences, and refreshPhoneInfo
 * re-reads the phone identifiers later.
 */
package com.meldatra.tmyl.bean.request;

import android.os.Build;

import com.comm.lib.prefs.PrefsHelper;
import com.comm.lib.util.NetworkUtils;
import com.comm.lib.util.SignUtils;
import com.meldatra.tmyl.bean.emums.AbiFilter;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.helper.ChannelHelper;
import com.meldatra.tmyl.comm.helper.TrackHelper;
import com.meldatra.tmyl.utils.DeviceUtils;
import com.meldatra.tmyl.utils.OaidHelper;
import com.meldatra.tmyl.utils.PhoneInfoUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BaseRequest implements Serializable {
    private String mobileOneKeyToken;
    private String deviceCheckToken; // 登录检测token

    /**
     * Defaults to 2; a caller can change it per request through setApiVersion.
     */
    private int apiVersion = 2;

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * UUID 保证一台设备只有一个
     */
    private String randomUUID() {
        // Looks up "installId" in preferences. On the first call none exists, so a new random UUID
        // is stored, and later calls on the device return that stored value. PrivacyRequest uses
        // the same key, so both classes report one id.
        String installId = PrefsHelper.getInstance().getString("installId", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            PrefsHelper.getInstance().putString("installId", installId);
        }
        return installId;
    }

    private String channel = ChannelHelper.getChannel(AppContextProvider.getContext());
    private String platform = "ANDROID";
    private AbiFilter abiFilter = AbiFilter.getValueOf("armeabi-v7a");
    /**
     * Leaves the list null when the array is null; otherwise Arrays.asList wraps the array as a
     * fixed-size list.
     */
    private List<String> cpuSupportedAbis = Build.SUPPORTED_ABIS != null
            ? Arrays.asList(Build.SUPPORTED_ABIS) : null;
    private String deviceId = DeviceUtils.getDeviceId();
    private String androidId = DeviceUtils.getAndroidId();
    private String mac = DeviceUtils.getMac(AppContextProvider.getContext());
    private String version = "5.6.7";
    private String pkgDate = "202208161011";
    private String pkg = "zj.xxl.tcmy";
    private String pkgSign = SignUtils.getSign(AppContextProvider.getContext());
    private String brand = Build.MANUFACTURER;
    private String model = Build.MODEL;
    /**
     * Concatenating with "" turns whatever the helper returns into its text form.
     */
    private String networkType = "" + NetworkUtils.getNetworkState(AppContextProvider.getContext());
    private String imei = PhoneInfoUtils.getImei(AppContextProvider.getContext());
    private String imei2 = PhoneInfoUtils.getImei2(AppContextProvider.getContext());
    private String imei3 = PhoneInfoUtils.getImei3(AppContextProvider.getContext());
    private String meid = PhoneInfoUtils.getMeid(AppContextProvider.getContext());
    private String oaid = OaidHelper.getInstance().getOaid();
    private int apiLv = Build.VERSION.SDK_INT;
    private String appName = "附近单身聊";
    private String appIcon = "i-202";
    private boolean emulator = DeviceUtils.isEmulator();
    /**
     * Runs late in field initialisation because of where it is declared; calling a method declared
     * above the fields is allowed in Java.
     */
    private String installId = randomUUID();
    private String ua = DeviceUtils.getUserAgent(AppContextProvider.getContext());

    private String indexTrackId = TrackHelper.getInstance().getTrackId();

    public String getDeviceCheckToken() {
        return deviceCheckToken;
    }

    public void setDeviceCheckToken(String deviceCheckToken) {
        this.deviceCheckToken = deviceCheckToken;
    }

    public String getMobileOneKeyToken() {
        return mobileOneKeyToken;
    }

    public void setMobileOneKeyToken(String mobileOneKeyToken) {
        this.mobileOneKeyToken = mobileOneKeyToken;
    }


    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Re-queries only the three IMEI slots, the MEID and the oaid, overwriting the values captured
     * at construction; the other device fields keep their construction-time values.
     */
    public void refreshPhoneInfo(){
        this.imei = PhoneInfoUtils.getImei(AppContextProvider.getContext());
        this.imei2 = PhoneInfoUtils.getImei2(AppContextProvider.getContext());
        this.imei3 = PhoneInfoUtils.getImei3(AppContextProvider.getContext());
        this.meid = PhoneInfoUtils.getMeid(AppContextProvider.getContext());
        this.oaid = OaidHelper.getInstance().getOaid();
    }

}
