/*
 * Two-argument callback whose kind selects what it writes into a shared TimeValue's total. Kind 0
 * keeps the latest last-modified time seen, in millis. Kind 1 adds the sizes of regular files. Any
 * other kind marks an event consumed and stores a delay. Kinds 0 and 1 expect a path and file
 * attributes, and the rest expect an event and a delay.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileStatsVisitor implements Function2 {
    public final byte kind;
    public final TimeValue accumulator;

    public FileStatsVisitor(TimeValue timeValue, byte b) {
        this.kind = b;
        this.accumulator = timeValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                Path path = (Path) obj;
                BasicFileAttributes basicFileAttributes = (BasicFileAttributes) obj2;
                path.getClass();
                basicFileAttributes.getClass();
                // Keeps a running maximum, so the starting total must not exceed any timestamp.
                // Visiting files modified at 100 and 250 leaves 250.
                this.accumulator.total = Math.max(this.accumulator.total, basicFileAttributes.lastModifiedTime().toMillis());
                result = Unit.INSTANCE;
                break;
            case 1:
                Path path2 = (Path) obj;
                BasicFileAttributes basicFileAttributes2 = (BasicFileAttributes) obj2;
                path2.getClass();
                basicFileAttributes2.getClass();
                // Directories, symbolic links and other entries add nothing.
                if (basicFileAttributes2.isRegularFile()) {
                    TimeValue timeValue = this.accumulator;
                    long total = timeValue.total;
                    timeValue.total = basicFileAttributes2.size() + total;
                }
                result = Unit.INSTANCE;
                break;
            default:
                Event event = (Event) obj;
                DelayDuration delayDuration = (DelayDuration) obj2;
                event.markConsumed();
                // Overwrites instead of accumulating, so the last call wins.
                this.accumulator.total = delayDuration.millis;
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
