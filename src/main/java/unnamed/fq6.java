/*
 * Iterator that walks tp6 nodes from a start node and yields only instances of the given Class.
 * a() finds the next match and parks it in q; hasNext and next both call it, and next advances the
 * walk. X holds the last returned node, Y the one before it, and p the start node that bounds the
 * walk.
 */
package unnamed;

import java.util.Iterator;

public final class fq6 implements Iterator {
    public final Class J0;
    public tp6 q;
    public tp6 X;
    public tp6 Y;
    public tp6 p;
    public tp6 Z;

    public fq6(tp6 start, Class type) {
        J0 = type;
        // The start node itself is yielded first when it matches.
        if (type.isInstance(start)) {
            q = (tp6) type.cast(start);
        }
        X = start;
        Y = start;
        p = start;
        Z = start.J();
    }

    // Finds the next node of the wanted type in depth-first order below the root.
    public final void a() {
        // A parked match means the search already ran, so repeated hasNext calls do not advance.
        if (q != null) {
            return;
        }
        // When the current node's p field is null while Z is set, the walk restarts from Y.
        if (Z != null && X.p == null) {
            X = Y;
        }
        tp6 node = X;
        tp6 found;
        while (true) {
            int childCount = node.r();
            found = null;
            // Goes to q(0) while r() is positive; otherwise moves to C(), climbing through J()
            // until a node with non-null C() appears, and ends on null or on reaching p.
            if (childCount > 0) {
                node = node.q(0);
            } else {
                tp6 root = this.p;
                root.getClass();
                if (root == node) {
                    node = null;
                } else if (node.C() == null) {
                    do {
                        node = node.J();
                        if (node == null) {
                            q = found;
                            return;
                        }
                        tp6 currentRoot = this.p;
                        currentRoot.getClass();
                        if (currentRoot == node) {
                            q = found;
                            return;
                        }
                    } while (node.C() == null);
                    node = node.C();
                } else {
                    node = node.C();
                }
            }
            if (node == null) {
                break;
            }
            Class type = J0;
            if (type.isInstance(node)) {
                found = (tp6) type.cast(node);
                break;
            }
        }
        q = found;
    }

    @Override
    public final tp6 next() {
        a();
        tp6 pending = this.q;
        if (pending != null) {
            Y = X;
            X = pending;
            Z = pending.J();
            this.q = null;
            return pending;
        }
        // With no match left, jo7.w() is called; null is returned only if it comes back.
        jo7.w();
        return null;
    }

    @Override
    public final boolean hasNext() {
        a();
        return q != null;
    }

    @Override
    public final void remove() {
        X.L();
    }
}
