/*
 * Delivers server events to two audiences: remote callbacks keyed by caller token, and in-process
 * listeners. sendEvent stamps each event with a fresh event_id and hands delivery to sExecutor. It
 * queues one task for callbacks and, when any listener is registered, one task for listeners, so
 * the sending thread does not run the callbacks itself. A remote callback is removed on its own
 * when its binder dies. sendWarning builds a warning event only when event 1010 is subscribed in
 * the configuration service.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ServerEvents {

    /**
     * Delivery tasks for every event are handed to this executor, off the sender's thread.
     */
    private static final ExecutorService sExecutor = ServerExecutors.newFixedPool(4);

    private static int sIndex = 1;
    private static int sFlag;

    static {
        int i = sIndex + 63;
        sFlag = i % 128;
        if (i % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    private ServerEvents() {
    }

    /**
     * Keyed by caller token: a later addCallback with the same token replaces the stored callback.
     */
    private static final SparseArray<BinderEventCallback> sCallbacks = new SparseArray<>();
    /**
     * Guarded by its own lock. A listener added twice is held and notified twice, and each
     * removeListener drops one occurrence.
     */
    private static final List<ServerEventListener> sListeners = new ArrayList<>();

    public static void addListener(ServerEventListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (sListeners) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(ServerEventListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (sListeners) {
            sListeners.remove(listener);
        }
    }

    /**
     * The death link is made first, so if linking throws, the callback is never stored and the
     * error is only logged. A null callback also lands in the catch. When the binder dies, the
     * entry is removed by its token.
     */
    public static void addCallback(final int callerToken, BinderEventCallback callback) {
        try {
            IBinder binder = callback.asBinder();
            binder.linkToDeath(() -> unregisterCallback(callerToken), 0);
            synchronized (sCallbacks) {
                sCallbacks.put(callerToken, callback);
                ServerLog.info("server callback add -> " + callerToken + ", count = " + sCallbacks.size());
            }
        } catch (Exception e) {
            ServerLog.error("server callback linkToDeath: " + e + ": " + e.getMessage());
        }
        int i = sIndex + 103;
        sFlag = i % 128;
        if (i % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    private static void unregisterCallback(int callerToken) {
        synchronized (sCallbacks) {
            sCallbacks.remove(callerToken);
            ServerLog.info("server callback remove -> " + callerToken + ", count = " + sCallbacks.size());
        }
        sFlag = (sIndex + 97) % 128;
    }

    /**
     * extras may be null. event_id is created once per call, so callbacks and listeners see the
     * same id for this event.
     */
    public static void sendEvent(int eventCode, Bundle extras) {
        Bundle event = new Bundle();
        event.putString("event_id", EventIds.newEventId());
        sExecutor.execute(() -> notifyCallbacks(event, extras, eventCode));
        // Checked outside the lock; when no listener is registered, no listener task is queued at
        // all.
        if (!sListeners.isEmpty()) {
            int i = sIndex + 85;
            sFlag = i % 128;
            if (i % 2 != 0) {
                Object[] array = null;
                sExecutor.execute(() -> notifyListeners(event, extras, eventCode));
                int length = array.length;
            } else {
                sExecutor.execute(() -> notifyListeners(event, extras, eventCode));
            }
            sFlag = (sIndex + 33) % 128;
        }
    }

    /**
     * Each callback gets its own Bundle: event first, then extras, so a key in extras overrides
     * event_id. The first exception stops delivery of this event to the remaining callbacks.
     * Delivery holds the lock on sCallbacks, which registration and death removal take too.
     */
    private static void notifyCallbacks(Bundle event, Bundle extras, int eventCode) {
        int i = sIndex;
        sFlag = (i + 95) % 128;
        sFlag = (i + 109) % 128;
        int index = 0;
        synchronized (sCallbacks) {
            while (true) {
                try {
                    // size() is read again on each pass while the lock is held, so registrations
                    // and death removals wait until the loop ends.
                    if (!(index < sCallbacks.size())) {
                        return;
                    }
                    BinderEventCallback callback = sCallbacks.valueAt(index);
                    Bundle data = new Bundle();
                    data.putAll(event);
                    byte noExtras = extras != null ? (byte) 0 : (byte) 1;
                    if (noExtras == 0) {
                        data.putAll(extras);
                    }
                    callback.onReceivedEvent(eventCode, data);
                    sIndex = (sFlag + 5) % 128;
                    index++;
                } catch (Exception e) {
                    ServerLog.error("server remote callback error: " + eventCode + ", " + e.getMessage());
                    return;
                }
            }
        }
    }

    /**
     * Same copy-and-merge rule as notifyCallbacks. A throwing listener stops delivery to the
     * listeners after it. Delivery holds the lock on sListeners, so adds and removes from other
     * threads wait until it ends.
     */
    private static void notifyListeners(Bundle event, Bundle extras, int eventCode) {
        int i = sFlag + 79;
        sIndex = i % 128;
        int index = 0;
        synchronized (sListeners) {
            while (true) {
                try {
                    if (!(index < sListeners.size())) {
                        return;
                    }
                    // Listeners are visited in order of addition, by index, while the lock is
                    // held.
                    ServerEventListener listener = sListeners.get(index);
                    Bundle data = new Bundle();
                    data.putAll(event);
                    byte noExtras = extras != null ? (byte) 0 : (byte) 1;
                    if (noExtras != 1) {
                        data.putAll(extras);
                    }
                    listener.onEvent(eventCode, data);
                    sIndex = (sFlag + 25) % 128;
                    index++;
                } catch (Exception e) {
                    ServerLog.error("server local listener error: " + eventCode + ", " + e.getMessage());
                    return;
                }
            }
        }
    }

    /**
     * Returns early only when tag, message and throwable are all null or empty; any one of them is
     * enough to send. Example: sendWarning(null, null, ex) sends an empty warn_title and
     * warn_message along with ex's stack trace.
     */
    public static void sendWarning(String tag, String message, Throwable t) {
        if (TextUtils.isEmpty(tag)) {
            int i = sFlag + 117;
            sIndex = i % 128;
            if (i % 2 == 0) {
                int zero = 44 / 0;
            }
            if (TextUtils.isEmpty(message)) {
                if (t == null) {
                    return;
                }
            }
        }
        // Nothing is built or sent unless event 1010 is subscribed.
        if (ConfigurationManagerService.getDefault().isEventSubscribed(1010)) {
            Bundle data = new Bundle();
            // Records the thread that called sendWarning, captured before delivery moves to the
            // executor.
            Thread thread = Thread.currentThread();
            data.putString("warn_title", TextUtils.isEmpty(tag) ? "" : tag);
            if (!TextUtils.isEmpty(message)) {
                sFlag = (sIndex + 101) % 128;
            } else {
                message = "";
            }
            data.putString("warn_message", message);
            // A null throwable gives an empty stack_trace rather than leaving the key out.
            byte noThrowable = t == null ? (byte) 1 : 0;
            data.putString("stack_trace", noThrowable == 1 ? "" : Log.getStackTraceString(t));
            data.putString("thread_name", thread.getName());
            data.putString("thread_id", String.valueOf(thread.getId()));
            sendEvent(1010, data);
        }
    }
}
