package unnamed;

/** Decodes the app's own class-table links (LINKS.PLANS.EXAMPLE/CLASSTABLE/<code>). */
public final class ClassTableLinkDecoder {
    private ClassTableLinkDecoder() {
    }

    /** The share code of link; throws a ClassTableShareCodeError for a bad one (see ClassTableShareCode.decode). */
    public static ClassTableShareCode decode(String link) {
        return org.landevia.app.tigerduck.data.sharing.ClassTableShareCode.decode(link);
    }
}
