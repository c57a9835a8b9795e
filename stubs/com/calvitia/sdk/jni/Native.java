package com.calvitia.sdk.jni;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's native library (libcalvitia), which is not part of this server and
 * cannot be had here. The native code tells the hooks in the host which uid a virtual process
 * runs as and redirects file paths of virtual apps. This stand-in does that work in Java:
 * it keeps the pid to uid table, and maps a path through the redirects put into it (none by
 * default, so a path comes back unchanged).
 */
public final class Native {
    private static final ConcurrentHashMap<Integer, Integer> UIDS = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> REDIRECTS = new ConcurrentHashMap<>();

    private Native() {
    }

    /** Sets the uid the process pid runs as; a uid of -1 clears the entry. */
    public static void setPidSelfUid(int pid, int uid) {
        if (uid == -1) {
            UIDS.remove(pid);
        } else {
            UIDS.put(pid, uid);
        }
    }

    /** The uid set for pid, or -1. */
    public static int getPidSelfUid(int pid) {
        Integer uid = UIDS.get(pid);
        return uid == null ? -1 : uid;
    }

    /** Redirects paths under from to the same paths under to. */
    public static void redirect(String from, String to) {
        REDIRECTS.put(from, to);
    }

    /** Maps a path through the longest matching redirect. */
    public static String onTransact(String path) {
        if (path == null) {
            return null;
        }
        String best = null;
        for (String from : REDIRECTS.keySet()) {
            if ((path.equals(from) || path.startsWith(from.endsWith("/") ? from : from + "/"))
                    && (best == null || from.length() > best.length())) {
                best = from;
            }
        }
        return best == null ? path : REDIRECTS.get(best) + path.substring(best.length());
    }
}
