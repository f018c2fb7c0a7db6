/*
 * Opens LegNetworkActivity from the dashboard on click; the dashboard is not finished, so it stays
 * below the new screen.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

final class OpenLegNetworkClickListener implements View.OnClickListener {

    private DashboardActivity activity;

    OpenLegNetworkClickListener(DashboardActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        Intent legNetwork = new Intent(activity, LegNetworkActivity.class);
        activity.startActivity(legNetwork);
    }
}
