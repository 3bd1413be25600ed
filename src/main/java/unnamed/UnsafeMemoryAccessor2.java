/*
 * Chooses, by variant, how sk4's memory operations run on the wrapped Unsafe b. Variants 0 and 1
 * behave identically: j() reports no raw-memory support, byte and boolean writes go through vk4
 * helpers picked by vk4.g, and float and double access is emulated through int and long bit
 * patterns. Any other variant calls the matching typed Unsafe method directly, and variant 2 also
 * checks by reflection that those methods exist before i() reports support.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends sk4 {
    public final int variant;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int variant) {
        // The sk4 constructor always receives 2, whatever variant is.
        super(unsafe, 2);
        this.variant = variant;
    }

    @Override
    public boolean i() {
        switch (variant) {
            case 2:
                // Variant 2 needs the base check to pass, then every typed Object-offset accessor
                // used by the default branches below; a missing method throws
                // NoSuchMethodException, which is handed to vk4.i and reported as false.
                if (!super.i()) {
                    return false;
                }
                // Checks that the object field accessors exist on this Unsafe
                try {
                    Class<?> cls = b.getClass();
                    cls.getMethod("getByte", Object.class, long.class);
                    cls.getMethod("putByte", Object.class, long.class, byte.class);
                    cls.getMethod("getBoolean", Object.class, long.class);
                    cls.getMethod("putBoolean", Object.class, long.class, boolean.class);
                    cls.getMethod("getFloat", Object.class, long.class);
                    cls.getMethod("putFloat", Object.class, long.class, float.class);
                    cls.getMethod("getDouble", Object.class, long.class);
                    cls.getMethod("putDouble", Object.class, long.class, double.class);
                    return true;
                } catch (Throwable e) {
                    vk4.i(e);
                    return false;
                }
            default:
                return super.i();
        }
    }

    @Override
    public final boolean j() {
        switch (variant) {
            case 0:
            case 1:
                return false;
            default:
                // Needs a non-null b, the field-offset and Object-based getLong methods, a
                // non-null vk4.c(), then every absolute-address accessor and both copyMemory
                // forms; the first missing one ends the check with false.
                Unsafe unsafe = this.b;
                if (unsafe == null) {
                    return false;
                }
                Class<? extends Unsafe> cls = unsafe.getClass();
                // Checks that the raw memory accessors exist on this Unsafe
                try {
                    cls.getMethod("objectFieldOffset", new Class[] {Field.class});
                    cls.getMethod("getLong", new Class[] {Object.class, long.class});
                    // Checked between the two groups of lookups, so a null vk4.c() returns false
                    // without probing the address-based methods.
                    if (vk4.c() == null) {
                        return false;
                    }

                    cls.getMethod("getByte", new Class[] {long.class});
                    cls.getMethod("putByte", new Class[] {long.class, byte.class});
                    cls.getMethod("getInt", new Class[] {long.class});
                    cls.getMethod("putInt", new Class[] {long.class, int.class});
                    cls.getMethod("getLong", new Class[] {long.class});
                    cls.getMethod("putLong", new Class[] {long.class, long.class});
                    cls.getMethod("copyMemory", new Class[] {long.class, long.class, long.class});
                    cls.getMethod("copyMemory", new Class[] {Object.class, long.class, Object.class, long.class, long.class});
                    return true;
                } catch (Throwable e) {
                    vk4.i(e);
                    return false;
                }
        }
    }

    @Override
    public final boolean a(long offset, Object target) {
        // Without byte access the containing int is read and the addressed byte extracted
        switch (variant) {
            case 0:
                // Example: offset 13 reads the int at 12 (13 & ~3) and shifts it right by (13 & 3)
                // · 8 = 8 bits, keeping bits 8 to 15; any nonzero byte counts as true.
                return vk4.g ? vk4.e(offset, target) : ((byte) (vk4.f(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) == 0) ? false : true;
            case 1:
                return vk4.g ? vk4.e(offset, target) : ((byte) (vk4.f(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) == 0) ? false : true;
            default:
                return b.getBoolean(target, offset);
        }
    }

    @Override
    public final float d(long offset, Object target) {
        switch (variant) {
            case 0:
                // Variants 0 and 1 read the four bytes as an int and reinterpret them instead of
                // calling getFloat; c does the same over eight bytes.
                return Float.intBitsToFloat(b.getInt(target, offset));
            case 1:
                return Float.intBitsToFloat(b.getInt(target, offset));
            default:
                return b.getFloat(target, offset);
        }
    }

    @Override
    public final double c(long offset, Object target) {
        switch (variant) {
            case 0:
                return Double.longBitsToDouble(b.getLong(target, offset));
            case 1:
                return Double.longBitsToDouble(b.getLong(target, offset));
            default:
                return b.getDouble(target, offset);
        }
    }

    @Override
    public final void f(Object target, long offset, byte value) {
        switch (variant) {
            case 0:
                // vk4.g picks between vk4.k and vk4.l, the same flag a uses to choose its read
                // path.
                if (vk4.g) {
                    vk4.k(target, offset, value);
                } else {
                    vk4.l(target, offset, value);
                }
                break;
            case 1:
                if (vk4.g) {
                    vk4.k(target, offset, value);
                } else {
                    vk4.l(target, offset, value);
                }
                break;
            default:
                b.putByte(target, offset, value);
                break;
        }
    }

    @Override
    public final void e(Object target, long offset, boolean value) {
        switch (variant) {
            case 0:
                if (vk4.g) {
                    // A boolean is stored as the byte 1 or 0, which a reads back as true for any
                    // nonzero byte.
                    vk4.k(target, offset, (byte) (value ? 1 : 0));
                } else {
                    vk4.l(target, offset, (byte) (value ? 1 : 0));
                }
                break;
            case 1:
                if (vk4.g) {
                    vk4.k(target, offset, (byte) (value ? 1 : 0));
                } else {
                    vk4.l(target, offset, (byte) (value ? 1 : 0));
                }
                break;
            default:
                b.putBoolean(target, offset, value);
                break;
        }
    }

    @Override
    public final void h(Object target, long offset, float value) {
        switch (variant) {
            case 0:
                // floatToIntBits, unlike floatToRawIntBits, folds every NaN into one canonical bit
                // pattern, so variants 0 and 1 do not keep NaN payloads.
                b.putInt(target, offset, Float.floatToIntBits(value));
                break;
            case 1:
                b.putInt(target, offset, Float.floatToIntBits(value));
                break;
            default:
                b.putFloat(target, offset, value);
                break;
        }
    }

    @Override
    public final void g(Object target, long offset, double value) {
        switch (variant) {
            case 0:
                // As in h, doubleToLongBits stores every NaN as one canonical pattern.
                b.putLong(target, offset, Double.doubleToLongBits(value));
                break;
            case 1:
                b.putLong(target, offset, Double.doubleToLongBits(value));
                break;
            default:
                b.putDouble(target, offset, value);
                break;
        }
    }
}
