/*
 * Text message of two kinds. Kind 0 is built from a label and a message and prints as a sign-in
 * prefill with the password masked and the message left out. Kind 1 takes its label from an
 * ErrorContext and prints as "<label>: message".
 */
package unnamed;

public final class StatusMessage {
    public final byte kind;
    public final String label;
    public final String message;

    public StatusMessage(ErrorContext context, String format, Object[] args) {
        kind = 1;
        label = context.getLabel();
        // String.format throws IllegalFormatException on a malformed format or a missing argument.
        this.message = String.format(format, args);
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        String label = this.label;
        switch (kind) {
            case 0:
                return StringHelpers.concat("MailSignInPrefill(username=", label, ", password=***)");
            default:
                return "<" + label + ">: " + message;
        }
    }

    public StatusMessage(ErrorContext context, String message) {
        kind = 1;
        label = context.getLabel();
        this.message = message;
    }

    public StatusMessage(String label, String message) {
        kind = 0;
        this.label = label;
        this.message = message;
    }
}
