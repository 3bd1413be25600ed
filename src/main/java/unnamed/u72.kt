package unnamed

/** Holder of kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under a short name. */
object u72 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
