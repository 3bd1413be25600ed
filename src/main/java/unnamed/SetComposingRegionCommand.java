/*
 * Edit command that drops any current composition in the buffer and sets a new one from start to
 * end, clamped to the text length and put in ascending order; value equality and the hash cover
 * both ints.
 */
package unnamed;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer buffer) {
        boolean z = buffer.compositionStart != -1;
        GapBuffer text = (GapBuffer) buffer.text;
        if (z) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Example: with a text length of 5, start 7 and end 2 clamp to 5 and 2, so the composition
        // becomes 2 to 5; if both clamp to the same index, the buffer is left with no composition.
        int coerceInInt = ComposeUiUtils.coerceInInt(this.start, 0, text.getLength());
        int coerceInInt2 = ComposeUiUtils.coerceInInt(this.end, 0, text.getLength());
        if (coerceInInt != coerceInInt2) {
            if (coerceInInt < coerceInInt2) {
                buffer.setComposition(coerceInInt, coerceInInt2);
            } else {
                buffer.setComposition(coerceInInt2, coerceInInt);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringHelpers.build("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
