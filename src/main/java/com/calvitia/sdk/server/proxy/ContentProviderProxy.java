/*
 * Forwards ContentProvider operations on this proxy to a real provider chosen from the request
 * uri. resolveTarget reads a user id, a target authority and a Base64 URL-safe encoded target uri
 * from the path. It requires the server process to be started and the package lookup to yield an
 * enabled provider. acquireClient then obtains that provider's interface and wraps it in a
 * ContentProviderClient built by reflection. Each override runs both steps and calls the matching
 * client method with the decoded uri. When a step fails or a RemoteException is logged, it returns
 * null, 0, false or the original uri, or for openTypedAssetFile the base implementation's result.
 * TargetProviderInfo carries the resolved user, provider info and uri between the steps.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import o.ServerProcess;
import o.PackageManagerService;
import o.ActivityManagerService;
import o.ServerLog;
import o.LegacyContentProviderClientCtor;
import o.StableContentProviderClientCtor;

public class ContentProviderProxy extends ContentProvider {
    // Control-flow state counters.
    private static int sFlowA = 0;
    private static int sFlowB = 1;

    public ContentProviderProxy() {
    }

    // Path layout: /<userId>/<authority>/<Base64 URL-safe encoded target uri>
    protected TargetProviderInfo resolveTarget(Uri uri) {
        // Until ServerProcess reports started, every uri resolves to null, so every operation
        // returns its fallback value.
        if (!ServerProcess.isStarted()) {
            int state = sFlowB + 77;
            sFlowA = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null) {
            return null;
        }
        int state = sFlowA + 55;
        sFlowB = state % 128;
        // Fewer than three segments means the user id, the authority or the encoded uri is
        // missing. Extra segments beyond three are not rejected here.
        if (pathSegments.size() < 3) {
            return null;
        }
        int userId;
        try {
            // A non-numeric first segment is logged and mapped to -1. The check below then rejects
            // it the same way as a literal "-1" segment.
            userId = Integer.parseInt(pathSegments.get(0));
        } catch (NumberFormatException e) {
            ServerLog.exception(e);
            userId = -1;
        }
        if (userId == -1) {
            state = sFlowB + 39;
            sFlowA = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // The second path segment names the real provider to forward to, not this proxy.
        String authority = pathSegments.get(1);
        // The lookup uses flags 0 and the parsed user id, so the same authority can resolve to
        // different providers per user.
        ProviderInfo providerInfo = PackageManagerService.getDefault().resolveContentProvider(authority, 0, userId);
        if (providerInfo == null) {
            return null;
        }
        sFlowA = (sFlowB + 9) % 128;
        // A provider that is found but disabled is treated like one that does not exist.
        if (!providerInfo.enabled) {
            sFlowA = (sFlowB + 103) % 128;
            return null;
        }
        String uriString = uri.toString();
        String encoded = uriString.substring(uriString.indexOf(authority, 1) + authority.length() + 1);
        // Decodes with the URL-safe alphabet and reads the bytes as UTF-8. A malformed Base64
        // string raises IllegalArgumentException, which is not caught here and leaves
        // resolveTarget.
        Uri targetUri = Uri.parse(new String(Base64.decode(encoded, Base64.URL_SAFE), StandardCharsets.UTF_8));
        // The returned uri is the decoded target, which every forwarded call uses instead of the
        // proxy uri.
        return new TargetProviderInfo(userId, providerInfo, targetUri);
    }

    /**
     * Each proxied operation calls this once per invocation, so every request acquires its own
     * client. A null provider interface, or any exception while acquiring it, is logged where
     * thrown and yields null.
     */
    private ContentProviderClient acquireClient(TargetProviderInfo target) {
        IInterface provider;
        try {
            // Acquisition uses only the ProviderInfo. The user id stored in the target is not
            // passed here.
            provider = ActivityManagerService.getDefault().acquireProviderClientForInterface(target.info);
            if (provider == null) {
                return null;
            }
        } catch (Exception e) {
            ServerLog.exception(e);
            return null;
        }
        sFlowB = (sFlowA + 67) % 128;
        ContentProviderClient contentProviderClient;
        try {
            // API 16+ constructor takes an extra boolean argument.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // Android 4.0.x builds use the two-argument constructor with the context's
                // ContentResolver and the acquired interface.
                return LegacyContentProviderClientCtor.ctor.newInstance(getContext().getContentResolver(), provider);
            }
            // Later releases get the same two arguments plus Boolean.TRUE. Any reflective failure,
            // including one thrown by the constructor itself, is logged and turns into null.
            contentProviderClient = StableContentProviderClientCtor.ctor.newInstance(getContext().getContentResolver(), provider, Boolean.TRUE);
        } catch (Exception e) {
            ServerLog.exception(e);
            return null;
        }
        int state = sFlowB + 45;
        sFlowA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return contentProviderClient;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int state = sFlowA + 25;
        sFlowB = state % 128;
        boolean even = state % 2 == 0;
        // Resolution failures and client failures both end at the shared null return below. A
        // RemoteException from the query goes there as well.
        TargetProviderInfo target = resolveTarget(uri);
        if (even) {
            int length = ((Object[]) null).length;
        }
        if (target != null) {
            state = sFlowA + 5;
            sFlowB = state % 128;
            ContentProviderClient client = acquireClient(target);
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (client != null) {
                try {
                    // Projection, selection, arguments and sort order pass through unchanged; only
                    // the uri is replaced by the decoded target.
                    return client.query(target.uri, projection, selection, selectionArgs, sortOrder);
                } catch (RemoteException e) {
                    ServerLog.exception(e);
                }
            }
        }
        state = sFlowB + 29;
        sFlowA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        int state = sFlowA + 111;
        sFlowB = state % 128;
        boolean even = state % 2 == 0;
        // Returns null for an unresolvable uri, a missing client or a logged RemoteException
        // alike.
        TargetProviderInfo target = resolveTarget(uri);
        if (even) {
            int length = ((Object[]) null).length;
        }
        if (target == null) {
            return null;
        }
        state = sFlowA + 75;
        sFlowB = state % 128;
        ContentProviderClient client = acquireClient(target);
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (client == null) {
            return null;
        }
        try {
            return client.getType(target.uri);
        } catch (RemoteException e) {
            ServerLog.exception(e);
            return null;
        }
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        sFlowA = (sFlowB + 71) % 128;
        // The proxy returns the inserted uri exactly as the target provider reports it, without
        // re-encoding it into the proxy path layout.
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            int state = sFlowA + 125;
            sFlowB = state % 128;
            ContentProviderClient client = acquireClient(target);
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (client != null) {
                try {
                    return client.insert(target.uri, contentValues);
                } catch (RemoteException e) {
                    ServerLog.exception(e);
                }
            }
        }
        sFlowA = (sFlowB + 67) % 128;
        return null;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        sFlowB = (sFlowA + 21) % 128;
        // Every failure path reports 0 rows deleted, so callers cannot tell a failed forward from
        // a delete that matched nothing.
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            ContentProviderClient client = acquireClient(target);
            if (client != null) {
                int state = sFlowA + 9;
                sFlowB = state % 128;
                try {
                    int deleted = client.delete(target.uri, selection, selectionArgs);
                    if (state % 2 == 0) {
                        int quotient = 28 / 0;
                    }
                    return deleted;
                } catch (RemoteException e) {
                    ServerLog.exception(e);
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // As with delete, 0 covers both an unforwarded update and one that changed no rows.
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            int state = sFlowA + 87;
            sFlowB = state % 128;
            ContentProviderClient client = acquireClient(target);
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (client == null) {
                return 0;
            }
            state = sFlowA + 107;
            sFlowB = state % 128;
            try {
                int updated = client.update(target.uri, contentValues, selection, selectionArgs);
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return updated;
            } catch (RemoteException e) {
                ServerLog.exception(e);
                return 0;
            }
        }
        return 0;
    }

    @Override // android.content.ContentProvider
    public Uri canonicalize(Uri uri) {
        sFlowA = (sFlowB + 71) % 128;
        // The canonical uri comes back from the target as is, not wrapped in the proxy path
        // layout.
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            int state = sFlowA + 43;
            sFlowB = state % 128;
            ContentProviderClient client = acquireClient(target);
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (client == null) {
                return null;
            }
            try {
                return client.canonicalize(target.uri);
            } catch (RemoteException e) {
                ServerLog.exception(e);
                return null;
            }
        }
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri uncanonicalize(Uri uri) {
        int state = sFlowB + 107;
        sFlowA = state % 128;
        boolean odd = state % 2 != 0;
        TargetProviderInfo target = resolveTarget(uri);
        if (odd) {
            int quotient = 85 / 0;
        }
        if (target == null) {
            // Unlike the other methods, a failure here returns the caller's original proxy uri
            // rather than null. On success the target's uncanonicalized form of the decoded uri is
            // returned.
            return uri;
        }
        ContentProviderClient client = acquireClient(target);
        if (client != null) {
            sFlowA = (sFlowB + 1) % 128;
            try {
                return client.uncanonicalize(target.uri);
            } catch (RemoteException e) {
                ServerLog.exception(e);
                return uri;
            }
        }
        return uri;
    }

    @Override // android.content.ContentProvider
    public boolean refresh(Uri uri, Bundle bundle, CancellationSignal cancellationSignal) {
        int state = sFlowB + 17;
        sFlowA = state % 128;
        boolean odd = state % 2 != 0;
        TargetProviderInfo target = resolveTarget(uri);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        // Returns false on any failure, the same value the base ContentProvider gives when no
        // refresh happens.
        if (target == null) {
            return false;
        }
        ContentProviderClient client = acquireClient(target);
        if (client != null) {
            sFlowB = (sFlowA + 45) % 128;
            try {
                return client.refresh(target.uri, bundle, cancellationSignal);
            } catch (RemoteException e) {
                ServerLog.exception(e);
                return false;
            }
        }
        return false;
    }

    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            ContentProviderClient client = acquireClient(target);
            if (client != null) {
                int state = sFlowB + 11;
                sFlowA = state % 128;
                try {
                    // A FileNotFoundException from the target propagates to the caller; only a
                    // RemoteException is logged and falls through to null.
                    ParcelFileDescriptor descriptor = client.openFile(target.uri, mode);
                    if (state % 2 != 0) {
                        int quotient = 58 / 0;
                    }
                    return descriptor;
                } catch (RemoteException e) {
                    ServerLog.exception(e);
                }
            }
        }
        int state = sFlowA + 65;
        sFlowB = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override // android.content.ContentProvider
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal cancellationSignal) throws FileNotFoundException {
        sFlowA = (sFlowB + 65) % 128;
        TargetProviderInfo target = resolveTarget(uri);
        if (target != null) {
            ContentProviderClient client = acquireClient(target);
            if (client != null) {
                sFlowA = (sFlowB + 7) % 128;
                try {
                    // ContentProviderClient.openTypedAssetFile exists from API 29 on.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        AssetFileDescriptor descriptor = client.openTypedAssetFileDescriptor(target.uri, mimeTypeFilter, opts, cancellationSignal);
                        sFlowA = (sFlowB + 65) % 128;
                        return descriptor;
                    }
                    sFlowB = (sFlowA + 55) % 128;
                    return client.openTypedAssetFile(target.uri, mimeTypeFilter, opts, cancellationSignal);
                } catch (RemoteException e) {
                    ServerLog.exception(e);
                }
            }
        }
        // Reached when resolution fails, no client is available or a RemoteException was logged.
        // The base implementation then works on the original proxy uri through this class's own
        // overridden methods, which resolve the uri again, and may throw FileNotFoundException.
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts, cancellationSignal);
    }

    @Override // android.content.ContentProvider
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        int state = sFlowB + 21;
        sFlowA = state % 128;
        boolean odd = state % 2 != 0;
        // Returns null for an unresolvable uri, a missing client or a logged RemoteException.
        TargetProviderInfo target = resolveTarget(uri);
        if (odd) {
            int quotient = 21 / 0;
        }
        if (target == null) {
            return null;
        }
        ContentProviderClient client = acquireClient(target);
        if (client != null) {
            String[] streamTypes;
            try {
                streamTypes = client.getStreamTypes(target.uri, mimeTypeFilter);
            } catch (RemoteException e) {
                ServerLog.exception(e);
                return null;
            }
            state = sFlowB + 75;
            sFlowA = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return streamTypes;
        }
        return null;
    }

    /**
     * Inner holder produced by resolveTarget: the parsed user id, the ProviderInfo found for the
     * authority, and the decoded target uri. acquireClient reads info and the forwarded calls read
     * uri.
     */
    protected class TargetProviderInfo {
        // Control-flow state counters.
        private static int sFlowA;
        private static int sFlowB = 1;
        int userId;
        ProviderInfo info;
        Uri uri;

        TargetProviderInfo(int userId, ProviderInfo providerInfo, Uri uri) {
            this.userId = userId;
            this.info = providerInfo;
            this.uri = uri;
        }

        /**
         * Lists all three fields in one line, which suits log output.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TargetProviderInfo{userId=");
            sb.append(this.userId);
            sb.append(", info=");
            sb.append(this.info);
            sb.append(", uri=");
            sb.append(this.uri);
            sb.append('}');
            String text = sb.toString();
            sFlowB = (sFlowA + 97) % 128;
            return text;
        }
    }

    /**
     * Does no setup and always reports success; all resolution and client acquisition happen
     * lazily on each request.
     */
    @Override // android.content.ContentProvider
    public boolean onCreate() {
        sFlowA = (sFlowB + 23) % 128;
        return true;
    }
}
