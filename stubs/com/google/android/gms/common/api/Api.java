// Stand-in for Google Play services (common): Api, a named service for the client builder.
package com.google.android.gms.common.api;

public final class Api {
	public final String name;

	public Api(String name) {
		this.name = name;
	}

	public interface Client {
	}
}
