/*
 * Zero-argument callback that turns a byte code into one call on a MailDetailViewModel: 0 and 1
 * retry pending with false and true, 2 and 3 set flagged false and true, 4 marks unread, and any
 * other code marks read.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagToggleAction implements Function0 {
    public final byte flag;
    public final MailDetailViewModel target;

    public FlagToggleAction(MailDetailViewModel target, byte flag) {
        super();
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.flag) {
            case 0: {
                this.target.retryPending(false);
                break;
            }
            case 1: {
                this.target.retryPending(true);
                break;
            }
            case 2: {
                this.target.setFlagged(false);
                break;
            }
            case 3: {
                this.target.setFlagged(true);
                break;
            }
            case 4: {
                this.target.setRead(false);
                break;
            }
            default: {
                this.target.setRead(true);
            }
        }

        // Returns Unit so the class satisfies Function0 for Kotlin callers.
        return Unit.INSTANCE;
    }
}
