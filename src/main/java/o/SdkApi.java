package o;

import android.os.Debug;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

/** The SDK's interface to the host app. SdkApiBase implements the short forms. */
public interface SdkApi {
    /** The host's version name. */
    String getHostVersionName();

    /** The instruction set the host runs under. */
    String getHostAbi();

    /** Sets the global configuration, not persisted. */
    void setConfiguration(ConfigurationContext configurationContext);

    void setConfiguration(ConfigurationContext configurationContext, boolean persistent);

    /** Sets a package's configuration (the package it names), not persisted. */
    void setPackageConfiguration(PackageConfiguration packageConfiguration);

    void setPackageConfiguration(PackageConfiguration packageConfiguration, boolean persistent);

    /** Sets the device identity of the virtual packages, not persisted. */
    void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo);

    void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean persistent);

    /** Installs the package file at path with the default config. */
    ResultParcel installPackage(String path);

    ResultParcel installPackage(String path, InstallConfig installConfig);

    /** The installed package's directories, or null. */
    EnvironmentInfo getEnvironmentInfo(String packageName);

    /** The package's (or, with an empty name, the base) directory of a type for an owner. */
    File getDirectory(String packageName, String owner, String type);

    /** Uninstalls the package, keeping no data. */
    boolean uninstallPackage(String packageName);

    boolean uninstallPackage(String packageName, boolean keepData);

    Debug.MemoryInfo[] getMemoryInfos(int[] pids);

    /** Sets the log flags in this process. */
    void setLogEnabled(boolean baseEnabled, boolean hookEnabled);

    /** Sends the log flags to every process. */
    void broadcastLogEnabled(boolean baseEnabled, boolean hookEnabled);

    android.app.Instrumentation getInstrumentation();

    /** The SDK's version code. */
    int getSdkVersionCode();

    /** The SDK's version name. */
    String getSdkVersionName();

    /** Registers a shell command head and its resolver with the shell provider. */
    void registerShellCommand(String cmdHead, Class<ShellCommandResolver> resolverClass);

    /** Keeps the server process started. */
    void keepServerAlive();
}
