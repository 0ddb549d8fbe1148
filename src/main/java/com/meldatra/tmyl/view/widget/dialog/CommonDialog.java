/*
 * Lays out a vertical dialog in code: an image, a title, a message, then a row of buttons. The
 * cancel button exists only when its text is non-empty, and it both dismisses and reports. The ok
 * button is always added and only reports, leaving the listener to dismiss the dialog it receives.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with an image, a title, a message and cancel/ok buttons (a button with empty text is hidden). */
public class CommonDialog extends Dialog {
    public interface OnButtonClickListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public CommonDialog(Context context, int image, String title, String message, String cancel, String ok,
                        OnButtonClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp converted to pixels and truncated; on a 2.75 density screen, 16 × 2.75 gives 44
        // px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(image);
        root.addView(imageView);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        // Empty or null cancel text leaves the button out, so ok sits alone in the row.
        if (!TextUtils.isEmpty(cancel)) {
            Button cancelButton = new Button(context);
            cancelButton.setText(cancel);
            cancelButton.setOnClickListener(v -> {
                // Dismisses before notifying, so the listener sees a dialog that is already
                // closed.
                dismiss();
                listener.onCancel(this);
            });
            buttons.addView(cancelButton);
        }
        // Added even when the ok text is empty, unlike the cancel button.
        Button okButton = new Button(context);
        okButton.setText(ok);
        // Does not dismiss; the listener receives this dialog and has to close it itself.
        okButton.setOnClickListener(v -> listener.onConfirm(this));
        buttons.addView(okButton);
        setContentView(root);
    }
}
