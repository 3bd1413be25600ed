/*
 * Runs one small action chosen by `kind`, with `text` as its only captured argument. Most kinds
 * cast the argument to a `SemanticsPropertyReceiver` and set a test tag, content or state
 * description, live region, role or traversal index, then return `UnitValue.INSTANCE`. Kind 7
 * filters a `BulletinSummary` by a search query. Kind 15 writes `text` to an `OutputStream`. Kinds
 * 23 to 26 test a `Map`, `Set` or `String` against `text` and return that test's result. The
 * argument's runtime type must match the branch or its cast throws `ClassCastException`, and every
 * throwable leaves `invoke` unchanged through `sneakyThrow`.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.io.OutputStream;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch taken in `invoke`; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final byte kind;
    /**
     * Tag, description, query or payload for the chosen branch; only kinds 4 and 5 check it for
     * null before use.
     */
    public final String text;

    public ActionDispatcher2(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object $raw_action) {
        try {
            // Read only by kind 7; it starts true, so an empty query or any field match keeps the
            // item.
            boolean z$iv$iv = true;
            // Shared `Unit` result returned by every branch that only mutates its argument.
            UnitValue dispatch = UnitValue.INSTANCE;

            switch (this.kind) {
                case 0:
                    {
                        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) $raw_action;
                        SemanticsSetters.setTestTag($this$semantics, this.text);
                        return dispatch;
                    }
                case 1:
                    {
                        SemanticsPropertyReceiver $this$semantics2 = (SemanticsPropertyReceiver) $raw_action;
                        SemanticsSetters.setTestTag($this$semantics2, this.text);
                        return dispatch;
                    }
                case 2:
                    {
                        SemanticsPropertyReceiver $this$semantics3 = (SemanticsPropertyReceiver) $raw_action;
                        SemanticsSetters.setTestTag($this$semantics3, this.text);
                        return dispatch;
                    }
                case 3:
                    {
                        SemanticsPropertyReceiver $this$semantics4 = (SemanticsPropertyReceiver) $raw_action;
                        SemanticsSetters.setTestTag($this$semantics4, this.text);
                        return dispatch;
                    }
                case 4:
                    {
                        SemanticsPropertyReceiver $this$semantics5 = (SemanticsPropertyReceiver) $raw_action;
                        // A null `text` skips the tag but still falls through to the live region
                        // setter below.
                        if (this.text != null) {
                            SemanticsSetters.setTestTag($this$semantics5, this.text);
                        }
                        // The live region is applied whether or not a tag was set.
                        SemanticsSetters.setLiveRegion($this$semantics5, 0);
                        return dispatch;
                    }
                case 5:
                    {
                        SemanticsPropertyReceiver $this$semantics6 = (SemanticsPropertyReceiver) $raw_action;
                        if (this.text != null) {
                            // A null `text` leaves the state description untouched and still
                            // returns `Unit`.
                            SemanticsSetters.setStateDescription($this$semantics6, this.text);
                        }
                        return dispatch;
                    }
                case 6:
                    SemanticsSetters.setContentDescription((SemanticsPropertyReceiver) $raw_action, this.text);
                    return dispatch;
                case 7:
                    {
                        BulletinSummary item = (BulletinSummary) $raw_action;
                        String query = this.text;
                        // An empty query skips all checks and returns true, so every item passes
                        // the filter.
                        if (query.length() != 0) {
                            SearchOptions options = SearchDefaults.OPTIONS;
                            // Fields are tried in order: display title, title, then summary. The
                            // first match stops the checks and leaves the result true.
                            if (!StringOps.containsIgnoreCase(item.getDisplayTitle(), query, true)
                                    && !StringOps.containsIgnoreCase(item.getTitle(), query, true)) {
                                String summary = item.getSummary();
                                // A null summary counts as no match. Only when display title,
                                // title and summary all fail is the item rejected.
                                if (summary == null || !StringOps.containsIgnoreCase(summary, query, true)) {
                                    z$iv$iv = false;
                                }
                            }
                        }
                        return z$iv$iv;
                    }
                case 8:
                    SemanticsPropertyReceiver $this$semantics7 = (SemanticsPropertyReceiver) $raw_action;
                    // Live region mode 1 is set before the content description on the same
                    // receiver.
                    SemanticsSetters.setLiveRegion($this$semantics7, 1);
                    SemanticsSetters.setContentDescription($this$semantics7, this.text);
                    return dispatch;
                case 9:
                    SemanticsSetters.setTestTag((SemanticsPropertyReceiver) $raw_action, this.text);
                    return dispatch;
                case 10:
                    SemanticsPropertyReceiver $this$semantics8 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setContentDescription($this$semantics8, this.text);
                    // Sets the description and a traversal index of `0.0f` together on one
                    // receiver.
                    SemanticsSetters.setTraversalIndex($this$semantics8, 0.0f);
                    return dispatch;
                case 11:
                    SemanticsPropertyReceiver $this$semantics9 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics9, this.text);
                    return dispatch;
                case 12:
                    SemanticsPropertyReceiver $this$semantics10 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics10, this.text);
                    return dispatch;
                case 13:
                    SemanticsPropertyReceiver $this$semantics11 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setContentDescription($this$semantics11, this.text);
                    return dispatch;
                case 14:
                    SemanticsPropertyReceiver $this$semantics12 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics12, this.text);
                    return dispatch;
                case 15:
                    OutputStream $this$write = (OutputStream) $raw_action;
                    // The whole string is encoded as UTF-8 and written in one `write` call. An
                    // `IOException` from the stream reaches the catch below and is rethrown as is.
                    byte[] it = this.text.getBytes(Charsets.UTF_8);
                    $this$write.write(it);
                    return dispatch;
                case 16:
                    SemanticsPropertyReceiver $this$semantics13 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics13, this.text);
                    SemanticsSetters.setRole($this$semantics13, 0);
                    return dispatch;
                case 17:
                    SemanticsPropertyReceiver $this$semantics14 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics14, this.text);
                    SemanticsSetters.setRole($this$semantics14, 0);
                    return dispatch;
                case 18:
                    SemanticsPropertyReceiver $this$semantics15 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics15, this.text);
                    SemanticsSetters.setRole($this$semantics15, 0);
                    return dispatch;
                case 19:
                    SemanticsPropertyReceiver $this$semantics16 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics16, this.text);
                    SemanticsSetters.setRole($this$semantics16, 0);
                    return dispatch;
                case 20:
                    SemanticsPropertyReceiver $this$semantics17 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics17, this.text);
                    return dispatch;
                case 22:
                    SemanticsPropertyReceiver $this$semantics19 = (SemanticsPropertyReceiver) $raw_action;
                    // The role is set before the tag; kinds 16 to 19 and 27 apply the tag first,
                    // then role 0.
                    SemanticsSetters.setRole($this$semantics19, 6);
                    SemanticsSetters.setTestTag($this$semantics19, this.text);
                    return dispatch;
                case 23:
                    Map $this$has = (Map) $raw_action;
                    return MapCopier.hasKey($this$has, this.text);
                case 24:
                    // The argument is passed both as the input and as the fallback to
                    // `substringBeforeOr` with `':'`, and the result is compared to `text` with
                    // `equals`.
                    return Boolean.valueOf(StringOps.substringBeforeOr((String) $raw_action, ':', (String) $raw_action).equals(this.text));
                case 25:
                    Set $this$contains = (Set) $raw_action;
                    return SetUtils.containsElement($this$contains, this.text);
                case 26:
                    // `Intrinsics.areEqual` treats two nulls as equal and otherwise calls
                    // `equals`.
                    return Boolean.valueOf(Intrinsics.areEqual((String) $raw_action, this.text));
                case 27:
                    SemanticsPropertyReceiver $this$semantics20 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics20, this.text);
                    SemanticsSetters.setRole($this$semantics20, 0);
                    return dispatch;
                case 28:
                    SemanticsPropertyReceiver $this$semantics21 = (SemanticsPropertyReceiver) $raw_action;
                    SemanticsSetters.setTestTag($this$semantics21, this.text);
                    return dispatch;
                // Kind 21 and any value without its own case land here and only set the test tag.
                default:
                    SemanticsSetters.setTestTag((SemanticsPropertyReceiver) $raw_action, this.text);
                    return dispatch;
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` never returns; the `throw` keyword only ends the method on this path.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
