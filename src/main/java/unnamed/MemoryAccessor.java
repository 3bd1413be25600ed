/*
 * Base for raw memory accessors over a sun.misc.Unsafe instance. isAvailable probes that instance
 * by reflection for nine methods: field offsets, array base and scale, and int, long and object
 * reads and writes. If any is missing, it logs through a helper chosen by the variant byte and
 * returns false. The abstract members leave boolean, byte, double and float access and the
 * unaligned-access query to subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    /**
     * Selects the logger used when a probe fails: 0 uses UnsafeUtil, 1 uses UnsafeReflection, and
     * any other value uses UnsafeSupport.
     */
    public final byte variant;

    /**
     * May be null, in which case isAvailable returns false without probing.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe, byte variant) {
        this.variant = variant;
        this.unsafe = unsafe;
    }

    // Checks that the Unsafe instance exposes every method the accessor relies on.
    public boolean isAvailable() {
        // The three branches below run the same nine lookups. They differ only in which class logs
        // the failure.
        byte variant = this.variant;
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Unsafe unsafe = this.unsafe;
        switch (variant) {
            case 0:
                if (unsafe != null) {
                    // getMethod throws on the first signature that is absent, so the remaining
                    // lookups are skipped and control goes straight to the catch.
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        // Offsets are looked up with the primitive long class, because a boxed
                        // Long parameter type would not match the Unsafe signatures.
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable throwable) {
                        UnsafeUtil.logMissingMethod(throwable);
                    }
                }
                return false;
            case 1:
                if (unsafe != null) {
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable throwable) {
                        UnsafeReflection.logMissingMethod(throwable);
                    }
                }
                return false;
            default:
                if (unsafe != null) {
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable throwable) {
                        UnsafeSupport.logMissingMethod(throwable);
                    }
                }
                return false;
        }
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract byte getByte(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract boolean hasUnalignedAccess();

    public abstract void putBoolean(Object target, long offset, boolean value);

    /**
     * Unlike the other put methods, this one takes the offset before the target.
     */
    public abstract void putByte(long offset, Object target, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
