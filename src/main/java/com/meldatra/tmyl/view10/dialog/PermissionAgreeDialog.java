/*
 * A privacy-agree dialog that keeps its parent's behaviour and only swaps in the v10 permission
 * layout; the theme goes straight to the parent.
 */
package com.meldatra.tmyl.view10.dialog;

import android.content.Context;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.PrivacyAgreeDialog;

public class PermissionAgreeDialog extends PrivacyAgreeDialog {

    public PermissionAgreeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_agree_v10;
    }


}
