/*
 * Span callback that records the start and end of the span covering a fixed position. Both fields
 * stay -1 until such a span is seen.
 */
package unnamed;

public final class IndexRangeMatcher implements SpanCallback {
    public final int position;
    public int matchStart = -1;
    public int matchEnd = -1;

    @Override
    public final Object self() { return this; }

    @Override
    public final boolean matches(CharSequence cs, int start, int end, GlyphInfo emoji) {
        boolean posInRange = start <= position && position < end;
        if (posInRange) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return end <= position;
    }

    public IndexRangeMatcher(int position) {
        this.position = position;
    }
}
