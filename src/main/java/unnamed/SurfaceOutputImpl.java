/*
 * Wraps either an android.view.Surface (kind 0, with the format it is given) or a SurfaceRequest
 * (kind 1, format 34) as a SurfaceRef. getFuture returns a result future for whichever source was
 * stored.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputImpl extends SurfaceRef {
	public final byte kind;
	public final Object source;
	public SurfaceOutputImpl(Surface surface, Size size, int format) {
		super(format, size);
		this.kind = 0;
		this.source = surface;
	}

	public SurfaceOutputImpl(SurfaceRequest surfaceRequest, Size size) {
		super(34, size);
		this.kind = 1;
		this.source = surfaceRequest;
	}

	@Override
	public final ResultFuture getFuture() {
		// Any kind other than 0 is read as a SurfaceRequest, which only the second constructor
		// stores.
		switch(this.kind) {
			case 0: {
				return TigerDuckUiUtils.wrapNullable(((Surface)this.source));
			}
			default: {
				return ((SurfaceRequest)this.source).future;
			}
		}
	}
}
