/*
 * Holds a reflective handle for calling setSingleUid on a NetworkCapabilities.
 */
package o;

import android.net.NetworkCapabilities;

/** NetworkCapabilities.setSingleUid(int), hidden. */
public final class NetworkCapabilitiesRef {
    /**
     * Null when the running SDK lacks setSingleUid(int).
     */
    public static final MethodRef<NetworkCapabilities> setSingleUid =
            MethodRef.bind(NetworkCapabilities.class, "setSingleUid", int.class);

    private NetworkCapabilitiesRef() {
    }
}
