/*
 * Builds and shows the app's dialogs. Each method creates a new dialog, shows it at once and
 * returns it (the fragment dialogs return nothing) so the caller can dismiss it later.
 * Confirm-style prompts go through showConfirmDialog, which showBindPhoneDialog reuses. The
 * fragment dialogs are shown through the given FragmentManager under fixed tags.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.view.dialog.InviteFriendDialog;
import com.meldatra.tmyl.view10.activity.V10LoginMobileActivity;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.dialog.GiftDialog;

/** The app's common dialogs. */
public class DialogHelper {

    /** Title, message, a cancel button (just closes) and an ok button (closes, then calls onOk). */
    public AlertDialog showConfirmDialog(Activity activity, String title, String message, String cancel, String ok,
                                         View.OnClickListener onOk) {
        // Both buttons start with a null listener: AlertDialog closes itself on either one, and
        // the ok handler is replaced below.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, null)
                .create();
        // show must come first, because AlertDialog creates its buttons during show and getButton
        // returns null before that.
        dialog.show();
        View okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Setting the view's own listener overrides the dialog's auto-close, so this handler
        // closes the dialog itself and then calls onOk, which therefore runs with the dialog
        // already gone.
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            // With a null onOk the ok button only closes the dialog, just like cancel.
            if (onOk != null) {
                onOk.onClick(v);
            }
        });
        return dialog;
    }

    /** An image, title and message with cancel (hidden when empty) and ok buttons. */
    public CommonDialog showImageDialog(Activity activity, int image, String title, String message, String cancel, String ok,
                                        CommonDialog.OnButtonClickListener listener) {
        CommonDialog dialog = new CommonDialog(activity, image, title, message, cancel, ok, listener);
        dialog.show();
        return dialog;
    }

    /** Asks a user without a mobile number to bind one; ok opens the bind-phone page. */
    public AlertDialog showBindPhoneDialog(Activity activity) {
        // "Later" only closes the dialog; the go button opens V10LoginMobileActivity with the
        // extra type set to bind.
        return showConfirmDialog(activity, activity.getString(R.string.bind_phone_title), activity.getString(R.string.bind_phone_message),
                activity.getString(R.string.dialog_later), activity.getString(R.string.bind_phone_go),
                v -> activity.startActivity(new Intent(activity, V10LoginMobileActivity.class).putExtra("type", "bind")));
    }

    public void showInviteFriendDialog(FragmentManager fragmentManager) {
        // A new instance on each call, added under the fixed tag invite_friend.
        new InviteFriendDialog().show(fragmentManager, "invite_friend");
    }

    /** A title, a message and one button that closes it. */
    public AlertDialog showHintDialog(Activity activity, String title, String message, String button) {
        // A single button with a null listener, so a tap only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).create();
        dialog.show();
        return dialog;
    }

    public CommBtnLeftAndRightDialog showChoiceDialog(Activity activity, String title, String message, String note, String confirm,
                                                      String cancel, CommBtnLeftAndRightDialog.OnButtonClickListener listener) {
        CommBtnLeftAndRightDialog dialog = new CommBtnLeftAndRightDialog(activity, title, message, note, confirm, cancel, listener);
        dialog.show();
        return dialog;
    }

    public interface OnQuickReplyListener {
        void onReply(String text);
    }

    /** The stock replies (R.array.chat_quick_replies); a tap sends one. */
    public AlertDialog showQuickReplyDialog(Activity activity, OnQuickReplyListener listener) {
        // The same array supplies both the listed items and the text sent, indexed by the tapped
        // position.
        String[] replies = activity.getResources().getStringArray(R.array.chat_quick_replies);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.chat_quick_reply_title)
                .setItems(replies, (d, which) -> listener.onReply(replies[which])).create();
        dialog.show();
        return dialog;
    }

    /** roomId and micUserId: the room and seat a gift is sent in (null in a chat). */
    public void showGiftDialog(FragmentManager fragmentManager, String targetId, String roomId, String micUserId, AddEntry entry,
                               GiftDialog.OnGiftSentListener listener) {
        // GiftDialog gets the target id and the entry's enum name, and is shown under the tag
        // gift.
        GiftDialog.newInstance(targetId, entry.name()).show(fragmentManager, "gift");
    }
}
