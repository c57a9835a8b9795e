/*
 * Checks several small helpers each in isolation, with every test building its own inputs. The
 * helpers are a reflective proxy handler with per-method interceptors, a parcelable list that
 * sends items past an inline limit another way, and a loader that reads an XML resource named by a
 * component's metadata. The rest are per-user component enabled states and the enabled check that
 * reads them, the read-external-storage compatibility rule for media permissions, and an array set
 * iterated inside its own iteration. The component tests share state only through the per-user
 * ComponentStateStore instances.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void proxyHandlerCallsTheTargetOrItsInterceptor() throws Exception {
        // The static flag is set before the handler and proxy are made, so both calls below run
        // with hook logging on.
        ProxyHandler.hookLogEnabled = true;
        TracingProxyHandler handler = new TracingProxyHandler((Callable<String>) () -> "target");
        Callable<String> proxy = (Callable<String>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Callable.class}, handler);
        // With no interceptor registered, the handler passes the call straight to the wrapped
        // lambda.
        assertEquals("target", proxy.call());
        // Interceptors are keyed by method name; this one gets the target, method and arguments
        // and invokes the target itself, so "target" comes back prefixed to give "intercepted
        // target".
        handler.setInterceptor("call", new CallInterceptor() {
            @Override
            public Object call(Object target, Method method, Object[] args) throws Throwable {
                return "intercepted " + method.invoke(target, args);
            }
        });
        assertEquals("intercepted target", proxy.call());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void parcelableListCrossesAParcelInlineAndThroughItsBinder() {
        java.util.List<android.content.Intent> items = java.util.Arrays.asList(
                new android.content.Intent("a"), new android.content.Intent("b"), new android.content.Intent("c"));
        ParceledList<android.content.Intent> list = new ParceledList<>(items);
        // With a limit of 1 and three items, one intent is written inline and the other two must
        // take the second route named in the test, yet all three must read back.
        list.setInlineCountLimit(1);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Reading has to start from the beginning of what was just written.
        parcel.setDataPosition(0);
        java.util.List<android.content.Intent> read = ParceledList.CREATOR.createFromParcel(parcel).getList();
        parcel.recycle();
        assertEquals(3, read.size());
        // The third item keeps its action "c", so order survives the split between the two routes.
        assertEquals("c", read.get(2).getAction());
    }

    @Test
    public void readsAnXmlResourceFromAnotherPackagesApk() throws Exception {
        android.content.pm.ServiceInfo service = new android.content.pm.ServiceInfo();
        service.applicationInfo = new android.content.pm.ApplicationInfo();
        // The APK is read from the build output path, so the test depends on that resources file
        // having been produced before it runs.
        service.applicationInfo.publicSourceDir = new java.io.File("target/resources.ap_").getAbsolutePath();
        service.metaData = new android.os.Bundle();
        // The metadata value is a layout resource id; the loader is expected to open the APK at
        // publicSourceDir and parse that resource as XML.
        service.metaData.putInt("layout", com.gbox.com.google.android.apps.meetings.R.layout.activity_sdk_version_update);
        android.content.res.XmlResourceParser parser = new PackageResourcesLoader().loadXmlMetaData(
                org.robolectric.RuntimeEnvironment.getApplication(), service, "layout");
        // Skips the document start and any other events until the first element.
        while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) {
        }
        assertEquals("LinearLayout", parser.getName());
        // A metadata key that is not present gives null rather than an empty parser.
        assertEquals(null, new PackageResourcesLoader().loadXmlMetaData(org.robolectric.RuntimeEnvironment.getApplication(), service, "absent"));
    }

    @Test
    public void componentStatesAreKeptPerUserAndForgottenPerPackage() {
        ServerProcess.attach(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.ComponentName a = new android.content.ComponentName("com.a", "com.a.Main");
        android.content.ComponentName ab = new android.content.ComponentName("com.ab", "com.ab.Main");
        // State 2 is PackageManager's COMPONENT_ENABLED_STATE_DISABLED, stored for user 0 only.
        ComponentStateStore.getInstance(0).putState(a, 2);
        ComponentStateStore.getInstance(0).putState(ab, 2);
        // User 10 never had a state put, so it reads 0, the default state.
        assertEquals(0, ComponentStateStore.getInstance(10).getState(a));
        // Removing by "com.a" must drop com.a's component but keep com.ab's, so the prefix is
        // matched on a package boundary and not as a bare string prefix.
        ComponentStateStore.getInstance(0).removeByPrefix("com.a");
        assertEquals(0, ComponentStateStore.getInstance(0).getState(a));
        assertEquals(2, ComponentStateStore.getInstance(0).getState(ab));
    }

    @Test
    public void aComponentCountsAfterItsEnabledStateForTheUser() {
        ServerProcess.attach(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.packageName = "com.c";
        info.name = "com.c.Main";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        // Arguments are the component, the query flags and the user id; with no stored state the
        // component counts as enabled.
        assertEquals(true, UserEnabledCheck.isEnabled(info, 0, 0));
        ComponentStateStore.getInstance(0).putState(new android.content.ComponentName("com.c", "com.c.Main"), 2);
        assertEquals(false, UserEnabledCheck.isEnabled(info, 0, 0));
        // The MATCH_DISABLED_COMPONENTS flag makes a disabled component count again.
        assertEquals(true, UserEnabledCheck.isEnabled(info, android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS, 0));
        // The disabled state was stored for user 0 only, so user 10 still sees the component as
        // enabled.
        assertEquals(true, UserEnabledCheck.isEnabled(info, 0, 10));
    }

    @Test
    public void readExternalStorageCountsAsGrantedOnlyWithEveryMediaPermission() {
        String[] media = MediaPermissions.MEDIA_PERMISSIONS.toArray(new String[0]);
        // Results line up by index with the permission names: 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED, so a single denial makes the compatibility grant false.
        assertEquals(true, MediaPermissions.isReadExternalStorageCompatGranted(media, new int[] {0, 0, 0}));
        assertEquals(false, MediaPermissions.isReadExternalStorageCompatGranted(media, new int[] {0, -1, 0}));
    }

    @Test(expected = IllegalStateException.class)
    public void proxyHandlerRethrowsTheTargetsOwnException() throws Exception {
        // Method.invoke wraps a target's exception in InvocationTargetException, so the expected
        // IllegalStateException only arrives if the handler unwraps it.
        Runnable proxy = (Runnable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Runnable.class},
                new TracingProxyHandler((Runnable) () -> {
                    throw new IllegalStateException();
                }));
        proxy.run();
    }

    @Test
    public void anArraySetIteratedInsideItsOwnIterationVisitsEveryPair() {
        ArraySetView<String> set = new ArraySetView<>(new String[] {"a", "b", "c"});
        int pairs = 0;
        // Each nested loop takes its own iterator; three items give 3 × 3 = 9 pairs only if the
        // inner iteration leaves the outer one's position alone.
        for (String outer : set) {
            for (String inner : set) {
                pairs++;
            }
        }
        assertEquals(9, pairs);
    }
}
