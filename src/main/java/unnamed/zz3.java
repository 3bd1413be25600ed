package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Another name for kotlin.jvm.functions.Function2; two kotlin.text functions are merged under the same name. */
public interface zz3 extends Function2 {
    /** CharSequence.isBlank(). */
    static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.trim(). */
    static CharSequence o0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
