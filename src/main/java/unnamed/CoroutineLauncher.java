/*
 * Gathers static shortcuts over CoroutineBuilders. Five names forward to launch, two to async and
 * four to withContext, and two return a value's hex identity string through kotlinx's
 * DebugStringsKt. Each method passes its arguments on unchanged, except start, which fixes the
 * mask at zero. Nothing here holds state, so the methods may be called in any order.
 */
package unnamed;

public final class CoroutineLauncher {

    // kotlinx.coroutines builders under this holder's name. A trailing int is Kotlin's default
    // mask (bit 0: no context, bit 1: default start); a trailing Object is the caller's continuation.

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /**
     * Same call as launch above, so callers using the short name get identical behaviour.
     */
    public static kotlinx.coroutines.Job E(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /**
     * Another launch alias with the same arguments and the same mask handling.
     */
    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** launch with every argument given. */
    public static kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        // A mask of zero marks no argument as defaulted, so the given context and start are used
        // exactly as passed.
        return CoroutineBuilders.launch(scope, context, start, block, 0);
    }

    /**
     * Like launch, but returns a Deferred that completes with the block's result; the mask follows
     * the same bit rules.
     */
    public static kotlinx.coroutines.Deferred async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.async(scope, context, start, block, mask);
    }

    /**
     * Alias of async above.
     */
    public static kotlinx.coroutines.Deferred create(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.async(scope, context, start, block, mask);
    }

    /**
     * Returns whatever CoroutineBuilders.withContext returns; under Kotlin's calling convention
     * that is either the block's result or the suspension marker.
     */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /**
     * Alias of withContext.
     */
    public static Object runIn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /**
     * Alias of withContext.
     */
    public static Object runWith(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /**
     * Alias of withContext.
     */
    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /** launch with the default mask, under the name of Kotlin's generated default-argument bridge. */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** kotlinx's hexAddress: the identity hash code in hex, as the coroutine debug strings show it. */
    public static String identityHash(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(value);
    }

    /**
     * Same as identityHash.
     */
    public static String identityHashOf(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(value);
    }
}
