/*
 * Read-only collection view whose backing object is chosen by kind. Kind 0 wraps a regex Matcher
 * and exposes its groups as MatchGroup entries, kinds 1 and 2 expose a KeyView or ValueView
 * through eight-slot cursor iterators, and any other kind reads an ImmutableMapView. Size,
 * membership and iteration each switch on kind and cast source to the matching type, so kind and
 * source must agree.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.text.MatchGroup;
import kotlin.collections.CollectionsKt;

public final class MatchGroupView extends o1 {
    /**
     * 0, 1, 2 or any other value; it decides how source is cast.
     */
    public final byte kind;
    public final Object source;

    public MatchGroupView(Object obj, byte b) {
        super();
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int c() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case (byte) 0:
                // Group 0 is the whole match, so a pattern with two capture groups gives a size of
                // 3.
                return ((ClassLinkData) obj).matcher.groupCount() + 1;
            case (byte) 1:
                return ((KeyView) obj).size;
            case (byte) 2:
                return ((ValueView) obj).size;
            default:
                return ((ImmutableMapView) obj).index.size();
        }
    }

    /**
     * Only usable for kind 0, because it casts source to ClassLinkData without checking kind.
     */
    public final MatchGroup group(int i) {
        Matcher matcher = ((ClassLinkData) this.source).matcher;
        IntRange intRangeUntil = ComposeUiUtils.intRangeUntil(matcher.start(i), matcher.end(i));
        // A group that did not take part in the match (start of -1) makes this return null.
        // Otherwise the group text must be non-null.
        if (matcher.start(i) >= 0) {
            String group = matcher.group(i);
            Objects.requireNonNull(group);
            return new MatchGroup(group, intRangeUntil);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        Object obj2 = this.source;
        switch (b) {
            case (byte) 0:
                // Any object that is neither null nor a MatchGroup is rejected before the cast, so
                // a wrong type yields false rather than a ClassCastException.
                return (obj == null || obj instanceof MatchGroup) && super.contains((MatchGroup) obj);
            case (byte) 1:
                return ((KeyView) obj2).containsValue(obj);
            case (byte) 2:
                return ((ValueView) obj2).containsValue(obj);
            default:
                return ((ImmutableMapView) obj2).containsValue(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case (byte) 0:
                // A matcher view always holds group 0, so it is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        int i = 0;
        Object obj = this.source;
        switch (b) {
            case (byte) 0:
                // Walks this view's index range and maps each index through a tagged lambda that
                // holds this view.
                return new MappedIterator(new MappedIterable(new MultiIterable(CollectionsKt.getIndices(this), (byte) 1), new TaggedLambda3(this, (byte) 23), (byte) 1));
            case (byte) 1:
                {
                    KeyCursor keyCursor = ((KeyView) obj).keys;
                    // Eight fresh CursorSlotImpl slots, each tagged 2, are handed to the key
                    // iterator.
                    CursorSlot[] cursorSlotArr = new CursorSlot[8];
                    while (i < 8) {
                        cursorSlotArr[i] = new CursorSlotImpl((byte) 2);
                        i++;
                    }
                    return new KeyIterator(keyCursor, cursorSlotArr);
                }
            case (byte) 2:
                {
                    ValueView valueView = (ValueView) obj;
                    ValueCursor valueCursor = valueView.values;
                    CursorSlot[] cursorSlotArr = new CursorSlot[8];
                    while (i < 8) {
                        cursorSlotArr[i] = new ValueCursorSlot((byte) 2);
                        i++;
                    }
                    return new ValueIterator(valueCursor, cursorSlotArr);
                }
            default:
                {
                    ImmutableMapView immutableMapView = (ImmutableMapView) obj;
                    return new EntryIterator(immutableMapView, (byte) 2);
                }
        }
    }
}
