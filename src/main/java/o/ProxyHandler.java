package o;

import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the proxy handlers that stand between a caller and a target object: calls may go to an
 * interceptor registered for the method's name, and each call is logged when the hook log is on.
 */
public abstract class ProxyHandler implements InvocationHandler {
    /** The hook log: whether calls through these handlers are logged. */
    public static volatile boolean hookLogEnabled;
    /** The target object. */
    protected final Object target;
    private final Map<String, CallInterceptor> interceptors = new ConcurrentHashMap<>();

    protected ProxyHandler(Object target) {
        this.target = target;
    }

    /** Sends later calls of the method named methodName to interceptor (null removes it). */
    public void setInterceptor(String methodName, CallInterceptor interceptor) {
        if (interceptor == null) {
            interceptors.remove(methodName);
        } else {
            interceptors.put(methodName, interceptor);
        }
    }

    /** The interceptor for method, or null when the target answers itself. */
    protected CallInterceptor getInterceptor(Method method) {
        return interceptors.get(method.getName());
    }

    /** Before a call: logs it and gives its start time. */
    protected long beforeCall(String targetName, String methodName, Object[] args, boolean intercepted) {
        if (hookLogEnabled) {
            ServerLog.info("call %s.%s%s%s", targetName, methodName, Arrays.toString(args),
                    intercepted ? " (intercepted)" : "");
        }
        return SystemClock.uptimeMillis();
    }

    /** After a call: logs its result and how long it took. */
    protected void afterCall(String targetName, String methodName, Object[] args, Object result, boolean intercepted,
            long startTime) {
        if (hookLogEnabled) {
            ServerLog.info("return %s.%s -> %s in %d ms", targetName, methodName, result,
                    SystemClock.uptimeMillis() - startTime);
        }
    }

    /** A call that threw. */
    protected void afterThrow(String targetName, String methodName, Object[] args, InvocationTargetException e) {
        ServerLog.warn(targetName + "." + methodName + " threw", e.getTargetException());
    }
}
