// Stand-in for Google Play services (common): Api, a named service for the client builder.
package com.google.android.gms.common.api;

public final class a {
	public final String name;

	public a(String name) {
		this.name = name;
	}
}
