package o;

/**
 * What a start clears from its task before the new activity record lands: nothing, the whole
 * task, the one matching activity, or everything from the matching activity up.
 */
public enum TaskClearMode {
    NONE,
    TASK,
    ACTIVITY,
    TOP
}
