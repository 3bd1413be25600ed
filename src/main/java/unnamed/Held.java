/*
 * Immutable record of a held item keyed by id. It stores an owner, a save time in milliseconds, an
 * optional sending-since time, a HeldFields value and two lists. equals, hashCode and toString are
 * value-based over all seven fields.
 */
package unnamed;

import java.util.Objects;
import java.util.ArrayList;

public final class Held {
    public final String id;
    public final String owner;
    public final long savedAtMs;
    public final Long sendingSinceMs;
    public final HeldFields fields;
    public final ArrayList attachments;
    public final ArrayList missing;

    public Held(String id, String owner, long savedAtMs, Long sendingSinceMs, HeldFields fields, ArrayList attachments, ArrayList missing) {
        // getClass() rejects a null id with NullPointerException; the other references are stored
        // as given.
        id.getClass();
        this.id = id;
        this.owner = owner;
        this.savedAtMs = savedAtMs;
        this.sendingSinceMs = sendingSinceMs;
        this.fields = fields;
        this.attachments = attachments;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Held)) return false;
        Held held = (Held) obj;
        // sendingSinceMs goes through Objects.equals, so two nulls match. The two lists compare
        // element by element in order, as ArrayList.equals does.
        return Objects.equals(this.id, held.id)
                && this.owner.equals(held.owner)
                && this.savedAtMs == held.savedAtMs
                && Objects.equals(this.sendingSinceMs, held.sendingSinceMs)
                && this.fields.equals(held.fields)
                && this.attachments.equals(held.attachments)
                && this.missing.equals(held.missing);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, so objects that are equal under
        // equals get equal hashes; a null sendingSinceMs contributes 0.
        int iHashCombine = GeneralUtils.hashCombine(FloatHasher.combineString(this.id.hashCode() * 31, 31, this.owner), 31, this.savedAtMs);
        Long l = this.sendingSinceMs;
        return this.missing.hashCode() + ListFactory.combineHash(this.attachments, (this.fields.hashCode() + ((iHashCombine + (l == null ? 0 : l.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.owner;
        long j = this.savedAtMs;
        Long l = this.sendingSinceMs;
        HeldFields heldFields = this.fields;
        ArrayList arrayList = this.attachments;
        ArrayList arrayList2 = this.missing;
        StringBuilder sb = ListFactory.startBuilder("Held(id=", str, ", owner=", str2, ", savedAtMs=");
        sb.append(j);
        sb.append(", sendingSinceMs=");
        // A null sendingSinceMs prints as null, because StringBuilder.append writes that text for
        // a null object.
        sb.append(l);
        sb.append(", fields=");
        sb.append(heldFields);
        sb.append(", attachments=");
        sb.append(arrayList);
        sb.append(", missing=");
        sb.append(arrayList2);
        sb.append(")");
        return sb.toString();
    }
}
