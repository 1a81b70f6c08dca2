/*
 * Turns the body of a successful lookup into a list of fare models and sends it back through the
 * service's reply messenger, which FairDataThread took from the request's "handlerpass" extra. The
 * list travels in a Bundle under the key "tainbetweenstation", next to a fixed "hello" entry.
 */
package com.alridor.indianrailway.fair.view;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.android.volley.Response;
import com.alridor.indianrailway.fair.model.FairModel;
import com.alridor.indianrailway.fair.request.FairParser;

import java.util.ArrayList;

class FairResponseListener implements Response.Listener<String> {
    private final ServiceFoundBetweenStation service;

    FairResponseListener(ServiceFoundBetweenStation service) {
        this.service = service;
    }

    @Override
    public void onResponse(String response) {
        handleTrainList(response);
    }

    public void handleTrainList(String response) {
        try {
            ArrayList<FairModel> fairModels = FairParser.parseTrainList(response);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("hello", "SayHello");
            bundle.putParcelableArrayList("tainbetweenstation", fairModels);
            message.setData(bundle);
            // A failed send is caught here, so the log line below still runs.
            try {
                this.service.replyMessenger.send(message);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
            // An empty list makes get(0) throw after the message has gone, and the outer catch
            // logs it. A parse failure skips the send altogether.
            Log.e("TAG", "onResponse:trainName" + fairModels.get(0).getTrainName());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("EXCEPTION", "onResponse:" + e.getMessage());
        }
    }
}
