/*
 * Closes whichever dialog it is attached to; the wallet activity passed in is not kept.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class WalletDismissDialogClickListener implements DialogInterface.OnClickListener {
    WalletDismissDialogClickListener(WalletActivity walletActivity) {

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
