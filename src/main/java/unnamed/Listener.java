/*
 * Callback interface that is handed each Notification event through accept.
 */
package unnamed;

public interface Listener {

    void accept(Notification event);
}
