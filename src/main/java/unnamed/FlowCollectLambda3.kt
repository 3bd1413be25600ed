package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlowCollectLambda3(
  private val owner: FlowOwner,
  private val contentType: Byte,
) {
  // Content type 0 re-emits the loaded source's primary flow, every other value its secondary flow.
  suspend operator fun FlowCollector<Any?>.invoke() {
      // The source is loaded again on every collection, so each collector gets the flows of a
      // fresh load.
      val source = owner.sourceLoader.load()
      emitAll(if (contentType == 0.toByte()) source.primaryFlow() else source.secondaryFlow())
  }

}
