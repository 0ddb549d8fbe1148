/*
 * Builds an AlertDialog with a title, an optional note added below the message, and positive and
 * negative buttons that both report to one listener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/** A title and message with a confirm (left) and a cancel (right) button; either closes it. */
public class CommBtnLeftAndRightDialog extends AlertDialog {
    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /** note, when given, is shown under the message. */
    public CommBtnLeftAndRightDialog(Context context, String title, String message, String note, String confirm, String cancel,
                                     OnButtonClickListener listener) {
        super(context);
        setTitle(title);
        // An empty or null note leaves the message as it is. Otherwise a blank line separates the
        // message from the note.
        setMessage(TextUtils.isEmpty(note) ? message : message + "\n\n" + note);
        // AlertDialog closes itself after a button callback, so the listener does not need to
        // dismiss it. A null listener throws only when a button is tapped.
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> listener.onCancel());
    }
}
