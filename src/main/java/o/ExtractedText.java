package o;

import android.app.Instrumentation;

/** This process's Instrumentation, held by its ActivityThread. */
public final class ExtractedText {
    private ExtractedText() {
    }

    public static Instrumentation onTransact() {
        return (Instrumentation) Reflection.callMethod(ServerProcess.getActivityThread(), "getInstrumentation");
    }
}
