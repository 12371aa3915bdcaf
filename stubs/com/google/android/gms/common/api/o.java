// Stand-in for Google Play services (common): GoogleApiClient.Builder.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class o {
	private final Context context;
	private final List<q> callbacks = new ArrayList<q>();
	private final List<r> failureListeners = new ArrayList<r>();
	public final List<Object> apisAndScopes = new ArrayList<Object>();

	public o(Context context) {
		this.context = context;
	}

	/** addConnectionCallbacks */
	public o a(q callback) {
		callbacks.add(callback);
		return this;
	}

	/** addOnConnectionFailedListener */
	public o a(r listener) {
		failureListeners.add(listener);
		return this;
	}

	/** addApi */
	public o a(a api) {
		apisAndScopes.add(api);
		return this;
	}

	/** addScope */
	public o a(Scope scope) {
		apisAndScopes.add(scope);
		return this;
	}

	/** build */
	public n b() {
		return new n(context, callbacks, failureListeners);
	}
}
