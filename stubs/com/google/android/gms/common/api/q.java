// Stand-in for Google Play services (common): GoogleApiClient.ConnectionCallbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface q {
	/** onConnected */
	void a(Bundle connectionHint);

	/** onConnectionSuspended */
	void a(int cause);
}
