/*
 * Mail event that carries a notified count. Equality, hashing and the NewMail(notified=…) string
 * depend only on that int, so two events with the same count behave as the same key.
 */
package unnamed;

public final class NewMailEvent implements MailEvent {
    public final int notified;

    public NewMailEvent(int notified) {
        this.notified = notified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewMailEvent)) {
            return false;
        }
        NewMailEvent otherObj = (NewMailEvent) other;
        return notified == otherObj.notified;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(notified);
    }

    @Override
    public final String toString() {
        return "NewMail(notified=" + notified + ")";
    }
}
