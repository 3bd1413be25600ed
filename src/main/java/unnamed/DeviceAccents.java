/*
 * Immutable value holder for three optional accent gradients with value equality. equals, hashCode
 * and toString each cover widgets, watch and liveActivities in that order, so two instances with
 * the same gradients compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.landevia.app.tigerduck.shared.AccentGradient;

/**
 * Per-device accent colors for each secondary surface.
 */
public final class DeviceAccents {

	@Nullable
	public final AccentGradient widgets;

	@Nullable
	public final AccentGradient watch;

	@Nullable
	public final AccentGradient liveActivities;
	
	public DeviceAccents(
		@Nullable final AccentGradient widgets,
		@Nullable final AccentGradient watch,
		@Nullable final AccentGradient liveActivities
	) {
		this.widgets = widgets;
		this.watch = watch;
		this.liveActivities = liveActivities;
	}
	
	@Override
	public boolean equals(final Object other) {
		// Intrinsics.areEqual treats two nulls as equal, so instances whose surfaces have no
		// accent still match.
		if (this == other) {
			return true;
		} else if (!(other instanceof DeviceAccents)) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.widgets, ((DeviceAccents) other).widgets)) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.watch, ((DeviceAccents) other).watch)) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.liveActivities, ((DeviceAccents) other).liveActivities)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// A null gradient contributes 0. The parts combine as (w*31+wa)*31+l; for example, hashes
		// 1, 2 and 3 give 1026.
		final int widgetsPart = (this.widgets == null) ? 0 : this.widgets.hashCode();
		final int watchPart = (this.watch == null) ? 0 : this.watch.hashCode();
		final int liveActivitiesPart = (this.liveActivities == null) ? 0 : this.liveActivities.hashCode();
		
		return (((widgetsPart * 31) + watchPart) * 31) + liveActivitiesPart;
	}
	
	@NonNull
	@Override
	public String toString() {
		return "DeviceAccents(widgets=" + this.widgets + ", watch=" + this.watch +
			", liveActivities=" + this.liveActivities + ")";
	}
	
}
