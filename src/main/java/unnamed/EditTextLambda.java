/*
 * Produces one of two things, chosen by the kind byte that the constructor fixes: an EditText for
 * inline editing, or a per-layout check on where lines start relative to break boundaries. Kind 0
 * configures a borderless single-line EditText and wires its focus, text-change and editor-action
 * listeners to the given states and callback. Kind 1 takes a layout result and re-measures the
 * text when the flag state is already set. It then points a BreakIterator at the laid-out text and
 * stores in a Boolean state whether any checked line offset falls off a boundary, writing only
 * when that value changes.
 */
package unnamed;

import android.content.Context;
import android.icu.text.BreakIterator;
import android.widget.EditText;

import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class EditTextLambda implements UnaryFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second. The other fields are reused across
     * kinds: enabled is the inline-edit state in kind 0 and the result flag in kind 1, and scope
     * holds a CoroutineScope in kind 0 or a TextLayoutMeasurer in kind 1.
     */
    public final byte kind;
    public final int textColor;
    public final int hintColor;
    public final MutableState enabled;
    public final Object scope;
    public final Object boundaries;
    public final Object textState;
    public final Object submitHandler;

    /**
     * Kind 0. The onFocus callback is stored in boundaries and onSubmit in submitHandler. inline
     * is the Boolean state handed to the focus listener.
     */
    public EditTextLambda(int textColor, int hintColor, CoroutineScope coroutineScope, MutableState inline, FocusCallback onFocus, MutableState editedValue, MutableState onSubmit) {
        this.kind = (byte) 0;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.scope = coroutineScope;
        this.enabled = inline;
        this.boundaries = onFocus;
        this.textState = editedValue;
        this.submitHandler = onSubmit;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MutableState startInlineEdit = this.enabled;
        Object obj2 = this.boundaries;
        Object obj3 = this.submitHandler;
        Object obj4 = this.textState;
        Object obj5 = this.scope;
        boolean z = false;
        switch (kind) {
            case 0:
                CoroutineScope lifecycleOwner = (CoroutineScope) obj5;
                FocusCallback onFocus = (FocusCallback) obj2;
                MutableState editedValue = (MutableState) obj4;
                MutableState onSubmit = (MutableState) obj3;
                Context context = (Context) obj;
                EditText editText = new EditText(context);
                // A null background removes the default background drawable, and the padding and
                // font padding are then zeroed so the text box sits tight against its glyphs.
                editText.setBackground(null);
                editText.setPadding(0, 0, 0, 0);
                editText.setIncludeFontPadding(false);
                editText.setTextSize(16.0f);
                editText.setSingleLine();
                editText.setTextColor(this.textColor);
                editText.setHintTextColor(this.hintColor);
                editText.setTag(Boolean.FALSE);
                // Each view gets its own fresh Ref.ObjectRef, shared only with that view's focus
                // listener.
                Ref.ObjectRef savedValueOnFocus = new Ref.ObjectRef();
                // The focus listener receives the scope, the inline-edit state, the fresh ref and
                // onFocus. Text changes are reported to editedValue, and editor actions go to the
                // onSubmit state.
                editText.setOnFocusChangeListener(new FocusChangeListener(lifecycleOwner, startInlineEdit, savedValueOnFocus, onFocus));
                editText.addTextChangedListener(new TextChangeWatcher(editText, editedValue));
                editText.setOnEditorActionListener(new EditorActionListener(onSubmit));
                return editText;
            default:
                TextLayoutMeasurer textMeasurer = (TextLayoutMeasurer) obj5;
                String text = (String) obj4;
                TextStyle style = (TextStyle) obj3;
                BreakIterator boundaries = (BreakIterator) obj2;
                StateValue entry = (StateValue) obj;
                StateValue layoutResult = entry;
                // When the flag is already true, the text is measured again using constraints
                // built from the incoming layout's size, and that new result replaces the incoming
                // one for the check. When the flag is false, the incoming entry is used as it is.
                if (((Boolean) startInlineEdit.getValue()).booleanValue()) {
                    long constraints = Layout2.constraintsFor(0, Objects2.toConstraints(entry.layout.size), 0, 0, 13);
                    layoutResult = TextLayoutMeasurer.measure(textMeasurer, text, style, this.textColor, this.hintColor, constraints, 1992);
                }
                TextPainter routine = layoutResult.painter;
                // The iterator must be given the laid-out text before isBoundary is called,
                // because boundaries are computed over whatever text the iterator currently holds.
                boundaries.setText(layoutResult.layout.text.value);
                IntRangeSpan range = ComposeUiUtils.intRangeUntil(0, routine.lineCount - 1);
                // z becomes true when there are no lines or every line offset lies on a boundary
                check: {
                    allOnBoundaries: {
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator lines = range.iterator();
                            // Example: suppose the checked offsets are 0 and 5, and 5 lies inside
                            // a word. isBoundary(5) is false, so the loop leaves through break
                            // check, z stays false, and the flip below turns it into true.
                            do {
                                if (!((IntStepIterator) lines).hasNext) {
                                    break allOnBoundaries;
                                }
                            } while (boundaries.isBoundary(routine.offsetFor(((IntValueIterator) lines).nextInt(), false)));
                            break check;
                        }
                    }
                    z = true;
                }
                z = true ^ z;
                // The state is written only when the value differs, so running again on a layout
                // with the same result makes no state write.
                if (z != ((Boolean) startInlineEdit.getValue()).booleanValue()) {
                    startInlineEdit.setValue(Boolean.valueOf(z));
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 1. The measurer goes in scope, the text in textState, the style in submitHandler and
     * the two ints in textColor and hintColor. invoke passes all of these on to
     * TextLayoutMeasurer.measure.
     */
    public EditTextLambda(TextLayoutMeasurer textMeasurer, String str, TextStyle textStyle3, int i, int i2, BreakIterator breakIterator, MutableState mutableState3) {
        this.kind = (byte) 1;
        this.scope = textMeasurer;
        this.textState = str;
        this.submitHandler = textStyle3;
        this.textColor = i;
        this.hintColor = i2;
        this.boundaries = breakIterator;
        this.enabled = mutableState3;
    }
}
