package unnamed;

/** Downloads a file and opens it (DownloadController.handle). */
public final class OpenAction implements DownloadAction {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
    }
}
