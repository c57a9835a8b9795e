/*
 * Holds a FieldRef to NetworkRequest's networkCapabilities field, bound once when the class loads.
 */
package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** NetworkRequest.networkCapabilities, hidden. */
public final class NetworkRequestRef {
    public static final FieldRef<NetworkCapabilities> networkCapabilities =
            FieldRef.bind(NetworkRequest.class, "networkCapabilities");

    private NetworkRequestRef() {
    }
}
