/*
 * Settings holder whose clone gives the copy its own Charset, looked up again by name, and its own
 * be3 via valueOf(name()).
 */
package unnamed;

import java.nio.charset.Charset;

public final class g23 implements Cloneable {
    public be3 p = be3.base;
    public Charset q = en2.a;
    public boolean X = true;

    @Override
    public final g23 clone() {
        g23 copy;
        try {
            copy = (g23) super.clone();
        } catch (CloneNotSupportedException e) {
            tg3.q(e);
            return null;
        }
        String charsetName = q.name();
        copy.q = Charset.forName(charsetName);
        copy.p = be3.valueOf(p.name());
        return copy;
    }
}
