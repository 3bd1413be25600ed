package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.mail.MailError;

/**
 * An open connection to the mail store, handed to the blocks that run on the shared IMAP session;
 * closing it logs out.
 */
public interface DataSource2 extends MailClient {
    @Override
    void close();

    @Override
    default FolderStatus selectFolder(String folderName) throws MailError {
        return ((ImapMailClient) this).getFolderStatus(folderName);
    }

    @Override
    default List fetchSince(long uid) throws MailError {
        return ((ImapMailClient) this).fetchInboxSince(uid);
    }
}
