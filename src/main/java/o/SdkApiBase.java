/*
 * Implements the SdkApi calls that need no per-subclass state: host and SDK versions, directory
 * lookup for a virtual package, per-process memory stats, log switches, shell command registration
 * and keep-alive. Directory lookup first asks the subclass's getEnvironmentInfo. It falls back to
 * the owner's storage roots when that returns null or throws. Several calls reach hidden framework
 * methods reflectively, and their failures are logged rather than thrown to the caller.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

/**
 * Base SdkApi whose one-argument calls forward to the wider overloads with a false flag or a null
 * config. Subclasses supply those overloads.
 */
abstract class SdkApiBase implements SdkApi {
    @Override
    public String getHostVersionName() {
        return HostManifest.getInstance().getVersionName();
    }

    @Override
    public String getHostAbi() {
        return HostAbi.get();
    }

    @Override
    public void setConfiguration(ConfigurationContext configurationContext) {
        setConfiguration(configurationContext, false);
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration packageConfiguration) {
        setPackageConfiguration(packageConfiguration, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo) {
        setDeviceEnvInfo(deviceEnvInfo, false);
    }

    @Override
    public ResultParcel installPackage(String packageName) {
        return installPackage(packageName, null);
    }

    /**
     * Maps type to one EnvironmentInfo path. "source", "external_data", "external_obb",
     * "sdcard_external_data" and "sdcard_external_obb" each pick their own field. Any other type,
     * including null, picks dataDir. A null info, or an exception from getEnvironmentInfo or from
     * a null path field, sends the call to getOwnerDirectory.
     */
    @Override
    public File getDirectory(String packageName, String owner, String type) {
        try {
            EnvironmentInfo environmentInfo = getEnvironmentInfo(packageName);
            if (environmentInfo != null) {
                // Writing the comparison as "source".equals(type) keeps a null type from throwing,
                // so a null type reaches the dataDir case.
                if ("source".equals(type)) {
                    return new File(environmentInfo.dataAppDir);
                }
                if ("external_data".equals(type)) {
                    return new File(environmentInfo.externalDataDir);
                }
                if ("external_obb".equals(type)) {
                    return new File(environmentInfo.externalObbDir);
                }
                if ("sdcard_external_data".equals(type)) {
                    return new File(environmentInfo.sdcardExternalDataDir);
                }
                if ("sdcard_external_obb".equals(type)) {
                    return new File(environmentInfo.sdcardExternalObbDir);
                }
                return new File(environmentInfo.dataDir);
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }
        return getOwnerDirectory(packageName, owner, type);
    }

    // Resolves the directory through the owner's provider when no environment info is available.
    @Deprecated
    private File getOwnerDirectory(String packageName, String owner, String type) {
        // Uses the same type names as getDirectory. A null or empty packageName returns the base
        // directory instead of a per-package one. For example, "external_obb" with "" gives
        // obbBaseDir().
        if ("source".equals(type)) {
            VirtualPackageDirs provider = VirtualStorageRoots.privateRoot(owner);
            // For "source" only, an owner equal to ServerProcess.getHostPackageName() uses a different pair
            // of provider getters.
            if (ServerProcess.getHostPackageName().equals(owner)) {
                return TextUtils.isEmpty(packageName) ? provider.hostAppBaseDir() : provider.hostAppDir(packageName);
            }
            return TextUtils.isEmpty(packageName) ? provider.appBaseDir() : provider.appDir(packageName);
        }
        if ("external_data".equals(type)) {
            VirtualPackageDirs provider = VirtualStorageRoots.privateRoot(owner);
            return TextUtils.isEmpty(packageName) ? provider.externalDataBaseDir() : provider.externalDataDir(packageName);
        }
        if ("external_obb".equals(type)) {
            VirtualPackageDirs provider = VirtualStorageRoots.privateRoot(owner);
            return TextUtils.isEmpty(packageName) ? provider.obbBaseDir() : provider.obbDir(packageName);
        }
        // The sdcard types take their provider from VirtualStorageRoots.externalRoot rather than
        // privateRoot. They build the per-package path as a child of the base directory.
        if ("sdcard_external_data".equals(type)) {
            VirtualPackageDirs provider = VirtualStorageRoots.externalRoot(owner);
            return TextUtils.isEmpty(packageName) ? provider.externalDataBaseDir() : new File(provider.externalDataBaseDir(), packageName);
        }
        if ("sdcard_external_obb".equals(type)) {
            VirtualPackageDirs provider = VirtualStorageRoots.externalRoot(owner);
            return TextUtils.isEmpty(packageName) ? provider.obbBaseDir() : new File(provider.obbBaseDir(), packageName);
        }
        // Any other type, including null, resolves to the private data directory.
        VirtualPackageDirs provider = VirtualStorageRoots.privateRoot(owner);
        return TextUtils.isEmpty(packageName) ? provider.dataBaseDir() : provider.dataDir(packageName);
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        return uninstallPackage(packageName, false);
    }

    @Override
    public Debug.MemoryInfo[] getMemoryInfos(int[] pids) {
        // The result has one slot per pid, in the same order. A pid whose lookup throws leaves
        // null in its slot instead of failing the whole call, so pids {100, 200} with 200 failing
        // yield [info, null].
        Debug.MemoryInfo[] memoryInfos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            int pid = pids[i];
            try {
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                // Debug.getMemoryInfo(int, MemoryInfo) is hidden, so it is called reflectively
                Reflection.callStaticMethod(Debug.class, "getMemoryInfo", pid, memoryInfo);
                memoryInfos[i] = memoryInfo;
            } catch (Exception e) {
                ServerLog.warn("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return memoryInfos;
    }

    /**
     * Changes the log flags in this process only. broadcastLogEnabled(boolean, boolean) sends them out as
     * a broadcast.
     */
    @Override
    public void setLogEnabled(boolean baseEnabled, boolean hookEnabled) {
        ServerLog.getInstance().setBaseEnabled(baseEnabled);
        // The base flag goes to the ServerLog singleton, while the hook flag is a static field on
        // ProxyHandler shared by the whole process.
        ProxyHandler.hookLogEnabled = hookEnabled;
    }

    /**
     * Broadcasts "<host package>.log.enable" with both flags through the activity manager's
     * broadcastIntent, which is reached reflectively.
     */
    @Override
    public void broadcastLogEnabled(boolean baseEnabled, boolean hookEnabled) {
        try {
            Intent intent = new Intent(ServerProcess.getHostPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", baseEnabled);
            intent.putExtra("isHookLogEnabled", hookEnabled);
            IInterface activityManager = SystemActivityManager.get().getService();
            // The sender's application thread and user id are both fetched reflectively and passed
            // to broadcastIntent as the caller's identity.
            Object applicationThread = Reflection.callMethod(ServerProcess.getActivityThread(), "getApplicationThread");
            Object userId = Reflection.callMethod(ServerProcess.getContext(), "getUserId");
            // Prepares the intent to cross into the system process before the binder call carries
            // it.
            Reflection.callMethod(intent, "prepareToLeaveProcess", ServerProcess.getContext());
            // The pre-23 broadcastIntent signature takes one more null argument before the two
            // booleans. Both forms pass -1 for the two int slots and false for both booleans.
            if (Build.VERSION.SDK_INT < 23) {
                Reflection.callMethod(activityManager, "broadcastIntent", applicationThread, intent, null, null, -1, null, null, null, -1, null, null, false, false, userId);
            } else {
                Reflection.callMethod(activityManager, "broadcastIntent", applicationThread, intent, null, null, -1, null, null, null, -1, null, false, false, userId);
            }
            ServerLog.info("[" + ServerProcess.getProcessName() + "] broadcast logger enabled base = " + baseEnabled + ", hook = " + hookEnabled);
        } catch (Throwable e) {
            ServerLog.error(e);
        }
    }

    @Override
    public android.app.Instrumentation getInstrumentation() {
        return ProcessInstrumentation.get();
    }

    @Override
    public int getSdkVersionCode() {
        return SdkConstants.VERSION_CODE;
    }

    @Override
    public String getSdkVersionName() {
        return SdkConstants.VERSION_NAME;
    }

    /**
     * Registers cmdHead and the resolver class name with the "<host package>.shell.provider"
     * authority through ContentResolver.call("register"). Failures are only logged.
     */
    @Override
    public void registerShellCommand(String cmdHead, Class<ShellCommandResolver> resolverClass) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("cmdHead", cmdHead);
            bundle.putString("resolver", resolverClass.getName());
            Uri uri = Uri.parse("content://" + ServerProcess.getHostPackageName() + ".shell.provider/");
            // The Bundle that call returns is not read, so success and failure of the registration
            // look the same to the caller.
            ServerProcess.getContext().getContentResolver().call(uri, "register", null, bundle);
        } catch (Throwable e) {
            ServerLog.error(e);
        }
    }

    @Override
    public void keepServerAlive() {
        // Only ever sets the flag to true; this class offers no call to clear it.
        ServerKeepAlive.setKeepAlive(true);
    }
}
