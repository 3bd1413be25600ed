/*
 * A StateHolder whose value can also be replaced through setValue.
 */
package unnamed;

public interface SettableValue extends StateHolder {
    void setValue(Object value);
}
