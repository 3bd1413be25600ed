/*
 * Returns initialValue when disabled, else fetches the host's pending value as an Int.
 */
package unnamed

suspend fun delayedValue(host: CacheSource, enabled: Boolean, initialValue: Int): Int {
    if (!enabled) {
        return initialValue
    }
    val pending = host.valueSource()
    return (pending.fetch() as Number).toInt()
}
