/*
 * Builds, once at class load, a table from TaskClearMode ordinals to fixed case numbers, so a
 * switch over the enum can branch on stable small integers.
 */
package o;

class TaskClearModeSwitchMap {
    private static int seed;
    /**
     * Maps each TaskClearMode ordinal to a switch case number: TASK to 1, ACTIVITY to 2, TOP to 3.
     * Unlisted constants stay 0.
     */
    static final int[] caseByOrdinal;
    private static int counter;

    static {
        counter = 1;
        // Sized from values() when the class loads, so every constant present at run time has a
        // slot, which defaults to 0.
        caseByOrdinal = new int[TaskClearMode.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing from the
        // loaded TaskClearMode leaves only its own slot at 0 while the others are still filled.
        try {
            caseByOrdinal[TaskClearMode.TASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[TaskClearMode.ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[TaskClearMode.TOP.ordinal()] = 3;
            counter = (seed + 83) % 128;
        } catch (NoSuchFieldError e) {
        }
        int next = seed + 113;
        counter = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
