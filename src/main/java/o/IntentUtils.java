/*
 * Adapts intents that pass between a host app and the apps it runs virtually. packExtras and
 * restoreExtras work as a pair: packExtras moves an intent's extras into a nested bundle under
 * "_calvitia_fill_in_" and adds options, a caller token and a request code, and restoreExtras
 * later flattens the nested bundles back into plain extras. toProxyBroadcast and the
 * getComponentAction overloads rename a broadcast so that its action names the target component.
 * intentsMatch compares two intents field by field, and getTaskAffinityKey derives a key for
 * grouping activities into tasks. fixUris and fixUri rewrite file and content uris for a given
 * user, using Native and the package manager services.
 */
package o;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class IntentUtils {
    private static int stateA = 1;
    private static int stateB = 0;

    // Restores the packed extras: the fill-in bundle merged with the base bundle.
    public static void restoreExtras(Intent intent, ClassLoader loader) {
        // The loader is set before any bundle is read, so the nested bundles can unparcel
        // app-defined Parcelable values.
        intent.setExtrasClassLoader(loader);
        try {
            Bundle intentBundle = intent.getExtras();
            if (intentBundle != null) {
                // These two keys hold the nested bundles; packExtras(Intent, IBinder, int, Bundle)
                // writes "_calvitia_fill_in_".
                Bundle fillIn = intentBundle.getBundle("_calvitia_fill_in_");
                Bundle base = intentBundle.getBundle("_calvitia_base_");
                // Nothing changes unless at least one nested bundle is present; an intent with
                // only ordinary extras keeps them as they are.
                if (fillIn != null || !(base == null)) {
                    if (!(fillIn == null)) {
                        stateA = (stateB + 111) % 128;
                        if ((stateA % 2 == 0) != true) {
                            fillIn.setClassLoader(loader);
                        } else {
                            fillIn.setClassLoader(loader);
                            int length = ((Object[]) null).length;
                        }
                    }
                    if (base != null) {
                        base.setClassLoader(loader);
                    }
                    // putAll lets base entries overwrite fill-in entries that share a key, e.g.
                    // fill-in {a:1, b:2} and base {b:3} give {a:1, b:3}.
                    if (fillIn != null && base != null) {
                        fillIn.putAll(base);
                    }
                    if (fillIn == null) {
                        stateA = (stateB + 1) % 128;
                        fillIn = base;
                    }
                    // replaceExtras swaps out the whole extras bundle, so the outer wrapper keys
                    // do not survive; only the merged content remains.
                    intent.replaceExtras(fillIn);
                }
            }
        } catch (java.lang.Throwable e) {
            e.printStackTrace();
        }
    }

    // Moves the current extras into a nested bundle and attaches options and caller data.
    public static void packExtras(Intent intent, IBinder sender, int code, Bundle extras) {
        Bundle fillIn;
        stateB = (stateA + 55) % 128;
        if ((stateB % 2 != 0 ? 'P' : 'W') != 'P') {
            // The current extras are cleared and stored again as one nested bundle, so the top
            // level then holds only the wrapper keys; an intent with no extras gets no fill-in
            // key.
            fillIn = intent.getExtras();
            if (fillIn != null) {
                intent.replaceExtras((Bundle) null);
                intent.putExtra("_calvitia_fill_in_", fillIn);
            }
        } else {
            fillIn = intent.getExtras();
            int trap = 77 / 0;
            if ((fillIn != null ? 'J' : '$') == 'J') {
                intent.replaceExtras((Bundle) null);
                intent.putExtra("_calvitia_fill_in_", fillIn);
            }
        }
        // Options are stored only when non-null.
        if ((extras != null ? ']' : ':') == ']') {
            intent.putExtra("_calvitia_options_", extras);
        }
        // The caller token and request code are written together and only when a sender exists; a
        // code passed with a null sender is dropped.
        if (sender != null) {
            stateB = (stateA + 117) % 128;
            // The binder is added through IntentMethods.putExtra rather than a public typed Intent
            // overload.
            IntentMethods.putExtra.invoke(intent, "_calvitia_caller_act_", sender);
            intent.putExtra("_calvitia_request_code_", code);
        }
    }

    // Builds a new intent whose action encodes the target component or action.
    public static Intent toProxyBroadcast(Intent origin, int userId) {
        stateA = (stateB + 61) % 128;
        if (stateA % 2 == 0) {
            origin.getAction();
            Object none = null;
            none.hashCode();
        }
        // An intent that already carries a proxy action is returned as is, so converting twice
        // does not wrap it again.
        if (origin.getAction() != null && ProxyActions.isProxyAction(origin.getAction())) {
            return origin;
        }
        // The new intent copies only data, type and categories; the original intent is handed on
        // whole to ProxyBroadcastExtras with the user id and package.
        Intent real = new Intent();
        real.setDataAndType(origin.getData(), origin.getType());
        Set<String> categories = origin.getCategories();
        if (categories != null) {
            for (String category : categories) {
                stateB = (stateA + 99) % 128;
                real.addCategory(category);
            }
        }
        ComponentName component = origin.getComponent();
        String pkg = origin.getPackage();
        if ((component != null)) {
            // The action carries the component key, e.g. "com.a" and "com.a.Main" give "_calvitia_" +
            // host package + "_com.a_com.a.Main".
            real.setAction(getComponentAction(component));
            // With no explicit package, the component's package is used.
            if (pkg == null) {
                pkg = component.getPackageName();
            }
            // setData clears the type as well, so an explicit target ends up with neither data nor
            // type.
            real.setData(null);
        } else {
            // Without a component, the original action goes through ProxyActions.toProxyAction; a
            // null action is passed in unchanged.
            real.setAction(ProxyActions.toProxyAction(origin.getAction()));
        }
        new ProxyBroadcastExtras(userId, origin, pkg).putInto(real);
        return real;
    }

    /**
     * Splits the component into package and class name and delegates to the string overload.
     */
    public static String getComponentAction(ComponentName component) {
        stateA = (stateB + 29) % 128;
        String action = getComponentAction(component.getPackageName(), component.getClassName());
        stateB = (stateA + 61) % 128;
        if (stateB % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return action;
    }

    public static String getComponentAction(String packageName, String className) {
        stateB = (stateA + 17) % 128;
        // The host package is looked up for the target package, so the same component under two
        // different host packages produces two different actions.
        String format = String.format("_calvitia_%s_%s_%s", PackageManagerService.getDefault().getHostPackageName(packageName), packageName, className);
        stateA = (stateB + 53) % 128;
        if (stateA % 2 == 0) {
            int trap = 26 / 0;
        }
        return format;
    }

    /**
     * If either intent is null, the result is true.
     */
    public static boolean intentsMatch(Intent from, Intent to) {
        stateA = (stateB + 119) % 128;
        if (from != null) {
            stateB = (stateA + 19) % 128;
            if (to != null) {
                // Fields are checked in the order action, data, type, package, component,
                // categories; a mismatch in any of the first four returns false.
                if (!ObjectUtils.equals(from.getAction(), to.getAction())) {
                    return false;
                }
                if (!ObjectUtils.equals(from.getData(), to.getData())) {
                    stateB = (stateA + 41) % 128;
                    return false;
                }
                if (!ObjectUtils.equals(from.getType(), to.getType())) {
                    return false;
                }
                // The package used for comparison falls back to the component's package, so an
                // intent with package "com.a" matches one whose component is in com.a.
                String fp = from.getPackage();
                if (fp == null) {
                    stateA = (stateB + 95) % 128;
                    if (stateA % 2 == 0) {
                        from.getComponent();
                        int length = ((Object[]) null).length;
                    }
                    if (from.getComponent() != null) {
                        fp = from.getComponent().getPackageName();
                    }
                }
                String tp = to.getPackage();
                if (tp == null && to.getComponent() != null) {
                    tp = to.getComponent().getPackageName();
                }
                if (!ObjectUtils.equals(fp, tp)) {
                    return false;
                }
                if (!ObjectUtils.equals(from.getComponent(), to.getComponent())) {
                    stateA = (stateB + 23) % 128;
                    return stateA % 2 == 0;
                }
                if (!ObjectUtils.equals(from.getCategories(), to.getCategories())) {
                    stateB = (stateA + 79) % 128;
                    return stateB % 2 != 0;
                }
            }
        }
        stateA = (stateB + 13) % 128;
        return true;
    }

    /**
     * The key comes from the first that applies: single-instance marker, the activity's affinity,
     * the application's affinity, then the package name.
     */
    public static String getTaskAffinityKey(ActivityInfo from) {
        String taskAffinity = from.taskAffinity;
        // Each single-instance activity gets its own key, e.g. "-OnlyOneInst-com.a/com.a.Main".
        if (from.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            return "-OnlyOneInst-" + from.packageName + '/' + from.name;
        }
        // For example, with no affinity on either the activity or the application, an activity of
        // "com.a" gets the key "com.a".
        if (taskAffinity == null) {
            stateA = (stateB + 83) % 128;
            if (from.applicationInfo.taskAffinity == null) {
                stateA = (stateB + 111) % 128;
                if (stateA % 2 == 0) {
                    Object none = null;
                    none.hashCode();
                }
                return from.packageName;
            }
            // An activity without its own affinity takes the application's.
            taskAffinity = from.applicationInfo.taskAffinity;
        }
        if (taskAffinity != null) {
            stateA = (stateB + 9) % 128;
            return taskAffinity;
        }
        stateA = (stateB + 125) % 128;
        return "";
    }

    // Rewrites the data, clip data, output and stream uris of an intent for the given user.
    public static Intent fixUris(int userId, Intent origin, ComponentName component) {
        Uri intentUri = origin.getData();
        if (intentUri != null) {
            // setDataAndType is used instead of setData so that the existing type is kept.
            origin.setDataAndType(fixUri(userId, intentUri, component), origin.getType());
        }
        // ClipData is only handled on API level 16 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && origin.getClipData() != null) {
            ClipData clipData = origin.getClipData();
            if (clipData.getItemCount() >= 0) {
                ClipData.Item item = clipData.getItemAt(0);
                Uri uri = item.getUri();
                if (uri != null) {
                    Uri fixed = fixUri(userId, uri, component);
                    // fixUri returns the same object when it makes no change, so a new ClipData is
                    // built only when the first item's uri is rewritten.
                    if (fixed != uri) {
                        ClipData fclipData = new ClipData(clipData.getDescription(), new ClipData.Item(item.getText(), item.getHtmlText(), item.getIntent(), fixed));
                        // The remaining items are copied from index 1 onward, keeping their text,
                        // HTML and intent, each with its own uri fixed.
                        int index = 1;
                        while (true) {
                            if (!(index < clipData.getItemCount())) {
                                break;
                            }
                            ClipData.Item i = clipData.getItemAt(index);
                            Uri u = i.getUri();
                            if (u != null) {
                                u = fixUri(userId, u, component);
                            }
                            fclipData.addItem(new ClipData.Item(i.getText(), i.getHtmlText(), i.getIntent(), u));
                            index++;
                        }
                        origin.setClipData(fclipData);
                    }
                }
            }
        }
        // The "output" extra may hold either a single Uri or a list of them.
        if (origin.hasExtra("output")) {
            Object uris = origin.getExtras().get("output");
            if ((uris instanceof Uri)) {
                origin.putExtra("output", fixUri(userId, (Uri) uris, component));
            } else if ((uris instanceof ArrayList)) {
                ArrayList uriArray = new ArrayList();
                List parcels = (ArrayList) uris;
                // Conversion stops at the first non-Uri element, so a list [u1, u2, "x", u3] is
                // written back as [fix(u1), fix(u2)].
                for (Object element : parcels) {
                    if (!(element instanceof Uri)) {
                        break;
                    }
                    uriArray.add(fixUri(userId, (Uri) element, component));
                }
                // An empty result, from an empty list or a non-Uri first element, leaves the
                // original extra in place.
                if (!uriArray.isEmpty()) {
                    origin.putParcelableArrayListExtra("output", uriArray);
                }
            }
        }
        // EXTRA_STREAM follows the same single-or-list rules as "output".
        if (origin.hasExtra(Intent.EXTRA_STREAM)) {
            Object stream = origin.getExtras().get(Intent.EXTRA_STREAM);
            if (!(stream instanceof Uri)) {
                if ((stream instanceof ArrayList)) {
                    ArrayList uriList = new ArrayList();
                    Iterator it = ((ArrayList) stream).iterator();
                    while (it.hasNext()) {
                        stateB = (stateA + 61) % 128;
                        Object entry = it.next();
                        if (!(entry instanceof Uri)) {
                            break;
                        }
                        uriList.add(fixUri(userId, (Uri) entry, component));
                    }
                    if ((!uriList.isEmpty())) {
                        stateA = (stateB + 69) % 128;
                        origin.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                    }
                }
            } else {
                stateA = (stateB + 9) % 128;
                origin.putExtra(Intent.EXTRA_STREAM, fixUri(userId, (Uri) stream, component));
            }
        }
        return origin;
    }

    // Maps file uris to their real path and content uris of virtual providers to the proxy.
    public static Uri fixUri(int userId, Uri uri, ComponentName comp) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            Uri fixedUri = Uri.fromFile(new File(Native.onTransact(uri.getPath())));
            stateB = (stateA + 109) % 128;
            return fixedUri;
        }
        if (TextUtils.equals(uri.getScheme(), "content")) {
            String authority = uri.getAuthority();
            if (authority == null) {
                stateA = (stateB + 1) % 128;
                return uri;
            } else if (!authority.equals("media") && (!authority.equals("telephony")) && (!authority.equals("com.android.providers.media.documents")) && (!authority.equals(ServerProcess.getHostPackageName() + ".cp_proxy")) && (!authority.equals("com.android.contacts"))) {
                // The authority is first resolved among the virtual user's providers; if it fails
                // there but the host package manager resolves it, the uri is kept as is.
                ProviderInfo resolver = PackageManagerService.getDefault().resolveContentProvider(authority, 0, userId);
                if (resolver == null) {
                    stateB = (stateA + 13) % 128;
                    resolver = HostPackageManager.get().resolveContentProvider(authority, 0);
                    if (resolver != null) {
                        return uri;
                    }
                }
                if (resolver == null) {
                    return uri;
                } else if (comp != null) {
                    return ContentProxyUri.build(userId, authority, uri);
                } else {
                    return ContentProxyUri.build(userId, authority, uri);
                }
            } else {
                return uri;
            }
        } else {
            // Schemes other than file and content, such as http, are returned unchanged.
            return uri;
        }
    }
}
