package unnamed

/** Static members merged under one name: adding all elements of an iterable to a collection. */
object ListUtils2 {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
