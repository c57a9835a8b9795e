package o;

import java.util.UUID;

/** Makes the id that each server event carries as "event_id". */
public final class EventIds {
    private EventIds() {
    }

    public static String newEventId() {
        return UUID.randomUUID().toString();
    }
}
