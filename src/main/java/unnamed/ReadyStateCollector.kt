/*
 * Runs one holder action chosen by variant: 1 refreshes, 2 runs a scoped HolderScopeTask, and
 * every other value reads the holder's store.
 */
package unnamed

class ReadyStateCollector(
    private val holder: BaseValueHolder,
    private val variant: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? =
        when (variant.toInt()) {
            0 -> holder.store().read()
            1 -> {
                holder.refresh()
                Unit
            }
            2 -> runScoped(HolderScopeTask(holder, null, 0.toByte()))
            else -> holder.store().read()
        }
}
