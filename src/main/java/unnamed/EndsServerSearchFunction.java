/*
 * Adapts ByteHashes.endsServerSearch to a one-argument Kotlin function reference. invoke casts its
 * argument to MailError, rejects null, and boxes the boolean result. One shared instance is built
 * at class load.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EndsServerSearchFunction extends FunctionReferenceImpl implements Function1 {
    public static final EndsServerSearchFunction instance;

    static {
        // The arity, declaring class, name and JVM descriptor describe the referenced method for
        // Kotlin reflection and for comparing references.
        instance = new EndsServerSearchFunction(1, ByteHashes.class, "endsServerSearch", "endsServerSearch(Lorg/landevia/app/tigerduck/mail/MailError;)Z", 1);
    }

    public EndsServerSearchFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        MailError mailError = (MailError) p0;
        mailError.getClass();
        return Boolean.valueOf(ByteHashes.endsServerSearch(mailError));
    }
}
