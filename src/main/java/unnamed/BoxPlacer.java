/*
 * Positions up to three measured children inside a box of the stored width and height when invoked
 * with a layout scope. The constructor only stores the children and their coordinates. invoke
 * forwards to g, which casts the scope to o43, centers an optional prefix, then places the body
 * and suffix at their precomputed positions through o43.k and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BoxPlacer implements Function1 {
    public final MeasuredResult body;
    public final int bodyX;
    public final int bodyY;
    public final int height;
    public final MeasuredResult prefix;
    public final MeasuredResult suffix;
    public final int suffixX;
    public final int suffixY;
    public final int width;

    public BoxPlacer(
            MeasuredResult prefix,
            MeasuredResult body, int bodyX, int bodyY,
            MeasuredResult suffix, int suffixX, int suffixY,
            int width, int height) {
        this.prefix = prefix;
        this.body = body;
        this.bodyX = bodyX;
        this.bodyY = bodyY;
        this.suffix = suffix;
        this.suffixX = suffixX;
        this.suffixY = suffixY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        return g(scope);
    }

    public final Object g(Object scope) {
        o43 layoutScope = (o43) scope;
        MeasuredResult measuredResult = this.prefix;
        if (measuredResult != null) {
            int prefixWidth = measuredResult.width;
            // Integer division truncates when centering: a box 101 wide with a prefix 40 wide
            // gives x 30, and height works the same way.
            int prefixX = (this.width - prefixWidth) / 2;
            int prefixHeight = measuredResult.height;
            o43.k(layoutScope, measuredResult, prefixX, (this.height - prefixHeight) / 2);
        }
        o43.k(layoutScope, this.body, this.bodyX, this.bodyY);
        o43.k(layoutScope, this.suffix, this.suffixX, this.suffixY);
        return Unit.INSTANCE;
    }
}
