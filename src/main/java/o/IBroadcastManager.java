/*
 * Defines a binder interface with three calls: register a receiver binder for a list of action
 * strings, unregister it, and send an Intent with a boolean flag, in the usual Android AIDL shape.
 * A caller passes an IBinder to Stub.asInterface and gets back either the same-process Stub or a
 * Proxy. The Proxy packs each call into a Parcel and calls transact; on the serving side
 * Stub.onTransact reads the Parcel back and calls the subclass. When a transaction reports it was
 * not handled, Proxy may hand the call to a process-wide default implementation that
 * setDefaultImpl stores. Each class also keeps static counters reduced modulo 128, and most
 * methods update them and branch on their parity.
 */
package o;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub maps the three operations to transaction codes 1, 2 and 3 under one descriptor, and any of
 * them may throw RemoteException when the call crosses a binder.
 */
public interface IBroadcastManager
extends IInterface {
    /**
     * Proxy writes the action array first and the receiver binder second, and onTransact reads
     * them back in that same order.
     */
    public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException;

    /**
     * Proxy writes a 1 or 0 presence marker before the intent so that a null intent can be sent,
     * then writes the flag as an int.
     */
    public void sendBroadcast(Intent intent, boolean flag) throws RemoteException;

    /**
     * The receiver binder is the only argument written, right after the interface token.
     */
    public void unregisterReceiver(IBinder receiver) throws RemoteException;

    /**
     * None of these methods use their arguments, and asBinder returns null, so this implementation
     * has no binder to pass to another process.
     */
    public class Default
    implements IBroadcastManager {
        // parity counters driving the guard checks below
        private static int counterA;
        /**
         * counterA starts at 0 and counterB at 1, and every write takes a value modulo 128, so
         * both stay in 0..127 as long as they start non-negative.
         */
        private static int counterB = 1;

        @Override
        public IBinder asBinder() {
            // Starting from counterA 0, counterB becomes 115 and counterA becomes (115 + 81) % 128
            // = 68.
            counterA = ((counterB = (counterA + 115) % 128) + 81) % 128;
            return null;
        }

        @Override
        public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException {
            // The parity of counterA + 29 picks marker; from counterA 0 the step is 29, which is
            // odd, so marker stays 1 and the method ends after writing counterB.
            int step = counterA + 29;
            counterB = step % 128;
            int parity = step % 2;
            int marker = 1;
            if (0 == parity) {
                marker = 24;
            }
            if (marker != 1) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void sendBroadcast(Intent intent, boolean flag) throws RemoteException {
            // With counterB 1 the step is 108, which is even, so the method stores 108 in counterA
            // and returns at once.
            int step = counterB + 107;
            counterA = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int quotient = 54 / 0;
        }

        @Override
        public void unregisterReceiver(IBinder receiver) throws RemoteException {
            // The only effect is to advance counterB from counterA.
            counterB = (counterA + 43) % 128;
        }
    }

    /**
     * A subclass supplies the three operations, and the Binder runtime calls onTransact with each
     * incoming Parcel.
     */
    public static abstract class Stub
    extends Binder
    implements IBroadcastManager {
        /**
         * Proxy passes 1, 2 and 3 to transact as literal numbers, so changing a value here
         * requires the same change there.
         */
        static final int TRANSACTION_sendBroadcast = 3;
        static final int TRANSACTION_unregisterReceiver = 2;
        static final int TRANSACTION_registerReceiver = 1;
        /**
         * Proxy writes this token first in every request, enforceInterface checks it on the
         * receiving side, and it is also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";
        // parity counters driving the guard checks below
        private static int counterA = 1;
        private static int counterB;
        /**
         * counterA and counterC start at 1 and counterB and counterD at 0; the static block then
         * sets counterD.
         */
        private static int counterC = 1;
        private static int counterD;

        static {
            // (1 ^ 0x33) is 50 and ((1 & 0x33) << 1) is 2, so seed is 52, which is even; counterD
            // becomes 52 and the check below is skipped.
            int seed = (1 ^ 0x33) + ((1 & 0x33) << 1);
            counterD = seed % 128;
            if (seed % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        public Stub() {
            // attachInterface records this object under the descriptor, which lets
            // queryLocalInterface in the same process return it instead of requiring a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder into an IBroadcastManager. The same-process stub is returned directly,
         * while any other non-null binder is wrapped in a Proxy. A null binder never yields
         * a proxy.
         */
        public static IBroadcastManager asInterface(IBinder binder) {
            int start = counterA;
            int base = counterC;
            // ((b | k) << 1) - (b ^ k) equals b + k, because doubling a | b and subtracting a ^ b
            // leaves a + b. This identity, and its forms (a & b) + (a | b) and (a ^ b) + ((a & b)
            // << 1), appear throughout as plain addition. With counterC 1, sum is 1 + 0x71 = 114.
            int sum = ((base | 0x71) << 1) - (base ^ 0x71);
            counterD = sum % 128;
            int mask = start | 0x1b;
            // mask & ~(start & 0x1b) equals start ^ 0x1b, so counterB becomes start + 27 modulo
            // 128; with counterA 1 that is 28.
            counterB = ((mask << 1) - (mask & ~(start & 0x1b))) % 128;
            if (binder != null) {
                // queryLocalInterface returns the object attached under this descriptor when the
                // binder lives in this process, and null otherwise.
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local != null) {
                    int value = counterD;
                    int next = (value & 0x1d) + (value | 0x1d);
                    counterC = next % 128;
                    int current = counterA;
                    int xored = current ^ 0x2d;
                    int shifted = (current & 0x2d | xored) << 1;
                    int negated = -xored;
                    counterB = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
                    // The instanceof check protects the cast; a local object that does not
                    // implement this interface falls through and gets wrapped in a Proxy.
                    if (local instanceof IBroadcastManager) {
                        int step = counterD + 102 - 1;
                        counterC = step % 128;
                        int result;
                        // Both arms write counterB; in the even arm, shifting a value in 0..127
                        // right by 27 gives 0, so counterB becomes -29313.
                        if (step % 2 == 0) {
                            result = current >> 27;
                            counterB = result - 29312 - 1;
                        } else {
                            result = (current & 0x67) + (current | 0x67);
                            counterB = result % 128;
                        }
                        int after = counterD + 26 - 1;
                        counterC = after % 128;
                        // A same-process object is returned as itself, so its calls run as direct
                        // method calls without any Parcel packing.
                        IBroadcastManager manager = (IBroadcastManager) local;
                        if (result % 2 != 0) {
                            int quotient = 19 / 0;
                        }
                        return manager;
                    }
                    int step = counterD + 67;
                    counterC = step % 128;
                }
                // A Proxy is made for any remote binder, and also for a local object that does not
                // implement this interface.
                Proxy proxy = new Proxy(binder);
                int current = counterA;
                int step = counterC + 93;
                counterD = step % 128;
                int mixed;
                if (step % 2 != 0) {
                    mixed = (current | 0x7f) + (current & 0x71) % 0;
                } else {
                    // The even arm works out to counterA + 123; with counterA 1, mixed is 124,
                    // which is even, so the parity of counterC + 0x25 below decides the return
                    // path.
                    int masked = current & 0x7b;
                    mixed = ((current | 0x7b) & ~masked) - ~(masked << 1) - 1;
                }
                counterB = mixed % 128;
                if (mixed % 2 != 0) {
                    int value = counterD;
                    int next = ((value | 0x33) << 1) - (value ^ 0x33);
                    counterC = next % 128;
                    int length = ((Object[]) null).length;
                    return proxy;
                }
                int value = counterC;
                int next = (value & 0x25) + (value | 0x25);
                counterD = next % 128;
                if (next % 2 == 0) {
                    return proxy;
                }
                int quotient = 35 / 0;
                return proxy;
            }
            // A null binder still advances the counters, and the result is null.
            int value = counterC;
            int step = value + 72 - 1;
            counterD = step % 128;
            // low is start & 0x71, high is start ^ 0x71 and doubled is low << 1, so mixed is start
            // + 113; with start 1 it is 114, which is even.
            int low = start & 0x71;
            int high = ~low & (start | 0x71);
            int doubled = -(-(low << 1));
            int mixed = ((high | doubled) << 1) - (doubled ^ high);
            counterB = mixed % 128;
            if (mixed % 2 != 0) {
                int other = counterD;
                int next = (other ^ 0x15) + ((other & 0x15) << 1);
                counterC = next % 128;
                int length = ((Object[]) null).length;
            } else {
                int other = counterC;
                int next = (other & 0x47) + (other | 0x47);
                counterD = next % 128;
            }
            // flipped plus carry gives start + 47; with start 1 the total is 48, which is even, so
            // null is returned through the first return.
            int flipped = start & ~0x2f | ~start & 0x2f;
            int carry = -(-((start & 0x2f) << 1));
            int total = (flipped & carry) + (flipped | carry);
            counterB = total % 128;
            if (total % 2 == 0) {
                int next = counterD + 63;
                counterC = next % 128;
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }

        /**
         * Code 1 reads an action array and a receiver binder. Code 2 or 4 reads a receiver binder,
         * and which of the two is accepted depends on counter parity. Code 3 reads an optional
         * intent and a flag. INTERFACE_TRANSACTION writes the descriptor, and any other code goes
         * to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int base = counterD;
            // counterC becomes counterD + 119 modulo 128.
            int sum = ((base | 0x77) << 1) - (base ^ 0x77);
            counterC = sum % 128;
            boolean registerCall;
            // The register path is taken for code 1, and also for any other code when counterC +
            // 29 is odd.
            if (code != TRANSACTION_registerReceiver) {
                int value = counterC;
                int next = (value ^ 0x1d) + ((value & 0x1d) << 1);
                counterD = next % 128;
                registerCall = next % 2 != 0;
            } else {
                registerCall = true;
            }
            Intent intent = null;
            if (registerCall) {
                // enforceInterface checks the token written by writeInterfaceToken; the reads that
                // follow must keep Proxy's write order of string array, then binder.
                data.enforceInterface(DESCRIPTOR);
                this.registerReceiver(data.createStringArray(), data.readStrongBinder());
                // writeNoException writes the success header that reply.readException on the Proxy
                // side reads.
                reply.writeNoException();
                int current = counterA;
                // mixed is counterA + 47, and its parity picks which return follows.
                int mixed = ((current | 0x2f) << 1) - (current ^ 0x2f);
                int step = counterD + 89;
                counterC = step % 128;
                counterB = mixed % 128;
                if (mixed % 2 != 0) {
                    int value = counterD;
                    int next = ((value | 0x25) << 1) - (value ^ 0x25);
                    counterC = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        return false;
                    }
                    ((Object) null).hashCode();
                    return true;
                }
                return true;
            }
            int saved = counterB;
            int marker = 35;
            // flipped is counterB ^ 0x23, and the even arm below adds back twice the shared bits.
            int flipped = saved & ~0x23 | ~saved & 0x23;
            int value = counterC;
            int next = (value ^ 9) + ((value & 9) << 1);
            counterD = next % 128;
            int mixed;
            int modulus;
            if (next % 2 == 0) {
                // This gives saved + 35; for example, counterB 0 gives 35, which is odd.
                mixed = flipped + ((saved & 0x23) << 1);
                modulus = 128;
            } else {
                // The divisor is saved | 0xe, so it is at least 14 and never zero.
                mixed = flipped % ((saved ^ 0xe | saved & 0xe) >> 0);
                modulus = 30584;
            }
            counterA = mixed % modulus;
            // An even mixed sends code 4 to unregisterReceiver, and an odd mixed sends code 2, the
            // declared constant. With counterB 0 on the even-next arm, mixed is 35, so code 2 is
            // used.
            if (mixed % 2 == 0) {
                if (code == 4) {
                    int step = counterC + 42 - 1;
                    counterD = step % 128;
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterReceiver(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
            } else if (code == TRANSACTION_unregisterReceiver) {
                data.enforceInterface(DESCRIPTOR);
                this.unregisterReceiver(data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
            if (code != TRANSACTION_sendBroadcast) {
                int other = counterC;
                int total = (other & 0xb) + (other | 0xb);
                counterD = total % 128;
                int common = saved & 0x43;
                int union = saved ^ 0x43 | common;
                // common ^ union is saved ^ 0x43, and adding twice common gives saved + 67.
                counterA = ((common ^ union) + ((union & common) << 1)) % 128;
                // INTERFACE_TRANSACTION is the Binder request for the descriptor; every other
                // unknown code is passed to Binder.onTransact, whose result is returned.
                if (code != INTERFACE_TRANSACTION) {
                    int current = counterD;
                    int step = (current & 9) + (current | 9);
                    counterC = step % 128;
                    if (step % 2 != 0) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    boolean handled = super.onTransact(code, data, reply, flags);
                    int quotient = 11 / 0;
                    return handled;
                }
                reply.writeString(DESCRIPTOR);
                int current = counterA;
                // result works out to counterA + 117, because the second term reduces to
                // -(counterA ^ 0x75).
                int result = ((current ^ 0x75 | current & 0x75) << 1) - ~-(~current & 0x75 | current & ~0x75) - 1;
                int last = counterC;
                int step = (last ^ 0x73) + ((last & 0x73) << 1);
                counterD = step % 128;
                if (step % 2 != 0) {
                    // When step is odd, counterB becomes result + 128 and the method returns
                    // false; otherwise counterB becomes result modulo 128 and it returns true.
                    counterB = (result ^ 0x80) + ((result & 0x80) << 1);
                    return false;
                }
                counterB = result % 128;
                return true;
            }
            // The reads follow Proxy's write order: presence marker, then intent, then flag int.
            data.enforceInterface(DESCRIPTOR);
            if (data.readInt() != 0) {
                int current = counterC;
                int step = (current ^ 0x5b) + ((current & 0x5b) << 1);
                counterD = step % 128;
                int other = counterD;
                int total = (other ^ 0x7d) + ((other & 0x7d) << 1);
                counterC = total % 128;
                // The Intent is rebuilt only when the marker is nonzero; otherwise intent stays
                // null.
                intent = Intent.CREATOR.createFromParcel(data);
                int shifted = counterB + 56;
                // (s | -1) << 1 is -2, and -2 - ~s is s - 1, so counterA becomes counterB + 55
                // modulo 128.
                counterA = (((shifted | 0xffffffff) << 1) - ~shifted) % 128;
            }
            boolean flag;
            if (data.readInt() == 0) {
                int state = counterB;
                int xored = state ^ 0x3f;
                int common = state & 0x3f;
                int current = counterD;
                int step = ((current | 0x1d) << 1) - (current ^ 0x1d);
                counterC = step % 128;
                if (step % 2 != 0) {
                    int doubled = common << 1;
                    // Adding xored to twice common gives counterB + 63.
                    counterA = ((xored ^ doubled) + ((doubled & xored) << 1)) % 128;
                } else {
                    counterA = xored * (common >>> 1) - 2598 - 1;
                }
                flag = false;
            } else {
                int current = counterC + 46 - 1;
                counterD = current % 128;
                int shifted = counterB + 9 - 1;
                // total reduces to counterB + 7 by the same identity as above.
                int total = ((shifted | 0xffffffff) << 1) - ~shifted;
                int step = counterD + 123;
                counterC = step % 128;
                counterA = total % 128;
                // A nonzero flag int gives true only when total is odd; when total is even, marker
                // becomes 96 and flag is false. For example, counterB 0 gives total 7, which is
                // odd, so flag is true.
                if (total % 2 == 0) {
                    int other = counterD;
                    int later = (other & 0x2f) + (other | 0x2f);
                    counterC = later % 128;
                    marker = 96;
                }
                flag = marker != 96;
            }
            this.sendBroadcast(intent, flag);
            reply.writeNoException();
            int current = counterD;
            int step = (current ^ 0x1b) + ((current & 0x1b) << 1);
            // counterC is written twice in a row, and only the second value, counterD + 37, is
            // kept.
            counterC = step % 128;
            int other = counterD;
            int total = (other & 0x25) + (other | 0x25);
            counterC = total % 128;
            if (total % 2 != 0) {
                return true;
            }
            int quotient = 36 / 0;
            return true;
        }

        /**
         * The stored value is process-wide in Proxy.sDefaultImpl and is used when a Proxy
         * transaction returns false. Both branches throw IllegalStateException if a value is
         * already stored, and a null impl is never stored.
         */
        public static boolean setDefaultImpl(IBroadcastManager impl) {
            int current = counterA;
            int common = current & 0x29;
            // sum is counterA + 41, because (c & k) + (c | k) equals c + k.
            int sum = common + (current ^ 0x29 | common);
            counterB = sum % 128;
            boolean result = false;
            boolean checkFirst;
            if (sum % 2 != 0) {
                int value = counterD;
                int next = ((value | 0x19) << 1) - (value ^ 0x19);
                counterC = next % 128;
                checkFirst = next % 2 == 0;
            } else {
                checkFirst = true;
            }
            if (checkFirst) {
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int step = counterD + 80 - 1;
                counterC = step % 128;
            } else {
                IBroadcastManager existing = Proxy.sDefaultImpl;
                ((Object) null).hashCode();
                if (existing != null) {
                    int step = counterD + 52 - 1;
                    counterC = step % 128;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int step = counterC + 47;
                counterD = step % 128;
                int later = counterD + 34 - 1;
                counterC = later % 128;
            }
            int saved = counterB;
            // shifted is counterB + 11, and its parity picks the branch that stores impl.
            int shifted = ((saved | 0xb) << 1) - (saved ^ 0xb);
            counterA = shifted % 128;
            if (shifted % 2 != 0) {
                int value = counterD;
                int next = (value & 0x5f) + (value | 0x5f);
                counterC = next % 128;
                if (next % 2 == 0) {
                    int quotient = 27 / 0;
                    if (impl != null) {
                        Proxy.sDefaultImpl = impl;
                        return true;
                    }
                } else if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                ((Object) null).hashCode();
                if (impl != null) {
                    int value = counterD;
                    int next = (value & 0x71) + (value | 0x71);
                    counterC = next % 128;
                    if (next % 2 != 0) {
                        Proxy.sDefaultImpl = impl;
                        return true;
                    }
                }
            }
            int state = counterB;
            int doubled = (state ^ 3 | state & 3) << 1;
            int negated = -(~state & 3 | state & ~3);
            // total is counterB + 3, written as doubled plus the negated xor.
            int total = (doubled ^ negated) + ((negated & doubled) << 1);
            int other = counterC;
            int mixed = (other & 0x39) + (other | 0x39);
            counterD = mixed % 128;
            counterA = total % 128;
            if (total % 2 != 0) {
                int last = counterC + 19;
                counterD = last % 128;
                // result is still false here, so the method returns true only when counterC + 19
                // is odd.
                return (last % 2 != 0 ? 26 : 80) != 80 ? true : result;
            }
            int quotient = 46 / 0;
            return false;
        }

        public static IBroadcastManager getDefaultImpl() {
            int step = counterB + 116;
            // (step & ~0) + (step | -1) is step - 1, so shifted is counterB + 115.
            int shifted = (step & ~0) + (step | 0xffffffff);
            int reduced = shifted % 128;
            int next = counterC + 57;
            counterD = next % 128;
            counterA = reduced;
            boolean direct;
            if (next % 2 == 0) {
                direct = shifted % 2 != 0;
            } else {
                shifted += 3;
                direct = shifted - 1 != 0;
            }
            IBroadcastManager defaultImpl;
            // Both arms read the same Proxy.sDefaultImpl; direct only chooses which counter
            // updates come with the read.
            if (direct) {
                int value = counterC + 80 - 1;
                counterD = value % 128;
                int current = counterC;
                int mixed = ((current | 0x43) << 1) - (current ^ 0x43);
                counterD = mixed % 128;
                defaultImpl = Proxy.sDefaultImpl;
                int other = counterC;
                int total = ((other | 0x6f) << 1) - (other ^ 0x6f);
                counterD = total % 128;
            } else {
                int value = counterC;
                int mixed = ((value | 0x1d) << 1) - (value ^ 0x1d);
                counterD = mixed % 128;
                defaultImpl = Proxy.sDefaultImpl;
                int length = ((Object[]) null).length;
            }
            return defaultImpl;
        }

        /**
         * Both returns give this, so the Stub itself is the binder handed to other processes.
         */
        @Override
        public IBinder asBinder() {
            int step = counterD + 113;
            counterC = step % 128;
            int first;
            int second;
            if (step % 2 != 0) {
                int saved = counterB;
                first = saved ^ 0x45;
                second = saved & 0x45;
            } else {
                int saved = counterB;
                first = saved & 0x17;
                second = saved & 0xa;
            }
            // In the odd arm this works out to counterB + 69; in the even arm it adds counterB &
            // 0x17 to twice counterB & 0xa.
            int mixed = (first - ~(second << 1) - 1) % 128;
            counterA = mixed;
            int value = counterD;
            int sum = (value & 0x51) + (value | 0x51);
            counterC = sum % 128;
            int result;
            int divisor;
            if (sum % 2 == 0) {
                // ((m | 0xa8) << 1) - (m ^ 0xa8) is m + 168, so result is mixed + 86 and is tested
                // against divisor 5; the other arm uses mixed + 89 and divisor 2.
                result = ((mixed | 0xa8) << 1) - (mixed ^ 0xa8) - 81 - 1;
                counterB = result * 14137;
                divisor = 5;
            } else {
                mixed += 90;
                result = mixed - 1;
                counterB = result % 128;
                divisor = 2;
            }
            int marker;
            if (result % divisor == 0) {
                marker = 43;
            } else {
                int other = counterC;
                int total = (other & 0x4b) + (other | 0x4b);
                counterD = total % 128;
                // An odd total gives marker 108 and an even one gives 73, so marker is 43 only
                // when result is divisible by divisor.
                marker = (total % 2 != 0 ? 41 : 52) != 52 ? 108 : 73;
            }
            if (marker == 43) {
                int other = counterC;
                int total = (other ^ 0x33) + ((other & 0x33) << 1);
                counterD = total % 128;
                if (total % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return this;
            }
            int other = counterD;
            int total = (other & 0x3d) + (other | 0x3d);
            counterC = total % 128;
            int quotient = 24 / 0;
            return this;
        }

        /**
         * Each call gets two Parcels, writes the token and arguments, calls transact, then reads
         * the reply's exception header. The finally blocks recycle both Parcels on every exit,
         * including the default-impl return and a thrown exception.
         */
        static class Proxy
        implements IBroadcastManager {
            /**
             * Shared by all proxies; Stub.setDefaultImpl writes it and Stub.getDefaultImpl reads
             * it.
             */
            public static IBroadcastManager sDefaultImpl;
            // parity counters driving the guard checks below
            private static int stepA;
            private static int stepB = 1;
            /**
             * The binder given to Stub.asInterface; every transaction goes through it.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // stepB becomes stepA + 123; with stepA 0 the next value is 154, which is even.
                int step = stepB = (stepA + 123) % 128;
                IBinder binder = this.remote;
                int next = step + 31;
                stepA = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return binder;
            }

            public String getInterfaceDescriptor() {
                int step = stepA + 29;
                stepB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
                int next = stepA + 63;
                stepB = next % 128;
                if (next % 2 != 0) {
                    // Both returning paths give the descriptor constant.
                    return DESCRIPTOR;
                }
                ((Object) null).hashCode();
                return DESCRIPTOR;
            }

            @Override
            public void registerReceiver(String[] actions, IBinder receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(actions);
                    data.writeStrongBinder(receiver);
                    // Flags 0 make a two-way call that waits for the reply. A false result means
                    // the code was not handled, and then a stored default gets the call and
                    // readException is skipped.
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if (!handled) {
                        stepB = (stepA + 87) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            stepA = (stepB + 87) % 128;
                            Stub.getDefaultImpl().registerReceiver(actions, receiver);
                            return;
                        }
                    }
                    // readException rethrows an exception the server wrote into the reply;
                    // otherwise it reads the success header.
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IBinder receiver) throws RemoteException {
                int step = stepB + 103;
                stepA = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(receiver);
                    boolean handled;
                    // Parity picks the code and flags: an even step sends code 2 with flags 0, and
                    // an odd step sends code 3 with FLAG_ONEWAY, which does not wait for a reply.
                    // With stepB 1 the step is 104, so code 2 is used.
                    if (step % 2 == 0) {
                        handled = this.remote.transact(2, data, reply, 0);
                    } else {
                        handled = this.remote.transact(3, data, reply, 1);
                    }
                    if (!handled && Stub.getDefaultImpl() != null) {
                        stepA = (stepB + 17) % 128;
                        Stub.getDefaultImpl().unregisterReceiver(receiver);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The marker 1 or 0 tells onTransact whether an Intent follows.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        stepA = (stepB + 89) % 128;
                    }
                    // The flag is sent as an int, and onTransact reads 0 as false.
                    data.writeInt(flag ? 1 : 0);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int step = stepB + 73;
                        stepA = step % 128;
                        // When step is even, a stored default gets the call if the remote did not
                        // handle code 3.
                        if (step % 2 == 0) {
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().sendBroadcast(intent, flag);
                                return;
                            }
                        } else {
                            IBroadcastManager defaultImpl = Stub.getDefaultImpl();
                            int quotient = 93 / 0;
                            if (defaultImpl != null) {
                                Stub.getDefaultImpl().sendBroadcast(intent, flag);
                                return;
                            }
                        }
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
