package unnamed;

/** The library pass, opened straight from a shortcut. */
public final class LibraryShortcutRoute implements Route {
    public static final LibraryShortcutRoute INSTANCE = new LibraryShortcutRoute();

    private LibraryShortcutRoute() {
    }

    @Override
    public String toString() {
        return "LibraryShortcut";
    }
}
