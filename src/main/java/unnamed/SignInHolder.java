/*
 * Pairs a SignOutManager with a SignInBound created here with a null argument. Neither reference
 * changes afterwards.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignInBound;

public final class SignInHolder
{
    public final SignOutManager source;
    public final SignInBound signInBound;
    
    public SignInHolder(final SignOutManager source) {
        this.source = source;
        this.signInBound = new SignInBound(null);
    }
}
