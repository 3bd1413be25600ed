/*
 * Models an ID3 CHAP chapter frame: a chapter id, start and end times, start and end byte offsets
 * and the nested sub-frames, with value equality over those fields.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends NamedItem implements MetadataEntry {
    public final String chapterId;
    public final int endTime;
    public final long endOffset;
    public final NamedItem[] subFrames;
    public final int startTime;
    public final long startOffset;

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, NamedItem[] subFrames) {
        super("CHAP");
        // Rejects a chapter whose start time lies after its end time; equal times are allowed.
        Checks.checkArgument(startTime <= endTime);
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        // subFrames must be non-null, because its length is read here before the field is stored.
        int length = subFrames.length;
        int index = 0;
        String title = null;
        // Looks for the first non-empty TIT2 text frame among the sub-frames.
        while (true) {
            if (index >= length) {
                break;
            }
            NamedItem frame = subFrames[index];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame)frame;
                if (textFrame.id.equals("TIT2") && !textFrame.values.isEmpty()) {
                    title = (String)textFrame.values.get(0);
                    break;
                }
            }
            index++;
        }
        if (title != null) {
            new TitleHolder(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a ChapterFrame;
        // sub-frames are compared element by element with Arrays.equals.
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame other = (ChapterFrame)obj;
            if (this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset
                    && this.chapterId.equals(other.chapterId) && Arrays.equals(this.subFrames, other.subFrames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offsets are cast to int, keeping only their low 32 bits, so offsets 1 and 4294967297
        // hash alike; subFrames are left out, which still keeps equal frames hashing equally.
        int hash = ((((527 + this.startTime) * 31 + this.endTime) * 31 + (int)this.startOffset) * 31 + (int)this.endOffset) * 31;
        return this.chapterId.hashCode() + hash;
    }
}
