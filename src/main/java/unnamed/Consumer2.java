package unnamed;

import androidx.media3.common.util.ListenerSet;

/** media3's ListenerSet.Event (invoke(listener): one event sent to one listener) under another name. */
public interface Consumer2 extends ListenerSet.Event {
}
