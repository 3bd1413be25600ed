/*
 * Kotlin single-argument callback that runs one of four actions selected by index. Each
 * constructor fixes index and fills flag and the generic slots first to fourth. Case 0 forwards
 * its captured values to c50.g. Case 1 sets scale and alpha on an ag3 layer from a pressed state
 * or from xy3 values. Case 2 sets two cd3 flags and hands the entry to a navigator. The default
 * case reacts to an fu2 event by updating m52 state and placing a collapsed selection. Each case
 * casts the slots to its own types, so the constructor used must match the index.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class StateSyncFunction implements Function1 {

    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    /**
     * Selects the default case; the argument passed to invoke must be an fu2.
     */
    public StateSyncFunction(m52 state, lb1 requester, boolean flag, h74 handler, iu2 offsetMapping) {
        this.index = 3;
        this.first = state;
        this.second = requester;
        this.flag = flag;
        this.third = handler;
        this.fourth = offsetMapping;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                dx3 owner = (dx3) first;
                Function2 content = (Function2) second;
                MutableState firstState = (MutableState) third;
                MutableState secondState = (MutableState) fourth;
                ((dz1) o).getClass();
                c50.g(flag, owner, content, firstState, secondState);
                return unit;
            }
            case 1: {
                h13 pressed = ((mn2) first).c;
                MutableState transformState = (MutableState) third;
                xy3 scaleState = (xy3) second;
                xy3 alphaState = (xy3) fourth;
                ag3 layer = (ag3) o;
                float scaleY = 0.8F;
                float alpha = 1.0F;
                // With flag set, j gets 1 when pressed and 0.8 when not; with flag clear it gets
                // scaleState's value. The same rule feeds k below.
                layer.j(!flag ? ((Number) scaleState.getValue()).floatValue()
                        : ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.8F);
                if (!flag) {
                    scaleY = ((Number) scaleState.getValue()).floatValue();
                } else if ((Boolean) pressed.getValue()) {
                    scaleY = 1.0F;
                }
                layer.k(scaleY);
                // Alpha follows the same switch: with flag set it is 1 when pressed and 0 when
                // not, otherwise alphaState's value.
                if (!flag) {
                    alpha = ((Number) alphaState.getValue()).floatValue();
                } else if (!(Boolean) pressed.getValue()) {
                    alpha = 0.0F;
                }
                layer.c(alpha);
                layer.p(((rg4) transformState.getValue()).a);
                return unit;
            }
            case 2: {
                cd3 firstRef = (cd3) first;
                cd3 secondRef = (cd3) second;
                lo2 navigator = (lo2) third;
                nq extras = (nq) fourth;
                eo2 entry = (eo2) o;
                entry.getClass();
                // Both cd3 flags are set before navigator.o is called with the entry.
                firstRef.g = true;
                secondRef.g = true;
                navigator.o(entry, flag, extras);
                return unit;
            }
            default: {
                m52 state = (m52) first;
                lb1 requester = (lb1) second;
                h74 handler = (h74) third;
                iu2 offsetMapping = (iu2) fourth;
                fu2 event = (fu2) o;
                // When state.b() is false, lb1.a(requester) is called; otherwise b is called on
                // the ns0 controller if one is present.
                if (!state.b()) {
                    lb1.a(requester);
                } else {
                    dx3 controller = state.c;
                    if (controller != null) {
                        ((ns0) controller).b();
                    }
                }
                // state.b() is read again after the calls above; the cursor is placed only when it
                // holds and flag is set.
                if (state.b() && flag) {
                    if (state.a() != gj1.Selection) {
                        g84 layoutResult = state.d();
                        if (layoutResult != null) {
                            long position = event.a;
                            ct1 valueHolder = state.d;
                            bk0 onValueChange = state.v;
                            // The event position is turned by layoutResult.b into an index and
                            // mapped through offsetMapping.o. That index becomes a collapsed range
                            // q23.c(offset, offset) in a copy of the current q74 value, which is
                            // passed to onValueChange.
                            int offset = offsetMapping.o(layoutResult.b(position, true));
                            onValueChange.g(q74.a((q74) valueHolder.h, null, q23.c(offset, offset), 5));
                            // The handle state becomes Cursor only when the text in state.a.b is
                            // non-empty.
                            if (((qi) state.a.b).h.length() > 0) {
                                gj1 handleState = gj1.Cursor;
                                state.k.setValue(handleState);
                            }
                        }
                    } else {
                        // In Selection mode the event is handed to handler.d instead of moving the
                        // cursor.
                        handler.d(event);
                    }
                }
                return unit;
            }
        }
    }

    public StateSyncFunction(cd3 firstRef, cd3 secondRef, lo2 navigator, boolean flag, nq extras) {
        this.index = 2;
        this.first = firstRef;
        this.second = secondRef;
        this.third = navigator;
        this.flag = flag;
        this.fourth = extras;
    }

    /**
     * scaleState is stored in second and transformState in third, matching the casts in case 1.
     */
    public StateSyncFunction(boolean flag, mn2 interaction, MutableState transformState, zg4 scaleState, zg4 alphaState) {
        this.index = 1;
        this.flag = flag;
        this.first = interaction;
        this.third = transformState;
        this.second = scaleState;
        this.fourth = alphaState;
    }

    public StateSyncFunction(boolean flag, dx3 owner, Function2 content, MutableState firstState, MutableState secondState) {
        this.index = 0;
        this.flag = flag;
        this.first = owner;
        this.second = content;
        this.third = firstState;
        this.fourth = secondState;
    }
}
