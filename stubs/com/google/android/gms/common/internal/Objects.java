// Stand-in for Google Play services (common): Objects.toStringHelper, giving "Name{key=value, ...}".
package com.google.android.gms.common.internal;

public final class Objects {
	public static ToStringHelper toStringHelper(Object owner) {
		return new ToStringHelper(owner);
	}

	public static final class ToStringHelper {
		private final StringBuilder text;
		private boolean first = true;

		private ToStringHelper(Object owner) {
			text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
		}

		public ToStringHelper add(String name, Object value) {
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
}
