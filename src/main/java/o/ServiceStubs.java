/*
 * Gathers abstract binder bases; ContentServiceStub adapts IContentService so a subclass
 * implements only four older-style methods. The newer overloads drop the calling package and
 * forward to those methods. The multi-URI notifyChange fans out into one call per URI. The
 * remaining methods take no action and return null or an empty array.
 */
package o;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.IContentService;
import android.content.SyncRequest;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

/** Binder bases of the services the host answers for the virtual apps. */
public final class ServiceStubs {
    private ServiceStubs() {
    }

    /**
     * The content service: the calls whose signatures changed across releases come in here with
     * the platform's arguments and go to the older forms, which the subclass answers; the calls
     * the subclass leaves out do nothing and return nothing.
     */
    public abstract static class ContentServiceStub extends IContentService.Stub {
        /**
         * Receives each URI of the multi-URI notifyChange; syncToNetwork is derived from flags,
         * yet the same flags are still passed in full.
         */
        public abstract void notifyChange(Uri uri, IContentObserver observer, boolean selfNotify, boolean syncToNetwork, int flags, int userId) throws RemoteException;

        public abstract void requestSync(Account account, String authority, Bundle extras) throws RemoteException;

        public abstract void sync(SyncRequest request) throws RemoteException;

        public abstract void syncAsUser(SyncRequest request, int userId) throws RemoteException;

        /**
         * Loops over uris in order and drops targetSdkVersion and callingPackage. For example,
         * flags with NOTIFY_SYNC_TO_NETWORK set give syncToNetwork true for every URI. A null
         * array throws NullPointerException; an empty one makes no call.
         */
        @Override
        public void notifyChange(Uri[] uris, IContentObserver observer, boolean selfNotify, int flags, int userId, int targetSdkVersion, String callingPackage) throws RemoteException {
            for (Uri uri : uris) {
                notifyChange(uri, observer, selfNotify, (flags & ContentResolver.NOTIFY_SYNC_TO_NETWORK) != 0, flags, userId);
            }
        }

        /**
         * Drops callingPackage; the three-argument form supplied by the subclass does the work.
         */
        @Override
        public void requestSync(Account account, String authority, Bundle extras, String callingPackage) throws RemoteException {
            requestSync(account, authority, extras);
        }

        @Override
        public void sync(SyncRequest request, String callingPackage) throws RemoteException {
            sync(request);
        }

        @Override
        public void syncAsUser(SyncRequest request, int userId, String callingPackage) throws RemoteException {
            syncAsUser(request, userId);
        }

        @Override
        public void cancelRequest(SyncRequest request) {
        }

        @Override
        public void setIsSyncableAsUser(Account account, String providerName, int syncable, int userId) {
        }

        /**
         * Returns an empty array, never null.
         */
        @Override
        public String[] getSyncAdapterPackagesForAuthorityAsUser(String authority, int userId) {
            return new String[0];
        }

        @Override
        public String getSyncAdapterPackageAsUser(String accountType, String authority, int userId) {
            return null;
        }

        @Override
        public void putCache(String packageName, Uri key, Bundle value, int userId) {
        }

        /**
         * Always null, so no cached bundle is ever found.
         */
        @Override
        public Bundle getCache(String packageName, Uri key, int userId) {
            return null;
        }

        @Override
        public void resetTodayStats() {
        }

        @Override
        public void onDbCorruption(String tag, String message, String stacktrace) {
        }
    }
}
