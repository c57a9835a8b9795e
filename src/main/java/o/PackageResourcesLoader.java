package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

public class PackageResourcesLoader {
    private static int curOp = 1;
    private static int prevOp = 0;

    /**
     * Reads an XML resource id from the service meta-data under the given key. Returns null when
     * there is no meta-data, when the id is 0 (missing key) or when loading fails. Failures go to
     * ServerLog.exception.
     */
    public XmlResourceParser loadXmlMetaData(Context context, ServiceInfo serviceInfo, String name) {
        Bundle metaData = serviceInfo.metaData;
        if (metaData == null) {
            return null;
        }
        int res = metaData.getInt(name);
        if (res != 0) {
            curOp = (prevOp + 103) % 128;
            try {
                Resources resources = createResources(context, serviceInfo.applicationInfo);
                XmlResourceParser parser = resources.getXml(res);
                prevOp = (curOp + 89) % 128;
                return parser;
            } catch (Exception e) {
                ServerLog.exception(e);
                return null;
            }
        } else {
            return null;
        }
    }

    // Builds Resources backed by the package's own APK
    public Resources createResources(Context context, ApplicationInfo applicationInfo) {
        // Display metrics and configuration are copied from the context, so the new Resources
        // resolves qualifiers for the current device.
        AssetManager assetManager = AssetManagerRef.ctor.newInstance();
        AssetManagerRef.addAssetPath.invoke(assetManager, applicationInfo.publicSourceDir);
        Resources resources = context.getResources();
        Resources newResources = new Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
        int previous = prevOp;
        curOp = (previous + 105) % 128;
        if ((previous + 105) % 2 != 0) {
            return newResources;
        }
        Object[] none = null;
        int length = none.length;
        return newResources;
    }
}
