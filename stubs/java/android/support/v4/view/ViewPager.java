// Stand-in for the support library's ViewPager: a container showing one fragment page at a time.
package android.support.v4.view;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.au;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the adapter's selected page by putting its fragment into this view through the
 * platform FragmentManager, so the fragment gets its activity and builds its view here.
 * Pages change through showPage (the tabs call it); there is no swiping.
 */
public class ViewPager extends FrameLayout {

    private au adapter;
    private int current;
    private final Set<Fragment> built = new HashSet<Fragment>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the adapter and shows its first page. */
    public void a(au adapter) {
        this.adapter = adapter;
        this.current = 0;
        if (adapter != null && adapter.a() > 0) {
            showPage(0);
        }
    }

    public au getAdapter() {
        return adapter;
    }

    /** Position of the page on show. */
    public int getCurrentPage() {
        return current;
    }

    /** Shows the page at the position; each page is built once, then kept and only hidden. */
    public void showPage(int position) {
        if (adapter == null || position < 0 || position >= adapter.a()) {
            return;
        }
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        current = position;
        FragmentTransaction transaction = adapter.getManager().getPlatformManager().beginTransaction();
        for (int i = 0; i < adapter.a(); i++) {
            Fragment page = adapter.a(i);
            if (i != position) {
                if (built.contains(page)) {
                    transaction.hide(page);
                }
            } else if (built.add(page)) {
                transaction.add(getId(), page);
            } else {
                transaction.show(page);
            }
        }
        transaction.commit();
    }
}
