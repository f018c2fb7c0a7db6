/*
 * Transactions screen with two tabs over a ViewPager: TransactionFragment titled "Notifications"
 * and WithdrawFragment titled "Withdraw", in that order. onCreate builds the pager adapter first
 * and then links the TabLayout, and both Up and back close the screen.
 */
package com.telrovia.unlimited.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.telrovia.unlimited.R;
import com.telrovia.unlimited.withdraw.TransactionFragment;
import com.telrovia.unlimited.withdraw.WithdrawFragment;

public class HistoryActivity extends android.support.v7.app.o
{
    private ViewPager viewPager;
    private TabLayout tabLayout;


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        c().a("Transactions");
        c().a(true);

        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Runs after setupViewPager, once the adapter holding both fragments has been passed to
        // the pager, so the tabs can be built from it.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager)
    {
        // Pages keep the order in which they are added, so TransactionFragment is page 0 and the
        // first tab.
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(this,b());
        adapter.addFragment(new TransactionFragment(), "Notifications");
        adapter.addFragment(new WithdrawFragment(), "Withdraw");
        viewPager.a(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                // Up behaves like back here, so it closes the screen.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
