/*
 * Immutable mail recipient with an optional name, an optional address and an isSelf flag, compared
 * by value and formatted for display.
 */
package unnamed;

public final class MailRecipient {

    public final String address;
    public final boolean isSelf;
    public final String name;

    /**
     * Arguments arrive as name, address, isSelf, which is not the field declaration order.
     */
    public MailRecipient(String str, String str2, boolean z10) {
        this.name = str;
        this.address = str2;
        this.isSelf = z10;
    }

    /**
     * Yields name <address> when both are set, either part alone when the other is null, and an
     * empty string when both are null.
     */
    public final String toDisplayString() {
        String str = this.address;
        String str2 = this.name;
        if (str == null) {
            return str2 == null ? "" : str2;
        }
        return str2 == null ? str : str2 + " <" + str + '>';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailRecipient)) {
            return false;
        }
        MailRecipient mailRecipient = (MailRecipient) obj;
        // isSelf has no effect on toDisplayString, but it does take part in equality and hashing.
        return java.util.Objects.equals(this.name, mailRecipient.name) && java.util.Objects.equals(this.address, mailRecipient.address) && this.isSelf == mailRecipient.isSelf;
    }

    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.address;
        return Boolean.hashCode(this.isSelf) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return GeneralUtils.prependBool(")", StringBuilders.of("MailRecipient(name=", this.name, ", address=", this.address, ", isSelf="), this.isSelf);
    }
}
