package unnamed;

import java.io.File;

/** Saves (shares) the downloaded copy [source] of a file (DownloadController.handle). */
public final class SaveAction implements DownloadAction {
    public final File source;

    public SaveAction(File source) {
        this.source = source;
    }
}
