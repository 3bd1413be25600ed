/*
 * Collects a ValueStream into a StreamCollector as a coroutine body. Kind 0, which the secondary
 * constructor always picks, wraps the collector first.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class CollectCoroutine(val stream: ValueStream, val collector: StreamCollector, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

  constructor(collector: StreamCollector, stream: ValueStream) : this(stream, collector, 0.toByte())

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      // Kind 0 wraps the collector before collecting.
      0 -> stream.collect(StreamCollectorAdapter(collector))
      // Kind 1 and every other kind collect straight into the collector, so these branches behave
      // the same.
      1 -> stream.collect(collector)
      else -> stream.collect(collector)
    }
  }
}
