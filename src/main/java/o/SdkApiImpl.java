package o;

import android.content.Context;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

/**
 * The SDK interface (o.SdkApi) as the host gets it from getDefault(): packages go to the package
 * service, configuration to the configuration service.
 */
public class SdkApiImpl extends SdkApiBase {
    private static SdkApiImpl instance;

    private DeviceEnvInfo deviceEnvInfo;

    public static synchronized SdkApi getDefault() {
        if (instance == null) {
            instance = new SdkApiImpl();
        }
        return instance;
    }

    @Override
    public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) {
        ConfigurationManagerService.getDefault().setConfiguration(configurationContext, persistent);
    }

    /** The package is the one the configuration names. */
    @Override
    public void setPackageConfiguration(PackageConfiguration packageConfiguration, boolean persistent) {
        if (packageConfiguration != null) {
            ConfigurationManagerService.getDefault().setPackageConfiguration(packageConfiguration.packageName, packageConfiguration, persistent);
        }
    }

    /** Keeps the device identity here and, when persistent, in the "device_env" preferences. */
    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean persistent) {
        this.deviceEnvInfo = deviceEnvInfo;
        if (deviceEnvInfo != null && persistent) {
            ServerProcess.getContext().getSharedPreferences("device_env", Context.MODE_PRIVATE).edit()
                    .putString("latest", ConfigurationJson.toJson(deviceEnvInfo)).apply();
        }
    }

    @Override
    public ResultParcel installPackage(String path, InstallConfig installConfig) {
        return PackageManagerService.getDefault().installPackage(path, installConfig, installConfig == null ? null : installConfig.userName);
    }

    @Override
    public EnvironmentInfo getEnvironmentInfo(String packageName) {
        return PackageManagerService.getDefault().getPackageEnvironmentInfo(packageName);
    }

    @Override
    public boolean uninstallPackage(String packageName, boolean keepData) {
        return PackageManagerService.getDefault().uninstallPackage(packageName, keepData);
    }
}
