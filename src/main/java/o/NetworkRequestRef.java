package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** NetworkRequest.networkCapabilities, hidden. */
public final class NetworkRequestRef {
    public static final OutputStreamWriter<NetworkCapabilities> networkCapabilities =
            OutputStreamWriter.bind(NetworkRequest.class, "networkCapabilities");

    private NetworkRequestRef() {
    }
}
