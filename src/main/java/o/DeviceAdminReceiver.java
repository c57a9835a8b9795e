package o;

import android.os.Trace;

import java.lang.reflect.InvocationTargetException;

/**
 * Proxy handler for calls on RemoteActionCompatParcelizer. It wraps each call in a trace section
 * and can hand it to an interceptor.
 */
public class DeviceAdminReceiver extends Instrumentation {
    private static int sCounterA = 1;
    private static int sCounterB;

    public DeviceAdminReceiver(java.lang.Object obj) {
        super(obj);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.reflect.Method method, java.lang.Object[] objArr)
            throws java.lang.Throwable {
        java.lang.String targetName = null;
        java.lang.String methodName = null;
        try {
            // A non-null transaction means the call goes through it instead of straight to the
            // target.
            FragmentTransaction transaction = setDefaultImpl(method);
            targetName = RemoteActionCompatParcelizer.getClass().getName();
            methodName = method.getName();
            // The section is named "ClassName.method" after the target's runtime class.
            Trace.beginSection(targetName + "." + method.getName());
            boolean intercepted = transaction != null;
            if (intercepted) {
                sCounterA = (sCounterB + 101) % 128;
                int i = sCounterA + 53;
                sCounterB = i % 128;
                if (i % 2 == 0) {
                    transaction.setDefaultImpl();
                } else {
                    transaction.setDefaultImpl();
                    int i2 = 88 / 0;
                }
            }
            // The value returned here is passed unchanged to the after-call hook.
            long startTime = setDefaultImpl(targetName, methodName, objArr, intercepted);
            java.lang.Object result;
            if (intercepted) {
                result = transaction.setDefaultImpl(RemoteActionCompatParcelizer, method, objArr);
            } else {
                result = method.invoke(RemoteActionCompatParcelizer, objArr);
                sCounterB = (sCounterA + 61) % 128;
            }
            sCounterA = (sCounterB + 69) % 128;
            onTransact(targetName, methodName, objArr, result, intercepted, startTime);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            // The wrapper is unwrapped so callers see the target's own exception, and the trace
            // section is closed before rethrowing.
            asBinder(targetName, methodName, objArr, e);
            Trace.endSection();
            throw e.getTargetException();
        }
    }
}
