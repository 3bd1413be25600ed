/*
 * Mutable holder for a drawable's size, host, enabled flag, offsets, scale and draw callback.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class DrawableConfig {
    public int width;
    public int height;
    public HostView host;
    public boolean enabled;
    public ColorDrawable drawable;
    public float offsetX;
    public float offsetY;
    public float scale;
    public DrawCallback callback;
}
