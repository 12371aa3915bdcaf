// Stand-in for Google Play services (games): the base of a Play Games call that GoogleApiClient runs.
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.n;

public abstract class c {
	public c(String id, n client) {
	}

	/** runs the call against the service's client object */
	public abstract void a(h client) throws RemoteException;
}
