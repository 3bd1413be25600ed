/*
 * Immutable holder for a text field's non-measure inputs: its state, text style, and single-line,
 * soft-wrap and phone-keyboard flags, with a shared SAVER and a toString naming each field.
 */
package unnamed;

public final class NonMeasureInputs {
    public static final SaverLambda SAVER = new SaverLambda((byte) 22);
    public final TextTransform textFieldState;
    public final TextStyle2 textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public final boolean isKeyboardTypePhone;

    /**
     * Values are stored as given with no checks, so a null state or style is kept as is.
     */
    public NonMeasureInputs(TextTransform textFieldState, TextStyle2 textStyle, boolean singleLine, boolean softWrap,
            boolean isKeyboardTypePhone) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isKeyboardTypePhone;
    }

    @Override
    public final String toString() {
        // Output follows constructor order, e.g. NonMeasureInputs(textFieldState=...,
        // textStyle=..., singleLine=true, softWrap=false, isKeyboardTypePhone=false).
        StringBuilder builder = new StringBuilder("NonMeasureInputs(textFieldState=");
        builder.append(this.textFieldState);
        builder.append(", textStyle=");
        builder.append(this.textStyle);
        builder.append(", singleLine=");
        builder.append(this.singleLine);
        builder.append(", softWrap=");
        builder.append(this.softWrap);
        builder.append(", isKeyboardTypePhone=");
        builder.append(this.isKeyboardTypePhone);
        builder.append(")");
        return builder.toString();
    }
}
