/*
 * Base for Metadata values that wrap one string and print as it.
 */
package unnamed;

public abstract class NamedItem implements Metadata {
    public final String value;

    public NamedItem(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
