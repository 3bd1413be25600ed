/*
 * Read-only access to one untyped value through getValue.
 */
package unnamed;

public interface ValueHolder2 {
	public Object getValue();
}
