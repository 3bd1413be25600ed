/*
 * Interface for an attachable layer that exposes entries, pending and visible key sets, focus,
 * title and bounds. Its default d() builds an s61 from a LinkedHashSet that keeps a
 * CameraIdSelector over this layer first and a c75 over D() second. installHandler writes into the
 * static lg3.e, so the last call wins for every instance.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public interface PlatformLayer extends b51 {
    void attachTo(k30 activity, s81 listener);

    void detach(s81 listener);

    Object getPayload();

    hs7 getFrameState();

    List getEntries(int limit);

    boolean addAll(ArrayList records);

    Set getPendingKeys();

    Set getVisibleKeys();

    boolean isAttached();

    void onEvent(e31 event);

    void onInput(o81 item);

    boolean isFocused();

    String getTitle();

    Rect getBounds();

    @Override
    default s61 d() {
        final LinkedHashSet set = new LinkedHashSet();
        set.add(new CameraIdSelector(this));
        set.add(new c75(this.D()));
        return new s61(set, null, null);
    }

    default PlatformLayer self() {
        return this;
    }

    default void installHandler(ea0 handler) {
        lg3.e = handler;
    }
}
