/*
 * Concrete subclass of BridgeBase that adds no members or behavior.
 */
package unnamed;

public final class EmptyBridge extends BridgeBase {}
