/*
 * Writes to the system clipboard through the held compat context: a null holder clears the primary
 * clip, otherwise the holder's clip replaces it.
 */
package unnamed;

public final class ClipboardWriter implements ClipAction {
    public final CompatHolder context;

    public ClipboardWriter(CompatHolder compatHolder) {
        this.context = compatHolder;
    }

    public final void applyClip(ClipHolder clipHolder) {
        CompatHolder context = this.context;
        if (clipHolder == null) {
            context.getClipboardManager().clearPrimaryClip();
        } else {
            context.getClipboardManager().setPrimaryClip(clipHolder.clip);
        }
    }
}
