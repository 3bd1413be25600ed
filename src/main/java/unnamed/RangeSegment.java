/*
 * Describes a line that starts with a marker range. The constructor splits the line into up to
 * three gp3 nodes and adds them to holder.a. It also picks the node type from the marker length.
 */
package unnamed;

public final class RangeSegment extends rf2 {
    public final ne2 nodeType;

    public RangeSegment(cd0 childContext, h93 holder, ju1 range, int contentEnd, int lineEnd) {
        super(childContext, new e8(holder));
        ne2 type = ot4.m0;
        int offset = holder.b;
        d82 nodes = z60.r();
        int start = range.g;
        int end = range.h;
        // The marker covers offset+start up to and including offset+end. For example, offset 10,
        // start 0 and end 2 give the range 10 to 13, exclusive end.
        int markerEnd = offset + end + 1;
        nodes.add(new gp3(new ju1(offset + start, markerEnd, 1), ob.n0));
        // The content and trailing pieces are added only when they are non-empty. The marker piece
        // and the trailing piece share the tag ob.n0, and the content between them gets ob.o0.
        if (markerEnd != contentEnd) {
            nodes.add(new gp3(new ju1(markerEnd, contentEnd, 1), ob.o0));
        }
        if (contentEnd != lineEnd) {
            nodes.add(new gp3(new ju1(contentEnd, lineEnd, 1), ob.n0));
        }
        nodes = z60.q(nodes);
        holder.a.addAll(nodes);
        int level = (end - start) + 1;
        // Marker lengths 1 to 5 map to h0 through l0, and any other length maps to m0. For
        // example, start 0 and end 2 give level 3, which is j0.
        type = level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? ot4.m0 : ot4.l0 : ot4.k0 : ot4.j0 : ot4.i0 : ot4.h0;
        this.nodeType = type;
    }

    @Override // unnamed.rf2
    public final int b(fc2 lineCursor) {
        return lineCursor.e();
    }

    @Override // unnamed.rf2
    public final ne2 d() {
        return this.nodeType;
    }

    @Override // unnamed.rf2
    public final boolean a() {
        return false;
    }

    @Override // unnamed.rf2
    public final qf2 c(cd0 childContext, fc2 lineCursor) {
        // A cursor whose b is -1 gets qf2(2, 1, 1). Every other cursor gets the shared qf2.e.
        if (lineCursor.b == -1) {
            return new qf2(2, 1, 1);
        }
        return qf2.e;
    }

    @Override // unnamed.rf2
    public final boolean e(fc2 lineCursor) {
        return true;
    }
}
