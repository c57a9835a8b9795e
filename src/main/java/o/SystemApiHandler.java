package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the given looper. A message with what == 1 calls SystemApi.access$3300 on the owner.
 * Other codes do nothing.
 */
class SystemApiHandler extends Handler {
    // Parity-tracking counters; the branch they guard is never taken.
    private static int counterA;
    private static int counterB = 1;
    final SystemApi owner;

    SystemApiHandler(SystemApi systemApi, Looper looper) {
        super(looper);
        this.owner = systemApi;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            counterA = (counterB + 25) % 128;
            SystemApi.access$3300(this.owner);
        }
        int i = counterA + 53;
        counterB = i % 128;
        if (i % 2 == 0) {
            ((SystemApiHandler) null).hashCode();
        }
    }
}
