/*
 * Delegates conversion to one ContextKey chosen once at class load: the legacy implementation when
 * the SDK version is below 34, otherwise the modern one, which also covers an unknown (null)
 * version. alphaFraction divides convert(24) by 2^24.
 */
package unnamed;

public abstract class ColorEncoder {
    public static final ContextKey impl;

    static {
        final Integer major = PlatformVersion.sdkInt;
        impl = major != null && major.intValue() < 34 ? new LegacyContextKey() : new ModernContextKey();
    }

    public ColorEncoder() {
    }

    public int convert(int source) {
        return impl.convert(source);
    }

    public float alphaFraction() {
        return ((float) convert(24)) / 16777216.0f;
    }

    public ColorEncoder(int unused) {
    }
}
