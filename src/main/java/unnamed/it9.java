/*
 * Tracks a span from b to c together with an mr4 tree of packed ranges, and moves either end of
 * the span while rewriting the ranges that touch the moved edge. a(i) pushes the end c out by i,
 * and b(i) pulls the start b back by i. Both walk the tree under the same pruning rules, repack
 * each hit with ej3.D, re-add the entries whose order may have changed, and only then move the
 * bound. c() gives the span length, and equals and hashCode cover the tree and both bounds but not
 * d.
 */
package unnamed;

public final class it9 {
    /**
     * Shared tg5 built once from an mp8 and an xr9 instance.
     */
    public static final tg5 e;
    public final mr4 a;
    /**
     * Start and end of the span; with no source they begin at 0 and 1000, so c() starts at 1000.
     */
    public int b;
    public int c;
    /**
     * Ignored by equals and hashCode, so spans that differ only here compare equal.
     */
    public final boolean d;

    static {
        mp8 saveFunction = new mp8((byte) 29);
        xr9 restoreFunction = new xr9((byte) 3);
        e = new tg5(saveFunction, restoreFunction);
    }

    /**
     * Takes b and c from the source, or 0 and 1000 when the source is null.
     */
    public it9(it9 source, boolean z) {
        this(copyTree(source), source != null ? source.b : 0, source != null ? source.c : 1000, z);
    }

    // Copies the source's tree, or starts an empty one when there is none.
    private static mr4 copyTree(it9 source) {
        mr4 tree;
        if (source != null && (tree = source.a) != null) {
            tree.b();
            return new mr4(tree);
        }
        return new mr4(null);
    }

