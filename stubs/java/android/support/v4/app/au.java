// Stand-in for the support library's fragment pager adapter, over the platform FragmentManager.
package android.support.v4.app;

/**
 * Supplies the pages of a ViewPager: a() is the page count, a(int) the page at a position and
 * b(int) its title.
 */
public abstract class au {

    private final aa manager;

    public au(aa manager) {
        this.manager = manager;
    }

    public abstract int a();

    public abstract Fragment a(int position);

    /** The page title; none unless a subclass gives one. */
    public CharSequence b(int position) {
        return null;
    }

    /** The fragment manager the pages are shown through. */
    public aa getManager() {
        return manager;
    }
}
