package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 as the four-argument composable lambdas here implement it: their body is
 * named b, and invoke (what Compose's ComposableLambdaImpl calls) hands on to it.
 */
public interface c04 extends Function4 {

    Object b(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return b(p1, p2, p3, p4);
    }
}
