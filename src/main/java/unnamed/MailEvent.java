package unnamed;

/**
 * The outcome of a school mail check (NewMailEvent: the count of new messages notified; the mail
 * check in MultiCaseSuspendLambda2 names it NewMail, beside CheckCancelled). No member is called.
 */
public interface MailEvent {
}
