/*
 * Withdraw button handler for WalletActivity. With a network connection, it needs three things: a
 * non-empty stored barcode, an earned install count at least the required total, and a non-empty
 * amount no larger than the rounded Paytm balance. When all hold it starts WalletDataLoadTask;
 * each failed check shows its own toast.
 */
package com.telrovia.unlimited.Activity;

import android.view.View;
import android.widget.Toast;

import com.telrovia.unlimited.b.PermissionHelper;

final class WithdrawClickListener implements View.OnClickListener {
    private WalletActivity activity;

    WithdrawClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (!PermissionHelper.isNetworkAvailable(activity)) {
            Toast.makeText(activity.getApplicationContext(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            // The typed amount is kept in imageBase64, which WithdrawRequest sends as the amount
            // field.
            activity.imageBase64 = activity.redeemAmountInput.getText().toString();

            if (!activity.sessionStore.getBarcode().equals(null) && !activity.sessionStore.getBarcode().equals("") && !activity.sessionStore.getBarcode().isEmpty()) {
                // Both install counts are stored strings, so a non-numeric value throws
                // NumberFormatException here.
                if (Integer.parseInt(activity.sessionStore.getEarnInstall()) >= Integer.parseInt(activity.sessionStore.getTotalInstallApi())) {
                    if (activity.imageBase64.isEmpty()) {
                        Toast.makeText(activity.getApplicationContext(), "Please Enter Amount", Toast.LENGTH_LONG).show();
                    } else {
                        activity.imageBase64 = activity.redeemAmountInput.getText().toString();
                        // Example: a Paytm balance of "49.5" rounds to 50, so an amount of 50
                        // passes and 51 is rejected; an amount equal to the rounded balance is
                        // allowed.
                        if (!(Integer.parseInt(activity.imageBase64) > (Math.round(Float.parseFloat(activity.sessionStore.getPaytmAmount()))))) {
                            new WalletDataLoadTask(activity).execute();
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "Enter Valid amount", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    Toast.makeText(activity.getApplicationContext(), "Today Task Not Completed", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }
}
