/*
 * Fetches the user's withdraw history and shows it in a list. onCreateView inflates the layout,
 * creates the preferences object, adds a view into the container found by adMobView, then queues
 * one POST to the withdraw-history path. WithdrawRequest reads the session for its form fields.
 * WithdrawResponseListener fills four parallel lists and binds the adapter, while
 * WithdrawErrorListener only shows a toast. These listeners share state with the fragment through
 * its package-private fields.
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
import com.telrovia.unlimited.a.WithdrawAdapter;
import com.telrovia.unlimited.b.AppPreferences;

import java.util.ArrayList;

public final class WithdrawFragment extends Fragment {


    /**
     * Assigned before the request is queued, because WithdrawRequest.getParams reads it when
     * Volley builds the body.
     */
    AppPreferences session;
    /**
     * Becomes true once a status "1" reply arrives, before its withdraw array is parsed.
     */
    boolean hasData;
    private RequestQueue requestQueue;
    ListView listView;
    View rootView;
    ArrayList<String >mobiles = new ArrayList<>();
    ArrayList<String >amounts = new ArrayList<>();
    ArrayList<String >statuses = new ArrayList<>();
    ArrayList<String >payDates = new ArrayList<>();
    WithdrawAdapter adapter;
    String status,message;
    private View adMobContainer;

    /**
     * Required empty public constructor
     */
    public WithdrawFragment() {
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
        // Created on the first onCreateView and kept for later views of the same instance. A new
        // request is queued each time.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        // All request goes through here...
        WithdrawRequest transactionRequest = new WithdrawRequest(this, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.withdrawHistoryPath,
                new WithdrawResponseListener(this), new WithdrawErrorListener(this));
        int socketTimeout = 20000;
        // A 20000 ms timeout and 0 retries, so one slow or failed attempt reaches the error
        // listener directly.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        transactionRequest.setRetryPolicy(policy);
        requestQueue.add(transactionRequest);
        return rootView;
    }
}
