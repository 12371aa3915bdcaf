// Stand-in for Google Play services (common): GoogleApiClient and its Builder; connecting succeeds when the services package is installed.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.GamesLog;
import com.google.android.gms.games.internal.a.UpdateImpl;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	private final Context context;
	private final List<ConnectionCallbacks> callbacks;
	private final List<OnConnectionFailedListener> failureListeners;
	/** the Play Games client object that calls run against */
	public final GamesClientImpl games = new GamesClientImpl();
	private boolean connected;

	GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failureListeners) {
		this.context = context;
		this.callbacks = new ArrayList<ConnectionCallbacks>(callbacks);
		this.failureListeners = new ArrayList<OnConnectionFailedListener>(failureListeners);
	}

	/**
	 * Connects synchronously: the callbacks run before connect returns, with a null hint, unlike
	 * Play services, which connects in the background and calls back later.
	 */
	public void connect() {
		int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		if (code != 0) {
			for (OnConnectionFailedListener listener : failureListeners) {
				// A failure never carries a resolution, so hasResolution is always false and
				// sign-in or other user-fixable errors cannot be resolved through this stub.
				listener.onConnectionFailed(new ConnectionResult(code, null));
			}
			return;
		}
		connected = true;
		for (ConnectionCallbacks callback : callbacks) {
			callback.onConnected(null);
		}
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	/** runs a Play Games call */
	public void execute(UpdateImpl call) {
		try {
			call.run(games);
		} catch (RemoteException ex) {
			GamesLog.e("GoogleApiClient", "call failed: " + ex);
		}
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final Context context;
		private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
		private final List<OnConnectionFailedListener> failureListeners = new ArrayList<OnConnectionFailedListener>();
		public final List<Object> apisAndScopes = new ArrayList<Object>();

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
			callbacks.add(callback);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			failureListeners.add(listener);
			return this;
		}

		public Builder addApi(Api api) {
			apisAndScopes.add(api);
			return this;
		}

		public Builder addScope(Scope scope) {
			apisAndScopes.add(scope);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(context, callbacks, failureListeners);
		}
	}
}
