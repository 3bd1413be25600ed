/*
 * Passes a future's completer to a SurfaceRef and labels the future. Kind 0 stores the completer
 * as terminationCompleter, and any other kind stores it as closeCompleter. Both writes happen
 * under the surface's lock. The returned string names the surface.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceCompleter implements FutureResolver {
    public final byte kind;
    public final SurfaceRef surface;

    public DeferrableSurfaceCompleter(SurfaceRef surfaceRef, byte b) {
        this.kind = b;
        this.surface = surfaceRef;
    }

    @Override // unnamed.FutureResolver
    public final Object resolve(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                // Taking the surface lock keeps this write ordered with other code that
                // synchronizes on the same lock.
                synchronized (this.surface.lock) {
                    this.surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + this.surface + ")";
            default:
                synchronized (this.surface.lock) {
                    this.surface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + this.surface + ")";
        }
    }
}
