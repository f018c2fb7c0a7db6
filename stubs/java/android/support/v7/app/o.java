// Stand-in for the support library's compat activity base, built on the platform Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Base of every activity. It adds only the two accessors the app calls; menu handling (including
 * Up, android.R.id.home) is left to the platform Activity, which passes it to
 * onOptionsItemSelected.
 */
public class o extends Activity {

    /** The action bar wrapper; its calls do nothing when the theme has no action bar. */
    public a c() {
        return new a(getActionBar());
    }

    /** The fragment manager wrapper over the platform FragmentManager. */
    public android.support.v4.app.aa b() {
        return new android.support.v4.app.aa(getFragmentManager());
    }
}
