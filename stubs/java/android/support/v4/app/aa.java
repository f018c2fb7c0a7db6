// Stand-in for the support library's fragment manager, built on the platform FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

/** Holds the activity's platform FragmentManager for the pager to use. */
public class aa {

    private final FragmentManager manager;

    public aa(FragmentManager manager) {
        this.manager = manager;
    }

    /** The platform FragmentManager this wraps. */
    public FragmentManager getPlatformManager() {
        return manager;
    }
}
