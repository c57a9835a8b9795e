package o;

/**
 * A shell command resolver: the type of the class the host registers with the shell provider for a
 * command head (SdkApi.registerShellCommand(String, Class)); only its name is sent.
 */
public interface ShellCommandResolver {
}
