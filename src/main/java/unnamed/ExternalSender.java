/*
 * Value object for a destination named by an address string. Equality and hash use the address
 * alone, so two senders with equal addresses act as the same map key.
 */
package unnamed;

public final class ExternalSender implements Destination {
    public final String address;

    public ExternalSender(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalSender)) return false;

        ExternalSender that = (ExternalSender) other;
        // equals and hashCode both call methods on address, so it must be non-null.
        return this.address.equals(that.address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.wrap("ExternalSender(address=", this.address, ")");
    }
}
