package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the full-screen (interstitial) ad: a load makes it ready at once, and showing it
 * opens a plain dialog with the word "Ad" and a Close button. Nothing is fetched.
 */
public final class i {

    private final Context context;
    private String unitId;
    private a_2 listener;
    private boolean loaded;
    private Dialog shown;

    public i(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener told about loads, opens and closes. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: it is ready at once, and the listener hears a(). */
    public void a(d_2 request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; does nothing if none is loaded or one is already showing. */
    public void b() {
        if (!loaded || shown != null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        // The button, back and a touch outside all end in a dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                closed(dialog);
            }
        });
        shown = dialog;
        dialog.show();
        if (listener != null) {
            listener.d();
        }
    }

    // Reports the close once per show; the listener may load again inside c().
    private void closed(Dialog dialog) {
        if (shown != dialog) {
            return;
        }
        shown = null;
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
