/*
 * Packs four int fields, each passed through w.E, into nested ij2 wrappers whose Y is set to -1.
 */
package unnamed;

public final class FilterSpecBuilder extends y {
    public int mode;
    public int first;
    public int second;
    public int extra;

    @Override
    public final e0 d() {
        int i = this.second;
        fea header = new fea(2);
        header.a(w.E(this.first));
        int i2 = this.mode;
        // Mode 0 yields two entries (first, second); mode 2, for example, yields first plus a
        // nested (second, 2, extra).
        if (i2 == 0) {
            header.a(w.E(i));
        } else {
            fea header2 = new fea(3);
            header2.a(w.E(i));
            header2.a(w.E(i2));
            header2.a(w.E(this.extra));
            ij2 inner = new ij2(header2, (byte) 0);
            inner.Y = -1;
            header.a(inner);
        }
        byte b = 0;
        ij2 outer = new ij2(header, b);
        outer.Y = -1;
        return outer;
    }
}