    public final void a(int i) {
        // Zero leaves the tree and both bounds untouched.
        if (i == 0) {
            return;
        }
        int oldEnd = this.c;
        int newEnd = oldEnd + i;
        mr4 tree = this.a;
        ai6 hits = tree.o();
        int root = tree.c;
        // The search runs only when the root's i and j values fall inside oldEnd and newEnd;
        // otherwise no node is added to hits here.
        if (root != 0 && tree.i(root) >= oldEnd && tree.j(tree.c) <= newEnd) {
            int node = tree.c;
            // Collects the nodes whose ranges touch [oldEnd, newEnd].
            descend: while (true) {
                // State 0 tries h(node), state 1 records the node if it touches the range and then
                // tries l(node), and state 2 moves to k(node), resuming at 1 when node was h of it
                // and staying at 2 otherwise. A node of 0 ends the search.
                int state = 0;
                while (node != 0) {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                if (tree.k(node) != 0) {
                                    if (node == tree.h(tree.k(node))) {
                                        state = 1;
                                    } else {
                                        state = 2;
                                    }
                                }
                                node = tree.k(node);
                            }
                            continue;
                        }
                        if (tree.m(node) <= newEnd && tree.g(node) >= oldEnd) {
                            hits.a(node);
                        }
                        if (tree.l(node) != 0 && tree.i(tree.l(node)) >= oldEnd && tree.j(tree.l(node)) <= newEnd) {
                            node = tree.l(node);
                            continue descend;
                        }
                        state = 2;
                        continue;
                    }
                    // h children are entered only when their i value reaches oldEnd; l children
                    // also need their j value within newEnd.
                    if (tree.h(node) != 0 && tree.i(tree.h(node)) >= oldEnd) {
                        node = tree.h(node);
                        continue descend;
                    }
                    state = 1;
                }
                break;
            }
        }
        int count = hits.b;
        int lastStart = oldEnd;
        int pending = 0;
        // Example with b=0, c=1000, i=10: a range starting at 1000 gets start 1010; [900, 1000]
        // becomes [900, 1010] and keeps its flags; [0, 1000] would become exactly [b, newEnd] and
        // so collapses to (0, 0) with both flags cleared.
        for (int index = 0; index < count; index++) {
            int node = hits.c(index);
            long range = tree.n(node);
            int rangeStart = ej3.N(range);
            int end = this.c;
            int start;
            // A start equal to the old end moves to newEnd. A start inside (oldEnd, newEnd] goes
            // to b when ej3.L is set and to newEnd otherwise. Any other start stays.
            if (rangeStart != end) {
                int current = ej3.N(range);
                if (end > current || current > newEnd) {
                    start = ej3.N(range);
                } else if (ej3.L(range)) {
                    start = this.b;
                } else {
                    start = newEnd;
                }
            } else {
                start = newEnd;
            }
            // stop is the low 31 bits of the packed range. It moves to newEnd when equal to the
            // old end; inside that interval it goes to newEnd when ej3.M is set and to b when it
            // is not.
            int stop = (int) (range & 0x7fffffffL);
            int currentEnd = this.c;
            if (stop != currentEnd) {
                if (currentEnd <= stop && stop <= newEnd) {
                    if (!ej3.M(range)) {
                        stop = this.b;
                    } else {
                        stop = newEnd;
                    }
                }
            } else {
                stop = newEnd;
            }
            long updated;
            // A range that is empty or spans exactly b to newEnd is stored as a zero-length range
            // at start, with both flags cleared.
            if (start < stop && (start != this.b || stop != newEnd)) {
                updated = ej3.D(start, stop, ej3.L(range), ej3.M(range));
            } else {
                updated = ej3.D(start, start, false, false);
            }
            // Read before the write below, so the order test compares against the node's earlier
            // value.
            int oldLow = tree.m(node);
            // Stores the repacked value at slot node + 2 of tree.b and then calls tree.y(node).
            tree.b.g(node + 2, updated);
            tree.y(node);
            int updatedStart = ej3.N(updated);
            // Collapsed entries go through d and then e. An entry whose new start is at least
            // lastStart, at most newEnd, and either unchanged or at or past oldEnd keeps its place
            // and raises lastStart. Every other entry goes through d and is parked at index
            // pending at the front of hits.
            if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                tree.d(node);
                tree.e(node);
            } else if (updatedStart >= lastStart && updatedStart <= newEnd && (updatedStart == oldLow || oldLow >= oldEnd)) {
                lastStart = updatedStart;
            } else {
                tree.d(node);
                hits.g(pending, hits.c(index));
                pending++;
            }
        }
        // Parked entries get s, t and w set to 0 and u set from their packed value, and are added
        // back with a only after every hit has been repacked.
        for (int index = 0; index < pending; index++) {
            int node = hits.c(index);
            tree.s(node, 0);
            tree.u(node, tree.n(node));
            tree.t(node, 0);
            tree.w(node, 0);
            tree.a(node);
        }
        // Resets the count read at the start of the loop, so the next call starts from an empty
        // list.
        hits.b = 0;
        tree.c();
        // c moves last because the loop above reads this.c as the old end.
        this.c += i;
    }

    public final void b(int i) {
        if (i == 0) {
            return;
        }
        int oldStart = this.b;
        int newStart = oldStart - i;
        mr4 tree = this.a;
        ai6 hits = tree.o();
        int root = tree.c;
        // Mirror of the search in a(i), using the interval from newStart to oldStart.
        if (root != 0 && tree.i(root) >= newStart && tree.j(tree.c) <= oldStart) {
            int node = tree.c;
            // Collects the nodes whose ranges touch [newStart, oldStart].
            descend: while (true) {
                int state = 0;
                while (node != 0) {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                if (tree.k(node) != 0) {
                                    if (node == tree.h(tree.k(node))) {
                                        state = 1;
                                    } else {
                                        state = 2;
                                    }
                                }
                                node = tree.k(node);
                            }
                            continue;
                        }
                        if (tree.m(node) <= oldStart && tree.g(node) >= newStart) {
                            hits.a(node);
                        }
                        if (tree.l(node) != 0 && tree.i(tree.l(node)) >= newStart && tree.j(tree.l(node)) <= oldStart) {
                            node = tree.l(node);
                            continue descend;
                        }
                        state = 2;
                        continue;
                    }
                    if (tree.h(node) != 0 && tree.i(tree.h(node)) >= newStart) {
                        node = tree.h(node);
                        continue descend;
                    }
                    state = 1;
                }
                break;
            }
        }
        int count = hits.b;
        int lastStart = newStart;
        int pending = 0;
        // Example with b=0, c=1000, i=10: [0, 500] becomes [-10, 500]; a start inside [-10, 0)
        // goes to c when ej3.L is clear and to -10 when set; a stop there goes to c when ej3.M is
        // set and to -10 when clear.
        for (int index = 0; index < count; index++) {
            int node = hits.c(index);
            long range = tree.n(node);
            int rangeStart = ej3.N(range);
            int begin = this.b;
            int start;
            if (rangeStart != begin) {
                int current = ej3.N(range);
                if (newStart > current || current >= begin) {
                    start = ej3.N(range);
                } else if (!ej3.L(range)) {
                    start = this.c;
                } else {
                    start = newStart;
                }
            } else {
                start = newStart;
            }
            int stop = (int) (range & 0x7fffffffL);
            int currentBegin = this.b;
            if (stop != currentBegin) {
                if (newStart <= stop && stop < currentBegin) {
                    if (ej3.M(range)) {
                        stop = this.c;
                    } else {
                        stop = newStart;
                    }
                }
            } else {
                stop = newStart;
            }
            long updated;
            // A range that is empty or spans exactly newStart to c collapses to zero length at
            // start, with both flags cleared.
            if (start < stop && (start != newStart || stop != this.c)) {
                updated = ej3.D(start, stop, ej3.L(range), ej3.M(range));
            } else {
                updated = ej3.D(start, start, false, false);
            }
            int oldLow = tree.m(node);
            tree.b.g(node + 2, updated);
            tree.y(node);
            int updatedStart = ej3.N(updated);
            if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                tree.d(node);
                tree.e(node);
            } else if (updatedStart >= lastStart && updatedStart <= oldStart && (updatedStart == oldLow || oldLow >= newStart)) {
                lastStart = updatedStart;
            } else {
                tree.d(node);
                hits.g(pending, hits.c(index));
                pending++;
            }
        }
        for (int index = 0; index < pending; index++) {
            int node = hits.c(index);
            tree.s(node, 0);
            tree.u(node, tree.n(node));
            tree.t(node, 0);
            tree.w(node, 0);
            tree.a(node);
        }
        hits.b = 0;
        tree.c();
        // b moves last because the loop reads this.b as the old start.
        this.b -= i;
    }

    /**
     * Span length; for example b=-10 and c=1010 give 1020.
     */
    public final int c() {
        return this.c - this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof it9)) {
            return false;
        }
        it9 other = (it9) obj;
        if (this.b != other.b) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        return st4.t(this.a, other.a);
    }

    @Override
    public final int hashCode() {
        // Mixes the tree's hash with b and c by multiplying by 31 at each step; d is left out,
        // matching equals.
        return (((this.a.hashCode() * 31) + this.b) * 31) + this.c;
    }

    public it9(it9 source, int i) {
        // Bit 0 of i drops the source, giving a fresh tree with bounds 0 and 1000; d is true for
        // every instance built here.
        this((i & 1) != 0 ? null : source, true);
    }

    public it9(mr4 tree, int b, int c, boolean d) {
        this.a = tree;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
