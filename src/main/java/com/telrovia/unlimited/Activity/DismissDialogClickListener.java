/*
 * Dialog button handler that only dismisses the dialog; the activity passed in is not kept.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    DismissDialogClickListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
