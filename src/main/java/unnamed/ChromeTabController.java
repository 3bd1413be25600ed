package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChromeTabController {
    public final int width;
    public final int height;
    public final int padding;
    public final Function0 clock;
    public boolean isActive;
    public boolean isHidden;
    public int scrollOffset;
    public long startTime;
    public long endTime;
    public Integer lastWidth;
    public Integer lastHeight;
    public Integer progress;
    public Boolean isLoading;

    public ChromeTabController(int widthDp, int heightDp, int paddingDp) {
        ElapsedMillisSupplier now = new ElapsedMillisSupplier();
        this.width = widthDp;
        this.height = heightDp;
        this.padding = paddingDp;
        this.clock = now;
        // Both timestamps start at the same fixed negative value until setActive records a clock
        // reading.
        this.startTime = -4611686018427387904L;
        this.endTime = -4611686018427387904L;
    }

    /**
     * startTime is only refreshed when the flag actually changes, so repeated calls with the same
     * value keep the earlier timestamp.
     */
    /**
     * The user moves the page (true: down) by a drag, fling, key or accessibility scroll: the
     * scroll listener then counts only scrolls in that direction (isLoading).
     */
    public final void dragged(boolean enabled) {
        this.isLoading = enabled;
    }

    /** A drag ended without moving the page: no direction is expected, the offset starts again. */
    public final void dragCancelled() {
        this.isLoading = null;
        this.scrollOffset = 0;
    }

    public final void setActive(boolean value) {
        if (this.isActive != value) {
            this.startTime = ((Number) this.clock.invoke()).longValue();
        }
        this.isActive = value;
    }
}
