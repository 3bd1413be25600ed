package unnamed;

/**
 * The follow-up the browser posts 300 ms after a page-theme change: the page lays itself out again
 * under the new theme. It is posted only once the web view exists.
 */
public final class PageRelayoutTask implements Runnable {
    public final BrowserPageHost activity;

    public PageRelayoutTask(BrowserPageHost activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.activity.refreshTextZoom();
        }
    }
}
