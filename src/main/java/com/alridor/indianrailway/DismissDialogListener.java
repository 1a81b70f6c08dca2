package com.alridor.indianrailway;

import android.content.DialogInterface;

/**
 * Click handler that dismisses the dialog its button belongs to, whichever button was pressed.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
