package unnamed;

/**
 * Represents an XML processing instruction, consisting of a target and optional data.
 */
public final class XmlProcessingInstruction extends XmlToken {
    /**
     * Holds the target of the processing instruction.
     */
    public final TextBuffer tokenBuffer;
    /**
     * Set back to -1 whenever the instruction is reset.
     */
    public int markPosition;

    /**
     * Constructs an empty {@code XmlProcessingInstruction}.
     */
    public XmlProcessingInstruction() {
        this.tokenBuffer = new TextBuffer((byte)10, false);
        this.markPosition = -1;
    }

    /**
     * Resets the processing instruction to its initial state.
     */
    @Override
    public final void reset() {
        // Delegates so that reset and resetState always perform the same steps.
        this.resetState();
    }

    /**
     * Clears the processing instruction state and the buffer.
     */
    public final void resetState() {
        // Base state is cleared first, then this class's buffer and mark.
        super.reset();
        this.tokenBuffer.clear();
        this.markPosition = -1;
    }

    /**
     * Converts the processing instruction to a string representation.
     *
     * @return the string representation of the processing instruction
     */
    @Override
    public final String toString() {
        String payload = this.data.asString();
        StringBuilder builder = new StringBuilder("<?");
        builder.append(this.tokenBuffer.asString());
        // Empty data leaves no space before the closing marker. For example, target "xml" with
        // data "version" gives "<?xml version?>", and with empty data gives "<?xml?>".
        return ComposerKt.appendAll(builder, payload.isEmpty() ? "" : " ".concat(payload), "?>");
    }
}
