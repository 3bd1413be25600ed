package unnamed;

import java.util.List;

/**
 * Recipients typed into a compose field, split: the addresses that parse (first case-insensitive
 * occurrence of each) and the entries that do not, as typed.
 */
public final class ParsedAddresses {
    public final List<MailAddress> valid;
    public final List<String> invalid;

    public ParsedAddresses(List<MailAddress> valid, List<String> invalid) {
        valid.getClass();
        invalid.getClass();
        this.valid = valid;
        this.invalid = invalid;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ParsedAddresses
                && valid.equals(((ParsedAddresses) other).valid) && invalid.equals(((ParsedAddresses) other).invalid));
    }

    @Override
    public int hashCode() {
        return valid.hashCode() * 31 + invalid.hashCode();
    }

    @Override
    public String toString() {
        return "ParsedAddresses(valid=" + valid + ", invalid=" + invalid + ")";
    }
}
