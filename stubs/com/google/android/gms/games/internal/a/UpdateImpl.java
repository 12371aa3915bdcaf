// Stand-in for Google Play services (games): the base of a Play Games call that GoogleApiClient runs.
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class UpdateImpl {
	public UpdateImpl(String id, GoogleApiClient client) {
	}

	/** runs the call against the service's client object */
	public abstract void run(Api.Client client) throws RemoteException;
}
