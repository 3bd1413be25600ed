/*
 * Wraps ByteHashes.endsServerSearch as a one-argument Kotlin function reference, so that a
 * MailError test can be passed wherever a Function1 is expected; INSTANCE holds a ready-built
 * reference.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EndsServerSearchRef extends FunctionReferenceImpl implements Function1 {
    public static final EndsServerSearchRef INSTANCE = new EndsServerSearchRef(1, ByteHashes.class, "endsServerSearch", "endsServerSearch(Lorg/landevia/app/tigerduck/mail/MailError;)Z", 1);
    
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a MailError or the cast throws, and the boolean result comes back
        // boxed as the Object return.
        MailError error = (MailError) p1;
        return ByteHashes.endsServerSearch(error);
    }

    public EndsServerSearchRef(int receiverCount, Class javaClass, String name, String signature, int paramCount) {
        super(receiverCount, javaClass, name, signature, paramCount);
    }
}
