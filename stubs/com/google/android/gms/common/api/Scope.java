// Stand-in for Google Play services (common): Scope, an OAuth scope for the client builder.
package com.google.android.gms.common.api;

public final class Scope {
	public final String uri;

	public Scope(String uri) {
		// Null or empty uri is accepted here; Play services rejects it.
		this.uri = uri;
	}
}
