/*
 * Builds a domain-verification user state for a package and user, marking each of the package's
 * web hosts as selected. A single process-wide instance is created lazily. From Android S onward,
 * it looks the hosts up through PackageWebDomains, keeps one UUID per package-and-user key in
 * stateIds, and builds a DomainVerificationUserState reflectively from the id, package name, user
 * handle, a boolean flag and the host map. At several points, the branch taken depends on the
 * parity of the static counters, which each call advances. Throwables on the main path are logged,
 * and null is returned.
 */
package o;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.UserHandle;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DomainVerificationManagerService extends aidl.IDomainVerificationManager.Stub {
    private static int sCounterA;
    private static int sCounterB = 1;
    private static int sCounterC;
    private static int sCounterD = 95;
    private static DomainVerificationManagerService sInstance;
    /**
     * Maps keys of the form packageName_userId to a UUID, so repeated calls for the same package
     * and user reuse one id instead of generating a new one.
     */
    private final Map<String, UUID> stateIds;

    private DomainVerificationManagerService() {
        stateIds = new HashMap<>();
    }

    /**
     * The null check and the creation both happen under the class lock, so concurrent first calls
     * still produce a single instance.
     */
    public static DomainVerificationManagerService getDefault() {
        synchronized (DomainVerificationManagerService.class) {
            if (sInstance == null) {
                sInstance = new DomainVerificationManagerService();
            }
        }
        return sInstance;
    }

    @Override
    public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) {
        sCounterC = (sCounterD + 29) % 128;
        int counter = sCounterA;
        sCounterC = (sCounterD + 95) % 128;
        sCounterB = (counter + 91) % 128;
        try {
            boolean supported = false;
            // supported becomes true only on S or later and when sCounterC + 61 is odd; otherwise
            // the method skips to the final null return.
            if (PlatformVersion.isAtLeastS()) {
                int next = sCounterC + 61;
                sCounterD = next % 128;
                supported = next % 2 != 0;
            }
            if (!supported) {
                sCounterD = (sCounterC + 105) % 128;
            } else {
                sCounterA = (sCounterB + 5) % 128;
                int pick = sCounterC + 75;
                sCounterD = pick % 128;
                // The third argument to webHosts is chosen by the parity of pick; both branches
                // return the host set used for the map below.
                Set<String> hosts = pick % 2 != 0
                        ? PackageWebDomains.webHosts(packageName, false, true)
                        : PackageWebDomains.webHosts(packageName, false, false);
                if (hosts != null) {
                    // Every host that is returned gets the same state, DOMAIN_STATE_SELECTED. An empty
                    // set gives an empty map.
                    Map<String, Integer> hostStates = new ArrayMap<>();
                    Iterator<String> iterator = hosts.iterator();
                    while (iterator.hasNext()) {
                        sCounterC = (sCounterD + 69) % 128;
                        sCounterB = (sCounterA + 123) % 128;
                        String host = iterator.next();
                        sCounterD = (sCounterC + 35) % 128;
                        hostStates.put(host, DomainVerificationUserState.DOMAIN_STATE_SELECTED);
                        int current = sCounterA;
                        sCounterD = (sCounterC + 3) % 128;
                        sCounterB = (current + 25) % 128;
                    }
                    sCounterC = (sCounterD + 37) % 128;

                    // For package com.example.app and user 10, the key is com.example.app_10.
                    String key = packageName + "_" + userId;
                    int check = sCounterC + 11;
                    sCounterD = check % 128;
                    if (check % 2 == 0) {
                        // Always throws NullPointerException.
                        ((DomainVerificationManagerService) null).hashCode();
                    }
                    sCounterC = (sCounterD + 41) % 128;

                    // An existing id is reused as is. Without one, a random UUID is created and
                    // stored only when idStep is even; for example, sCounterD 15 gives idStep 64,
                    // so an id is made. An odd idStep leaves id null for the state built below.
                    UUID id = this.stateIds.get(key);
                    if (id != null) {
                        sCounterD = (sCounterC + 89) % 128;
                    } else {
                        int idStep = sCounterD + 49;
                        sCounterC = idStep % 128;
                        if (idStep % 2 == 0) {
                            sCounterA = (sCounterB + 91) % 128;
                            id = UUID.randomUUID();
                            int storeStep = sCounterD + 49;
                            sCounterC = storeStep % 128;
                            this.stateIds.put(key, id);
                            if (storeStep % 2 != 0) {
                                // Always throws NullPointerException.
                                int length = ((Object[]) null).length;
                            }
                        }
                    }

                    // Slots are filled in the order handed to the reflective constructor: id,
                    // package name, user handle, a boolean, then the host-state map.
                    Object[] args = new Object[5];
                    args[0] = id;
                    args[1] = packageName;
                    UserHandle user = UserHandles.of(userId);
                    int flagStep = sCounterD + 103;
                    sCounterC = flagStep % 128;
                    args[2] = user;
                    if (flagStep % 2 == 0) {
                        args[3] = Boolean.TRUE;
                    } else {
                        args[5] = Boolean.TRUE;
                    }
                    args[4] = hostStates;
                    DomainVerificationUserState state = (DomainVerificationUserState) Reflection.newInstance(
                            DomainVerificationUserState.class, args);
                    sCounterD = (sCounterC + 87) % 128;
                    sCounterD = (sCounterC + 7) % 128;
                    return state;
                }
            }
        } catch (Throwable e) {
            // After logging, control falls through to the shared null return.
            ServerLog.error(e);
        }
        int last = sCounterD + 99;
        sCounterC = last % 128;
        if (last % 2 != 0) {
            // Always throws NullPointerException.
            ((DomainVerificationManagerService) null).hashCode();
        }
        return null;
    }
}
