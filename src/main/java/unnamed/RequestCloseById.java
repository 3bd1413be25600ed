/*
 * A request to close the item with a given id; each request carries its own new CloseSignal.
 */
package unnamed;

public final class RequestCloseById extends BaseRequest {
    public final CloseSignal closeSignal;
    public final String closeId;

    public RequestCloseById(String closeId) {
        // getClass() throws for a null id.
        closeId.getClass();
        this.closeId = closeId;
        this.closeSignal = new CloseSignal();
    }

    @Override
    public final String toString() {
        return ComposerKt.concat("RequestCloseById(", JsonFormatter.format(this.closeId), ")");
    }
}
