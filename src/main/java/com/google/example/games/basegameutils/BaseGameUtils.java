/*
 * Static Android helpers for Google Play services errors. showActivityResultError picks a dialog
 * for a sign-in response code, and resolveConnectionFailure either starts the result's own
 * resolution or shows an error. showAlert and makeSimpleDialog build the plain one-button dialogs
 * that the other two fall back to. Nothing is kept between calls.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Static helpers that turn sign-in and connection failures into dialogs.
 */
public class BaseGameUtils {
	/**
	 * Shows an error when signing in fails.
	 * 
	 * @param activity
	 *            The activity.
	 * @param requestCode
	 *            The request code from onActivityResult().
	 * @param actResp
	 *            The response code from onActivityResult().
	 * @param errorDescription
	 *            The error description.
	 */
	public static void showActivityResultError(Activity activity,
			int requestCode, int actResp, int errorDescription) {
		// No dialog can be built without an activity, so this only logs and returns.
		if (activity == null) {
			// Logged under the tag BaseGameUtils, while the fallback message further down uses
			// BaseGamesUtils, so a log filter has to match both.
			Log.e("BaseGameUtils", "*** No Activity. Can't show failure dialog!");
			return;
		}

		Dialog errorDialog;

		switch (actResp) {
		// Response codes 10002, 10003 and 10004 each map to a fixed message; any other code falls
		// through to the default.
		case 10002:
			// Each fixed message is read through Strings, so those ids must resolve to real
			// strings in the app's resources.
			errorDialog = makeSimpleDialog(activity, activity
					.getString(Strings.sign_in_failed));
			break;
		case 10003:
			errorDialog = makeSimpleDialog(activity, activity
					.getString(Strings.license_failed));
			break;
		case 10004:
			errorDialog = makeSimpleDialog(activity, activity
					.getString(Strings.app_misconfigured));
			break;
		default:
			// No meaningful Activity response code, so generate default Google
			// Play services dialog
			int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

			// Play services is asked for its own status rather than about actResp. requestCode is
			// attached so that a resolution started from this dialog reports back to the
			// activity's onActivityResult with that code. No cancel listener is set.
			errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode,
					activity, requestCode, null);
			if (errorDialog == null) {
				// get fallback dialog
				Log.e("BaseGamesUtils",
						"No standard error dialog available. Making fallback dialog.");
				// errorDescription is a string resource id; an id with no string makes getString
				// throw Resources.NotFoundException.
				errorDialog = makeSimpleDialog(activity, activity
						.getString(errorDescription));
			}
		}

		// errorDialog is non-null on every path here, since makeSimpleDialog always returns a created dialog.
		errorDialog.show();
	}

	/**
	 * Displays message via alert dialog.
	 * 
	 * @param activity
	 *            The activity.
	 * @param message
	 *            The message.
	 */
	public static void showAlert(Activity activity, String message) {
		(new AlertDialog.Builder(activity)).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create().show();
	}

	/**
	 * Resolves a connection failure.
	 * 
	 * @param activity
	 *            the Activity
	 * @param client
	 *            the client to reconnect if the resolution cannot be started
	 * @param result
	 *            the ConnectionResult from the callback
	 * @param requestCode
	 *            the request code to attach to the Intent
	 * @param fallbackErrorMessage
	 *            the message to show if cannot launch intent normally.
	 * @return {@code true} if a resolution was started; {@code false}
	 *         otherwise
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode,
			String fallbackErrorMessage) {
		boolean returnValue = false;
		// A resolution is started only when the result offers one; otherwise a dialog is shown and
		// false is returned.
		if (result.hasResolution()) {
			try {
				// On success, the outcome arrives later through the activity's onActivityResult
				// with requestCode.
				result.startResolutionForResult(activity, requestCode);
				returnValue = true;
				/*
				 * Try launching the PendingIntent. An exception will throw if
				 * the PendingIntent is canceled
				 */
			} catch (IntentSender.SendIntentException ex) {
				// The resolution could not be sent, so the client is used instead and returnValue
				// stays false.
				client.connect();
			}
		} else {
			/*
			 * There was no way to resolve the connection failure, show the
			 * default Google Play Services error dialog
			 */
			int errorCode = result.getErrorCode();
			// This overload takes no cancel listener; a null dialog means Play services has none
			// for this error code.
			Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity,
					requestCode);
			if (errorDialog != null) {
				// Whichever dialog is shown here, false is returned.
				errorDialog.show();
			} else {
				/*
				 * No default Google Play Services error, display a message to
				 * the user
				 */
				showAlert(activity, fallbackErrorMessage);
			}
		}
		// True only when the resolution was launched without throwing.
		return returnValue;
	}

	/**
	 * Builds and returns a simple dialog.
	 * 
	 * @param activity
	 *            The activity.
	 * @param message
	 *            The message to show.
	 * @return The dialog.
	 */
	public static Dialog makeSimpleDialog(Activity activity, String message) {
		// Unlike showAlert, this returns the dialog unshown, so the caller decides when
		// to show it.
		return (new AlertDialog.Builder(activity)).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create();
	}
}
