/*
 * Runs one refresh step chosen by variant: zero collects the source signal into a fresh list, and
 * any other value sends the packed offset from settings to the source.
 */
package unnamed
import androidx.compose.ui.geometry.Offset as OffsetMath

class RefreshJob(
    private val source: FocusCallback,
    private val settings: MutableState3,
    private val variant: Byte,
) {

    suspend operator fun invoke() {
        if (variant == 0.toByte()) {
            val out = mutableListOf<Any?>()
            RefreshSignal.collectInto(
                source.signal,
                ListCollector(out, settings, 2),
            )
        } else {
            // settings.value must hold an Offset here, or the cast throws.
            source.send(
                CounterDecrement(
                    TimestampHolder((settings.value as OffsetMath).packedValue),
                ),
            )
        }
    }
}
