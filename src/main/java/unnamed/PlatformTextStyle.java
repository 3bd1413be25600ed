/*
 * Pairs a span style with a paragraph style and gives the pair value equality and hashing over
 * both fields, with null allowed for either.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pair of a span style and a paragraph style; either may be null.
 */
public final class PlatformTextStyle {
    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphStyle;

    public PlatformTextStyle(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformTextStyle)) {
            return false;
        } else {
            PlatformTextStyle it = (PlatformTextStyle)other;
            // Paragraph styles are compared first; two nulls count as equal through
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.paragraphStyle, it.paragraphStyle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spanStyle, it.spanStyle);
            }
        }
    }

    public int hashCode() {
        int result;
        if (this.spanStyle != null) {
            result = this.spanStyle.hashCode();
        } else {
            result = 0;
        }

        // The hash is 31 times the span hash plus the paragraph hash, with null counted as 0; for
        // example, span hash 2 and a null paragraph give 62.
        result *= 31;
        int paragraphHash;
        if (this.paragraphStyle != null) {
            paragraphHash = this.paragraphStyle.hashCode();
        } else {
            paragraphHash = 0;
        }

        return result + paragraphHash;
    }

    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
