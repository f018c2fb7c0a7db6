/*
 * Parses the notification reply. Only when status is "1" does it refill the two lists and bind a
 * new adapter to the fragment's list view. Status and message are copied to the fragment whatever
 * their value. Any JSONException is printed, and no new adapter is set.
 */
package com.telrovia.unlimited.withdraw;

import com.android.volley.Response;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NotificationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TransactionResponseListener implements Response.Listener<String> {

    private TransactionFragment fragment;
    TransactionResponseListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String sResponse) {
        try {
            // Strip a UTF-8 byte order mark that was decoded as Latin-1
            JSONObject jsonObject = new JSONObject(sResponse.replace("\u00ef\u00bb\u00bf",""));
            fragment.status = jsonObject.getString("status");
            fragment.message = jsonObject.getString("message");
            // The data array is read before the status check, so a reply without it throws and
            // skips everything below, even when status is not "1".
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (fragment.status.equals("1")) {
                // A view built again asks again: the reply replaces what the lists held.
                fragment.messages.clear();
                fragment.dates.clear();
                // Index i of messages and dates belongs to the same item: a three-element data
                // array gives three entries in each list, in array order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject spinObject = jsonArray.getJSONObject(i);
                    fragment.messages.add(spinObject.getString("msg"));
                    fragment.dates.add(spinObject.getString("date"));
                }

                fragment.adapter = new NotificationAdapter(fragment.messages, fragment.dates, fragment.getActivity());
                fragment.listView.setAdapter(fragment.adapter);
                fragment.listView.setEmptyView(fragment.rootView.findViewById(R.id.nodata));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
