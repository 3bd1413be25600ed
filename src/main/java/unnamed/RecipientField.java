/*
 * Immutable state of a field for typing recipients: committed tokens, a draft being typed, the
 * draft's slot among the tokens, and the next id to assign. commit trims the given texts, turns
 * the non-empty ones into new tokens at the draft's slot and replaces the draft. editToken first
 * commits the draft, then takes a chosen token back out as the new draft at its old slot.
 * recipients flattens all of this into ordered non-empty texts. Each change returns a new
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class RecipientField {

    public final List tokens;

    public final String draft;

    public final int draftAt;
    public final long nextId;

    public RecipientField(List list, String str, int i, long j) {
        list.getClass();
        str.getClass();
        this.tokens = list;
        this.draft = str;
        this.draftAt = i;
        this.nextId = j;
    }

    /**
     * Mask bit 1 keeps the old token list and ignores arrayList, bit 2 keeps the old draft;
     * draftAt always comes from i and nextId always from field, so editToken's mask of 8 takes the
     * new list and the new draft.
     */
    public static RecipientField copy(RecipientField field, ArrayList arrayList, String str, int i, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            list = field.tokens;
        }
        if ((mask & 2) != 0) {
            str = field.draft;
        }
        long j = field.nextId;
        list.getClass();
        str.getClass();
        return new RecipientField(list, str, i, j);
    }

    /**
     * Lists token texts with the trimmed draft inserted at its slot, then drops empty strings;
     * tokens a and b with draft " c " at slot 1 give a, c, b, and a blank draft adds nothing.
     */
    public final ArrayList recipients() {
        Iterable<Token> iterable = this.tokens;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Token token : iterable) {
            arrayList.add(token.text);
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        int i = this.draftAt;
        // Clamping to 0 through the list size keeps the insert in bounds when draftAt is negative
        // or past the end.
        int index = ComposeUiUtils.coerceInInt(i, 0, arrayList2.size());
        String str = this.draft;
        arrayList2.add(index, StringOps.trim(str).toString());
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String text = (String) next;
            if (text.length() > 0) {
                arrayList3.add(next);
            }
        }
        return arrayList3;
    }

    // Commits the current draft, then takes the token with the given id back out as the new draft.
    public final RecipientField editToken(long id) {
        List list = this.tokens;
        // With no tokens, or with none carrying this id, the state comes back unchanged.
        if (list.isEmpty()) {
            return this;
        }
        Iterator it = list.iterator();
        do {
            if (!it.hasNext()) {
                return this;
            }
        } while (((Token) it.next()).id != id);
        // Commits the draft text as tokens and clears the draft; commit keeps every existing token
        // and its id, so the id found above is still in the list.
        RecipientField committed = commit("", CollectionUtils.listOf(this.draft));
        List committedTokens = committed.tokens;
        Iterator it2 = committedTokens.iterator();
        int index = 0;
        while (true) {
            if (!it2.hasNext()) {
                index = -1;
                break;
            }
            if (((Token) it2.next()).id == id) {
                break;
            }
            index++;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object next : committedTokens) {
            int i2 = i + 1;
            // The index counter guard throws once the count passes Integer.MAX_VALUE and wraps
            // negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (i != index) {
                arrayList.add(next);
            }
            i = i2;
        }
        // Example: tokens a(0), b(1), draft "c" at slot 2, nextId 2, editToken(0) commits to a, b,
        // c(2) with nextId 3; a sits at index 0, so the result is tokens b, c, draft "a", slot 0,
        // nextId 3.
        return copy(committed, arrayList, ((Token) committedTokens.get(index)).text, index, 8);
    }

    /**
     * Trims each text, drops empty ones, gives the rest ids from nextId upward and splices them in
     * at the clamped draft slot; tokens x(5), slot 0, nextId 6 and texts " y ", "", "z" give y(6),
     * z(7), x(5), slot 2, nextId 8.
     */
    public final RecipientField commit(String str, List list) {
        str.getClass();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(StringOps.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String text = (String) next;
            if (text.length() > 0) {
                arrayList2.add(next);
            }
        }
        List list2 = this.tokens;
        int index = ComposeUiUtils.coerceInInt(this.draftAt, 0, list2.size());
        List head = list2.subList(0, index);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        long j = this.nextId;
        int i = 0;
        for (Object obj : arrayList2) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            arrayList3.add(new Token(str2, j + i));
            i = i2;
        }
        // The slot and nextId advance by the count of non-empty texts, not by the size of the list
        // passed in, so dropped blanks use no ids.
        return new RecipientField(ListUtils.plus(ListUtils.plus(head, arrayList3), list2.subList(index, list2.size())), str, index + arrayList2.size(), j + arrayList2.size());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientField)) {
            return false;
        }
        RecipientField other = (RecipientField) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tokens, other.tokens) && kotlin.jvm.internal.Intrinsics.areEqual(this.draft, other.draft) && this.draftAt == other.draftAt && this.nextId == other.nextId;
    }

    public final int hashCode() {
        int hash = FloatHasher.mixString(this.tokens.hashCode() * 31, 31, this.draft);
        int hash2 = HashMix.mixInt(this.draftAt, hash, 31);
        return Long.hashCode(this.nextId) + hash2;
    }

    public final String toString() {
        return "RecipientField(tokens=" + this.tokens + ", draft=" + this.draft + ", draftAt=" + this.draftAt + ", nextId=" + this.nextId + ")";
    }

    /**
     * Starts with no tokens, an empty draft at slot 0, and ids counting from 0.
     */
    public RecipientField() {
        this(EmptyList.INSTANCE, "", 0, 0L);
    }
}
