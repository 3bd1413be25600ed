/*
 * Abstract base that fixes one int value at construction for its subclasses.
 */
package unnamed;

public abstract class IntValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
