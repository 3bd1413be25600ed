package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * The server-push switch's action: the bound reference CourseSyncViewModel::setServerPushOn (arity
 * 1), as the cloud sync rows remember it (SyncToggleContent kind 1).
 */
public final class ServerPushSwitchRef extends FunctionReferenceImpl implements Function1 {
    public ServerPushSwitchRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object on) {
        ((CourseSyncViewModel) this.receiver).setServerPushOn((Boolean) on);
        return kotlin.Unit.INSTANCE;
    }
}
