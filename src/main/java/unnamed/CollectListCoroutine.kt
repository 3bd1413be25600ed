/*
 * Collects an ItemSource's flow into a new list through a ListCollector that also holds the
 * consumer. Kind 0 builds that collector with flag 0, and any other kind with flag 1.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class CollectListCoroutine(val source: ItemSource, val consumer: ListConsumer, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> {
        // Each run starts from an empty list, so items never carry over between invocations.
        val list = ArrayList<Any?>()
        val flow = source.flow()
        val collector = ListCollector(list, consumer, 0.toByte())
        flow.collect(collector)
      }
      else -> {
        val list = ArrayList<Any?>()
        val flow = source.flow()
        val collector = ListCollector(list, consumer, 1.toByte())
        flow.collect(collector)
      }
    }
  }
}
