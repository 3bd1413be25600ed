package unnamed

/**
 * Runs [block] once. Variants 0, 2 and 3 discard its result and yield [Unit];
 * every other variant hands back the block's own result.
 */
suspend fun SuspendLambdaWithFlag(
    kind: Byte,
    block: suspend () -> Any?,
): Any? =
    when (kind) {
        // These variants always complete with Unit, even when block returns a value.
        0.toByte(), 2.toByte(), 3.toByte() -> {
            block()
            Unit
        }
        else -> block()
    }
