package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;

/** Container binding 137 (ServiceProvider): its users are not in this commit. */
public final class LibraryAccountManager {
    public final SyncToggle syncToggle;
    public final LibraryService libraryService;
    public final SessionHolder sessionHolder;
    public final OfflineStore offlineStore;

    public LibraryAccountManager(SyncToggle syncToggle, LibraryService libraryService, SessionHolder sessionHolder, OfflineStore offlineStore) {
        this.syncToggle = syncToggle;
        this.libraryService = libraryService;
        this.sessionHolder = sessionHolder;
        this.offlineStore = offlineStore;
    }
}
