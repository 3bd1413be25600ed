/*
 * Maps a push diagnostic to a copy that records the failure's message. Mode 0 passes null when
 * there is no failure, while other modes always pass the message. The copy's last argument is 2 in
 * mode 0 and 3 otherwise.
 */
package unnamed;

public final class FailureMapper implements UnaryFunction {
    public final byte mode;
    public final Throwable failure;

    public FailureMapper(Throwable th, byte b) {
        this.mode = b;
        this.failure = th;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = this.failure;
        PushDiagnostic p = (PushDiagnostic) obj;
        switch (this.mode) {
            case 0:
                p.getClass();
                return PushDiagnostic.copy(p, false, th != null ? ComposeHelpers2.getSafeMessage(th) : null, 2);
            default:
                p.getClass();
                return PushDiagnostic.copy(p, false, ComposeHelpers2.getSafeMessage(th), 3);
        }
    }
}
