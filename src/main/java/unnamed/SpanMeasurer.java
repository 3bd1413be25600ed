/*
 * Declares measureSpan, which returns an int from dimensions, a long, an int and a layout
 * direction.
 */
package unnamed;

public interface SpanMeasurer {
    int measureSpan(Dimensions dimensions, long j, int i, LayoutDirectionKind layoutDirection);
}
