/*
 * A growable list backed by an Object array. Items live in elements[0..size-1], and the array
 * length is the capacity. Each mutator calls c() first, bounds-checks the index, moves items with
 * System.arraycopy or Arrays.copyOf when more room is needed, and increments modCount. EMPTY wraps
 * a zero-length array and has its p flag cleared once in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends z2 implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * EMPTY is shared by every caller; its p field is set to false before first use.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(0, new Object[0]);

    static {
        EMPTY.p = false;
    }

    public ObjectArrayList(int i, Object[] array) {
        this.elements = array;
        this.size = i;
    }

    @Override
    public final xs4 a(int i) {
        // A copy is returned only when the requested length is at least size. For example, size=3
        // and i=10 gives a new list of size 3 backed by a 10-slot array. A smaller i calls jo7.a()
        // and returns null.
        if (i >= this.size) {
            return new ObjectArrayList(this.size, Arrays.copyOf(this.elements, i));
        }
        jo7.a();
        return null;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        c();
        // Insertion accepts i == size, which appends. Any index below 0 or above size builds an
        // "Index:..., Size:..." message and returns without changing the list.
        if (i < 0 || i > this.size) {
            StringBuilder message = b16.q(i, "Index:", ", Size:");
            x53.d(this.size, message);
            return;
        }
        Object[] array = this.elements;
        if (size() < array.length) {
            // When there is room, the tail shifts right by one in place. For example, with size 3
            // and i=1, items 1 and 2 move to slots 2 and 3, leaving slot 1 free.
            System.arraycopy(array, i, array, i + 1, this.size - i);
        } else {
            // When the array is full, a larger array is allocated, and the head and tail are
            // copied into it around the gap at i.
            Object[] grown = new Object[f72.B(this.size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        // Out-of-range indexes build the same "Index:..., Size:..." message that add uses and pass
        // it to x53.d together with size.
        StringBuilder message = b16.q(i, "Index:", ", Size:");
        x53.d(this.size, message);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        c();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        // Removing the last item needs no shift; earlier items close the gap by moving the tail
        // left by one.
        if (i < this.size - 1) {
            System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        c();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        modCount++;
        return previous;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        c();
        int i = this.size;
        Object[] array = this.elements;
        if (i == array.length) {
            // Growth is (i*3)/2+1, so capacity goes 0 to 1, 1 to 2, 4 to 7, and 10 to 16, which
            // always leaves room for at least one more item.
            this.elements = Arrays.copyOf(array, ((i * 3) / 2) + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }
}
