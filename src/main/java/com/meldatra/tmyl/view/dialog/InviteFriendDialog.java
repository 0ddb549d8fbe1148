/*
 * Shows a two-button alert that is built fresh in onCreateDialog. "Later" only closes it, while
 * the positive button routes to the invite-friends web page through HybridRouter.
 */
package com.meldatra.tmyl.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;

/** Invites the user to earn money by inviting friends; "go" opens the invite page. */
public class InviteFriendDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button has a null listener, but the alert still dismisses itself when it is
        // tapped.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.mine_invite_friend)
                .setMessage(R.string.invite_friend_message)
                .setNegativeButton(R.string.dialog_later, null)
                .setPositiveButton(R.string.invite_friend_go, (d, w) -> HybridRouter.openWebPage(requireActivity(), null, "app_h5/#/pages/other/inviteFriends/inviteFriends", true, false))
                .create();
    }
}
