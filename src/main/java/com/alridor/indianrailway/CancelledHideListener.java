package com.alridor.indianrailway;

import android.content.DialogInterface;

/**
 * Click handler for the progress dialog's Hide button. It closes the dialog but leaves the request
 * running.
 */
final class CancelledHideListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
