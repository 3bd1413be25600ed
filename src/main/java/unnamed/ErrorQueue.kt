package unnamed

/** The stdlib's ArrayDeque, under the name its Kotlin callers use. */
typealias ErrorQueue = kotlin.collections.ArrayDeque<kotlin.Any?>
