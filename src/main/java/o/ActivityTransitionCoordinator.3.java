package o;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ActivityTransitionCoordinator extends IInterface {


    /**
     * {@code ActivityTransitionCoordinator}의 Stub 구현.
     */
    abstract class Activity extends Binder implements ActivityTransitionCoordinator{
        private static int counterA;
        private static int counterB;
        private static int runValue;

        static final int DESCRIPTOR_CODE = 4;

        private static int savedState;

        /**
         * 바인더를 {@code ActivityTransitionCoordinator}로 변환한다.
         * 같은 프로세스의 구현이 있으면 그대로 돌려주고, 없으면 {@link Application} 프록시로 감싼다.
         * 카운터 필드는 분기 판정용 상태이며, 일부 상태 조합에서는 예외가 발생한다.
         */
        public static ActivityTransitionCoordinator asInterface(IBinder binder) {
            try {
                int nextBase = counterB + 33;
                counterA = nextBase % 128;
                int modulus = 128;
                int runSnapshot = runValue;
                int mixed;
                int divisor;
                if (nextBase % 2 != 0) {
                    // Multiplying by zero makes savedState 0 on this branch.
                    mixed = runSnapshot * 117 * 0;
                    divisor = 4828;
                } else {
                    int sum = runSnapshot + 27 - 1;
                    // ((sum | -1) << 1) - ~sum reduces to sum - 1; with runSnapshot 5, sum is 31
                    // and mixed is 30.
                    mixed = ((sum | 0xffffffff) << 1) - ~sum;
                    divisor = 128;
                }
                savedState = mixed % divisor;

                // A null binder yields null, not a proxy.
                if (binder == null) {
                    int evalNext = counterA + 107;
                    counterB = evalNext % 128;
                    savedState = ((runSnapshot & 0x47) - ~(runSnapshot | 0x47) - 1) % 128;
                    return null;
                }
                int evalNext = counterB + 70 - 1;
                counterA = evalNext % 128;

                // queryLocalInterface returns a same-process implementation registered under this
                // descriptor, or null when the binder is remote.
                IInterface iface = binder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                boolean checkLocal;
                if (iface == null) {
                    int base = counterB;
                    // (a & b) + (a | b) equals a + b, so this is counterB + 41.
                    int folded = (base & 0x29) + (base | 0x29);
                    counterA = folded % 128;
                    checkLocal = false;
                } else {
                    int base = counterA;
                    int folded = (base & 0x5d) + (base | 0x5d);
                    counterB = folded % 128;
                    // The local object is used only when this sum is odd; otherwise execution
                    // falls through to the proxy below, even in-process.
                    checkLocal = folded % 2 != 0;
                }

                if (checkLocal) {
                    int stateVal = savedState;
                    int step = counterA + 21;
                    counterB = step % 128;
                    // Equivalent to stateVal + 1 before the modulo.
                    runValue = ((stateVal ^ 1) + ((stateVal & 1) << 1)) % 128;

                    if (iface instanceof ActivityTransitionCoordinator) {
                        int probe = counterA + 125;
                        counterB = probe % 128;
                        int mixBase = counterB;
                        int mixStep = (mixBase ^ 0x39) + ((mixBase & 0x39) << 1);
                        counterA = mixStep % 128;
                        int value;
                        if (mixStep % 2 != 0) {
                            int left = (stateVal | 0x32) + 0;
                            int right = -(stateVal ^ 0x59 | stateVal & 0x59);
                            value = (left & right) + (left | right);
                            modulus = 29854;
                        } else {
                            int left = (stateVal ^ 0x47 | stateVal & 0x47) << 1;
                            int right = -(stateVal & ~0x47 | ~stateVal & 0x47);
                            value = (left ^ right) + ((left & right) << 1);
                        }
                        runValue = value % modulus;
                        ActivityTransitionCoordinator coordinator = (ActivityTransitionCoordinator) iface;

                        int lowBits = stateVal & 0x4f;
                        int counterBase = counterA;
                        int counterStep = (counterBase ^ 0x11) + ((counterBase & 0x11) << 1);
                        counterB = counterStep % 128;
                        int shifted = (stateVal ^ 0x4f | lowBits) << 1;
                        int negated = -(~lowBits & (stateVal | 0x4f));
                        int combined = (shifted & negated) + (shifted | negated);
                        runValue = combined % 128;

                        int checkStep = counterB + 95;
                        counterA = checkStep % 128;
                        boolean trap;
                        // Because 5 is odd, combined * 5 is zero only when combined is zero.
                        if (checkStep % 2 != 0 ? combined * 5 == 0 : combined % 2 == 0) {
                            trap = true;
                        } else {
                            int trapBase = counterB;
                            int trapStep = ((trapBase | 5) << 1) - (trapBase ^ 5);
                            counterA = trapStep % 128;
                            trap = false;
                        }
                        // When set, the call on a null receiver throws NullPointerException before
                        // the coordinator is returned.
                        if (trap) {
                            // null 참조 호출로 예외를 일으킨다
                            ((Activity) null).super$hashCode();
                            int after = counterA + 51;
                            counterB = after % 128;
                            if (after % 2 == 0) {
                                int unused = 50 / 0;
                            }
                        }
                        return coordinator;
                    }
                }

                Application app = new Application(binder);
                int runCurrent = runValue;
                // Reduces to runCurrent + 115; a runCurrent of 10 stores savedState 125.
                int foldedRun = ((runCurrent | 0x74) << 1) - (runCurrent ^ 0x74) - 0 - 1;
                savedState = foldedRun % 128;
                boolean nullTrap = false;
                if (foldedRun % 2 != 0) {
                    int trapStep = counterA + 36 - 1;
                    counterB = trapStep % 128;
                    nullTrap = trapStep % 2 != 0;
                }
                if (nullTrap) {
                    // Reading length of a null array throws, so the return below never runs on
                    // this path.
                    int length = ((Object[]) null).length;
                    return app;
                }
                int tailBase = counterB;
                int tailStep = ((tailBase | 0x15) << 1) - (tailBase ^ 0x15);
                counterA = tailStep % 128;
                // An odd tailStep throws here instead of returning the proxy.
                if (tailStep % 2 != 0) {
                    ((Activity) null).super$hashCode();
                }
                return app;
            } catch (Throwable thrown) {
                // Every exception from the branches above, including the null dereferences, leaves
                // through rethrow$.
                throw rethrow$(thrown);
            }
        }
    }
}
