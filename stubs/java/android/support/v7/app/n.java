// Stand-in for the support library's alert dialog builder, over the platform one.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog builder. Each setter returns this. a(CharSequence) and a(int) do not clash: a
 * string argument only fits the first, a resource id only the second.
 */
public class n {

    private final AlertDialog.Builder builder;

    public n(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Sets the title. */
    public n a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Sets the message. */
    public n b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Sets the icon from a drawable resource id. */
    public n a(int iconId) {
        builder.setIcon(iconId);
        return this;
    }

    /** Sets the positive button. */
    public n a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Sets the negative button. */
    public n b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Sets whether back or a touch outside closes the dialog. */
    public n a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Creates the dialog without showing it. */
    public AlertDialog b() {
        return builder.create();
    }

    /** Creates the dialog and shows it. */
    public AlertDialog c() {
        return builder.show();
    }
}
