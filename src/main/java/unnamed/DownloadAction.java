package unnamed;

/**
 * What a tap on a Moodle file asks of DownloadController.handle: cancel its download
 * (CancelAction), save a downloaded copy (SaveAction), or download and open it (OpenAction, and
 * any other action).
 */
public interface DownloadAction {
}
