package unnamed;

import java.util.List;

/**
 * The "all mail" view: messages of the inbox, the archive and the custom folders together (not
 * sent, drafts, junk or trash).
 */
public final class AllMailFolder implements AccountKey2 {
    public static final AllMailFolder INSTANCE = new AllMailFolder();

    /** The role folders whose messages the all-mail view shows. */
    public static final List<FolderKind> primaryFolders = List.of(FolderKind.INBOX, FolderKind.ARCHIVE);

    private AllMailFolder() {
    }

    @Override
    public String toString() {
        return "AllMail";
    }
}
