/*
 * Builds log strings for intents, bundles and job parameters, and prints "null" for null input
 * instead of throwing.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Bundle;

/**
 * Renders intents, bundles and job parameters, extras included, for the log.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String format(Intent intent) {
        return intent == null ? "null" : intent + " extras=" + format(intent.getExtras());
    }

    public static String format(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Bundle{");
        for (String key : bundle.keySet()) {
            // Each entry, the last one included, gets a trailing ", ". For example, a bundle
            // holding a=1 prints as "Bundle{a=1, }".
            sb.append(key).append('=').append(bundle.get(key)).append(", ");
        }
        return sb.append('}').toString();
    }

    public static String format(JobParameters params) {
        // The extras here are printed by Bundle's own toString, not by format(Bundle).
        return params == null ? "null" : "JobParameters{jobId=" + params.getJobId() + ", extras=" + params.getExtras() + "}";
    }
}
