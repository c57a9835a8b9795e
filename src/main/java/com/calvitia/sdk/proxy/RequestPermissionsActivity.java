/*
 * start packs the permissions and the callback binder into an intent and launches this activity in
 * a new task. onCreate unpacks them and asks the system, and onRequestPermissionsResult passes the
 * answer to the callback and then finishes.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import o.IRequestPermissionsResult;
import o.ServerLog;

/**
 * The host activity that asks the user for permissions on behalf of a virtual app and hands the
 * result to the caller's callback.
 */
public class RequestPermissionsActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_CALLBACK = "callback";

    private IRequestPermissionsResult callback;

    public static void start(Context context, String[] permissions, IRequestPermissionsResult.Stub callback) {
        // An intent cannot carry a binder by itself, so the binder is wrapped in a Bundle stored
        // under the same key.
        Bundle callbackBundle = new Bundle();
        callbackBundle.putBinder(EXTRA_CALLBACK, callback);
        Intent intent = new Intent(context, RequestPermissionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_CALLBACK, callbackBundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle callbackBundle = getIntent().getBundleExtra(EXTRA_CALLBACK);
        callback = callbackBundle == null ? null
                : IRequestPermissionsResult.Stub.asInterface(callbackBundle.getBinder(EXTRA_CALLBACK));
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // Without a callback there is nobody to answer, and without permissions there is nothing
        // to ask, so the activity closes at once.
        if (callback == null || permissions == null) {
            finish();
            return;
        }
        // Request code 0 is the value the callback gets back as its first argument.
        requestPermissions(permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            callback.onResult(requestCode, permissions, grantResults);
        } catch (RemoteException e) {
            ServerLog.error(e);
        }
        finish();
    }
}
