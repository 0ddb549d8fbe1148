/*
 * Singleton gate whose only action is to open the authorisation screen on top of the current
 * activity. The class makes no ability check itself; callers get the instance from aspectOf and
 * reach the redirect through the static bridge.
 */
package com.meldatra.tmyl.bean.aop;

import android.app.Activity;
import android.content.Intent;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.hybrid.HybridRouter;

/** Interaction gate: a user without the interact ability is sent to authorisation. */
public class InteractVerifyAspect extends ViewArgsAspect {
    /**
     * The one shared instance; aspectOf always returns it.
     */
    private static final InteractVerifyAspect INSTANCE = new InteractVerifyAspect();

    public static InteractVerifyAspect aspectOf() {
        return INSTANCE;
    }

    private void jump2Auth() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // With no activity on the stack, nothing opens and the request is dropped without notice.
        if (activity != null) {
            activity.startActivity(new Intent(activity, HybridRouter.getAuthActivityClass()));
        }
    }

    /**
     * Static bridge that lets code outside the class call the private jump2Auth on the instance.
     */
    public static void ajc$inlineAccessMethod$com_meldatra_tmyl_bean_aop_InteractVerifyAspect$com_meldatra_tmyl_bean_aop_InteractVerifyAspect$jump2Auth(InteractVerifyAspect aspect) {
        aspect.jump2Auth();
    }
}
