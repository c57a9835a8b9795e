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
        Instrumentation.IconCompatParcelizer = true;
        DeviceAdminReceiver handler = new DeviceAdminReceiver((Callable<String>) () -> "target");
        Callable<String> proxy = (Callable<String>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Callable.class}, handler);
        assertEquals("target", proxy.call());
        handler.asInterface("call", new FragmentTransaction() {
            @Override
            public Object setDefaultImpl(Object target, Method method, Object[] args) throws Throwable {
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
        AlertDialog<android.content.Intent> list = new AlertDialog<>(items);
        list.asBinder(1);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        java.util.List<android.content.Intent> read = AlertDialog.CREATOR.createFromParcel(parcel).asInterface();
        parcel.recycle();
        assertEquals(3, read.size());
        assertEquals("c", read.get(2).getAction());
    }

    @Test(expected = IllegalStateException.class)
    public void proxyHandlerRethrowsTheTargetsOwnException() throws Exception {
        Runnable proxy = (Runnable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Runnable.class},
                new DeviceAdminReceiver((Runnable) () -> {
                    throw new IllegalStateException();
                }));
        proxy.run();
    }
}
