/*
 * Passes focus changes to the platform autofill manager for a view whose autofill id must exist
 * when the tracker is built. On each focus change, the node losing focus triggers an exit notice
 * and the node gaining focus triggers an entry notice. Each notice needs a ButtonAction with valid
 * content. The entry notice also needs the node's current entry in the shared PositionTable,
 * because its screen bounds come from there.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import androidx.compose.ui.focus.FocusListener;

public final class AutofillFocusTracker extends BaseTracker implements FocusListener {
    public final AutofillId autofillId;
    public final DataHolder2 client;

    public boolean entered;
    public final Host host;
    public final PendingChanges pendingChanges;
    public final PositionTable positions;
    public final String tag;
    public final Rect tempRect;
    public final ItemSource view;
    /**
     * The view is flagged important for autofill before its id is read, and a null id makes
     * construction throw, so every built tracker holds a non-null id.
     */
    public AutofillFocusTracker(DataHolder2 client, Host host, ItemSource view, PositionTable positions, String tag) {
        this.client = client;
        this.host = host;
        this.view = view;
        this.positions = positions;
        this.tag = tag;
        this.tempRect = new Rect();
        this.view.setImportantForAutofill(1);
        AutofillId required = this.view.getAutofillId();
        if (required != null) {
            this.autofillId = required;
            this.pendingChanges = new PendingChanges();
        } else {
            throw GeneralUtils.unreachableWithMessage("Required value was null.");
        }
    }

    @Override
    public void onFocusChanged(ResponseHolder previousFocus, ResponseHolder newFocus) {
        ItemSource view = AutofillFocusTracker.this.view;
        DataHolder2 client = AutofillFocusTracker.this.client;
        // The exit notice is sent before the entry notice, so the manager sees the old node leave
        // before the new one arrives.
        if (previousFocus != null) {
            ButtonAction existing = Closeables.findButtonAction(previousFocus);
            if (existing != null) {
                ContentBlock content = existing.getContent();
                if (content != null && CourseComposeHelpers.hasValidContent(content)) {
                    client.getAutofillManager().notifyViewExited(view, existing.id);
                }
            }
        }
        if (newFocus != null) {
            ButtonAction existing2 = Closeables.findButtonAction(newFocus);
            if (existing2 != null) {
                ContentBlock content2 = existing2.getContent();
                if (content2 != null && CourseComposeHelpers.hasValidContent(content2)) {
                    ButtonAction overridden = (ButtonAction) AutofillFocusTracker.this.positions.nodesById.get(existing2.id);
                    // A node missing from the table, or whose action is -4, gets no entry notice,
                    // even though the exit for the previous node has already been sent.
                    if (overridden == null || overridden.action == -4) {
                        return;
                    }
                    ObjectHolder boundsStore = AutofillFocusTracker.this.positions.boundsStore;
                    int boundsIndex = AutofillFocusTracker.this.positions.boundsIndex(overridden);
                    // Bounds are stored as two packed longs: left/top, then right/bottom.
                    long[] packed = (long[]) boundsStore.value;
                    long topLeft = packed[boundsIndex];
                    long bottomRight = packed[boundsIndex + 1];
                    // High 32 bits become left or right and low 32 bits top or bottom, so topLeft
                    // (10L << 32) | 20 gives left 10, top 20.
                    client.getAutofillManager().notifyViewEntered(view, existing2.id, new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight));
                }
            }
        }
    }
}
