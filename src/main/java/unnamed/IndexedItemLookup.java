/*
 * Function that takes a Number index into a list and acts on the element at that index, with the
 * byte kind choosing what it returns. Kind 8 gives the id of a HomeSection, kind 24 gives the
 * PageKind element itself, and every other kind only reads the element and returns null.
 * ListContentBuilder uses kinds 8 and 9 over the same list of items.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.data.model.HomeSection;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup implements Function1 {
    public final byte kind;
    public final List receiver;

    /**
     * The formService argument is not stored; only the list and kind are kept, so this acts the
     * same as the two-argument constructor.
     */
    public IndexedItemLookup(FormService formService, List items, byte kind) {
        this.kind = kind;
        this.receiver = items;
    }

    public IndexedItemLookup(List list, byte kind) {
        this.kind = kind;
        this.receiver = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; its intValue is
        // the list index, so a Long 2 reads element 2.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // The get call still checks the index, so an index outside 0 to size minus one
                // throws IndexOutOfBoundsException.
                this.receiver.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.receiver.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.receiver.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.receiver.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.receiver.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.receiver.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.receiver.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.receiver.get(intValue8);
                return null;
            case 8:
                // Element must be a HomeSection or the cast throws; its getId result is what is
                // returned for that index.
                return ((HomeSection) this.receiver.get(((Number) obj).intValue())).getId();
            case 9:
                int intValue9 = ((Number) obj).intValue();
                this.receiver.get(intValue9);
                return null;
            case 10:
                int intValue10 = ((Number) obj).intValue();
                this.receiver.get(intValue10);
                return null;
            case 11:
                int intValue11 = ((Number) obj).intValue();
                this.receiver.get(intValue11);
                return null;
            case 12:
                int intValue12 = ((Number) obj).intValue();
                this.receiver.get(intValue12);
                return null;
            case 13:
                int intValue13 = ((Number) obj).intValue();
                this.receiver.get(intValue13);
                return null;
            case 14:
                int intValue14 = ((Number) obj).intValue();
                this.receiver.get(intValue14);
                return null;
            case 15:
                int intValue15 = ((Number) obj).intValue();
                this.receiver.get(intValue15);
                return null;
            case 16:
                int intValue16 = ((Number) obj).intValue();
                this.receiver.get(intValue16);
                return null;
            case 17:
                int intValue17 = ((Number) obj).intValue();
                this.receiver.get(intValue17);
                return null;
            case 18:
                int intValue18 = ((Number) obj).intValue();
                this.receiver.get(intValue18);
                return null;
            case 19:
                int intValue19 = ((Number) obj).intValue();
                this.receiver.get(intValue19);
                return null;
            case 20:
                int intValue20 = ((Number) obj).intValue();
                this.receiver.get(intValue20);
                return null;
            case 21:
                int intValue21 = ((Number) obj).intValue();
                this.receiver.get(intValue21);
                return null;
            case 22:
                int intValue22 = ((Number) obj).intValue();
                this.receiver.get(intValue22);
                return null;
            case 23:
                int intValue23 = ((Number) obj).intValue();
                this.receiver.get(intValue23);
                return null;
            case 24:
                // getClass on the element acts as a null check, so a null entry throws
                // NullPointerException instead of being returned.
                PageKind pageKind = (PageKind) this.receiver.get(((Number) obj).intValue());
                pageKind.getClass();
                return pageKind;
            default:
                // Any kind not matched above, including negative bytes, reads the element and
                // returns null just as kinds 0 to 7 and 9 to 23 do.
                int intValue24 = ((Number) obj).intValue();
                this.receiver.get(intValue24);
                return null;
        }
    }
}
