/*
 * Metadata item named by four dashes that carries domain, description and data strings. equals and
 * hashCode both cover all three fields, so equal items hash alike. hashCode mixes domain and then
 * description from a seed of 527 and adds data's hash. toString prints the inherited value with
 * domain and description but leaves out data.
 */
package unnamed;

public final class FreeformMp4Atom extends NamedItem {

    public final String domain;

    public final String description;

    public final String data;

    public FreeformMp4Atom(String domain, String description, String data) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison makes equality hold only between two items of exactly this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FreeformMp4Atom other = (FreeformMp4Atom) o;
        // A null field throws on equals or hashCode, since each field's own method is called.
        return ((description.equals(other.description)) && domain.equals(other.domain) && data.equals(other.data));
    }

    @Override
    public final int hashCode() {
        int hash = HashHelpers.mix(HashHelpers.mix(527, 31, domain), 31, description);
        return data.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return value + ": domain=" + domain + ", description=" + description;
    }
}
