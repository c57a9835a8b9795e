package o;

import android.app.Instrumentation;

/** This process's Instrumentation, held by its ActivityThread. */
public final class ProcessInstrumentation {
    private ProcessInstrumentation() {
    }

    public static Instrumentation get() {
        return (Instrumentation) Reflection.callMethod(ServerProcess.getActivityThread(), "getInstrumentation");
    }
}
