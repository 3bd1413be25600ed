/*
 * Callbacks for a session's end and for each update, which is passed with its session.
 */
package unnamed;

public interface SessionListener extends ValueSupplier2 {
    void onSessionEnd();

    void onSessionUpdate(ad session, r53 update);
}
