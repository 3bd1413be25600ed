/*
 * Describes how one kind of value is read from and written to an Android Bundle. Ten shared
 * instances are built once in the static block: a non-null and a nullable variant each for int,
 * long, float, boolean and string. Subclasses supply getName and putValue. The base class reads a
 * key as a Parcelable array and throws on any attempt to parse text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleValueType {

    public abstract String getName();

    public abstract void putValue(Bundle bundle, String key, Object value);

    public static final NonNullValueType intType;
    public static final NullableValueType nullableIntType;
    public static final NonNullValueType longType;
    public static final NullableValueType nullableLongType;
    public static final NonNullValueType floatType;
    public static final NullableValueType nullableFloatType;
    public static final NonNullValueType boolType;
    public static final NullableValueType nullableBoolType;
    public static final NonNullValueType stringType;
    public static final NullableValueType nullableStringType;

    public BundleValueType(boolean isNullableAllowed) {
    }

    public Object getFromBundle(String key, Bundle bundle) {
        // A missing key gives null. A stored value that is not a Parcelable array throws
        // ClassCastException at this cast.
        return (Parcelable[]) bundle.get(key);
    }

    /**
     * Hands only the key to parseValue, so without an override this throws just as parseValue
     * does.
     */
    public Object parseValueOrDefault(Object defaultValue, String key) {
        return parseValue(key);
    }

    public Object parseValue(String key) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public boolean valueEquals(Object a, Object b) {
        return st4.t(a, b);
    }

    @Override
    public final String toString() {
        return getName();
    }

    static {
        // Each non-null and nullable pair shares one byte code. For int, long, float and boolean
        // the non-null variant passes false as the second argument, while both string variants
        // pass true.
        intType = new NonNullValueType((byte) 2, false);

        nullableIntType = new NullableValueType((byte) 2, true);

        longType = new NonNullValueType((byte) 3, false);

        nullableLongType = new NullableValueType((byte) 3, true);

        floatType = new NonNullValueType((byte) 1, false);

        nullableFloatType = new NullableValueType((byte) 1, true);

        boolType = new NonNullValueType((byte) 0, false);

        nullableBoolType = new NullableValueType((byte) 0, true);

        stringType = new NonNullValueType((byte) 4, true);

        nullableStringType = new NullableValueType((byte) 4, true);
    }
}
