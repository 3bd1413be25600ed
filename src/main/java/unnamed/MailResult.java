package unnamed;

/**
 * The result of one mail request (a send, a draft save, a provider fetch); each outcome is its own
 * class.
 */
public interface MailResult {
}
