package o;

import android.content.res.AssetManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Hidden members of android.content.res.AssetManager, reached by reflection. */
public final class Path {
    /** new AssetManager(). */
    public static final Ctor ctor = new Ctor();
    /** AssetManager.addAssetPath(String): adds an APK's resources, gives its cookie (0 on failure). */
    public static final Call addAssetPath = new Call();

    private Path() {
    }

    public static final class Ctor {
        private final Constructor<AssetManager> constructor;

        Ctor() {
            try {
                this.constructor = AssetManager.class.getDeclaredConstructor();
                this.constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        public AssetManager newInstance() {
            try {
                return this.constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Call {
        private final Method method;

        Call() {
            try {
                this.method = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                this.method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        public Object invoke(AssetManager receiver, String path) {
            try {
                return this.method.invoke(receiver, path);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
