/*
 * Pairs a mail address with a double score, and equality and hash use both fields.
 */
package unnamed;

public final class Contact {
    public final MailAddress address;
    public final double score;

    public Contact(MailAddress address, double score) {
        this.address = address;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Contact)) return false;
        Contact that = (Contact) other;
        if (!address.equals(that.address)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(score, that.score) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = address.hashCode();
        // Example: an address hash of 2 and a score hash of 5 give 2*31+5 = 67.
        result = result * 31;
        result += Double.hashCode(score);
        return result;
    }

    @Override
    public final String toString() {
        return "Contact(address=" + address + ", score=" + score + ")";
    }
}
