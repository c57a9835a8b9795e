package o;

import android.os.Bundle;

/** An in-process listener for the server's events, as ServerEvents delivers them. */
public interface ServerEventListener {
    void onEvent(int event, Bundle data);
}
