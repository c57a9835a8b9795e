package o;

import android.content.IntentFilter;

/** A receiver's filter registered at runtime, with the package and process that registered it. */
public class ReceiverFilter extends IntentFilter {
    public final String packageName;
    public final String processName;

    public ReceiverFilter(String packageName, String processName, IntentFilter filter) {
        super(filter);
        this.packageName = packageName;
        this.processName = processName;
    }

    @Override
    public String toString() {
        return "BinderThread{" + packageName + ", " + processName + "}";
    }
}
