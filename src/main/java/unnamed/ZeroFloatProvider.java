package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DefaultValueProvider2's kinds 11, 12 and 13 on their own: a provider that captures nothing and
 * gives 0f on every call. The class-table club screens hand one to each of their unlabeled section
 * lists (ClassTableClubScreens); only the kind byte differs between the three, so one class serves
 * them all and takes the holder's constructor argument.
 */
public final class ZeroFloatProvider implements Function0 {
    public ZeroFloatProvider(byte kind) {
        if (kind != 11 && kind != 12 && kind != 13) {
            throw new IllegalArgumentException("not a zero default: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        return Float.valueOf(0.0f);
    }
}
