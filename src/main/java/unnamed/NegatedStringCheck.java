/*
 * Captures a target and a string key, and on invoke returns true exactly when
 * target.isOtherHost(key) is false.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NegatedStringCheck implements Function0 {
    public final byte kind;
    public final DepartingUnregister target;
    public final String key;

    public NegatedStringCheck(DepartingUnregister departingUnregister, String str, byte b) {
        this.kind = b;
        this.target = departingUnregister;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        boolean zIsOtherHost;
        DepartingUnregister departingUnregister = this.target;
        String str = this.key;
        // Every variant performs the same check.
        switch (this.kind) {
            case 0:
                zIsOtherHost = departingUnregister.isOtherHost(str);
                break;
            case 1:
                zIsOtherHost = departingUnregister.isOtherHost(str);
                break;
            default:
                zIsOtherHost = departingUnregister.isOtherHost(str);
                break;
        }
        // Boxed as a Boolean to satisfy Function0; the stored kind has no effect on the result.
        return Boolean.valueOf(!zIsOtherHost);
    }
}
