/*
 * Closes the dialog whose button was pressed; the button index is not used.
 */
package com.alridor.indianrailway.fair.request;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
	}
}
