package o;

import android.os.Debug;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

/** The SDK's interface to the host app. CursorBase implements the short forms. */
public interface Cursor {
    /** The host's version name. */
    String Api19Impl();

    /** The instruction set the host runs under. */
    String viewModels();

    /** Sets the global configuration, not persisted. */
    void getDefaultImpl(ConfigurationContext configurationContext);

    void onTransact(ConfigurationContext configurationContext, boolean persistent);

    /** Sets a package's configuration (the package it names), not persisted. */
    void asBinder(PackageConfiguration packageConfiguration);

    void asBinder(PackageConfiguration packageConfiguration, boolean persistent);

    /** Sets the device identity of the virtual packages, not persisted. */
    void asInterface(DeviceEnvInfo deviceEnvInfo);

    void getDefaultImpl(DeviceEnvInfo deviceEnvInfo, boolean persistent);

    /** Installs the package file at path with the default config. */
    ResultParcel isAttachedToWindow(String path);

    ResultParcel getDefaultImpl(String path, InstallConfig installConfig);

    /** The installed package's directories, or null. */
    EnvironmentInfo ActivityViewModelLazyKt(String packageName);

    /** The package's (or, with an empty name, the base) directory of a type for an owner. */
    File asBinder(String packageName, String owner, String type);

    /** Uninstalls the package, keeping no data. */
    boolean Cancellable(String packageName);

    boolean asBinder(String packageName, boolean keepData);

    Debug.MemoryInfo[] asBinder(int[] pids);

    /** Sets the log flags in this process. */
    void getDefaultImpl(boolean baseEnabled, boolean hookEnabled);

    /** Sends the log flags to every process. */
    void asInterface(boolean baseEnabled, boolean hookEnabled);

    android.app.Instrumentation invoke();

    /** The SDK's version code. */
    int ActivityViewModelLazyKt$viewModels$1();

    /** The SDK's version name. */
    String setPipParamsSourceRectHint();

    /** Registers a shell command head and its resolver with the shell provider. */
    void getDefaultImpl(String cmdHead, Class<IBinder> resolverClass);

    /** Keeps the server process started. */
    void Api26Impl();
}
