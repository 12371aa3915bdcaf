// Stand-in for Google Play services (ads): AdSize; only the one size the launcher uses.
package com.google.android.gms.ads;

public final class AdSize {
	public static final int FULL_WIDTH = -1;
	public static final int AUTO_HEIGHT = -2;
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

	public final int width;
	public final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
