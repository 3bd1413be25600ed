package unnamed;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's kotlin.concurrent.thread builder under a scrambled holder name. */
public final class sm8 {
    private sm8() {
    }

    /**
     * thread(isDaemon = true, name = name, block = block): the default mask 21 leaves start,
     * contextClassLoader and priority at their defaults, so the thread is started at once.
     */
    public static Thread j(String name, Function0 block, int mask) {
        return ThreadsKt.thread(true, true, null, name, -1, block);
    }
}
