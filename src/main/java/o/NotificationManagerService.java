/*
 * Acts as a process-wide notification manager that rewrites notification ids and tags, records how
 * rewritten ids map back to their originals, keeps per-package channel and group ids, and binds
 * notification listener services. The singleton's constructor registers a settings observer and
 * starts a handler thread that, after one second, refreshes the available listener components and
 * binds them. Binding waits until onListenerConnected has stored a ranking update. Each
 * ListenerConnection then forwards that update to its service and joins the connections list. The
 * shared lock guards the listener lists, the ranking update and channel map lookups, while
 * notificationsByPackage and channelsByPackage also serve as monitors for their own changes.
 */
package o;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.proxy.NotificationServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NotificationManagerService extends INotificationManager.Stub {

    private static NotificationManagerService instance;

    /**
     * Creates the instance on the first call while holding the class monitor, so concurrent first
     * calls share one object; later calls return it unchanged.
     */
    public static NotificationManagerService getDefault() {
        synchronized (NotificationManagerService.class) {
            if (instance == null) {
                instance = new NotificationManagerService();
            }
            return instance;
        }
    }

    /**
     * Marks tags that dealNotificationTag has already rewritten, so a rewritten tag is not wrapped
     * a second time.
     */
    private static final String TAG_PREFIX = "_my_tag_pf@";
    /** The handler message that makes NotificationListenerHandler refresh and bind the listeners. */
    static final int MSG_REFRESH_LISTENERS = 1;
    // Entries are "pkg@userId" of packages whose notifications are turned off.
    private final List<String> disabledPackages = new ArrayList<>();
    /**
     * Maps a package name to the keys recorded by addNotification and addNotificationWithOrigin;
     * the getOrg lookups and cancelAllNotifications read it, each while synchronizing on the map
     * itself.
     */
    private final HashMap<String, List<NotificationKey>> notificationsByPackage = new HashMap<>();
    /**
     * Maps a package name to its channel and group ids; a delete drops the entry once both of its
     * sets are empty.
     */
    private final HashMap<String, ChannelHolder> channelsByPackage;
    private NotificationManager notificationManager;
    private Handler handler;
    /**
     * Set on each refresh from isListenerServiceEnabled; while false, bindListeners does nothing,
     * isNotificationListenerAccessGranted answers false and getAvaliableNotificationListeners
     * returns an empty string.
     */
    private boolean listenersEnabled;
    /**
     * Holds connections whose service has connected; onServiceConnected adds to it, and disconnect
     * or binding death removes from it.
     */
    private List<ListenerConnection> connections;
    /**
     * Components kept by refreshListeners; each refresh clears the list and builds it again.
     */
    private List<ComponentName> availableListeners;
    /**
     * Components with a bind already requested, so bindListeners does not bind them twice before
     * they connect.
     */
    private List<ComponentName> boundListeners;
    private Object lock = new Object();
    /**
     * Stays null until onListenerConnected; bindListeners returns early while it is null, so no
     * listener is bound before then.
     */
    private NotificationRankingUpdate rankingUpdate;
    private Context context;

    public NotificationManagerService() {
        channelsByPackage = new HashMap<>();
        availableListeners = new ArrayList<>();
        connections = new ArrayList<>();
        boundListeners = new ArrayList<>();
        context = ServerProcess.getContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        registerSettingsObserver();
        // Listener refresh and binding run on this dedicated thread rather than on the caller's
        // thread.
        HandlerThread thread = new HandlerThread("lite-notification-thread");
        thread.start();
        handler = new NotificationListenerHandler(this, thread.getLooper());
        // The first refresh and bind happen 1000 ms after construction.
        handler.sendEmptyMessageDelayed(MSG_REFRESH_LISTENERS, 1000);
    }

    /**
     * Run by NotificationListenerHandler for MSG_REFRESH_LISTENERS. The settings read happens before taking lock.
     * Refreshing and binding then run together under it, on the handler thread.
     */
    void refreshAndBindListeners() {
        listenersEnabled = isListenerServiceEnabled();
        synchronized (lock) {
            refreshListeners();
            bindListeners();
        }
    }

    // Re-evaluates the listeners whenever the enabled notification listeners setting changes.
    private void registerSettingsObserver() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Settings.Secure.getUriFor("enabled_notification_listeners");
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // The observer has no handler of its own. This forwards each change to the handler
                // thread as the same MSG_REFRESH_LISTENERS used at start-up.
                handler.obtainMessage(MSG_REFRESH_LISTENERS).sendToTarget();
            }
        });
    }

    // Binds every available listener service that is neither bound nor connected yet.
    private void bindListeners() {
        // Without the ranking update, onServiceConnected would have nothing to hand a newly
        // connected listener, so binding is deferred; onListenerConnected calls this again once
        // the update arrives.
        if (!listenersEnabled || rankingUpdate == null) {
            return;
        }
        Iterator<ComponentName> iterator = availableListeners.iterator();
        while (iterator.hasNext()) {
            ComponentName next = iterator.next();
            if (next == null) {
                continue;
            }
            // A component counts as bound if a bind is pending for it or a live connection already
            // names it.
            boolean bound = boundListeners.contains(next);
            if (!bound) {
                for (ListenerConnection connection : connections) {
                    if (connection == null) {
                        continue;
                    }
                    if (next.equals(connection.component)) {
                        bound = true;
                        break;
                    }
                }
            }
            if (bound) {
                continue;
            }
            try {
                // Each bind gets its own new ListenerConnection for that component; the intent
                // carries an extra whose value is 0.
                context.bindService(new Intent().setComponent(next).putExtra("_calvitia_user_id_", 0), new ListenerConnection(next), Context.BIND_AUTO_CREATE);
                // Recorded right after the request, so later passes skip the component even before
                // its service connects.
                boundListeners.add(next);
            } catch (Throwable e) {
                // When bindService throws, the component stays out of boundListeners, so a later
                // pass can try again.
                boundListeners.remove(next);
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds availableListeners from the services that PackageManagerService reports for the
     * notification listener action, queried with GET_SERVICES for user 0. Every caller in this
     * class holds lock. On a null result the list is left empty.
     */
    private void refreshListeners() {
        availableListeners.clear();
        List<ResolveInfo> list = PackageManagerService.getDefault().queryIntentServicesInternal(new Intent(NotificationListenerService.SERVICE_INTERFACE), null, PackageManager.GET_SERVICES, 0);
        if (list == null) {
            return;
        }
        for (ResolveInfo next : list) {
            ServiceInfo serviceInfo = next.serviceInfo;
            if (serviceInfo == null) {
                continue;
            }
            // Only services protected by BIND_NOTIFICATION_LISTENER_SERVICE are considered.
            if (!Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(serviceInfo.permission)) {
                continue;
            }
            String packageName = next.serviceInfo.packageName;
            // Only a service in one hard-coded package is added; every other matching service
            // takes the remove branch, which after the clear leaves it absent.
            boolean keep = "com.google.android.projection.gearhead".equals(packageName);
            setNotificationListenerStatusLocked(new ComponentName(next.serviceInfo.packageName, next.serviceInfo.name), keep);
        }
    }

    /**
     * Adds or removes one component. ArrayList.add does not check for an existing entry, so
     * enabling twice stores a duplicate, and remove takes out one occurrence.
     */
    public void setNotificationListenerStatusLocked(ComponentName name, boolean enabled) {
        if (enabled) {
            availableListeners.add(name);
        } else {
            availableListeners.remove(name);
        }
    }

    // Whether the proxy listener stub is in the system's enabled notification listeners.
    private boolean isListenerServiceEnabled() {
        try {
            // The setting holds flattened component names separated by colons.
            String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (TextUtils.isEmpty(enabledListeners)) {
                return false;
            }
            // Matches the flattened name of NotificationServiceStub in this app's own package
            // against each entry; any exception while reading the setting yields false.
            ComponentName stub = new ComponentName(context.getPackageName(), NotificationServiceStub.class.getName());
            return Arrays.asList(enabledListeners.split(":")).contains(stub.flattenToString());
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(ServerProcess.getHostPackageName(), pkg)) {
            return id;
        }
        StringBuilder builder = new StringBuilder().append(id);
        builder.append("_");
        builder.append(pkg);
        return builder.toString().hashCode();
    }

    @Override
    public String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(ServerProcess.getHostPackageName(), pkg)) {
            return tag;
        }
        if (tag == null) {
            return null;
        }
        if (tag.startsWith(TAG_PREFIX)) {
            return tag;
        }
        return TAG_PREFIX + pkg + ":" + tag + "@" + userId;
    }

    @Override
    @Deprecated
    public void addNotification(int id, String tag, String pkg, int userId) throws RemoteException {
        // Stored with null origins; getOrgNotificationId then returns the id itself and
        // getOrgNotificationTag returns null.
        NotificationKey notificationKey = new NotificationKey(id, null, tag, null, pkg, userId);
        synchronized (notificationsByPackage) {
            List<NotificationKey> list = notificationsByPackage.get(pkg);
            if (list == null) {
                list = new ArrayList<>();
                notificationsByPackage.put(pkg, list);
            }
            // contains relies on NotificationKey.equals, which compares only id, tag, pkg and
            // userId. A second add with the same four values therefore keeps the first entry and
            // its origins.
            if (!list.contains(notificationKey)) {
                list.add(notificationKey);
            }
        }
    }

    @Override
    public void addNotificationWithOrigin(int id, int originId, String tag, String originTag, String pkg, int userId) throws RemoteException {
        // Same as addNotification, but keeps originId and originTag so the getOrg lookups can
        // return them.
        NotificationKey notificationKey = new NotificationKey(id, originId, tag, originTag, pkg, userId);
        synchronized (notificationsByPackage) {
            List<NotificationKey> list = notificationsByPackage.get(pkg);
            if (list == null) {
                list = new ArrayList<>();
                notificationsByPackage.put(pkg, list);
            }
            if (!list.contains(notificationKey)) {
                list.add(notificationKey);
            }
        }
    }

    @Override
    public int getOrgNotificationId(int id, String tag, String pkg, int userId) throws RemoteException {
        // The probe carries no origin values; it still matches a stored key because equals ignores
        // origins.
        NotificationKey notificationKey = new NotificationKey(id, null, tag, null, pkg, userId);
        synchronized (notificationsByPackage) {
            List<NotificationKey> list = notificationsByPackage.get(pkg);
            if (list != null) {
                for (NotificationKey next : list) {
                    if (next.equals(notificationKey)) {
                        // An entry added without origins answers its own id.
                        return next.originId != null ? next.originId : next.id;
                    }
                }
            }
        }
        // A key that was never recorded, or was removed by cancelAllNotifications, raises a
        // NullPointerException instead of returning a default.
        throw new NullPointerException("Notification not founded id:" + id + " tag:" + tag);
    }

    @Override
    public String getOrgNotificationTag(int id, String tag, String pkg, int userId) throws RemoteException {
        // Unlike getOrgNotificationId, a key that is not found returns null here.
        NotificationKey notificationKey = new NotificationKey(id, null, tag, null, pkg, userId);
        synchronized (notificationsByPackage) {
            List<NotificationKey> list = notificationsByPackage.get(pkg);
            if (list != null) {
                for (NotificationKey next : list) {
                    if (next.equals(notificationKey)) {
                        return next.originTag;
                    }
                }
            }
            return null;
        }
    }

    @Override
    public void cancelAllNotifications(String pkg, int userId) throws RemoteException {
        // Collects every recorded key of the package for the given user and removes it from the
        // map, then cancels each through the system NotificationManager with its stored tag and
        // id. The loop walks backward, so removing by index does not skip entries. The cancels run
        // after the map lock is released.
        List<NotificationKey> removed = new ArrayList<>();
        synchronized (notificationsByPackage) {
            List<NotificationKey> list = notificationsByPackage.get(pkg);
            if (list != null) {
                for (int index = list.size() - 1; index >= 0; index--) {
                    NotificationKey notificationKey = list.get(index);
                    if (notificationKey.userId == userId) {
                        removed.add(notificationKey);
                        list.remove(index);
                    }
                }
            }
        }
        for (NotificationKey notificationKey : removed) {
            notificationManager.cancel(notificationKey.tag, notificationKey.id);
        }
    }

    @Override
    public void setNotificationsEnabledForPackage(String pkg, int userId, boolean enabled) throws RemoteException {
        // The key format "pkg@userId" must match the one areNotificationsEnabledForPackage builds. A
        // package is enabled unless its key is in the list.
        String key = pkg + "@" + userId;
        if (enabled) {
            if (disabledPackages.contains(key)) {
                disabledPackages.remove(key);
            }
        } else if (!disabledPackages.contains(key)) {
            disabledPackages.add(key);
        }
    }

    @Override
    public boolean areNotificationsEnabledForPackage(String pkg, int userId) throws RemoteException {
        return !disabledPackages.contains(pkg + "@" + userId);
    }

    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName componentName) throws RemoteException {
        // Access requires both the enabled flag and membership of componentName in
        // availableListeners.
        if (!listenersEnabled) {
            return false;
        }
        if (componentName == null) {
            return false;
        }
        return availableListeners.contains(componentName);
    }

    @Override
    public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
        // Returns whether channelId was present. The holder is looked up under lock but changed
        // while holding channelsByPackage. When both sets end up empty, the package entry is
        // removed, so later lookups for it return null.
        ChannelHolder channelHolder = channelFor(pkg);
        if (channelHolder == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            boolean contains = channelHolder.channels.contains(channelId);
            if (contains) {
                channelHolder.channels.remove(channelId);
            }
            if (channelHolder.channels.isEmpty() && channelHolder.groups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
            return contains;
        }
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
        // Mirrors deleteNotificationChannel for group ids, including removal of the package entry
        // once both sets are empty.
        ChannelHolder channelHolder = channelFor(pkg);
        if (channelHolder == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            boolean contains = channelHolder.groups.contains(groupId);
            if (contains) {
                channelHolder.groups.remove(groupId);
            }
            if (channelHolder.channels.isEmpty() && channelHolder.groups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
            return contains;
        }
    }

    @Override
    public ParceledList getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        // Returns null for a package with no holder; otherwise it returns a ParceledList over a
        // copy of the group ids. includeDeleted plays no part.
        ChannelHolder channelHolder = channelFor(pkg);
        if (channelHolder == null) {
            return null;
        }
        List copy = new ArrayList<>();
        synchronized (channelsByPackage) {
            copy.addAll(channelHolder.groups);
            return new ParceledList<>(copy);
        }
    }

    /**
     * Returns null for a package that has never had channels or groups created, or whose sets were
     * emptied by deletes.
     */
    private ChannelHolder channelFor(String pkg) {
        synchronized (lock) {
            return channelsByPackage.get(pkg);
        }
    }

    @Override
    public ParceledList getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        // Returns null for an unknown package; otherwise it returns a ParceledList over a copy of
        // the channel ids. includeDeleted plays no part.
        ChannelHolder channelHolder = channelFor(pkg);
        if (channelHolder == null) {
            return null;
        }
        List copy = new ArrayList<>();
        synchronized (channelsByPackage) {
            copy.addAll(channelHolder.channels);
            return new ParceledList<>(copy);
        }
    }

    /**
     * Per-package sets of group and channel entries; because they are sets, creating the same
     * entry twice keeps one copy.
     */
    static class ChannelHolder {

        public Set<String> groups = new HashSet<>();
        public Set<String> channels = new HashSet<>();

        public ChannelHolder() {

        }
    }

    @Override
    public void onListenerConnected(final NotificationRankingUpdate update) throws RemoteException {
        // Stores the update and binds the pending listeners at once, since bindListeners skipped
        // them while it was null. A later call replaces the stored update and binds any components
        // still unbound.
        synchronized (lock) {
            rankingUpdate = update;
            bindListeners();
        }

    }


    /**
     * Returns the existing holder, or creates and registers one under lock, so two concurrent
     * creates for one package share a single holder.
     */
    private ChannelHolder channelOrCreate(final String pkg) {
        synchronized (lock) {
            ChannelHolder channelHolder = channelsByPackage.get(pkg);
            if (channelHolder == null) {
                channelHolder = new ChannelHolder();
                channelsByPackage.put(pkg, channelHolder);
            }

            return channelHolder;
        }
    }

    @Override
    public void createNotificationChannels(final String pkg, final List channels) throws RemoteException {
        // A null list, an empty list or a null package only logs an error; otherwise every entry
        // of the list is added to the package's channel set.
        if (!((channels == null || pkg == null) || channels.isEmpty())) {
            ChannelHolder channelHolder = channelOrCreate(pkg);
            if (channelHolder == null) {
                ServerLog.error("create failed");
                return;
            }

            synchronized (channelsByPackage) {
                channelHolder.channels.addAll(channels);
            }
        } else {
            ServerLog.error("create failed, list is null or pkg is null");
        }
    }

    @Override
    public void createNotificationChannelGroups(final String pkg, final List groups) throws RemoteException {
        // A null list, an empty list or a null package only logs an error; otherwise every entry
        // of the list is added to the package's group set.
        if ((groups == null || pkg == null) || groups.isEmpty()) {
            ServerLog.error("create failed, list is null or pkg is null");
        } else {

            ChannelHolder channelHolder = channelOrCreate(pkg);
            if ((channelHolder != null)) {
                synchronized (channelsByPackage) {
                    channelHolder.groups.addAll(groups);
                }
            } else {
                ServerLog.error("create failed");
            }
        }

    }

    @Override
    public String getAvaliableNotificationListeners() throws RemoteException {
        synchronized (lock) {
            if (!listenersEnabled) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            Iterator<ComponentName> iterator = availableListeners.iterator();

            while (iterator.hasNext()) {
                ComponentName componentName = iterator.next();
                if (builder.length() != 0) {
                    builder.append(":");
                }

                builder.append(componentName.flattenToString());
            }

            return builder.toString();
        }
    }

    @Override
    public List<IBinder> getAllListeners() throws RemoteException {
        // Builds a new list from each connection's binder; a connection whose listener or ranking
        // update was null at connect time adds a null entry.
        List<IBinder> binders = new ArrayList<>();
        synchronized (lock) {
            for (ListenerConnection listenerConnection : connections) {
                binders.add(listenerConnection.binder);
            }
            return binders;
        }
    }


    /**
     * Records a notification's id and tag together with its original values, its package and its
     * user. Lookups in the lists depend only on equals.
     */
    static class NotificationKey {
        int id;
        Integer originId;
        String tag;
        String originTag;
        String pkg;
        int userId;

        NotificationKey(int id, Integer originId, String tag, String originTag, String pkg, int userId) {
            this.id = id;
            this.originId = originId;
            this.tag = tag;
            this.originTag = originTag;
            this.pkg = pkg;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NotificationKey)) {
                // For an object of any other type this falls back to Object.equals.
                return super.equals(o);
            }
            NotificationKey other = (NotificationKey) o;
            if (other.id != this.id) {
                return false;
            }
            return TextUtils.equals(other.tag, this.tag) && TextUtils.equals(this.pkg, other.pkg)
                    && other.userId == this.userId;
        }
    }

    /**
     * Tracks one listener component; its callbacks take the outer lock, so they run one at a time
     * with refresh and bind.
     */
    class ListenerConnection implements ServiceConnection {
        IBinder binder = null;
        ComponentName component;

        public ListenerConnection(ComponentName component) {
            this.component = component;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (lock) {
                try {
                    INotificationListener listener = INotificationListener.Stub.asInterface(binder);
                    // The connection is added even when the listener or the ranking update is
                    // null, which still marks the component as connected for bindListeners.
                    connections.add(this);
                    if (listener != null && rankingUpdate != null) {
                        // The binder is kept only when the update is forwarded; onBindingDied uses
                        // it to decide whether to unbind.
                        this.binder = listener.asBinder();
                        listener.onListenerConnected(rankingUpdate);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock) {
                // Dropping the component from both lists lets a later bindListeners pass bind it
                // again; refreshListeners only rebuilds the available list and does not bind.
                boundListeners.remove(component);
                connections.remove(this);
                refreshListeners();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (lock) {
                boundListeners.remove(component);
                // The unbind is attempted only for a connection that received a binder, and any
                // failure is logged.
                try {
                    if (binder != null) {
                        context.unbindService(this);
                    }
                } catch (Throwable cause) {
                    cause.printStackTrace();
                }
                // Schedule a rebind of the dead listener.
                if (!boundListeners.contains(component)) {
                    // The component goes back into boundListeners before the delayed bind, so
                    // bindListeners does not bind it again in the meantime.
                    boundListeners.add(component);
                    // The rebind runs on the handler thread 3500 ms later, through bind with a new
                    // ListenerConnection.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ListenerConnection.this.bind();
                        }
                    }, 3500L);
                }
                connections.remove(this);
                refreshListeners();
            }
        }

        /**
         * Issues the same bind request as bindListeners, but checks neither listenersEnabled nor
         * rankingUpdate and leaves boundListeners alone, since onBindingDied has already added the
         * component.
         */
        private void bind() {
            context.bindService(new Intent().setComponent(component).putExtra("_calvitia_user_id_", 0), new ListenerConnection(component), Context.BIND_AUTO_CREATE);
        }
    }
}
