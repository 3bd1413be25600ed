/*
 * Lookup table that turns ComposeWindowAlign ordinals into switch cases: ON_START maps to 1,
 * ON_STOP to 2, ON_DESTROY to 3, and every other constant to 0.
 */
package unnamed;

public abstract class LifecycleEventMapping {

    // Ordinal lookup table for switch statements over ComposeWindowAlign.
    public static final int[] $SwitchMap$unnamed$ComposeWindowAlign;

    static {
        // Each entry is set in its own try block, so a NoSuchFieldError for one constant leaves
        // only that entry at 0.
        int[] iArr = new int[ComposeWindowAlign.values().length];
        try {
            iArr[ComposeWindowAlign.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ComposeWindowAlign.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ComposeWindowAlign.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ComposeWindowAlign = iArr;
    }
}
