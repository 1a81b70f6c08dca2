/*
 * Volley callback for the PNR request. It decodes the JSON body and, when response_code is 200,
 * turns it into PNR models through TrainUtils.parsePnrStatus. A non-empty list is shown on
 * MainActivity and passed to SavePNRService in an intent; otherwise the busy alert is raised. The
 * progress dialog is dismissed whatever the outcome.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.alridor.indianrailway.service.SavePNRService;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses a PNR status, shows it and saves the PNR through SavePNRService; any other code, or a
 * PNR that can't be parsed, shows the busy alert.
 */
final class PnrResponseListener implements Response.Listener<String> {

    final Context context;
    final ProgressDialog progressDialog;

    PnrResponseListener(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            // A non-200 code becomes an empty list, so it takes the same alert branch as a status
            // that parsed to nothing.
            ArrayList pnrStatus = rootObject.getString("response_code").equalsIgnoreCase("200")
                    ? TrainUtils.parsePnrStatus(rootObject) : new ArrayList();
            if (pnrStatus.isEmpty()) {
                TrainUtils.showAlertDialog(context, context.getString(R.string.indian_railway_server_is_busy), context.getString(R.string.please_try_after_some_time_appololies));
            } else {
                ((MainActivity) context).showPnrStatus(pnrStatus);
                Intent intent = new Intent(context, SavePNRService.class);
                intent.putParcelableArrayListExtra("INTENTSERVICESTARTSAVEPNR", pnrStatus);
                context.startService(intent);
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
        progressDialog.dismiss();
    }
}
