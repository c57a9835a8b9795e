/*
 * Keeps a registry of broadcast receivers registered at run time, keyed by each receiver's binder,
 * and delivers broadcasts to those receivers and to statically declared ones. registerReceiver
 * stores a ReceiverFilter in both the receivers map and the intent resolver, then links a death
 * recipient, so a receiver whose process dies is removed through removeReceiver, the same path
 * unregisterReceiver takes. sendBroadcast queues the intent on an executor. The worker collects
 * static matches from the package service and dynamic matches from the resolver, and starts the
 * process of any static receiver that is not running yet. It then sends one proxy broadcast to
 * each distinct target package.
 */
package o;

import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BroadcastDispatcher {
    private static int stateA = 1;
    private static int stateB = 0;
    private static int phaseA = 1;
    private static int phaseB = 0;
    private final ExecutorService executor;
    /**
     * Maps each registered binder to its single filter; since registerReceiver returns early for a
     * known binder, registering the same receiver again with another filter keeps the first
     * filter.
     */
    private final Map<IBinder, ReceiverFilter> receivers;
    /**
     * Keeps the exact recipient object that was linked, because unlinkToDeath needs that same
     * instance. It is read and written only while synchronized on receivers.
     */
    private final Map<IBinder, IBinder.DeathRecipient> deathRecipients;
    /**
     * Holds the same ReceiverFilter objects as the receivers map; registration and removal update
     * both under the receivers lock, and queryReceivers reads from it.
     */
    private final IntentResolver<ReceiverFilter, ResolveInfo> receiverResolver;

    public BroadcastDispatcher() {
        // Broadcasts run on this pool, not on the caller's thread; see sendBroadcast.
        this.executor = ServerExecutors.newFixedPool(2);
        this.receivers = new HashMap();
        this.deathRecipients = new HashMap();
        // The filters stored here are ReceiverFilter instances. Each match becomes a ResolveInfo
        // that carries only the package and process names.
        this.receiverResolver = new IntentResolver() {

            @Override // o.IntentResolver
            protected IntentFilter[] newArray(int size) {
                int next = phaseB + 43;
                phaseA = next % 128;
                boolean even = next % 2 == 0;
                IntentFilter[] filters = newFilterArray(size);
                if (even) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return filters;
            }

            @Override // o.IntentResolver
            protected boolean isPackageForFilter(String packageName, IntentFilter intentFilter) {
                phaseB = (phaseA + 39) % 128;
                // A filter belongs to a package only when the package name it was registered with
                // is equal to the given name.
                boolean matches = matches(packageName, (ReceiverFilter) intentFilter);
                int next = phaseA + 73;
                phaseB = next % 128;
                boolean odd = next % 2 != 0;
                if (odd) {
                    try {
                        Object[] array = null;
                        int length = array.length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return matches;
            }

            @Override // o.IntentResolver
            protected Object newResult(IntentFilter intentFilter, int match, int userId) {
                phaseA = (phaseB + 117) % 128;
                // The match quality and user id are passed along but createResolveInfo does not
                // use them, so every result looks alike apart from its names.
                ResolveInfo resolveInfo = createResolveInfo((ReceiverFilter) intentFilter, match, userId);
                phaseA = (phaseB + 93) % 128;
                return resolveInfo;
            }

            // Uses String.equals on the given name, so a null packageName throws
            // NullPointerException; stored filters always have a non-empty package name because
            // registerReceiver rejects empty ones.
            protected boolean matches(String packageName, ReceiverFilter filter) {
                phaseB = (phaseA + 21) % 128;
                boolean equals = packageName.equals(filter.packageName);
                int next = phaseA + 69;
                phaseB = next % 128;
                boolean odd = false;
                if (next % 2 != 0) {
                    odd = true;
                }
                if (odd) {
                    try {
                        Object[] array = null;
                        int length = array.length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return equals;
            }

            // Allocates the typed array behind newArray, so arrays the resolver builds hold
            // ReceiverFilter elements.
            protected ReceiverFilter[] newFilterArray(int size) {
                int current = phaseA;
                phaseB = (current + 123) % 128;
                ReceiverFilter[] filters = new ReceiverFilter[size];
                int next = current + 37;
                phaseB = next % 128;
                if (!(next % 2 != 0)) {
                    return filters;
                }
                int trap = 57 / 0;
                return filters;
            }

            @Override // o.IntentResolver
            protected void sortResults(List results) {
                int next = phaseB + 45;
                phaseA = next % 128;
                if ((next % 2 == 0 ? ')' : 'L') != ')') {
                    // Sorts the list in place with the resolver's RESULT_ORDER comparator.
                    Collections.sort(results, RESULT_ORDER);
                } else {
                    Collections.sort(results, RESULT_ORDER);
                    try {
                        Object[] array = null;
                        int length = array.length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                phaseB = (phaseA + 87) % 128;
            }

            // Sets only the package and process names, which are all that dispatchToReceivers
            // reads from a dynamic match; other ActivityInfo fields keep their defaults.
            protected ResolveInfo createResolveInfo(ReceiverFilter filter, int match, int userId) {
                ResolveInfo resolveInfo = new ResolveInfo();
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.packageName = filter.packageName;
                activityInfo.processName = filter.processName;
                resolveInfo.activityInfo = activityInfo;
                phaseA = (phaseB + 27) % 128;
                return resolveInfo;
            }
        };
    }

    /**
     * Returns without logging when the receiver or filter is null or either name is null or empty.
     * Other exceptions are logged and swallowed, so the caller gets no sign of failure.
     */
    void registerReceiver(String packageName, String processName, IIntentReceiver receiver, IntentFilter intentFilter) {
        try {
            if (receiver != null && intentFilter != null && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(processName)) {
                // The binder from asBinder is the key, so unregisterReceiver finds the entry only
                // when it is given a receiver whose asBinder returns an equal object.
                IBinder binder = receiver.asBinder();
                synchronized (this.receivers) {
                    if (this.receivers.containsKey(binder)) {
                        return;
                    }
                    ReceiverFilter filter = new ReceiverFilter(packageName, processName, intentFilter);
                    this.receivers.put(binder, filter);
                    this.receiverResolver.addFilter(filter);
                    ServerLog.info("add dynamic receiver count = " + this.receivers.size() + " -> " + binder + ", " + filter);
                    // Linking happens inside the same lock, so an unregistration cannot come
                    // between and leave the recipient linked. If the binder's process is already
                    // dead, linkToDeath throws; the error is only logged and the entry stays
                    // registered.
                    linkDeathRecipient(binder);
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }
    }

    /**
     * Stores the recipient before linking so unlinkDeathRecipient can find it. If linkToDeath
     * throws, the stored recipient stays in the map until the binder is removed, and the later
     * unlink failure is only logged.
     */
    private void linkDeathRecipient(IBinder binder) {
        int next = stateA + 71;
        stateB = next % 128;
        boolean odd = next % 2 != 0;
        try {
            if (odd) {
                IBinder.DeathRecipient recipient = new IBinder.DeathRecipient() {
                    @Override
                    public final void binderDied() {
                        // Called on a binder thread when the receiver's process dies; the captured
                        // binder is the map key, so the entry is removed exactly as on
                        // unregistration.
                        onBinderDied(binder);
                    }
                };
                this.deathRecipients.put(binder, recipient);
                binder.linkToDeath(recipient, 1);
            } else {
                IBinder.DeathRecipient recipient = new IBinder.DeathRecipient() {
                    @Override
                    public final void binderDied() {
                        onBinderDied(binder);
                    }
                };
                this.deathRecipients.put(binder, recipient);
                binder.linkToDeath(recipient, 0);
            }
        } catch (Throwable e) {
            ServerLog.warn("linkToDeath " + e.getMessage());
        }
        stateB = (stateA + 75) % 128;
    }

    private void onBinderDied(IBinder binder) {
        stateA = (stateB + 107) % 128;
        removeReceiver(binder);
        stateB = (stateA + 21) % 128;
    }

    /**
     * Callers must hold the receivers lock, as removeReceiver does. Taking the entry out of the
     * map first means a second call for the same binder finds nothing and does not unlink again.
     */
    private void unlinkDeathRecipient(IBinder binder) {
        try {
            IBinder.DeathRecipient recipient = this.deathRecipients.remove(binder);
            if ((recipient != null ? 'P' : 'Z') == 'P') {
                // Any throwable from unlinking is caught below and logged, so removeReceiver still
                // goes on to remove the map entry and the filter.
                binder.unlinkToDeath(recipient, 0);
                stateB = (stateA + 37) % 128;
            }
        } catch (Throwable e) {
            ServerLog.warn("unlinkToDeath " + e.getMessage());
        }
        stateA = (stateB + 39) % 128;
    }

    void unregisterReceiver(IIntentReceiver receiver) {
        int next = stateB + 31;
        stateA = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            try {
                int trap = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A null receiver is ignored. An unknown receiver reaches removeReceiver and leaves the
        // registry unchanged.
        if (receiver == null) {
            return;
        }
        removeReceiver(receiver.asBinder());
        stateA = (stateB + 107) % 128;
    }

    private void removeReceiver(IBinder binder) {
        // Unlinks first, under the same lock as the removal, so a death notice cannot arrive for
        // an entry that is being removed. Removing an unknown binder changes nothing.
        try {
            synchronized (this.receivers) {
                unlinkDeathRecipient(binder);
                ReceiverFilter removed = this.receivers.remove(binder);
                if (removed != null) {
                    this.receiverResolver.removeFilter(removed);
                    ServerLog.info("remove dynamic receiver count = " + this.receivers.size() + " -> " + binder + ", " + removed);
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }
    }

    /**
     * Returns as soon as the task is queued. Delivery and its failures happen on a pool thread,
     * where dispatchToReceivers logs exceptions instead of passing them back.
     */
    public void sendBroadcast(final Intent intent) {
        int next = stateB + 83;
        stateA = next % 128;
        if (next % 2 == 0) {
            this.executor.submit(new Runnable() {
                public final void run() {
                    sendBroadcastInternal(intent);
                }
            });
            Object[] array = null;
            try {
                int length = array.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.executor.submit(new Runnable() {
                public final void run() {
                    sendBroadcastInternal(intent);
                }
            });
        }
    }

    private void sendBroadcastInternal(Intent intent) {
        int next = stateA + 37;
        stateB = next % 128;
        boolean odd = next % 2 != 0;
        dispatchToReceivers(intent);
        if (odd) {
            try {
                ((BroadcastDispatcher) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int second = stateA + 7;
        stateB = second % 128;
        if ((second % 2 != 0 ? 'O' : 'Y') != 'Y') {
            try {
                ((BroadcastDispatcher) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Resolves the MIME type through the server context's content resolver so filters with data
     * types can match. It then queries only the dynamic filters, for user 0; each result carries
     * just a package and a process name.
     */
    public List<ResolveInfo> queryReceivers(Intent intent, int flags) {
        String resolvedType = intent.resolveTypeIfNeeded(ServerProcess.getContext().getContentResolver());
        boolean defaultOnly = false;
        if ((flags & PackageManager.MATCH_DEFAULT_ONLY) != 0) {
            int current = stateB;
            int next = current + 115;
            stateA = next % 128;
            if (!(next % 2 == 0)) {
                defaultOnly = true;
            }
            stateA = (current + 71) % 128;
        }
        return this.receiverResolver.queryIntent(intent, resolvedType, defaultOnly, 0);
    }

    // Starts the processes of static receivers that are not running yet, then forwards the
    // broadcast to every package that resolved a receiver.
    private void dispatchToReceivers(Intent intent) {
        try {
            ArrayList matches = new ArrayList();
            // Static receivers come from the package service for user 0 with no flags; dynamic
            // ones come from this dispatcher's resolver. Either list may be null and is then
            // skipped.
            List<ResolveInfo> staticReceivers = PackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, 0, 0);
            if (staticReceivers != null) {
                matches.addAll(staticReceivers);
            }
            List<ResolveInfo> dynamicReceivers = queryReceivers(intent, 0);
            if (dynamicReceivers != null) {
                matches.addAll(dynamicReceivers);
            }
            // With no receiver of either kind nothing is sent; the intent is only logged.
            if (matches.isEmpty()) {
                ServerLog.info("send broadcast receiver not found -> " + LogFormatter.format(intent));
                return;
            }
            // Only static receivers get their process started here. Each one has its own try, so a
            // failed start is logged and neither the remaining starts nor the sends below are
            // stopped.
            for (int i = 0; staticReceivers != null && i < staticReceivers.size(); i++) {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ActivityInfo activityInfo = staticReceivers.get(i).activityInfo;
                    String packageName = activityInfo.packageName;
                    String processName = activityInfo.processName;
                    // A start is attempted only when no process record exists under that process
                    // name. The provider-client request built from the package's application info
                    // is what this code uses to bring the process up, and the elapsed time is
                    // logged.
                    if (ActivityManagerService.getDefault().findProcessLocked(processName) == null) {
                        ServerLog.info("send broadcast start process [" + processName + "] " + activityInfo);
                        ProviderInfo providerInfo = new ProviderInfo();
                        providerInfo.applicationInfo = PackageManagerService.getDefault().getApplicationInfo(packageName, 0);
                        providerInfo.packageName = packageName;
                        providerInfo.processName = processName;
                        providerInfo.authority = "";
                        ActivityManagerService.getDefault().acquireProviderClient(UserHandles.getCallingUserId(), providerInfo);
                        ServerLog.info("send broadcast start process [" + processName + "] " + activityInfo + " " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                    }
                } catch (Exception e) {
                    ServerLog.error("send broadcast start process error", e);
                }
                stateB = (stateA + 117) % 128;
            }
            // One send per target, in first-seen order: static matches before dynamic ones.
            // Targets are the packages getReferrer returns, so receivers in packages p1 and p2
            // that both map to referrer r produce a single send to r.
            LinkedHashSet<String> targetPackages = new LinkedHashSet<>();
            Iterator<ResolveInfo> it = matches.iterator();
            while (true) {
                if (it.hasNext()) {
                    ResolveInfo next = it.next();
                    // Null entries, entries without activityInfo and entries with an empty package
                    // name add no target.
                    if (next != null) {
                        ActivityInfo activityInfo = next.activityInfo;
                        if (activityInfo != null) {
                            stateA = (stateB + 53) % 128;
                            if (!TextUtils.isEmpty(activityInfo.packageName)) {
                                targetPackages.add(PackageManagerService.getDefault().getReferrer(next.activityInfo.packageName));
                            }
                        }
                    }
                } else {
                    for (String targetPackage : targetPackages) {
                        // Each target gets a fresh proxy intent built from the original, limited
                        // by setPackage to that one package and sent through the server process's
                        // context.
                        Intent proxyIntent = IntentUtils.toProxyBroadcast(intent, 0);
                        proxyIntent.setPackage(targetPackage);
                        ServerLog.info("send broadcast proxy intent = " + LogFormatter.format(proxyIntent));
                        ServerProcess.getContext().sendBroadcast(proxyIntent);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // An exception here ends the whole dispatch; broadcasts already sent to earlier
            // targets are not undone.
            ServerLog.error(e);
        }
    }
}
