// Stand-in for Google Play services (common): Objects.toStringHelper, giving "Name{key=value, ...}".
package com.google.android.gms.common.internal;

public final class bf {
	private final StringBuilder text;
	private boolean first = true;

	private bf(Object owner) {
		text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
	}

	/** toStringHelper */
	public static bf a(Object owner) {
		return new bf(owner);
	}

	/** add */
	public bf a(String name, Object value) {
		if (!first) {
			text.append(", ");
		}
		first = false;
		text.append(name).append('=').append(value);
		return this;
	}

	@Override
	public String toString() {
		return text.toString() + '}';
	}
}
