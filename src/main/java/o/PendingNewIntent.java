package o;

import android.content.Intent;

/** A new intent kept for an activity record until its process can take it. */
public class PendingNewIntent {
    public final String creator;
    public final Intent intent;

    public PendingNewIntent(String creator, Intent intent) {
        this.creator = creator;
        this.intent = intent;
    }
}
