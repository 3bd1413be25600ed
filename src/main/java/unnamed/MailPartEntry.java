package unnamed;

import jakarta.mail.Part;

/**
 * A leaf part of a mail message with its IMAP part number ("1", "2.1"...).
 */
public class MailPartEntry {
    public final String path;
    public final Part part;

    public MailPartEntry(String path, Part part) {
        this.path = path;
        this.part = part;
    }
}
