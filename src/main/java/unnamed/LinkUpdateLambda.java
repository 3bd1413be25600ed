package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The course syllabus link card's restart (kind 1): LinkedText again with the same arguments. */
public final class LinkUpdateLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final String linkText;
    public final String linkUrl;

    public LinkUpdateLambda(byte kind, int changed, String linkText, String linkUrl) {
        this.kind = kind;
        this.changed = changed;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CourseSyllabusKt.LinkedText(this.linkText, this.linkUrl, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
