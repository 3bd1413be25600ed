/*
 * An immutable SpanMetrics whose four getters each return the constructor argument given in the
 * matching position.
 */
package unnamed;

public final class LineSpanMetrics extends SpanMetrics {
    public final int level;
    public final LayoutDirectionKind style;
    public final float startOffset;
    public final float endOffset;

    /**
     * Arguments map in order to level, style, startOffset and endOffset. Nothing is checked or
     * clamped, so a negative or NaN offset passes through unchanged.
     */
    public LineSpanMetrics(int lineIndex, LayoutDirectionKind colors, float topPadding, float bottomPadding) {
        this.level = lineIndex;
        this.style = colors;
        this.startOffset = topPadding;
        this.endOffset = bottomPadding;
    }

    @Override
    public final float getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final LayoutDirectionKind getTextStyle() {
        return this.style;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final float getEndOffset() {
        return this.endOffset;
    }
}
