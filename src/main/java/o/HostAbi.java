package o;

import android.os.Build;
import android.os.Process;

/** The instruction set the host process runs under. */
public final class HostAbi {
    private HostAbi() {
    }

    /** The first ABI of the host process's bitness. */
    public static String get() {
        String[] abis = Process.is64Bit() ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        return abis.length > 0 ? abis[0] : Build.SUPPORTED_ABIS[0];
    }
}
