package unnamed;

/**
 * What the mail reschedule receiver asks of the app component: the alarm scheduler and the app
 * scope.
 */
public interface MailRescheduleReceiverEntryPoint {
}
