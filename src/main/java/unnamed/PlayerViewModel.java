/*
 * A view model that drives player visuals from a data source and a time source. The constructor
 * fixes the zoom bounds at 1 to 2, creates the pinned animated value, and registers a vx0 pipeline
 * through h1. Z0 launches a collecting coroutine, keeps its Job, and creates positionState as a
 * colour animation on the first call only. startLoops launches two more coroutines.
 * collectVersions clears isLoading and collects dataSource.a() into an o7 with a fresh ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;

public final class PlayerViewModel extends st2 implements h22 {
    public jq positionState;
    public boolean isLoading;
    public ds4 dataSource;
    public boolean replayEnabled;
    public final jq pinnedState;
    public Shape clock;
    public tn9 timeSource;
    public Job collectJob;
    public float minZoom;
    public final vx0 viewportPipeline;
    public float maxZoom;

    public PlayerViewModel(boolean replayEnabled, ds4 dataSource, tn9 timeSource, Shape clock) {
        this.replayEnabled = replayEnabled;
        this.dataSource = dataSource;
        this.maxZoom = 2.0f;
        this.minZoom = 1.0f;
        this.timeSource = timeSource;
        this.clock = clock;
        // isLoading still holds its default false when this line runs, so the pinned value always
        // starts at 1.0f here, whatever replayEnabled is.
        float target = !this.isLoading || !replayEnabled ? 1.0f : 2.0f;
        w23 pinnedStateAnimation = new w23(target);
        u7a defaultPinnedStateScope = wn2.n_2;
        this.pinnedState = new jq(pinnedStateAnimation, defaultPinnedStateScope, null, 12);
        ov3 pipelineCallback = new ov3(this, (byte) 6);
        wx0 pipelineSource = new wx0();
        vx0 pipeline = new vx0(pipelineSource, pipelineCallback);
        // The pipeline is registered through h1 before it is stored in viewportPipeline, and its
        // callback holds a reference to this object.
        h1(pipeline);
        this.viewportPipeline = pipeline;
    }

    @Override
    public final boolean W0() {
        return false;
    }

    @Override
    public final void Z0() {
        // The returned Job is kept in collectJob. The coroutines started by startLoops are not
        // kept.
        this.collectJob = wn2.E(V0(), null, null, new wn4(this, null, (byte) 2), 3);
        // positionState is built only once. Later Z0 calls keep the existing animation and its
        // current colour.
        if (this.positionState == null) {
            tn9 colors = this.timeSource;
            // Falls back to colors resolved from the composition locals when none were given.
            long color = (colors == null ? mc9.u(((ThemeValues) dv5.v(this, cv5.a)).colorScheme, (zs9) dv5.v(this, at9.a)) : colors).d(this.replayEnabled, false, this.isLoading);
            mv1 initialColor = new mv1(color);
            // The converter is built for the starting colour's own colour space, and positionState
            // animates colour values through it.
            kw1 colorSpace = mv1.e(color);
            bn converterSource = bn.Y;
            cn converter = new cn(colorSpace, (byte) 4);
            u7a colorConverter = new u7a(converterSource, converter);
            this.positionState = new jq(initialColor, colorConverter, null, 12);
        }
    }

    public final void startLoops() {
        // Each call launches two coroutines, selected by the byte passed to wn4, so calling this
        // twice runs four.
        wn2.E(V0(), null, null, new wn4(this, null, (byte) 0), 3);
        wn2.E(V0(), null, null, new wn4(this, null, (byte) 1), 3);
    }

    public final Object collectVersions(mh9 continuation) {
        // isLoading is cleared before collection starts, so any code that reads it during
        // collection sees false.
        this.isLoading = false;
        Object result = this.dataSource.a().a(new o7(new ArrayList(), this, (byte) 13), continuation);
        // When collection suspends, the suspension marker is passed up; otherwise the unit value
        // Unit.INSTANCE is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
