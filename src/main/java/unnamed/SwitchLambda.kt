/*
 * Holds three unrelated three-argument callbacks, chosen by kind. Kind 0 remembers a
 * TrackedStateCallback during composition and attaches it to a modifier. Kind 1 composes a
 * time-slider "now" button whose click action is remembered. Any other kind returns a copy of an
 * UnsentMark with a new count and, when refused, a fresh refusal time.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import org.landevia.app.tigerduck.data.model.UnsentMark
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.ui.Modifier as UiModifier

/** Three-argument lambda whose behaviour is selected by [kind]. */
class SwitchLambda(val captured: Any?, val kind: Byte) : (Any?, Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    val kind = this.kind
    val empty = Composer.Empty
    val captured = this.captured
    return when (kind.toInt()) {
      0 -> {
        val state = captured as TrackedState
        val modifier = first as UiModifier
        val composer = second as Composer
        third as Int
        composer.startReplaceGroup(-1223360017)
        val environment = composer.consume(LocalEnvironment) as Environment
        // The callback is rebuilt only when the state or the consumed environment changes, or when
        // nothing is remembered yet (rememberedValue returns Composer.Empty). Otherwise the stored
        // instance is reused across recompositions.
        val changed = composer.changed(state) or composer.changed(environment)
        var callback = composer.rememberedValue()
        if (changed || callback === empty) {
          callback = TrackedStateCallback(state, environment, 29.toByte())
          composer.updateRememberedValue(callback)
        }
        val result = attachCallback(modifier, callback as (Any?) -> Any?)
        // Closes the group opened by startReplaceGroup in this branch, so the two must stay paired.
        composer.endReplaceGroup()
        result
      }
      1 -> {
        val model = captured as TimeSliderModel
        first as ContentScope
        val composer = second as Composer
        val flags = third as Int
        // When shouldExecute returns false, the button is not composed, and skipToGroupEnd keeps
        // the composer's position in step.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val label = stringResourceOf(R.string.home_time_slider_now, composer)
          val changed = composer.changedInstance(model)
          var onClick = composer.rememberedValue()
          // The action is recreated only when a different model instance arrives or none is stored
          // yet.
          if (changed || onClick === empty) {
            onClick = TimeSliderAction(model, 1.toByte())
            composer.updateRememberedValue(onClick)
          }
          timeSliderNowButton(0, onClick as () -> Any?, composer, null, label)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        val clock = captured as RefusalClock
        val mark = first as UnsentMark
        val count = second as Int
        // When refused is true, the refusal time is read from the clock's nowMs. Otherwise the
        // mark keeps its earlier lastRefusedAtMs.
        val refused = third as Boolean
        // Only the third and fourth properties change; the rest are copied as they are.
        mark.copy(
            mark.component1(),
            mark.component2(),
            count,
            if (refused) (clock.nowMs.invoke() as Number).toLong() else mark.lastRefusedAtMs,
        )
      }
    }
  }
}
