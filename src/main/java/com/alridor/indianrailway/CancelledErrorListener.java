package com.alridor.indianrailway;

import android.app.ProgressDialog;

/**
 * On a network or timeout error, only hides the progress dialog; nothing is shown to the user.
 */
final class CancelledErrorListener implements com.a.b.u {

    final ProgressDialog progressDialog;

    CancelledErrorListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(com.a.b.aa error) {

        progressDialog.dismiss();
    }
}
