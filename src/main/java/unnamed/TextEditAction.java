/*
 * Applies a cursor-relative edit, described by lengthBeforeCursor and lengthAfterCursor, to its
 * single argument; mode picks the branch. Mode 0 treats the lengths as counts of code points
 * around the selection of a TextSnapshot and converts them to char counts so surrogate pairs stay
 * whole. It then passes the two resulting ranges to CommonUtils.selectRange. Mode 1 and every
 * other mode instead wrap the lengths in RequestOptions or TextCursorOptions and dispatch them to
 * a ValueObserver under HeaderNames.liveKey or labelKey. Every mode returns UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TextEditAction implements Function1 {
    public final byte mode;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public TextEditAction(int lengthBeforeCursor, int lengthAfterCursor, byte mode) {
        this.mode = mode;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                TextSnapshot textSnapshot = (TextSnapshot) obj;
                int before = this.lengthBeforeCursor;
                int after = this.lengthAfterCursor;
                // Negative lengths are reported through Logger2.illegalArgument before counting
                // starts.
                if (before < 0 || after < 0) {
                    Logger2.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                // Count chars before the selection, keeping surrogate pairs together
                int deleteBefore = 0;
                // e.g. text a, a surrogate pair, c with selection start 4 and before 2: step one
                // sees c alone and counts 1, then step two sees the pair at indices 1 and 2 and
                // counts 3.
                for (int step = 0; step < before; step++) {
                    int nextIndex = deleteBefore + 1;
                    long j = textSnapshot.selection;
                    TextBuffer textBuffer = textSnapshot.text;
                    int start = TextRange.start(j);
                    long selection = textSnapshot.selection;
                    // Once the next count would reach the selection start, the count is clamped to
                    // start, so the range never extends before index 0.
                    if (start <= nextIndex) {
                        deleteBefore = TextRange.start(selection);
                        break;
                    }
                    char charAt = textBuffer.charAt(TextRange.start(selection) - nextIndex - 1);
                    char charAt2 = textBuffer.charAt(TextRange.start(textSnapshot.selection) - nextIndex);
                    // A high surrogate followed by a low one is one code point, so both chars are
                    // counted in one step.
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                        deleteBefore += 2;
                    } else {
                        deleteBefore = nextIndex;
                    }
                }
                // Count chars after the selection, keeping surrogate pairs together
                int deleteAfter = 0;
                for (int step = 0; step < after; step++) {
                    int nextIndex = deleteAfter + 1;
                    long j = textSnapshot.selection;
                    TextBuffer textBuffer = textSnapshot.text;
                    // Near the end of the text, the count is clamped to the chars remaining after
                    // the selection end.
                    if (TextRange.end(j) + nextIndex >= textBuffer.length()) {
                        deleteAfter = textBuffer.length() - TextRange.end(textSnapshot.selection);
                        break;
                    }
                    char charAt = textBuffer.charAt((TextRange.end(textSnapshot.selection) + nextIndex) - 1);
                    char charAt2 = textBuffer.charAt(TextRange.end(textSnapshot.selection) + nextIndex);
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                        deleteAfter += 2;
                    } else {
                        deleteAfter = nextIndex;
                    }
                }
                // The range after the selection is passed first. Both calls re-read the selection
                // from textSnapshot, so the second call sees any change the first made to it.
                CommonUtils.selectRange(textSnapshot, TextRange.end(textSnapshot.selection), TextRange.end(textSnapshot.selection) + deleteAfter);
                CommonUtils.selectRange(textSnapshot, TextRange.start(textSnapshot.selection) - deleteBefore, TextRange.start(textSnapshot.selection));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ValueObserver valueObserver = (ValueObserver) obj;
                // getClass acts as a null check, throwing NullPointerException for a null
                // argument.
                valueObserver.getClass();
                int before = this.lengthBeforeCursor;
                int after = this.lengthAfterCursor;
                RequestOptions value = new RequestOptions(before, after);
                Header[] headers = ReadyCallbackKt.headers;
                AccessibilityKey liveKey2 = HeaderNames.liveKey;
                Header header = ReadyCallbackKt.headers[27];
                liveKey2.getClass();
                // The lengths travel unchanged inside a RequestOptions keyed by liveKey.
                valueObserver.dispatch(liveKey2, value);
                return UnitValue.INSTANCE;
            }
            default: {
                ValueObserver valueObserver = (ValueObserver) obj;
                valueObserver.getClass();
                int before = this.lengthBeforeCursor;
                int after = this.lengthAfterCursor;
                TextCursorOptions labelKeyObject = new TextCursorOptions(before, after);
                Header[] headers = ReadyCallbackKt.headers;
                AccessibilityKey labelKey2 = HeaderNames.labelKey;
                Header header = ReadyCallbackKt.headers[26];
                labelKey2.getClass();
                // Same as mode 1, but with a TextCursorOptions under labelKey.
                valueObserver.dispatch(labelKey2, labelKeyObject);
                return UnitValue.INSTANCE;
            }
        }
    }
}
