/*
 * Checks the Transactions screen after points and a withdrawal are posted straight to the server
 * with WalletTest.post. The screen's pager holds a Notifications page and a Withdraw page that use
 * the same list id, so list picks the list of whichever page is visible. Rows are read through the
 * adapter. The test then switches tabs and detaches and reattaches the withdraw fragment to check
 * that rows are not listed a second time.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telrovia.unlimited.Activity.HistoryActivity;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;
import com.telrovia.unlimited.withdraw.WithdrawFragment;

import org.junit.Test;

/** Job 11: Transactions, after a withdrawal sent to the server directly. */
public class HistoryTest extends AppTest {

    /** The list of the page on show: the pager keeps the other page, hidden. */
    private static ListView list(HistoryActivity h) {
        ViewGroup pager = h.findViewById(R.id.viewpager);
        // Both pages contain lvWithdrawRequest, so a lookup from the activity could find the
        // hidden page's list. null is returned until some page is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i).findViewById(R.id.lvWithdrawRequest);
            }
        }
        return null;
    }

    private static String cell(HistoryActivity h, int row, int id) {
        ListView list = list(h);
        // The row view is built afresh from the adapter rather than taken from the list's
        // children, so rows that are not laid out can still be read.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static ListAdapter rows(HistoryActivity h) {
        // The adapter is set only when the reply arrives, so both the list and its adapter are
        // awaited.
        waitUntil(() -> list(h) != null && list(h).getAdapter() != null);
        return list(h).getAdapter();
    }

    @Test
    public void listsNoticesThenWithdrawalsOnTheirTab() throws Exception {
        loggedInUser("9876500004");
        WalletTest.post(prefs(), "/worksheet", "points=50");
        WalletTest.post(prefs(), "/payrequest", "amount=20&mobile=9876500004");
        click(open(SpinTradeOptActivity.class), R.id.btnTransaction);
        HistoryActivity h = next(HistoryActivity.class);

        ViewGroup tabs = h.findViewById(R.id.tabs);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Notifications", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Withdraw", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(2, rows(h).getCount());
        // The withdrawal notice is row 0 and the sign-up welcome is row 1.
        assertEquals("Your withdrawal request of 20 is received", cell(h, 0, R.id.tvMessage));
        assertEquals("Welcome user004, your account is ready", cell(h, 1, R.id.tvMessage));

        tabs.getChildAt(1).performClick();
        // On the Withdraw page, the item of a row is its mobile number. That tells its rows apart
        // from the notices, whose items are message strings.
        waitUntil(() -> rows(h).getCount() == 1 && rows(h).getItem(0).equals("9876500004"));
        assertEquals("9876500004", cell(h, 0, R.id.tvMob));
        assertEquals("20", cell(h, 0, R.id.tvAmount));
        assertEquals("Pending", cell(h, 0, R.id.tvStatus));

        // Back on each tab its rows are listed once, not again.
        tabs.getChildAt(0).performClick();
        // The first item tells that the page has switched back. The counts that follow show that
        // switching tabs did not list rows again.
        waitUntil(() -> rows(h).getItem(0).toString().startsWith("Your"));
        assertEquals(2, rows(h).getCount());
        tabs.getChildAt(1).performClick();
        waitUntil(() -> rows(h).getItem(0).equals("9876500004"));
        assertEquals(1, rows(h).getCount());

        // A page whose view is built again (detached and attached, as a pager does off screen).
        android.app.FragmentManager pages = h.getFragmentManager();
        android.app.Fragment withdrawals = pages.getFragments().stream()
                .filter(f -> f instanceof WithdrawFragment).findFirst().get();
        // commitNow applies each transaction at once, so the fragment's view is torn down and
        // rebuilt before the count is read.
        pages.beginTransaction().detach(withdrawals).commitNow();
        pages.beginTransaction().attach(withdrawals).commitNow();
        assertEquals(1, rows(h).getCount());
    }
}
