/*
 * Describes how a Serializable class is stored in and read from an Android Bundle under a string
 * key. Both constructors reject classes that are not Serializable. putValue checks the value's
 * type before storing, getFromBundle returns the raw entry, and equality and hashing depend only
 * on the wrapped class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends BundleValueType {
    public final Class serializableClass;

    /**
     * Passes true to the base type and also rejects enum classes.
     */
    public SerializableNavType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            Clock.fail(cls, " does not implement Serializable.");
            throw null;
        }
        if (!cls.isEnum()) {
            this.serializableClass = cls;
        } else {
            Clock.fail(cls, " is an Enum. You should use EnumType instead.");
            throw null;
        }
    }

    @Override // unnamed.BundleValueType
    public final Object getFromBundle(String str, Bundle bundle) {
        // getClass forces a NullPointerException on a null bundle before the lookup.
        bundle.getClass();
        return (Serializable) bundle.get(str);
    }

    @Override // unnamed.BundleValueType
    public String getName() {
        return this.serializableClass.getName();
    }

    @Override // unnamed.BundleValueType
    public final void putValue(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        str.getClass();
        serializable.getClass();
        // Throws ClassCastException when the value is not an instance of the wrapped class, so
        // nothing is stored.
        this.serializableClass.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableNavType)) {
            return false;
        }
        Class cls = ((SerializableNavType) obj).serializableClass;
        return this.serializableClass.equals(cls);
    }

    @Override // unnamed.BundleValueType
    public Serializable parseValue(String str) {
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final int hashCode() {
        return this.serializableClass.hashCode();
    }

    /**
     * Passes false to the base type and, unlike the other constructor, accepts enums.
     */
    public SerializableNavType(Class cls, int i) {
        super(false);
        if (Serializable.class.isAssignableFrom(cls)) {
            this.serializableClass = cls;
        } else {
            Clock.fail(cls, " does not implement Serializable.");
            throw null;
        }
    }
}
