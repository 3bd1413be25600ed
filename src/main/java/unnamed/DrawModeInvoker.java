/*
 * Two-argument function that maps a float to an interpolated float over the shared anchors through
 * SettingsSectionHeader.interpolate. Mode 0 passes false as the flag, and every other mode passes
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DrawModeInvoker implements Function2 {
    public final int mode;
    public final Anchor[] anchors;

    public DrawModeInvoker(Anchor[] anchorArray, int mode) {
        this.mode = mode;
        this.anchors = anchorArray;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return Float.valueOf(SettingsSectionHeader.interpolate((o43) obj, false, this.anchors, ((Float) obj2).floatValue()));
            default:
                return Float.valueOf(SettingsSectionHeader.interpolate((o43) obj, true, this.anchors, ((Float) obj2).floatValue()));
        }
    }
}
