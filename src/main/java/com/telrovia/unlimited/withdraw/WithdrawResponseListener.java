/*
 * Parses the withdraw-history reply. Only when status is "1" does it mark the fragment as having
 * data, refill four lists and bind a new adapter. Status and message are copied to the fragment
 * whatever their value. A JSONException from a missing key or a bad item is printed, and no new
 * adapter is set.
 */
package com.telrovia.unlimited.withdraw;

import com.android.volley.Response;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.WithdrawAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class WithdrawResponseListener implements Response.Listener<String> {

    private WithdrawFragment fragment;
    WithdrawResponseListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String sResponse) {
        try {
            // Strip a UTF-8 byte order mark that was decoded as Latin-1
            JSONObject jsonObject = new JSONObject(sResponse.replace("\u00ef\u00bb\u00bf",""));
            fragment.status = jsonObject.getString("status");
            fragment.message = jsonObject.getString("message");
            if (fragment.status.equals("1")) {
                // Set before the withdraw array is read, so it stays true even if that read or the
                // loop below throws.
                fragment.hasData = true;
                JSONArray jsonArray = jsonObject.getJSONArray("withdraw");
                // A view built again asks again: the reply replaces what the lists held.
                fragment.mobiles.clear();
                fragment.amounts.clear();
                fragment.payDates.clear();
                fragment.statuses.clear();
                // The four lists stay aligned by index: item i of the withdraw array supplies
                // entry i of each, read by the keys mobile, amount, pay_datetime and status.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObject = jsonArray.getJSONObject(i);
                    fragment.mobiles.add(dataObject.getString("mobile"));
                    fragment.amounts.add(dataObject.getString("amount"));
                    fragment.payDates.add(dataObject.getString("pay_datetime"));
                    fragment.statuses.add(dataObject.getString("status"));
                }

                // The adapter takes its lists in the order mobiles, amounts, statuses, payDates,
                // which differs from the order they are filled and cleared above.
                fragment.adapter = new WithdrawAdapter(fragment.mobiles, fragment.amounts,fragment.statuses,fragment.payDates, fragment.getActivity());
                fragment.listView.setAdapter(fragment.adapter);
                fragment.listView.setEmptyView(fragment.rootView.findViewById(R.id.nodata));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
