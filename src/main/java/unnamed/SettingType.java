/*
 * Base for typed setting values stored in a Bundle: subclasses supply get, put, parse and a name,
 * and toString returns that name. readValue ignores its first argument and parses the string.
 * valuesEqual defers to Objects2.equal.
 */
package unnamed;

import android.os.Bundle;

public abstract class SettingType {
    /**
     * The four shared instances differ by their integer argument; only PARCELABLE_TYPE passes true
     * for the flag.
     */
    public static final SettingTypeImpl INT_TYPE = new SettingTypeImpl(1, false);
    public static final SettingTypeImpl LONG_TYPE = new SettingTypeImpl(2, false);
    public static final SettingTypeImpl NULL_TYPE = new SettingTypeImpl(0, false);
    public static final SettingTypeImpl PARCELABLE_TYPE = new SettingTypeImpl(3, true);

    public java.lang.Object readValue(java.lang.Object obj, java.lang.String str) {
        return parse(str);
    }

    public boolean valuesEqual(java.lang.Object obj, java.lang.Object obj2) {
        return Objects2.equal(obj, obj2);
    }

    public abstract java.lang.Object get(java.lang.String str, Bundle bundle);

    public abstract java.lang.String getName();

    public abstract java.lang.Object parse(java.lang.String str);

    public abstract void put(Bundle bundle, java.lang.String str, java.lang.Object obj);

    @Override
    public final java.lang.String toString() {
        return getName();
    }
}
