/*
 * Parses the message list: on status "1" it refills four parallel lists from the data array, binds
 * a new ChatAdapter and scrolls to the last row; otherwise it shows a failure toast. Every path
 * closes the dialog.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.ChatAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MessageListResponseListener implements Response.Listener<String> {

    private CommunicationActivity activity;

    MessageListResponseListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Strip a UTF-8 byte order mark that was read as Latin-1 text
            JSONObject jsonObject = new JSONObject(userDump.replace("\u00ef\u00bb\u00bf", ""));
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            if (activity.status.equals("1")) {
                // A status "1" reply without a data array throws and only the dialog is closed.
                JSONArray dataArray = jsonObject.getJSONArray("data");
                // Clearing first makes each successful load replace, not add to, the shown
                // messages.
                activity.messageIds.clear();
                activity.senderNames.clear();
                activity.messageDates.clear();
                activity.messageBodies.clear();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    // Keys map by position, not by list name: msg, datetime, user and admin go to
                    // messageIds, senderNames, messageDates and messageBodies.
                    activity.messageIds.add(dataObject.getString("msg"));
                    activity.senderNames.add(dataObject.getString("datetime"));
                    activity.messageDates.add(dataObject.getString("user"));
                    activity.messageBodies.add(dataObject.getString("admin"));
                }

                activity.chatAdapter = new ChatAdapter(activity, activity.messageIds,
                        activity.senderNames, activity.messageDates, activity.messageBodies);
                activity.chatAdapter.notifyDataSetChanged();

                activity.messageList.setAdapter(activity.chatAdapter);
                activity.messageList.setEmptyView(activity.findViewById(R.id.nodata));
                // Selecting the count minus one shows the last row, e.g. 12 messages select index
                // 11.
                activity.messageList.setSelection(activity.chatAdapter.getCount() - 1);

            } else {

                Toast.makeText(activity.getApplicationContext(), "Message Not Send",
                        Toast.LENGTH_SHORT).show();

                // Only messageIds gets this entry; the other lists and the adapter are not
                // changed.
                activity.messageIds.add("No Message");

            }

            activity.progressDialog.dismiss();

        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();

        }
    }

}
