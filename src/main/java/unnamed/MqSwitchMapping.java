/*
 * Builds a table indexed by MappedMode ordinal that maps ordinals 0, 1 and 2 to switch cases 1, 2
 * and 3, leaving any other entry 0.
 */
package unnamed;

public abstract class MqSwitchMapping {
    public static final int[] $SwitchMap$unnamed$mq4;

    static {
        int[] mapping = new int[MappedMode.values().length];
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
        $SwitchMap$unnamed$mq4 = mapping;
    }
}
