package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;

/** Container binding 112 (ServiceProvider): its users are not in this commit. */
public final class LibraryClient {
    public final LibraryService libraryService;

    public LibraryClient(LibraryService libraryService) {
        this.libraryService = libraryService;
    }
}
