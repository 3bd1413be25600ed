package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The course syllabus screen's text lambdas over one string: 23 a section title's text (the
 * container's content), 24 SectionTitle's restart, 25 the outline section's content.
 */
public final class TextLambda implements Function2 {
    public final byte kind;
    public final String text;

    public TextLambda(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    /** The int argument is not stored. */
    public TextLambda(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.kind) {
            case 23: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalStyles.styles)).typography.labelLarge;
                    long color = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme.primary;
                    BasicText.Text(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CourseSyllabusKt.SectionTitle(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CourseSyllabusKt.SectionTitle(0, composer, str);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("no text lambda of kind " + this.kind);
        }
    }
}
