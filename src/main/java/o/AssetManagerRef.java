/*
 * Holds reflective handles to AssetManager's hidden constructor and its addAssetPath(String)
 * method, both bound once when the class loads.
 */
package o;

import android.content.res.AssetManager;

/** AssetManager's hidden constructor and addAssetPath(String). */
public final class AssetManagerRef {
    public static final ConstructorRef<AssetManager> ctor = ConstructorRef.bind(AssetManager.class);
    /**
     * The Integer type parameter is the result type of addAssetPath, which takes a single String
     * path.
     */
    public static final MethodRef<Integer> addAssetPath = MethodRef.bind(AssetManager.class, "addAssetPath", String.class);

    private AssetManagerRef() {
    }
}
