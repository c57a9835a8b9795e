package o;

/** What starting an activity clears from its task: nothing, the whole task, the same activity, or all above it. */
public enum Condemned {
    NONE,
    TASK,
    ACTIVITY,
    TOP
}
