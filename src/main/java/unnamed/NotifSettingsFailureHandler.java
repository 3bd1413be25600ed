/*
 * One Function1 whose tag picks among three jobs, each updating the shared flag.p. It can stop a
 * traversal at a node with U0 set, log a failed settings pull, or clear the flag when a nested
 * string is non-empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotifSettingsFailureHandler implements Function1 {
    public final byte tag;
    public final iw7 flag;

    public NotifSettingsFailureHandler(iw7 flag, byte tag) {
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0: {
                qd4 node = (qd4) arg;
                // Clears the flag and cancels the walk at a node with U0 set; any other node lets
                // it continue.
                if (node.U0) {
                    flag.p = false;
                    return b6a.CancelTraversal;
                }
                return b6a.ContinueTraversal;
            }
            case 1:
            case 2: {
                Throwable t = (Throwable) arg;
                // Tags 1 and 2 set the flag before logging and differ only in the message prefix.
                flag.p = true;
                String msg = tag == 1 ?
                        "pulling assignment settings failed: " :
                        "pulling class reminder settings failed: ";
                FloatHasher.logFailure(msg, "Push.NotifSettings", t);
                break;
            }
            default: {
                if (((fn8) arg).f.a.a.q.length() > 0) {
                    this.flag.p = false;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
