package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The tone the app state gives a gradient accent for the light or dark theme (an accent color
 * transform: packed ARGB in, packed ARGB out). Each stop is made opaque, as the accent's default
 * transform does; the dark flag picks no other tone.
 */
public final class ToneTransform implements Function1 {
    public ToneTransform(byte kind, boolean dark) {
    }

    @Override
    public Object invoke(Object color) {
        return ((Integer) color) | 0xFF000000;
    }
}
