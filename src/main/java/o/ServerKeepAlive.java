package o;

import android.content.Context;
import android.content.Intent;

import com.calvitia.sdk.server.ServerGuardService;

/** Keeps the server process started, through ServerGuardService, or lets it go. */
public final class ServerKeepAlive {
    private ServerKeepAlive() {
    }

    public static void setKeepAlive(boolean keep) {
        Context context = ServerProcess.getContext();
        Intent intent = new Intent(context, ServerGuardService.class);
        if (keep) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
