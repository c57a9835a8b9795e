package o;

import android.os.Environment;

import java.io.File;

/** The storage roots of an owner package's virtual packages. */
public final class VirtualStorageRoots {
    private VirtualStorageRoots() {
    }

    /** Under the owner's private data directory (a sibling of the host's). */
    public static VirtualPackageDirs privateRoot(String owner) {
        File dataRoot = new File(ServerProcess.getContext().getApplicationInfo().dataDir).getParentFile();
        return new VirtualPackageDirs(new File(new File(dataRoot, owner), "virtual"));
    }

    /** Under the owner's directory on shared storage. */
    public static VirtualPackageDirs externalRoot(String owner) {
        File ownerDir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + owner);
        return new VirtualPackageDirs(new File(ownerDir, "virtual"));
    }
}
