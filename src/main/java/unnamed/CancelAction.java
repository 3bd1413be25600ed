package unnamed;

/** Cancels the running download of a file (DownloadController.handle). */
public final class CancelAction implements DownloadAction {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }
}
