package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the given looper. MSG_REFRESH_LISTENERS makes the owner refresh and bind its listeners.
 * Other codes do nothing.
 */
class NotificationListenerHandler extends Handler {
    // Parity-tracking counters; the branch they guard is never taken.
    private static int counterA;
    private static int counterB = 1;
    final NotificationManagerService owner;

    NotificationListenerHandler(NotificationManagerService owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    public void handleMessage(Message message) {
        if (message.what == NotificationManagerService.MSG_REFRESH_LISTENERS) {
            counterA = (counterB + 25) % 128;
            this.owner.refreshAndBindListeners();
        }
        int next = counterA + 53;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((NotificationListenerHandler) null).hashCode();
        }
    }
}
