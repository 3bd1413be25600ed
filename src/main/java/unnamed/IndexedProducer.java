/*
 * A no-argument Kotlin function object that keeps a wl3 source and an integer index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedProducer implements Function0 {
    public final int index;
    public final wl3 source;

    public IndexedProducer(wl3 source, int index) {
        this.index = index;
        this.source = source;
    }
}
