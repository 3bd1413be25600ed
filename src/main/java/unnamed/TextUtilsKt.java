/*
 * Kotlin-style helpers for multi-line strings. trimIndent finds the smallest leading-whitespace
 * width among non-blank lines and removes that many characters from each line it keeps. trimMargin
 * removes leading whitespace plus a "|" prefix from each line that has one. Both drop a blank
 * first or last line and join the kept lines again through CollectionsKt.joinTo. prependIndent
 * passes the input's lines through a TextFilterMapper built from format and joins the results with
 * "\n".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TextUtilsKt extends SettingsSectionHeader {
    public static final String trimIndent(String receiver) {
        // Blank lines are filtered out before indents are measured, so whitespace-only lines
        // cannot lower the minimum.
        List lines = StringExt.lines(receiver);
        ArrayList arrayList = new ArrayList();

        Iterator iterator = lines.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!StringExt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }

        // Indent of each non-blank line: position of its first non-whitespace character.
        ArrayList arrayList2 = new ArrayList(CollectionsSizes.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object next = arrayList.get(position);
            position++;
            String line = (String) next;
            int lineLength = line.length();
            int indent = 0;
            while (true) {
                // Reaching the end without finding a non-whitespace character gives -1, which is
                // then replaced by the line's full length.
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharExt.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            arrayList2.add(Integer.valueOf(indent));
        }

        // If there are no non-blank lines the minimum is null, and 0 characters are removed. For
        // example, indents 4 and 2 give a minimum of 2, so "    a" becomes "  a".
        Integer minIndent = (Integer) CollectionsKt.minOrNull(arrayList2);
        int intValue = minIndent != null ? minIndent.intValue() : 0;

        int length = receiver.length();
        lines.size();
        // lastIndex and index 0 are the only positions where a blank line is dropped.
        int lastIndex = lines.size() - 1;

        List list = new ArrayList();

        Iterator iterator2 = lines.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            int nextIndex = index + 1;

            // index is an int, so a negative value means the counter overflowed;
            // throwIndexOverflow is raised and the loop stops.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            String newLine = null;
            // Blank first and last lines are dropped.
            if (index != 0 && index != lastIndex || !StringExt.isBlank(line)) {
                // Blank lines in the middle are kept and shortened by the same count as the other
                // lines.
                newLine = StringExt.drop(intValue, line);
            }
            if (newLine != null) {
                list.add(newLine);
            }
            index = nextIndex;
        }

        // The builder's starting capacity is the input's length.
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo(list, builder, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String receiver) {
        if (!StringExt.isBlank("|")) {
            List lines = StringExt.lines(receiver);
            int length = receiver.length();
            lines.size();
            int lastIndex = lines.size() - 1;

            List list = new ArrayList();

            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;

                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) next;
                // As in trimIndent, a blank first or last line is dropped and every other line
                // goes on to the prefix check.
                if (index != 0 && index != lastIndex || !StringExt.isBlank(line)) {
                    int lineLength = line.length();
                    int start = 0;
                    while (true) {
                        if (start >= lineLength) {
                            start = -1;
                            break;
                        }
                        if (!CharExt.isWhitespace(line.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    // Cut everything up to and including the margin prefix, if the line has one.
                    String stripped;
                    // A line that is all whitespace, or whose first non-whitespace text is not
                    // "|", is kept unchanged. For example, "   |abc" gives start 3 and becomes
                    // "abc", while "  abc" stays as it is.
                    if (start == -1 || !StringMatch.regionStartsWith(start, line, "|", false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + start);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    list.add(line);
                }
                index = nextIndex;
            }

            StringBuilder builder = new StringBuilder(length);
            CollectionsKt.joinTo(list, builder, null, 124);
            return builder.toString();
        }
        // Reached only when the margin prefix is blank; the call reports an illegal argument.
        Errors.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }

    public static String prependIndent(String receiver, String format) {
        InitialSeed lines = new InitialSeed(2, receiver);
        TextFilterMapper mapper = new TextFilterMapper(format, 20);
        // InitialSeed2 pairs the line source with the mapper, and joinToString puts a "\n" between
        // each mapped line.
        return ListFactory.joinToString(new InitialSeed2(lines, mapper, 1), "\n");
    }
}
