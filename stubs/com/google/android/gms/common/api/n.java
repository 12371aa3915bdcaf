// Stand-in for Google Play services (common): GoogleApiClient; connecting succeeds when the services package is installed.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.e;
import com.google.android.gms.games.internal.a.c;
import com.google.android.gms.games.internal.d;
import com.google.android.gms.games.internal.l;

import java.util.ArrayList;
import java.util.List;

public class n {
	private final Context context;
	private final List<q> callbacks;
	private final List<r> failureListeners;
	/** the Play Games client object that calls run against */
	public final d games = new d();
	private boolean connected;

	n(Context context, List<q> callbacks, List<r> failureListeners) {
		this.context = context;
		this.callbacks = new ArrayList<q>(callbacks);
		this.failureListeners = new ArrayList<r>(failureListeners);
	}

	/** connect */
	public void b() {
		int code = e.a(context);
		if (code != 0) {
			for (r listener : failureListeners) {
				listener.a(new ConnectionResult(code, null));
			}
			return;
		}
		connected = true;
		for (q callback : callbacks) {
			callback.a((Bundle) null);
		}
	}

	/** disconnect */
	public void c() {
		connected = false;
	}

	/** isConnected */
	public boolean d() {
		return connected;
	}

	/** execute a Play Games call */
	public void b(c call) {
		try {
			call.a(games);
		} catch (RemoteException ex) {
			l.a("GoogleApiClient", "call failed: " + ex);
		}
	}
}
