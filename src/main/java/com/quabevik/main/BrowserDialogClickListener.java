/*
 * Handles the browser dialog's buttons: the positive button opens the current URL in another app
 * through an ACTION_VIEW intent, and the negative button does nothing more.
 */
package com.quabevik.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class BrowserDialogClickListener implements DialogInterface.OnClickListener {
	
	private QuabevikBrowser browser;
	
	BrowserDialogClickListener(QuabevikBrowser brow) {
		
		browser = brow;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			try {
				
				Uri uri = Uri.parse(browser.currentUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				browser.startActivity(intent);
			} catch (Exception e) {
				
				// If parsing the URL or starting the intent fails, for example when no app handles
				// it, the error is dropped.
				e.getMessage();
			}
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			
			break;
		}
	}

}
