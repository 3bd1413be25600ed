/*
 * Declares a list-to-list transform plus a shared default Identifier wrapping a fresh Object.
 */
package unnamed;

import java.util.List;

public interface ListProcessor {
    Identifier DEFAULT = createDefault();

    static Identifier createDefault() {
        Object value = new Object();
        return new Identifier(value);
    }

    List transform(List input);
}
