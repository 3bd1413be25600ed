/*
 * Function0 that reports whether target is the current account for signIn by calling
 * MailViewModel.isCurrentAccount, returning the boxed Boolean. kind selects a branch, but all
 * three branches make the identical call, so every kind gives the same answer.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;

public final class SignInCheckAction implements Function0
{
    public final byte kind;
    public final MailViewModel checker;

    public final AccountKey2 target;

    public final SignIn signIn;

    public SignInCheckAction(MailViewModel viewModel, AccountKey2 account, SignIn in, byte b)
    {
        this.kind = b;
        this.checker = viewModel;
        this.target = account;
        this.signIn = in;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        SignIn signIn = this.signIn;
        AccountKey2 target = this.target;
        MailViewModel checker = this.checker;
        boolean current;
        switch (kind)
        {
            case 1:
                current = checker.isCurrentAccount(target, signIn);
                break;
            case 0:
                current = checker.isCurrentAccount(target, signIn);
                break;
            default:
                current = checker.isCurrentAccount(target, signIn);
                break;
        }
        return current;
    }
}
