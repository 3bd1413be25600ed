package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One base-36 digit (0-9, then A-Z) as text, for joining the digits a class-table share code
 * stores for a section or course code (ClassTableShareCode.decode). A value outside 0-35 throws.
 */
public final class Base36Digit implements Function1<Object, Object> {
    @Override
    public Object invoke(Object digit) {
        return String.valueOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((int) ((Long) digit).longValue()));
    }
}
