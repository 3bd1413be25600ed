/*
 * Immutable MeasureResult that holds a count, a size, an extras map and a LambdaDispatcher2. a()
 * returns size, c() returns count, d() returns extras, g() returns the dispatcher, and b() does
 * nothing.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

public final class ConfigSnapshot implements MeasureResult {
    public final int count;
    public final int size;
    public final Map extras;
    public final LambdaDispatcher2 scheme;

    /**
     * Stores the map and the dispatcher by reference, without checking or copying them.
     */
    public ConfigSnapshot(int count, int size, Map extras, LambdaDispatcher2 scheme) {
        this.count = count;
        this.size = size;
        this.extras = extras;
        this.scheme = scheme;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int c() {
        return this.count;
    }

    @Override
    public final Map d() {
        return this.extras;
    }

    @Override
    public final Function1 g() {
        return this.scheme;
    }
}
