package o;

/**
 * The host actions that carry virtual apps' broadcasts: each begins with "_calvitia_", as do the
 * component keys of FreezePeriod.onTransact.
 */
public final class TextClassifier {
    private static final String PREFIX = "_calvitia_";

    private TextClassifier() {
    }

    /** Whether the action is already a host action. */
    public static boolean IconCompatParcelizer(String action) {
        return action.startsWith(PREFIX);
    }

    /** The host action for a virtual app's action, e.g. "_calvitia_act_com.a.PING"; null for none. */
    public static String read(String action) {
        return action == null ? null : PREFIX + "act_" + action;
    }
}
