/*
 * Handles calls on a proxied target. Each call is wrapped in an Android trace section named after
 * the target class and method, and the beforeCall and afterCall hooks bracket the call. A call
 * goes to an interceptor when one is registered for the method, and otherwise is invoked
 * reflectively on the target. When the target throws, the wrapped exception goes to afterThrow,
 * the trace section is closed, and the target's own exception is rethrown to the caller.
 */
package o;

import android.os.Trace;

import java.lang.reflect.InvocationTargetException;

/**
 * Proxy handler for calls on its target. It wraps each call in a trace section
 * and can hand it to an interceptor.
 */
public class TracingProxyHandler extends ProxyHandler {
    private static int sCounterA = 1;
    private static int sCounterB;

    public TracingProxyHandler(Object target) {
        super(target);
    }

    @Override
    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args)
            throws Throwable {
        // Declared outside the try so the catch block can pass them to afterThrow.
        String targetName = null;
        String methodName = null;
        try {
            // A non-null interceptor means the call goes through it instead of straight to the
            // target.
            CallInterceptor interceptor = getInterceptor(method);
            targetName = target.getClass().getName();
            methodName = method.getName();
            // For a target of class com.example.Foo and method bar, the section is named
            // com.example.Foo.bar.
            Trace.beginSection(targetName + "." + method.getName());
            boolean intercepted = interceptor != null;
            if (intercepted) {
                sCounterA = (sCounterB + 101) % 128;
                int i = sCounterA + 53;
                sCounterB = i % 128;
                if (i % 2 == 0) {
                    interceptor.beforeCall();
                } else {
                    interceptor.beforeCall();
                    int trap = 88 / 0;
                }
            }
            // The start value returned here is handed back to afterCall, along with whether the
            // interceptor handled the call.
            long startTime = beforeCall(targetName, methodName, args, intercepted);
            Object result;
            if (intercepted) {
                result = interceptor.call(target, method, args);
            } else {
                // Exceptions thrown by the target arrive wrapped in InvocationTargetException and
                // are handled in the catch block below.
                result = method.invoke(target, args);
                sCounterB = (sCounterA + 61) % 128;
            }
            sCounterA = (sCounterB + 69) % 128;
            afterCall(targetName, methodName, args, result, intercepted, startTime);
            // Closes the section opened above on the same thread; the catch path closes it too.
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            afterThrow(targetName, methodName, args, e);
            Trace.endSection();
            // Unwrapping means callers of the proxy see the target's original exception, not the
            // reflection wrapper.
            throw e.getTargetException();
        }
    }
}
