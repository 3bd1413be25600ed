/*
 * Turns a two-argument call into either navigation on a NavHostController or a share-sheet render,
 * chosen by kind. Kind 0 builds a message route from an encoded sender string and an id. Kind 1
 * builds a draft route. Any other kind, including 2 from the int constructor, renders
 * ShareSheetRenderer with a Composer.
 */
package unnamed;

import java.net.URLEncoder;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

public final class MailSendAction implements BinaryFunction {
    public final byte kind;
    public final NavHostController mailSender;

    public MailSendAction(NavHostController mailSender, int i) {
        this.kind = (byte) 2;
        this.mailSender = mailSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            byte kind = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            NavHostController mailSender = this.mailSender;
            switch (kind) {
                case 0:
                    String from = (String) obj;
                    long mid = ((Long) obj2).longValue();
                    // URLEncoder encodes a space as '+', which is then swapped for %20. So "a b"
                    // with id 42 gives schoolMail/message/a%20b/42. A literal '+' in the input was
                    // already encoded as %2B and is left alone.
                    String encode = URLEncoder.encode(from, "UTF-8");
                    mailSender.navigate("schoolMail/message/" + StringReplacer.replace(encode, "+", "%20", false) + "/" + mid);
                    return unit;
                case 1:
                    String from2 = (String) obj;
                    Long mid2 = (Long) obj2;
                    // Unboxing throws a NullPointerException when obj2 is null, before any
                    // navigation happens.
                    mid2.longValue();
                    mailSender.navigate(AutoFilterColumn.buildMessageRoute(MailMessageKind.DRAFT, from2, mid2, null, null, null, 32));
                    return unit;
                default:
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ShareSheetRenderer.render(mailSender, composer, ChangedBits.updateChangedFlags(1));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any Throwable propagates unchanged, including the checked
            // UnsupportedEncodingException from encode. rethrow throws it itself, so its return
            // value is never used.
            throw rethrow(thrown);
        }
    }

    public MailSendAction(NavHostController mailSender, byte kind) {
        this.kind = kind;
        this.mailSender = mailSender;
    }

    // Rethrows checked exceptions (such as from URLEncoder.encode) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
