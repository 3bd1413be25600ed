package unnamed;

import org.landevia.app.tigerduck.library.LibraryQrTileService;

/**
 * The work a quick-settings tile runs once the device is unlocked; the kind selects it
 * (1: open the library QR pass).
 */
public final class ServiceAction implements Runnable {
    public final LibraryQrTileService service;
    public final byte kind;

    public ServiceAction(LibraryQrTileService service, byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown tile action " + kind);
        }
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.service.openLibraryQr();
    }
}
