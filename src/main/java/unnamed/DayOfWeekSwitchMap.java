/*
 * Builds tables that translate enum ordinals into 1-based case numbers for switch statements,
 * filled once when the class loads. Only the DayOfWeek table is published in a field. Each
 * assignment sits in its own try block, so a constant missing at run time leaves its slot at 0
 * instead of failing class loading.
 */
package unnamed;

import java.time.DayOfWeek;

// Ordinal lookup tables used by switch statements over enums.
public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // Sized by the enum's own value count. MONDAY through SUNDAY receive 1 through 7, and a
        // slot left at 0 matches no case.
        int[] dayMap = new int[DayOfWeek.values().length];
        try {
            dayMap[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = dayMap;
        // The DualMode, TriMode and BinaryMode tables are filled by fixed position, so position 0
        // gets 1, position 1 gets 2, and so on.
        int[] dualModeMap = new int[DualMode.values().length];
        try {
            dualModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeEntry second = DualMode.SECOND;
            dualModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] triModeMap = new int[TriMode.values().length];
        try {
            triModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] binaryModeMap = new int[BinaryMode.values().length];
        try {
            binaryModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
