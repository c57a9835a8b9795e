package o;

/** A registered service that wants to know when the registry has prepared all services. */
public interface ServerPreparedListener {
    void onServerPrepared();
}
