package unnamed;

import sun.misc.Unsafe;

/**
 * The platform's sun.misc.Unsafe instance, through which the decompiled atomic fields are updated.
 * The callers read it under several names; all hold the same instance.
 */
public final class UnsafeAccess {

    public static final Unsafe unsafe = load();
    public static final Unsafe INSTANCE = unsafe;
    public static final Unsafe UNSAFE = unsafe;
    public static final Unsafe a = unsafe;

    private UnsafeAccess() {
    }

    /** Unsafe's singleton, found by UnsafeLookup's scan of Unsafe's static fields. */
    private static Unsafe load() {
        try {
            return (Unsafe) new UnsafeLookup((byte) 0).run();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }
}
