/*
 * Keeps child screens keyed by Integer and passes the host's lifecycle calls on to each of them.
 * addChild builds a relay and a listener for the key, stores them with the screen, and adds the
 * listener to the child's start and stop hook lists. It then prepares the child with the host's
 * transfer observer and player id, and stops the child at once when nothing is pending.
 * onStartAll, onStopAll and refresh loop over every entry; onRemoveAll takes each child's hooks
 * and listener back off and empties the map. handler, transferListener and playerId must be set
 * before addChild runs.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChildScreenHost extends ScreenBase {
  /**
   * Maps a child key to its ChildEntry (screen, relay, listener); the map is raw, so every loop
   * casts its values, and children are visited in HashMap order, not insertion order.
   */
  public final HashMap children = new HashMap<>();
  public Handler handler;

  @Override
  public final void onStartAll() {
    for (ChildEntry ce : (Collection<ChildEntry>) children.values()) {
      ce.screen.start(ce.relay);
    }
  }

  @Override
  public final void onStopAll() {
    for (ChildEntry ce : (Collection<ChildEntry>) children.values()) {
      ce.screen.stop(ce.relay);
    }
  }

  @Override
  public void refresh() {
    for (ChildEntry ce : (Collection<ChildEntry>) children.values()) {
      ce.screen.refresh();
    }
  }

  @Override
  public void onRemoveAll() {
    for (ChildEntry ce : (Collection<ChildEntry>) children.values()) {
      ScreenBase screen = ce.screen;
      ChildListener listener = ce.listener;
      screen.remove(ce.relay);
      removeHooks(screen.startHooks.listeners, listener);
      removeHooks(screen.stopHooks.listeners, listener);
      screen.removeListener(listener);
    }
    children.clear();
  }

  /**
   * Finds this child's start hook (a HandlerListener) and stop hook (a ValueHolder6) by listener
   * reference; removing inside the loop works because a CopyOnWriteArrayList iterates over a
   * snapshot.
   */
  private static void removeHooks(CopyOnWriteArrayList hooks, ChildListener listener) {
    for (Object hook : hooks) {
      if ((hook instanceof HandlerListener && ((HandlerListener) hook).listener == listener)
          || (hook instanceof ValueHolder6 && ((ValueHolder6) hook).listener == listener)) {
        hooks.remove(hook);
      }
    }
  }

  /**
   * Returns ts unchanged; being non-final, a subclass can map it per child key, and mapCount below
   * works the same way for counts.
   */
  public long mapTimestamp(long ts, Integer childKey) {
    return ts;
  }

  public int mapCount(int count, Integer childKey) {
    return count;
  }

  public final void addChild(Integer key, ScreenBase screen) {
    // A key can be added only once, and a duplicate fails here before any relay or listener is
    // built.
    Preconditions.check(!children.containsKey(key));
    ChildRelay relay = new ChildRelay(this, key);
    ChildListener listener = new ChildListener(this, key);
    children.put(key, new ChildEntry(screen, relay, listener));
    Handler handler = this.handler;
    // If no handler is set, this throws after the entry is already in the map.
    Objects.requireNonNull(handler);
    CopyOnWriteArrayList startHooks = screen.startHooks.listeners;
    HandlerListener handlerListener = new HandlerListener();
    handlerListener.handler = handler;
    handlerListener.listener = listener;
    startHooks.add(handlerListener);
    Objects.requireNonNull(this.handler);
    CopyOnWriteArrayList stopHooks = screen.stopHooks.listeners;
    ValueHolder6 holder = new ValueHolder6();
    holder.listener = listener;
    stopHooks.add(holder);
    // transferListener and playerId are fields of the base class and must be non-null before the
    // child is prepared.
    TransferObserver transferListener = this.transferListener;
    Objects.requireNonNull(transferListener);
    PlaybackOwnerId playerId = this.playerId;
    Objects.requireNonNull(playerId);
    screen.prepare(relay, transferListener, playerId);
    // A new child starts out stopped while nothing is pending.
    if (pending.isEmpty()) {
      screen.stop(relay);
    }
  }

  public abstract SelectionKey adjustChild(Integer childKey, SelectionKey key);

  public abstract void bindChild(Integer childKey, ScreenBase screen, Timeline tl);
}
