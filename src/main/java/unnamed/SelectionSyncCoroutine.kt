package unnamed

import kotlin.jvm.internal.Ref

/**
 * Follows one pointer through a gesture, with currentRef on the followed change and chosenRef on
 * its latest change. Each check below can only set cancelledNow, never clear it.
 */
class SelectionSyncCoroutine(
  private val owner: BooleanHolder,
  private val currentRef: Ref.ObjectRef<Any?>,
  private val chosenRef: Ref.ObjectRef<Any?>,
) : suspend (TimeoutPointerScope) -> Unit {
  override suspend fun invoke(scope: TimeoutPointerScope) {
    var cancelled: Boolean
    var cancelledNow = false

    while (!cancelledNow) {
      val event: FlowBatch = scope.awaitEvent(LoadStage.Main)

      // Every change in the event has been released.
      cancelled = true
      // An event with no changes counts as all released and ends the loop.
      for (i in 0..<event.changes.size) {
        if (!LayoutMeasurer.isReleased(event.changes[i])) {
          cancelled = false
          break
        }
      }
      if (cancelled) cancelledNow = true

      // A change was consumed or moved out of bounds.
      cancelled = false
      for (i in 0..<event.changes.size) {
        val change = event.changes[i]
        if (change.isConsumed || LayoutMeasurer.isOutOfBounds(
            change,
            scope.host.boundsSize,
            scope.touchPadding(),
          )
        ) {
          cancelled = true
          break
        }
      }
      if (cancelled) cancelledNow = true

      if (event.type == 2) {
        owner.value = true
        cancelledNow = true
      }
      // The final pass is awaited even when this iteration has already decided to stop.
      val finalEvent =
        scope.awaitEvent(
          LoadStage.Final
        )

      // A change was consumed in the final pass.
      cancelled = false
      for (i in 0..<finalEvent.changes.size) {
        if (finalEvent.changes[i].isConsumed) {
          cancelled = true
          break
        }
      }
      if (cancelled) cancelledNow = true

      // currentRef must hold a PointerChange before the first event, or this cast throws.
      if (PointerEventChecks.isPointerUp(
          event,
          (currentRef.value as PointerChange).id,
        )
      ) {
        // The tracked pointer went up; follow another pressed one if there is any.
        var target: PointerChange? = null
        for (i in 0..<event.changes.size) {
          val change = event.changes[i]
          if (change.pressed) {
            target = change
            break
          }
        }
        if (target == null) {
          cancelledNow = true
        } else {
          currentRef.value = target
          chosenRef.value = target
        }
      } else {
        // The tracked pointer is still down; pick its change from the event.
        var magnitude: PointerChange? = null
        for (i in 0..<event.changes.size) {
          val change = event.changes[i]
          if (change.id == (currentRef.value as PointerChange).id) {
            magnitude = change
            break
          }
        }
        // This becomes null when the tracked id is missing from the event, and the loop keeps
        // running.
        chosenRef.value = magnitude
      }
    }
  }
}
