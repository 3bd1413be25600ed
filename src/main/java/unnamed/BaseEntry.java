/*
 * Gives entries an abstract base that adds nothing to CloseableHolder except a public no-argument
 * constructor.
 */
package unnamed;

public abstract class BaseEntry extends CloseableHolder {
    public BaseEntry() {
    }
}
