package o;

import java.util.UUID;

/** Makes the id that each server event carries as "event_id". */
public final class RecoverableSecurityException {
    private RecoverableSecurityException() {
    }

    public static String setDefaultImpl() {
        return UUID.randomUUID().toString();
    }
}
