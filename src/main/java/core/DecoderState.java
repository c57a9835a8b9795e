package core;

/** Shared state of ActivityStackManager.readText: its lock and loop index. */
final class DecoderState {
    static final Object lock = new Object();
    static int index;
}
