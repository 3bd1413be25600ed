/*
 * Implements field access through sun.misc.Unsafe in behaviours chosen by mode. Modes 0 and 1 act
 * alike in every method here: booleans and bytes go through MemoryHelpers, with an aligned-word
 * fallback when unaligned access is unsupported, and floats and doubles travel as their int and
 * long bit patterns. Any other mode calls the matching Unsafe accessors directly.
 * supportsUnsafeAccess and checkUnsafeMethods use reflection to check which Unsafe methods exist;
 * they report any failure to MemoryHelpers and answer false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    /**
     * Every switch treats any value other than 0 or 1 as direct access, while supportsUnsafeAccess
     * tests for exactly 2.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe, 0);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // When MemoryHelpers reports unaligned access, the byte is read in place.
                if (MemoryHelpers.unalignedSupported) {
                    return MemoryHelpers.readBoolean(j, obj);
                }
                // Read the enclosing aligned int and pick out the addressed byte
                return ((byte) ((MemoryHelpers.readWord(j & (-4), obj) >>> ((int) ((j & 3) << 3))) & 255)) != 0;
            case 1:
                if (MemoryHelpers.unalignedSupported) {
                    return MemoryHelpers.readBoolean(j, obj);
                }
                // Same as mode 0; casting j to int first leaves its low two bits unchanged.
                // Example: j = 13 reads the word at 12 and shifts right by 8, taking its second
                // lowest byte; any non-zero byte reads as true.
                return ((byte) ((MemoryHelpers.readWord(j & (-4), obj) >>> ((int) ((((int) j) & 3) << 3))) & 255)) != 0;
            default:
                return this.unsafe.getBoolean(obj, j);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 read the 64 raw bits with getLong and reinterpret them as a
                // double, mirroring putDouble's doubleToLongBits.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return this.unsafe.getDouble(obj, j);
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Likewise, the 32 raw bits come through getInt, mirroring putFloat.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return this.unsafe.getFloat(obj, j);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (MemoryHelpers.unalignedSupported) {
                    // true is stored as byte 1 and false as 0, through putByteFast or putByteSlow
                    // as unalignedSupported decides; getBoolean later reads any non-zero byte as
                    // true.
                    MemoryHelpers.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryHelpers.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            case 1:
                if (MemoryHelpers.unalignedSupported) {
                    MemoryHelpers.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryHelpers.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                this.unsafe.putBoolean(obj, j, z);
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (MemoryHelpers.unalignedSupported) {
                    MemoryHelpers.putByteFast(obj, j, b);
                    return;
                } else {
                    MemoryHelpers.putByteSlow(obj, j, b);
                    return;
                }
            case 1:
                if (MemoryHelpers.unalignedSupported) {
                    MemoryHelpers.putByteFast(obj, j, b);
                    return;
                } else {
                    MemoryHelpers.putByteSlow(obj, j, b);
                    return;
                }
            default:
                this.unsafe.putByte(obj, j, b);
                return;
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits collapses every NaN to one bit pattern before the long is
                // written.
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
            case 1:
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                this.unsafe.putDouble(obj, j, d);
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            case 1:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                this.unsafe.putFloat(obj, j, f);
                return;
        }
    }

    @Override
    public boolean supportsUnsafeAccess() {
        // Modes 0 and 1, and any mode other than 2, rely only on the base check.
        if (this.mode != 2) {
            return super.supportsUnsafeAccess();
        }
        // Mode 2 also requires the object-plus-offset accessors for byte, boolean, float and
        // double, most of which its default branches call.
        if (!super.supportsUnsafeAccess()) {
            return false;
        }
        // getMethod throws NoSuchMethodException for any missing signature; the catch turns that,
        // or any other Throwable, into a reported false.
        try {
            Class<?> cls = this.unsafe.getClass();
            cls.getMethod("getByte", new Class[]{Object.class, Long.TYPE});
            cls.getMethod("putByte", new Class[]{Object.class, Long.TYPE, Byte.TYPE});
            cls.getMethod("getBoolean", new Class[]{Object.class, Long.TYPE});
            cls.getMethod("putBoolean", new Class[]{Object.class, Long.TYPE, Boolean.TYPE});
            cls.getMethod("getFloat", new Class[]{Object.class, Long.TYPE});
            cls.getMethod("putFloat", new Class[]{Object.class, Long.TYPE, Float.TYPE});
            cls.getMethod("getDouble", new Class[]{Object.class, Long.TYPE});
            cls.getMethod("putDouble", new Class[]{Object.class, Long.TYPE, Double.TYPE});
            return true;
        } catch (Throwable th) {
            MemoryHelpers.reportFailure(th);
            return false;
        }
    }

    @Override
    public final boolean checkUnsafeMethods() {
        // Modes 0 and 1 always answer false.
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                Unsafe unsafe = this.unsafe;
                // A missing Unsafe instance answers false before any reflection is tried.
                if (unsafe == null) {
                    return false;
                }
                try {
                    Class<?> cls = unsafe.getClass();
                    // First confirms object-field offsets and object-based getLong access.
                    cls.getMethod("objectFieldOffset", Field.class);
                    cls.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
                    // MemoryHelpers.findUnsafe must also return non-null before the raw-address
                    // checks run.
                    if (MemoryHelpers.findUnsafe() == null) {
                        return false;
                    }
                    Class<?> cls2 = unsafe.getClass();
                    // cls2 is the same class as cls; these signatures take a bare long address
                    // instead of an object and offset, and both copyMemory forms must exist.
                    cls2.getMethod("getByte", new Class[]{Long.TYPE});
                    cls2.getMethod("putByte", new Class[]{Long.TYPE, Byte.TYPE});
                    cls2.getMethod("getInt", new Class[]{Long.TYPE});
                    cls2.getMethod("putInt", new Class[]{Long.TYPE, Integer.TYPE});
                    cls2.getMethod("getLong", new Class[]{Long.TYPE});
                    cls2.getMethod("putLong", new Class[]{Long.TYPE, Long.TYPE});
                    cls2.getMethod("copyMemory", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    cls2.getMethod("copyMemory", new Class[]{Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE});
                    return true;
                } catch (Throwable th) {
                    MemoryHelpers.reportFailure(th);
                    return false;
                }
        }
    }
}
