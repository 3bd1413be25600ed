/**
 * kotlin.collections.EmptyList (internal in the stdlib) as Kotlin callers name it: EmptyList.INSTANCE
 * is emptyList(). In a package of its own, so that only files importing it see it.
 */
package unnamed.libext

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
