/*
 * Singleton SizeModifiers subclass whose toString gives "Idle()".
 */
package unnamed;

public final class IdleState extends SizeModifiers {

    public static final IdleState INSTANCE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
