package unnamed
import kotlinx.coroutines.flow.FlowCollector

class PollUntilReady(private val source: Function0<Any?>) {
    // Emits every value from the source until it returns null.
    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        while (true) {
            // A null from the source ends the loop and is never emitted.
            emitter.emit(source() ?: break)
        }
    }
}
