package unnamed;

import java.util.Arrays;

/**
 * A merged holder under a short name. l0 is kotlin.text's String.format(vararg args)
 * (the count is the number of arguments).
 */
public final class bu8 {
    private bu8() {
    }

    public static String l0(int count, String format, Object... args) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
