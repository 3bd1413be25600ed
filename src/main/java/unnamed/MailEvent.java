package unnamed;

/** An event of the school mail (NewMailEvent is one); no member is called on it. */
public interface MailEvent {
}
