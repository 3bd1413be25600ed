package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.landevia.app.tigerduck.TigerDuckApp;
import org.landevia.app.tigerduck.appicon.AppIcon;

/**
 * A bound reference to a member of the app: kind 3 is TigerDuckApp.showAppIcon(icon), the launcher
 * icon chosen in the settings.
 */
public final class AppIconReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public AppIconReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
                ((TigerDuckApp) this.receiver).showAppIcon((AppIcon) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown app reference " + this.kind);
        }
    }
}
