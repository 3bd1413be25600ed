/*
 * Holds the parts of a doctype token as it is read: text buffers for name, public and system
 * identifiers and force-quirks, plus a public id string and a force-quirks flag. reset clears
 * every one of them so a single instance can be reused for the next token, and toString shows only
 * the name.
 */
package unnamed;

public final class DoctypeToken extends StateBase {
    public boolean forceQuirks = false;
    public final TextBuffer nameBuffer = new TextBuffer((byte) 10, false);
    public String publicId = null;
    public final TextBuffer publicIdBuffer = new TextBuffer((byte) 10, false);
    public final TextBuffer systemIdBuffer = new TextBuffer((byte) 10, false);
    public final TextBuffer forceQuirksBuffer = new TextBuffer((byte) 10, false);

    public DoctypeToken() {
        super(1);
    }

    @Override // unnamed.StateBase
    public final void reset() {
        // Both inherited indexes go back to -1 together with the buffers.
        this.lastIndex = -1;
        this.targetIndex = -1;
        this.nameBuffer.clearData();
        this.publicId = null;
        this.publicIdBuffer.clearData();
        this.systemIdBuffer.clearData();
        this.forceQuirksBuffer.clearData();
        this.forceQuirks = false;
    }

    @Override
    public final String toString() {
        return "<!doctype " + this.nameBuffer.getText() + ">";
    }
}
