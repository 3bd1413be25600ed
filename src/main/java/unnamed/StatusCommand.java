package unnamed;

import org.eclipse.angus.mail.iap.ProtocolException;
import org.eclipse.angus.mail.imap.IMAPFolder;
import org.eclipse.angus.mail.imap.protocol.IMAPProtocol;

/**
 * IMAP STATUS of one folder (MESSAGES, UNSEEN, UIDVALIDITY, UIDNEXT), run through
 * IMAPFolder.doCommand without selecting the folder. Kind 0 is the only kind.
 */
public final class StatusCommand implements IMAPFolder.ProtocolCommand {
    static final String[] ITEMS = {"MESSAGES", "UNSEEN", "UIDVALIDITY", "UIDNEXT"};

    public final String folderName;
    public final int kind;

    public StatusCommand(String folderName, byte kind) {
        folderName.getClass();
        this.folderName = folderName;
        this.kind = kind;
    }

    @Override
    public Object doCommand(IMAPProtocol protocol) throws ProtocolException {
        return protocol.status(folderName, ITEMS);
    }
}
