/*
 * Fills a lookup table sized to SwitchKind's constant count when the class loads, giving ordinal 0
 * case 1 and ordinal 1 case 2; any further ordinal stays 0.
 */
package unnamed;

/** Ordinal-to-case table for switches over {@link SwitchKind}. */
public abstract class KindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ama;

    static {
        int[] table = new int[SwitchKind.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ama = table;
    }
}
