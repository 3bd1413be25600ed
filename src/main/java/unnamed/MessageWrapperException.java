/*
 * Exception type that only forwards its message to BaseMessageException.
 */
package unnamed;

public final class MessageWrapperException extends BaseMessageException {
    public MessageWrapperException(String str) {
        super(str);
    }
}
