// Stand-in for the support library's context permission check, built on the platform Context.
package android.support.v4.app;

import android.content.Context;

public final class a {

    private a() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED when the app holds the permission, otherwise
     * PackageManager.PERMISSION_DENIED.
     */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
