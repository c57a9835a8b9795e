package o;

/**
 * A shell command resolver: the class the host registers with the shell provider for a command
 * head (Cursor.getDefaultImpl(String, Class)); the provider creates it and hands it the command.
 */
public interface IBinder {
    String onTransact(String command);
}
