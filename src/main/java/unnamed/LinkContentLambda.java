package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The syllabus link card's content: SyllabusLinkCard.Content over the captured context and texts. */
public final class LinkContentLambda implements Function2 {
    public final Context context;
    public final String linkText;
    public final String linkUrl;

    public LinkContentLambda(Context context, String linkText, String linkUrl) {
        this.context = context;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SyllabusLinkCard.Content(this.context, this.linkText, this.linkUrl, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
