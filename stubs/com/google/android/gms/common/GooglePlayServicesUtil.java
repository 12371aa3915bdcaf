// Stand-in for Google Play services (common): GooglePlayServicesUtil, availability from the package manager.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {
	/** 0 success, 1 service missing */
	public static int isGooglePlayServicesAvailable(Context context) {
		// Only whether the package is installed is checked, so 2 and 3 never come back, unlike the
		// real check, which also looks at version and enabled state.
		try {
			context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return 0;
		} catch (PackageManager.NameNotFoundException ex) {
			return 1;
		}
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return getErrorDialog(errorCode, activity, requestCode, null);
	}

	/** only for the user-resolvable codes 1 missing, 2 update required, 3 disabled */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode,
			DialogInterface.OnCancelListener cancelListener) {
		String message;
		switch (errorCode) {
		case 1: message = "Google Play services is missing."; break;
		case 2: message = "Google Play services needs an update."; break;
		case 3: message = "Google Play services is disabled."; break;
		default: return null;
		}
		return new AlertDialog.Builder(activity).setMessage(message)
				.setOnCancelListener(cancelListener).create();
	}
}
