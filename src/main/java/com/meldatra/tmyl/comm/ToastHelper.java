/*
 * Shows short toasts and skips empty text; a toast from a given context is shown with its
 * application context.
 */
package com.meldatra.tmyl.comm;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts; a null context falls back to the application's. */
public class ToastHelper {

    public void showText(Context context, String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Using the application context keeps the toast from holding on to an activity.
        Context ctx = context != null ? context.getApplicationContext() : AppContextProvider.getContext();
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    public void showTextRes(Context context, int textRes) {
        // showTextRes resolves the string with the given context itself, then passes it to
        // showText.
        Context ctx = context != null ? context : AppContextProvider.getContext();
        showText(ctx, ctx.getString(textRes));
    }
}
