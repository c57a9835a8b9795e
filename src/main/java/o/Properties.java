package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

/** Hidden android.os.Parcel methods, reached by reflection. */
public final class Properties {
    /** Parcel.writeParcelableCreator(Parcelable): writes the item's class name. */
    public static final Call writeParcelableCreator = new Call("writeParcelableCreator", Parcelable.class);
    /** Parcel.readParcelableCreator(ClassLoader): the creator of the class name written there. */
    public static final Call readParcelableCreator = new Call("readParcelableCreator", ClassLoader.class);

    private Properties() {
    }

    /** An instance method of Parcel. */
    public static final class Call {
        private final Method method;

        Call(String name, Class<?>... parameterTypes) {
            try {
                this.method = Parcel.class.getDeclaredMethod(name, parameterTypes);
                this.method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        public Object invoke(Object receiver, Object... args) {
            try {
                return this.method.invoke(receiver, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
