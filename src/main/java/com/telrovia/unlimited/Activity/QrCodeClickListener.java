package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick the QR code image; onActivityResult stores the picked one.
 */
final class QrCodeClickListener implements View.OnClickListener {
    private WalletActivity activity;

    QrCodeClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, WalletActivity.pickImageRequestCode);
    }
}
