package core;

import android.content.Intent;

/** A new intent for an activity record that is not attached yet: delivered once it is. */
public class PendingNewIntent {
    public final String creator;
    public final Intent intent;

    public PendingNewIntent(String creator, Intent intent) {
        this.creator = creator;
        this.intent = intent;
    }
}
