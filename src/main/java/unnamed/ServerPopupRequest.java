package unnamed;

/**
 * Immutable value for a server popup: notification id, title and body, with equals, hashCode and
 * toString over all three. equals and hashCode dereference every field of this object, so a null
 * field makes them throw.
 */
public final class ServerPopupRequest {

    public final String notificationId;

    public final String title;

    public final String body;

    public ServerPopupRequest(String notificationId, String title, String body) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerPopupRequest)) {
            return false;
        }
        ServerPopupRequest serverPopupRequest = (ServerPopupRequest) obj;
        return notificationId.equals(serverPopupRequest.notificationId) && title.equals(serverPopupRequest.title) && body.equals(serverPopupRequest.body);
    }

    @Override
    public final int hashCode() {
        // Computes (id * 31 + title) * 31 + body, a 31-based fold in field order.
        return body.hashCode() + (notificationId.hashCode() * 31 + title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return StringHelpers.closeWith(Logger4.builderOf("ServerPopupRequest(notificationId=", notificationId, ", title=", title, ", body="), body, ")");
    }
}
