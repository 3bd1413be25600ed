package unnamed
import kotlin.coroutines.Continuation
import unnamed.libext.emit

class PollUntilReady(private val source: Function0<Any?>) {
    // Emits every value from the source until it returns null.
    suspend operator fun invoke(emitter: Continuation<Any?>) {
        while (true) {
            // A null from the source ends the loop and is never emitted.
            emitter.emit(source() ?: break)
        }
    }
}
