/*
 * Looks up the Settings$Config getString method by reflection once, when SettingsConfig is first
 * initialised. The static field stays null when neither overload exists, so callers must
 * null-check it.
 */
package o;

import android.content.ContentResolver;

/** Hidden platform classes reached by reflection. */
public final class HiddenClasses {
    private HiddenClasses() {
    }

    /** android.provider.Settings.Config, the settings of the "config" domain (Android 10+). */
    public static final class SettingsConfig {
        public static final HiddenStaticMethod<String> getString = find();

        private static HiddenStaticMethod<String> find() {
            HiddenStaticMethod<String> withResolver = HiddenStaticMethod.find(
                    "android.provider.Settings$Config", "getString", ContentResolver.class, String.class);
            // The overload that takes a ContentResolver is tried first. The String-only overload
            // is searched for only when that one is absent.
            return withResolver != null ? withResolver
                    : HiddenStaticMethod.find("android.provider.Settings$Config", "getString", String.class);
        }

        private SettingsConfig() {
        }
    }
}
