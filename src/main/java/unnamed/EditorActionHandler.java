/*
 * A Function1 over EditorState whose type byte picks one of three actions. Type 0 appends a copy
 * of the current StateValue, with its text style recoloured, to a list. Type 1 installs a Client
 * as the text substitution, creating or updating the TextSubstitutionValue in editorState.k1 and
 * its TextLayoutCache. Any other type sets the substitution's showing flag after passing it to the
 * g1 callback. Types 1 and other end with the same three invalidation calls. Every branch returns
 * a Boolean telling whether it acted.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class EditorActionHandler implements Function1 {
    public final byte type;
    public final EditorState editorState;

    public EditorActionHandler(EditorState editorState, byte b) {
        this.type = b;
        this.editorState = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // The type is fixed at construction, so the argument type each branch casts to must match:
        // a List for 0, a Client for 1, a Boolean otherwise.
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                StateValue stateValue = this.editorState.i1().p;
                StateValue copied;
                // With no StateValue, nothing is added and the result is false.
                if (stateValue != null) {
                    TextLayoutParams textLayoutParams = stateValue.a;
                    Colors colors2 = this.editorState.e1;
                    // If colours are set, their a() value is the colour. Otherwise a colour is
                    // built from four zero components in space mw1.u.
                    long j = colors2 != null ? colors2.a() : ActionLauncher.e(0.0f, 0.0f, 0.0f, 0.0f, mw1.u);
                    // Only the second TextLayoutParams argument changes, to T0 restyled with
                    // colour j. The other ten layout fields and stateValue.b and c are copied
                    // unchanged.
                    copied = new StateValue(new TextLayoutParams(textLayoutParams.a, TextStyle3.f(this.editorState.T0, j, 0L, null, null, null, 0L, null, 0, 0L, 16777214), textLayoutParams.c, textLayoutParams.d, textLayoutParams.e, textLayoutParams.f, textLayoutParams.g, textLayoutParams.h, textLayoutParams.i, textLayoutParams.j, textLayoutParams.k), stateValue.b, stateValue.c);
                    list.add(copied);
                } else {
                    copied = null;
                }
                z = copied != null;
                return Boolean.valueOf(z);
            }
            case 1: {
                Client client = (Client) obj;
                TextSubstitutionValue current = this.editorState.k1;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The first Client creates the substitution together with a layout cache primed
                // with i1().l.
                if (current == null) {
                    TextSubstitutionValue textSubstitutionValue = new TextSubstitutionValue(this.editorState.S0, client);
                    EditorState editorState2 = this.editorState;
                    TextLayoutCache textLayoutCache = new TextLayoutCache(client, editorState2.T0, editorState2.U0, editorState2.V0, editorState2.X0, editorState2.Y0, editorState2.Z0, editorState2.a1, emptyList, editorState2.f1);
                    textLayoutCache.d(this.editorState.i1().l);
                    textSubstitutionValue.layoutCache = textLayoutCache;
                    this.editorState.k1 = textSubstitutionValue;
                } else if (!Intrinsics.areEqual(client, current.substitution)) {
                    current.substitution = client;
                    TextLayoutCache textLayoutCache2 = current.layoutCache;
                    if (textLayoutCache2 != null) {
                        // The cache is rebuilt in place from the same editor fields used at
                        // creation, with an empty list. If the cache is null, only the
                        // substitution reference changes.
                        textLayoutCache2.h(client, this.editorState.T0, this.editorState.U0, this.editorState.V0, this.editorState.X0, this.editorState.Y0, this.editorState.Z0, this.editorState.a1, emptyList, this.editorState.f1);
                    }
                }
                // Each path through this branch, including an unchanged client, runs these three
                // calls and returns true.
                sh3.Q(this.editorState);
                AppUtils2.flush(this.editorState);
                UiHelpersKt.requestRemeasure(this.editorState);
                return Boolean.TRUE;
            }
            default: {
                // Unboxing a null argument here throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                TextSubstitutionValue current2 = this.editorState.k1;
                // Without a current substitution, g1 is not called, nothing is invalidated, and
                // the result is false.
                if (current2 != null) {
                    Function1 function1 = this.editorState.g1;
                    if (function1 != null) {
                        function1.invoke(current2);
                    }
                    // k1 is read again after g1 runs. The flag lands on whatever substitution is
                    // current at that point and is skipped if k1 has become null.
                    TextSubstitutionValue current3 = this.editorState.k1;
                    if (current3 != null) {
                        current3.isShowingSubstitution = booleanValue;
                    }
                    sh3.Q(this.editorState);
                    AppUtils2.flush(this.editorState);
                    UiHelpersKt.requestRemeasure(this.editorState);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
