/*
 * Singleton gate whose only action is to start LiveVoiceVerifyActivity from an activity it is
 * given; it is reached through aspectOf and the static bridge.
 */
package com.meldatra.tmyl.bean.aop;

import android.app.Activity;

import com.meldatra.tmyl.view.activity.host.LiveVoiceVerifyActivity;

/** Voice room gate: a user without the 9P ability is sent to the voice host verification screen. */
public class LiveVoiceVerifyAspect extends ViewArgsAspect {
    private static final LiveVoiceVerifyAspect INSTANCE = new LiveVoiceVerifyAspect();

    public static LiveVoiceVerifyAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The caller supplies the activity; unlike InteractVerifyAspect, this method does not look up
     * the top activity itself.
     */
    private void jump2LiveVoiceVerifyUI(Activity activity) {
        LiveVoiceVerifyActivity.start(activity);
    }

    /**
     * Static bridge that lets code outside the class call the private method.
     */
    public static void ajc$inlineAccessMethod$com_meldatra_tmyl_bean_aop_LiveVoiceVerifyAspect$com_meldatra_tmyl_bean_aop_LiveVoiceVerifyAspect$jump2LiveVoiceVerifyUI(LiveVoiceVerifyAspect aspect, Activity activity) {
        aspect.jump2LiveVoiceVerifyUI(activity);
    }
}
