/*
 * Abstract base type that declares no members of its own beyond implementing MessageListener.
 */
package unnamed;

public abstract class BaseListener implements MessageListener {
}
