package unnamed;

import java.util.Objects;

/**
 * One mail address with its optional display name ("Name <user@host>").
 */
public final class MailAddress {
    public final String name;
    /** The same display name, under the name the message builder reads. */
    public final String displayName;
    public final String address;

    public MailAddress(String name, String address) {
        address.getClass();
        this.name = name;
        this.displayName = name;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailAddress)) {
            return false;
        }
        MailAddress that = (MailAddress) other;
        return Objects.equals(name, that.name) && address.equals(that.address);
    }

    @Override
    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) * 31 + address.hashCode();
    }

    @Override
    public String toString() {
        return "MailAddress(name=" + name + ", address=" + address + ")";
    }
}
