/*
 * A zero-argument lambda that holds a fixed long and returns a new LongHolder around it on each
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LongProvider extends Lambda implements Action {
    public final long value;

    public LongProvider(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return new LongHolder(this.value);
    }
}
