package unnamed;

/**
 * Why a mail draft could not be sent, as the compose screen's status line shows it: invalid
 * recipients (InvalidRecipients), a failed delivery (SendFailed) or a draft that failed to save
 * (DraftFailed).
 */
public interface DraftResult {
}
