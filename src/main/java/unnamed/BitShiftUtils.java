/*
 * Holds two static helpers: toSignedWindows recodes 32-bit words, lowest word first, into signed
 * odd digits, and buildLabels derives a room label and a changed-time label for a timetable block.
 */
package unnamed;

public abstract class BitShiftUtils {
    // Splits the words into sign-extended 16-bit halves and writes signed odd digits of the given width
    public static void toSignedWindows(int width, byte[] digits, int[] words) {
        int halfCount = words.length << 1;
        int[] halves = new int[halfCount];
        int carry = words[words.length - 1] >> 31;
        int length = words.length;
        int pos = halfCount;
        while (--length >= 0) {
            int word = words[length];
            // Each entry keeps its own 16 bits plus the 16 bits above them, so a window that
            // starts near a half's top still reads width bits.
            halves[pos - 1] = word >>> 16 | carry << 16;
            pos -= 2;
            halves[pos] = word;
            carry = word;
        }
        int lead = 32 - width;
        int wordIndex = 0;
        int bitIndex = 0;
        int sign = 0;
        while (wordIndex < halfCount) {
            int half = halves[wordIndex];
            while (bitIndex < 16) {
                int shifted = half >>> bitIndex;
                // sign is 1 after a negative digit, and bits equal to it are skipped. Example,
                // width 4, low bits 1101: 13 << 28 sets the top bit, so sign becomes 1 and the
                // stored digit is -3.
                if ((shifted & 1) == sign) {
                    bitIndex++;
                    continue;
                }
                int digit = (shifted | 1) << lead;
                sign = digit >>> 31;
                digits[(wordIndex << 4) + bitIndex] = (byte) (digit >> lead);
                bitIndex += width;
            }
            wordIndex++;
            // Overshoot past bit 15 carries into the next half.
            bitIndex -= 16;
        }
    }

    public static final LabelPair buildLabels(CourseBlock block, String room, String cancelledText, String roomTemplate, long changedColor, long cancelledColor, long defaultColor) {
        String strConcat;
        LabelText labelText;
        LabelText labelText2 = null;
        // A cancelled block shows only the cancelled text, with no time label.
        if (block != null && block.cancelled) {
            return new LabelPair(null, new LabelText(cancelledText, cancelledColor));
        }
        if (block != null && block.isRelocated()) {
            labelText = new LabelText(block.describeRoomMarked(roomTemplate), changedColor);
        } else {
            labelText = room.length() > 0 ? new LabelText(room, defaultColor) : null;
        }
        // Time label: both times give "start–end", only a start gives "start", and only an end
        // gives "–end".
        if (block != null) {
            String changedStart = block.changedStart;
            String changedEnd = block.changedEnd;
            if (changedStart != null) {
                if (changedEnd != null) {
                    strConcat = StringHelpers.concat3(changedStart, "\u2013", changedEnd);
                } else {
                    strConcat = changedStart;
                }
            } else if (changedEnd != null) {
                strConcat = "\u2013".concat(changedEnd);
            } else {
                strConcat = null;
            }
            if (strConcat != null) {
                labelText2 = new LabelText(strConcat, changedColor);
            }
        }
        return new LabelPair(labelText2, labelText);
    }
}
