/*
 * Function0 that reads source.contentProvider according to kind: 0 returns the start, 1 the
 * content, and any other kind the end minus the min as a float.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class RangeValueGetter implements Function0 {
    public final byte kind;
    public final ScrollNode source;

    public RangeValueGetter(ScrollNode source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScrollNode source = this.source;
        switch (kind) {
            case 0:
                return source.contentProvider.getStart();
            case 1:
                return source.contentProvider.getContent();
            default:
                // For example, an end of 120 and a min of 20 give 100.0. The provider is read on
                // each invoke, not at construction.
                return (float) (source.contentProvider.getEnd() - source.contentProvider.getMin());
        }
    }
}
