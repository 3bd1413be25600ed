/*
 * Value pair of a number string and a name, equal and hashed by both fields, and printed as
 * Named(no=..., name=...).
 */
package unnamed;

public final class NumberedName {
    public final String number;
    public final String name;

    public NumberedName(String str, String str2) {
        this.number = str;
        this.name = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedName)) {
            return false;
        }
        NumberedName numberedName = (NumberedName) obj;
        // Both fields must be non-null, since equals and hashCode call their methods directly.
        if (!this.number.equals(numberedName.number)) {
            return false;
        }
        return this.name.equals(numberedName.name);
    }

    @Override
    public final int hashCode() {
        // The number's hash is weighted by 31 before the name's hash is added, so swapping the two
        // strings usually changes the result.
        return this.name.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashMix.concat("Named(no=", this.number, ", name=", this.name, ")");
    }
}
