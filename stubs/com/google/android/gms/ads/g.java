// Stand-in for Google Play services (ads): AdSize; only the one size the launcher uses.
package com.google.android.gms.ads;

public final class g {
	public static final g g = new g(320, 50);
	public final int width;
	public final int height;

	g(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
