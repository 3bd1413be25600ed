package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's radix check (kotlin.text.checkRadix), under the name the callers use. */
public final class RadixChecks {

    private RadixChecks() {
    }

    /** The radix itself when it lies in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
