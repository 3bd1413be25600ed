/*
 * Sets up a sample byte reader of ByteHashes.DEFAULT_SIZE and a four-byte reader; the count, type
 * and flag fields start at zero or false.
 */
package unnamed;

public final class NalUnitReader extends ObservableHolder {
    public final ByteArrayReader sampleBuffer;
    public final ByteArrayReader ptsBuffer;
    public int bufferedCount;
    public int lastType;
    public boolean isKeyFrame;
    public boolean hasHeader;

    public NalUnitReader(ObservableSource source) {
        super(source);
        this.sampleBuffer = new ByteArrayReader(ByteHashes.DEFAULT_SIZE);
        this.ptsBuffer = new ByteArrayReader(4);
    }
}
