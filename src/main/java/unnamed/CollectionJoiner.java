/*
 * Joins list elements into one string, with the flags argument acting as a bit mask that swaps
 * caller-supplied pieces for defaults; the two helpers only throw standard exceptions and never
 * return.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionJoiner {
    public static String joinToString(List list, String separator, Function1<Object, CharSequence> transform, int flags) {
        // Bit 1 forces ", " as separator, bit 2 drops the "[\n\t" prefix, bit 4 drops the "\n]"
        // postfix and bit 0x20 discards transform; e.g. ["a", 1] with flags 7 gives "a, 1".
        if((flags & 1) != 0) {
            separator = ", ";
        }

        String postfix = "";
        String prefix = (flags & 2) != 0 ? "" : "[\n\t";
        if((flags & 4) == 0) {
            postfix = "\n]";
        }

        if((flags & 0x20) != 0) {
            transform = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence)prefix);
        int size = list.size();
        int count = 0;
        for(int index = 0; index < size; index++) {
            Object item = list.get(index);
            boolean isText = true;
            // count starts at 0, so the separator goes before every element except the first.
            if(++count > 1) {
                builder.append((CharSequence)separator);
            }

            if(transform != null) {
                builder.append((CharSequence)transform.invoke(item));
            }
            else {
                // A null item keeps isText true, and StringBuilder appends the text "null" for a
                // null CharSequence.
                if(item != null) {
                    isText = item instanceof CharSequence;
                }

                if(isText) {
                    builder.append((CharSequence)item);
                }
                else if((item instanceof Character)) {
                    builder.append(((Character)item).charValue());
                }
                else {
                    builder.append((CharSequence)item.toString());
                }
            }
        }

        builder.append((CharSequence)postfix);
        return builder.toString();
    }

    /**
     * Declared to return Void so callers can use it where a value is expected.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
