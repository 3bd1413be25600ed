/*
 * Lookup from StatusKind ordinal to a switch label: ordinals 0, 1 and 2 map to 1, 2 and 3, and any
 * further entries stay 0.
 */
package unnamed;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        // The array is sized from StatusKind.values(), so it has one slot per constant.
        int[] mapping = new int[StatusKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StatusKind = mapping;
    }
}
