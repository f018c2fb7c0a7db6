// Stand-in for the support library's ViewPager: a container showing one fragment page at a time.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.au;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the adapter's selected page by putting its fragment into this view through the
 * platform FragmentManager, so the fragment gets its activity and builds its view here.
 * Pages change through showPage (the tabs call it); there is no swiping.
 */
public class ViewPager extends FrameLayout {

    private au adapter;
    private int current;

    public ViewPager(Context context) {
        this(context, null);
    }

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

    /** Replaces the page in this container with the one at the position. */
    public void showPage(int position) {
        if (adapter == null || position < 0 || position >= adapter.a()) {
            return;
        }
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        current = position;
        adapter.getManager().getPlatformManager().beginTransaction()
                .replace(getId(), adapter.a(position))
                .commit();
    }
}
