package unnamed;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;

/**
 * The label of a mail mute rule's match kind in the rule editor (ContentLambda3; moved out of
 * ValueMapper, its kind 0): the string resource for "contains" or "is".
 */
public final class FilterOpLabel implements Function1 {

    @Override
    public final Object invoke(Object obj) {
                Kind kind = (Kind) obj;
                kind.getClass();
                switch (kind.ordinal()) {
                    case 0:
                        return Integer.valueOf(R.string.school_mail_filter_op_contains);
                    case 1:
                        return Integer.valueOf(R.string.school_mail_filter_op_is);
                    default:
                        // Only ordinals 0 and 1 map to a string resource. Any other Kind ends here
                        // and yields null.
                        PlatformLogger.unreachable();
                        return null;
                }
    }
}
