/*
 * Abstract base storing one value, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class ValueHolder3 {

    public final Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }
}
