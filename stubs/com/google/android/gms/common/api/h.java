// Stand-in for Google Play services (common): Api.Client, the type of a service's client object.
package com.google.android.gms.common.api;

public interface h {
}
