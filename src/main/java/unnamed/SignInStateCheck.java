/*
 * A zero-argument function that returns a Boolean saying whether signIn is current; variant only
 * decides how a null sign-in is treated. Variants 0 and 8 return true for a null signIn. Every
 * other value, including bytes outside 0 to 22, calls isCurrent() directly and so throws a
 * NullPointerException when signIn is null.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;

public final class SignInStateCheck implements Function0 {
    public final SignIn signIn;
    public final byte variant;
    public SignInStateCheck(SignIn signIn, byte variant) {
        super();
        this.variant = variant;
        this.signIn = signIn;
    }
    @Override
    public final Object invoke() {
        // Both fields are read once per call, and the boolean result is autoboxed because invoke
        // returns Object.
        byte variant = this.variant;
        SignIn signIn = this.signIn;
        switch (variant) {
            case (0):
                // A missing sign-in counts as current.
                return signIn == null || signIn.isCurrent();
            case (1):
                return signIn.isCurrent();
            case (2):
                return signIn.isCurrent();
            case (3):
                return signIn.isCurrent();
            case (4):
                return signIn.isCurrent();
            case (5):
                return signIn.isCurrent();
            case (6):
                return signIn.isCurrent();
            case (7):
                return signIn.isCurrent();
            // Same null rule as variant 0.
            case (8):
                return signIn == null || signIn.isCurrent();
            case (9):
                return signIn.isCurrent();
            case (10):
                return signIn.isCurrent();
            case (11):
                return signIn.isCurrent();
            case (12):
                return signIn.isCurrent();
            case (13):
                return signIn.isCurrent();
            case (14):
                return signIn.isCurrent();
            case (15):
                return signIn.isCurrent();
            case (16):
                return signIn.isCurrent();
            case (17):
                return signIn.isCurrent();
            case (18):
                return signIn.isCurrent();
            case (19):
                return signIn.isCurrent();
            case (20):
                return signIn.isCurrent();
            case (21):
                return signIn.isCurrent();
            case (22):
                return signIn.isCurrent();
        }
        // Reached by any variant outside 0 to 22, and behaves like the non-null cases above.
        return signIn.isCurrent();
    }
}
