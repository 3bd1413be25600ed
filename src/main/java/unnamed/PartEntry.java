package unnamed;

import jakarta.mail.Part;

/**
 * A leaf part of a mail message; id is its IMAP part number, the same value as path.
 */
public final class PartEntry extends MailPartEntry {
    public final String id;

    public PartEntry(String id, Part part) {
        super(id, part);
        this.id = id;
    }
}
