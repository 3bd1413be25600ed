/*
 * Key handler for a picker screen; it returns TRUE when it consumes an event and FALSE otherwise.
 * On key-down it compares the key code, shifted into the upper 32 bits, against fixed constants.
 * Two groups of four codes move focus through the navigator in directions 1 and 2. One further
 * code steps the picker's animatable targets, depending on shift and the selected page. On key-up,
 * four other codes pass FALSE to the next callback and then launch a RefreshJob in the given
 * scope.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler2 implements Function1 {

  public final Navigator navigator;
  public final WheelPicker playlist;
  public final Function1 next;
  public final CoroutineScope scope;
  public final FocusCallback queue;
  public final MutableState playerState;

  public KeyEventHandler2(Navigator navigator, WheelPicker playlist, Function1 next, CoroutineScope scope, FocusCallback queue, MutableState playerState) {
    this.navigator = navigator;
    this.playlist = playlist;
    this.next = next;
    this.scope = scope;
    this.queue = queue;
    this.playerState = playerState;
  }

  @Override
  public final Object invoke(Object p) {
    KeyEvent event = ((KeyEventArgs) p).event;
    // Key-down: arrow keys move focus forward or backward, Tab cycles through the picker.
    if (ComposeHelpers2.mapKeyAction(event) == 2) {
      boolean forward = CommonHelpers.longsEqual((long) event.getKeyCode() << 32, 85899345920L);
      Navigator navigator = this.navigator;
      // Any of these four codes moves focus in direction 1 and consumes the event. The first one
      // is the comparison already stored in forward.
      if (forward
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, -4294967304589934592L)
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, 94489280512L)
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, -4294967313179869184L)) {
        ((NavigatorImpl) navigator).navigate(1, true);
        return Boolean.TRUE;
      }
      // Any of these four codes moves focus in direction 2 instead.
      if (CommonHelpers.longsEqual((long) event.getKeyCode() << 32, 81604378624L)
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, -4294967300294967296L)
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, 90194313216L)
          || CommonHelpers.longsEqual((long) event.getKeyCode() << 32, -4294967308884901888L)) {
        ((NavigatorImpl) navigator).navigate(2, true);
        return Boolean.TRUE;
      }
      if (CommonHelpers.longsEqual((long) event.getKeyCode() << 32, 261993005056L)) {
        boolean shiftPressed = event.isShiftPressed();
        WheelPicker playlist = this.playlist;
        // With shift, dragging is switched off first. Then page 0 dispatches the minute
        // animatable, and any other page dispatches the hour target.
        if (shiftPressed) {
          playlist.setDragging(false);
          if (playlist.state.getSelectedPage() == 0) {
            PlaybackEvent.dispatch(playlist.minuteAnimatable);
          } else {
            PlaybackEvent.dispatch(playlist.hourAnimatableTarget);
          }
        } else {
          // Without shift, page 0 dispatches the hour target. On another page, an active state
          // dispatches the hour target and also moves focus in direction 1; otherwise the minute
          // target is dispatched.
          LabelState state = playlist.state;
          PlaybackEvent hourTarget = playlist.hourAnimatableTarget;
          if (state.getSelectedPage() == 0) {
            PlaybackEvent.dispatch(hourTarget);
          } else if (playlist.state.active) {
            PlaybackEvent.dispatch(hourTarget);
            ((NavigatorImpl) navigator).navigate(1, true);
          } else {
            PlaybackEvent.dispatch(playlist.minuteAnimatableTarget);
          }
        }
        // Every path through this branch consumes the event.
        return Boolean.TRUE;
      }
    }
    // Key-up: confirming keys close and launch the refresh.
    if (ComposeHelpers2.mapKeyAction(event) == 1) {
      // Shifted once here and reused for all four comparisons.
      long keyCode = (long) event.getKeyCode() << 32;
      if (CommonHelpers.longsEqual(keyCode, 98784247808L)
          || CommonHelpers.longsEqual(keyCode, 283467841536L)
          || CommonHelpers.longsEqual(keyCode, 687194767360L)
          || CommonHelpers.longsEqual(keyCode, 266287972352L)) {
        // The next callback receives FALSE before the refresh job is launched.
        this.next.invoke(Boolean.FALSE);
        RefreshJob job = new RefreshJob(this.queue, this.playerState, null, (byte) 1);
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
        return Boolean.TRUE;
      }
    }
    // Unmatched codes, and actions other than the two handled above, return FALSE and leave the
    // event unconsumed.
    return Boolean.FALSE;
  }
}
