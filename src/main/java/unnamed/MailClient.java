package unnamed;

import java.io.Closeable;
import java.util.List;

import org.landevia.app.tigerduck.mail.MailError;

/**
 * An open IMAP connection as the inbox check sees it: select a folder for its status, fetch the
 * INBOX summaries from a UID on, close to log out. {@link ImapMailClient} is the implementation.
 */
public interface MailClient extends Closeable {
    /** Counts, UIDVALIDITY and UIDNEXT of the folder. */
    FolderStatus selectFolder(String folderName) throws MailError;

    /** Summaries of the INBOX messages with a UID of at least uid. */
    List fetchSince(long uid) throws MailError;

    @Override
    void close();
}
