package o;

/** Told by the process manager (CheckResult) when a virtual app process dies. */
public interface DrawableRes {
    void asBinder(FloatRange process);
}
