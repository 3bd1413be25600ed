/*
 * Converts the configured rate into a message and sends it through the store's client.
 */
package unnamed

internal class PriceFetchJob(
    private val store: PriceStore,
    private val settings: PriceSettings,
) {
    suspend operator fun invoke() {
        val channel = store.client
        val price = settings.rate
        val msg = PriceConverter.convert(price)
        channel.send(msg)
    }
}
