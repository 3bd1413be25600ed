package unnamed;

/** kotlin.Pair under a short name, whose first and second callers read as p and q. */
public final class a57<A, B> extends Pair2<A, B> {
    public final A p;
    public final B q;

    public a57(A first, B second) {
        super(first, second);
        this.p = first;
        this.q = second;
    }
}
