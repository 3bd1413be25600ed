package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a bulletin's linked body text (kind 1, LinkedTextBlock): the text with its web
 * addresses as links ({@link BulletinBodyTextKt#BulletinBodyText}).
 */
public final class TextContentLambda implements Function2<Composer, Integer, Unit> {
    public final String text;

    public TextContentLambda(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BulletinBodyTextKt.BulletinBodyText(this.text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
