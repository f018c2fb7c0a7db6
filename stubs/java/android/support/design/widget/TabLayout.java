// Stand-in for the support library's TabLayout: a row of clickable titles, one per pager page.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.au;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One TextView tab per page title. The selected tab has a dark background with bold white text,
 * the others a light background with dark text, so both stay readable on any parent colour.
 */
public class TabLayout extends LinearLayout {

    private static final int SELECTED_BACKGROUND = 0xFF3F51B5;
    private static final int UNSELECTED_BACKGROUND = 0xFFE0E0E0;
    private static final int UNSELECTED_TEXT = 0xFF212121;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tabs from the pager's adapter; choosing a tab shows its page. */
    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        au adapter = pager.getAdapter();
        if (adapter == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        for (int i = 0; i < adapter.a(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.b(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.showPage(position);
                    mark(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mark(pager.getCurrentPage());
    }

    private void mark(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean on = i == selected;
            tab.setSelected(on);
            tab.setBackgroundColor(on ? SELECTED_BACKGROUND : UNSELECTED_BACKGROUND);
            tab.setTextColor(on ? Color.WHITE : UNSELECTED_TEXT);
            tab.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
