package o;

import java.lang.reflect.Method;

/** Takes over calls of one method from a proxy handler (o.Instrumentation). */
public abstract class FragmentTransaction {
    /** Runs before the call is handed over. */
    public void setDefaultImpl() {
    }

    /** Answers the call in place of target. */
    public abstract Object setDefaultImpl(Object target, Method method, Object[] args) throws Throwable;
}
