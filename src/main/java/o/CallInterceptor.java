package o;

import java.lang.reflect.Method;

/** Takes over calls of one method from a proxy handler (o.ProxyHandler). */
public abstract class CallInterceptor {
    /** Runs before the call is handed over. */
    public void beforeCall() {
    }

    /** Answers the call in place of target. */
    public abstract Object call(Object target, Method method, Object[] args) throws Throwable;
}
