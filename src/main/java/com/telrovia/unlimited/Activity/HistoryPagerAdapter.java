/*
 * Holds fragments and their titles in two parallel lists filled by addFragment, and answers count,
 * item and title lookups from them by position.
 */
package com.telrovia.unlimited.Activity;

import java.util.ArrayList;
import java.util.List;

final class HistoryPagerAdapter extends android.support.v4.app.au {
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    /**
     * The history activity argument is not kept; only the fragment manager is passed up.
     */
    public HistoryPagerAdapter(HistoryActivity historyActivity, android.support.v4.app.aa supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }

    @Override
    public final android.support.v4.app.Fragment a(int position) {
        return (android.support.v4.app.Fragment) this.fragments.get(position);
    }

    /**
     * Adding both in one call keeps the two lists the same length, so position i maps to the
     * matching fragment and title.
     */
    public final void addFragment(android.support.v4.app.Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final CharSequence b(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
