/*
 * Gets the update stream from flowSource and passes it, with the collector, to jj3.G.
 */
package unnamed

class FlowCollectLambda(private val flowSource: UpdateSource, private val caseIndex: Byte) : suspend (ds3) -> Unit {

    override suspend fun invoke(collector: ds3) {
        val stream = flowSource.updates()
        jj3.G(collector, stream)
    }
}
