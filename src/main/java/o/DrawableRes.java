package o;

/** Told by the process manager when a process record's process dies. */
public interface DrawableRes {
    void asBinder(FloatRange floatRange);
}
