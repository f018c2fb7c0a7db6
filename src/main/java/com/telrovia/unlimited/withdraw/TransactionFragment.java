/*
 * Fetches notifications for the current user and shows them in a list. onCreateView inflates the
 * layout, creates the preferences object, adds a view into the container found by adMobView, then
 * queues one POST to the notification path. TransactionRequest reads the session for its form
 * fields. TransactionResponseListener fills messages and dates and binds the adapter, while
 * TransactionErrorListener only shows a toast. The listeners write straight into the
 * package-private fields, which are the state shared by these classes.
 */
package com.telrovia.unlimited.withdraw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.telrovia.unlimited.Activity.SplashActivity;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NotificationAdapter;
import com.telrovia.unlimited.b.AppPreferences;

import java.util.ArrayList;

public final class TransactionFragment extends Fragment{

    /**
     * Assigned in onCreateView before the request is queued, because TransactionRequest.getParams
     * reads it when Volley builds the body.
     */
    AppPreferences session;
    private RequestQueue requestQueue;
    ListView listView;
    ArrayList<String >messages = new ArrayList<>();
    ArrayList<String >dates = new ArrayList<>();
    NotificationAdapter adapter;
    String status,message;
    View rootView;
    private View adMobContainer;

    /**
     * Required empty public constructor
     */
    public TransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_last_trantion, container, false);
        session = new AppPreferences(getActivity());

        adMobContainer = rootView.findViewById(R.id.adMobView);
        com.google.android.gms.ads.g adView = new com.google.android.gms.ads.g(getContext());
        adView.a(com.google.android.gms.ads.f.a);
        adView.a(session.getBanner1());
        RelativeLayout relativeLayout = (RelativeLayout) adMobContainer;
        relativeLayout.addView(adView);
        adView.a(new com.google.android.gms.ads.e().a());

        listView = (ListView) rootView.findViewById(R.id.lvWithdrawRequest);
        // The queue field lives as long as the fragment instance, so a rebuilt view reuses it.
        // Every onCreateView call still queues a fresh request.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        // All request goes through here...
        TransactionRequest transactionRequest = new TransactionRequest(this, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.notificationPath,
                new TransactionResponseListener(this), new TransactionErrorListener(this));
        int socketTimeout = 20000;
        // A 20000 ms timeout with 0 retries: a reply slower than 20 seconds goes straight to the
        // error listener with no second attempt.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        transactionRequest.setRetryPolicy(policy);
        requestQueue.add(transactionRequest);
        return rootView;
    }
}
