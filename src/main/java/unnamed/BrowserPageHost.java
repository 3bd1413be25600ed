package unnamed;

/**
 * What the in-app browser's page helpers (ScriptCallback, PageRelayoutTask, the method references
 * PageLoadReference, ShowDialogReference, ForeignProviderReference) call on the browser activity,
 * which implements it.
 */
public interface BrowserPageHost {
    void applyPageTheme(boolean dark);

    void refreshTextZoom();

    boolean isFinishing();

    void load(String url);

    void showDialog(PageDialog dialog);

    boolean isForeignProvider(String authority);
}
