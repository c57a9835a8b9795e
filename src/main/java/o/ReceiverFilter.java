package o;

import android.content.IntentFilter;

/** A receiver's filter registered at runtime, with the package and process that registered it. */
public class ReceiverFilter extends IntentFilter {
    /** The package name. */
    public final String asInterface;
    /** The process name. */
    public final String onTransact;

    public ReceiverFilter(String packageName, String processName, IntentFilter filter) {
        super(filter);
        this.asInterface = packageName;
        this.onTransact = processName;
    }

    @Override
    public String toString() {
        return "BinderThread{" + asInterface + ", " + onTransact + "}";
    }
}
