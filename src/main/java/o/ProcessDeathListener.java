package o;

/** Told by the process manager (ProcessList) when a virtual app process dies. */
public interface ProcessDeathListener {
    void onProcessDied(ProcessRecord process);
}
