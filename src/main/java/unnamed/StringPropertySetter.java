/*
 * Semantics lambda that sets a description on a ValueObserver from a SurfaceState and a string
 * key; the constructor's argument order picks the mode. Mode 0 (state first) uses labelFor on the
 * key. Mode 1 (key first) also applies the marker and uses descriptionFor for a non-blank key, or
 * emptyDescription otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringPropertySetter implements Function1 {
    public final String key;
    public final SurfaceState target;
    public final byte mode;

    public StringPropertySetter(SurfaceState surfaceState, String str) {
        this.mode = 0;
        this.target = surfaceState;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SurfaceState surfaceState = this.target;
        String str2 = this.key;
        ValueObserver arguments = (ValueObserver) obj;
        switch (b) {
            case 0:
                ReadyCallbackKt.setDescription(arguments, (String) surfaceState.labelFor.invoke(str2));
                break;
            default:
                ReadyCallbackKt.applyMarker(arguments);
                // A null or blank key gives emptyDescription without calling descriptionFor.
                ReadyCallbackKt.setDescription(arguments, str2 != null && !StringOps.isBlank(str2) ? (String) surfaceState.descriptionFor.invoke(str2) : surfaceState.emptyDescription);
                break;
        }
        return unit;
    }

    public StringPropertySetter(String str, SurfaceState surfaceState) {
        this.mode = 1;
        this.key = str;
        this.target = surfaceState;
    }
}
