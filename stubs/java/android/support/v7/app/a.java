// Stand-in for the support library's action bar, built on the platform ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

/**
 * Wraps the platform action bar. It may be null (a theme without an action bar), so each call
 * checks it first.
 */
public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /** Shows or hides the Up arrow (home as up). */
    public void a(boolean showUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }
    }

    /** Hides the action bar. */
    public void b() {
        if (bar != null) {
            bar.hide();
        }
    }
}
