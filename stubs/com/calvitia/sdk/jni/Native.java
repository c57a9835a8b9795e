package com.calvitia.sdk.jni;

import android.util.SparseIntArray;

/**
 * Stand-in for the SDK's native library (libcalvitia), which cannot be had here. The real library
 * hooks libc inside each app process; this one does that work in Java where it can: it keeps the
 * uid each stub pid reports for itself, and leaves paths as they are (no IO redirection without the library).
 */
public final class Native {
    private static final SparseIntArray selfUids = new SparseIntArray();

    private Native() {
    }

    /** The uid a process should report for itself; -1 forgets the pid. */
    public static void setPidSelfUid(int pid, int uid) {
        synchronized (selfUids) {
            if (uid == -1) {
                selfUids.delete(pid);
            } else {
                selfUids.put(pid, uid);
            }
        }
    }

    public static int getPidSelfUid(int pid) {
        synchronized (selfUids) {
            return selfUids.get(pid, -1);
        }
    }

    /** The path the native IO redirection would give; with no library here, the path itself. */
    public static String onTransact(String path) {
        return path;
    }
}
