/*
 * One-argument callback that, given a ManagedResource, calls the default ReaderLauncher with the
 * captured context, ResolveInfo, flag, label and timeout, then closes the resource and returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoLambda implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final CharSequence label;
    public final long timeout;

    public ResolveInfoLambda(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object managedResource) {
        ManagedResource resource = (ManagedResource) managedResource;
        ReaderLauncher launcher = LaunchDefaults.defaultReader;
        Boolean boxedFlag = flag;
        // The flag is passed boxed as a Boolean, and the timeout wrapped in a TextRange, matching
        // the types launch takes.
        TextRange range = new TextRange(timeout);
        launcher.launch(context, resolveInfo, boxedFlag, label, range);
        // Close runs only after launch returns; if launch throws, close is not reached.
        resource.close();
        return UnitValue.INSTANCE;
    }
}
