/*
 * Builds a one-button alert dialog from two string arguments, a target id and an entry, that
 * newInstance stores in the fragment's argument bundle. onCreateDialog reads them back with
 * requireArguments and formats both into the message, so the dialog must be created through
 * newInstance; a bare constructor leaves no arguments and requireArguments throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.GiftVO;

/**
 * The gift dialog, target-only: gifts are bought with coins and no payment runs in this build, so
 * it names the receiver and the entry it was opened from and sends nothing.
 */
public class GiftDialog extends DialogFragment {
    public interface OnGiftSentListener {
        void onGiftSent(String targetId, GiftVO gift);
    }

    /**
     * Arguments go in a bundle rather than fields because the bundle survives the system
     * recreating the fragment, for example after rotation.
     */
    public static GiftDialog newInstance(String targetId, String entry) {
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("entry", entry);
        GiftDialog dialog = new GiftDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The positive button has a null listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.chat_gift_title)
                .setMessage(getString(R.string.chat_gift_message, args.getString("targetId"), args.getString("entry")))
                .setPositiveButton(R.string.i_know, null)
                .create();
    }
}
