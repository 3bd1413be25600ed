/*
 * Immutable one-element set. Its size is 1; contains, hashCode and toString defer to the element;
 * iteration and asList wrap that same element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends CombinedSource {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
        // getClass() throws NullPointerException for a null element, so construction fails for
        // null.
        element.getClass();
    }

    @Override
    public final int copyIntoArray(int index, Object[] array) {
        array[index] = this.element;
        return index + 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which matches the Set rule that a set's hash is the sum of
        // its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return singletonIterator();
    }

    @Override
    public final zk4 asList() {
        return zk4.s(this.element);
    }

    @Override
    public final u9a singletonIterator() {
        return new SingleElementIterator(this.element);
    }
}
