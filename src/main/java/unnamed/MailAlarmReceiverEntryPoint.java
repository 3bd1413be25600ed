package unnamed;

/**
 * What the mail alarm receiver asks of the app component: the mail checker, the alarm scheduler
 * and the app scope.
 */
public interface MailAlarmReceiverEntryPoint {
}
