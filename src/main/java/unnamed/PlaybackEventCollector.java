/*
 * Turns player callbacks from three listener interfaces into timed events. Most callbacks build a
 * pg event time from the current period in mediaPeriodQueue.d, the one in mediaPeriodQueue.f, or
 * an explicit window index and period id; sendEvent then stores it in eventTimes under the event
 * id and hands the event to the listener set. setPlayer must run before any timed callback, since
 * every event-time method dereferences player. q and r recompute the queue's d slot from the
 * player before timing their events.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;

public final class PlaybackEventCollector implements wf7, ay5, v53 {
    public final fj9 clock;
    public ue5 listeners;
    public final sx mediaPeriodQueue;
    public final sx9 period;
    public final tx9 window;
    public boolean pendingSeek;
    public fh3 player;
    /**
     * Latest event time per event id; SparseArray.put replaces an earlier entry with the same id.
     */
    public final SparseArray eventTimes = new SparseArray();
    public kj9 handler = null;

    public PlaybackEventCollector(fj9 clock) {
        clock.getClass();
        this.clock = clock;
        String str = uda.a;
        // Until setPlayer runs, listeners are tied to the constructing thread, or to the main
        // looper's thread when that thread has no looper.
        Looper myLooper = Looper.myLooper();
        Thread thread = (myLooper == null ? Looper.getMainLooper() : myLooper).getThread();
        this.listeners = new ue5(thread);
        this.period = new sx9();
        this.window = new tx9();
        sx queue = new sx();
        queue.a = this.period;
        wk4 defaultList = zk4.q;
        // b and c are seeded with xx7.Z and RegularImmutableMap.K0; c is later read as a map from
        // period id to ux9 timeline, and b must be empty for setPlayer to replace an existing
        // player.
        queue.b = xx7.Z;
        queue.c = RegularImmutableMap.K0;
        this.mediaPeriodQueue = queue;
    }

    @Override
    public final void A(uf7 attributes) {
        sendEvent(currentEventTime(), 13, new ko2((byte) 23));
    }

    @Override
    public final void B(PlaybackException playerError) {
        ux5 periodId;
        pg eventTime;
        // When the error is an ExoPlaybackException with a non-null L0, that value is the period
        // id used for timing; otherwise the current period is used.
        if ((playerError instanceof ExoPlaybackException) && (periodId = ((ExoPlaybackException) playerError).L0) != null) {
            eventTime = getEventTimeForMediaPeriodId(periodId);
        } else {
            eventTime = currentEventTime();
        }
        sendEvent(eventTime, 10, new no2((byte) 2));
    }

    @Override
    public final void C(dx5 item, int reason) {
        sendEvent(currentEventTime(), 1, new ko2((byte) 25));
    }

    @Override
    public final void D(PlaybackException playbackException) {
        ux5 periodId;
        pg eventTime;
        if ((playbackException instanceof ExoPlaybackException) && (periodId = ((ExoPlaybackException) playbackException).L0) != null) {
            eventTime = getEventTimeForMediaPeriodId(periodId);
        } else {
            eventTime = currentEventTime();
        }
        // Shares id 10 with B, so eventTimes keeps whichever ran last.
        sendEvent(eventTime, 10, new e72(eventTime, playbackException, (byte) 11));
    }

    @Override
    public final void E(int first, int second) {
        sendEvent(lastPeriodEventTime(), 24, new no2((byte) 12));
    }

    @Override
    public final void F(boolean enabled) {
        sendEvent(currentEventTime(), 7, new ko2((byte) 29));
    }

    public final pg currentEventTime() {
        // Reads the queue's d slot, which q and r refresh from the player before timing their own
        // events.
        return getEventTimeForMediaPeriodId((ux5) this.mediaPeriodQueue.d);
    }

    public final pg getEventTimeForMediaPeriodId(ux5 periodId) {
        this.player.getClass();
        ux9 timelineByMediaPeriod = periodId == null ? null : (ux9) ((RegularImmutableMap) this.mediaPeriodQueue.c).get(periodId);
        // A period id present in the queue's c map is timed on its own timeline, with the window
        // index taken from g(periodId.a, period).c; an unknown or null id falls back to the
        // player's window.
        if (periodId != null && timelineByMediaPeriod != null) {
            return buildEventTime(timelineByMediaPeriod, timelineByMediaPeriod.g(periodId.a, this.period).c, periodId);
        }
        int index = this.player.h();
        ux9 currentTimeline = this.player.l();
        // When the player's index is not below currentTimeline.o(), ux9.a replaces the timeline;
        // index 3 with o() returning 3 takes ux9.a.
        return buildEventTime(index >= currentTimeline.o() ? ux9.a : currentTimeline, index, null);
    }

    public final pg buildEventTime(ux9 timeline, int index, ux5 periodId) {
        ux5 usedPeriodId;
        // A timeline for which p() is true never carries a period id into the event time.
        if (timeline.p()) {
            usedPeriodId = null;
        } else {
            usedPeriodId = periodId;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean equals = timeline.equals(this.player.l());
        boolean isCurrent = true;
        // isCurrent holds only when timeline equals the player's l() and index equals h().
        if (!equals || index != this.player.h()) {
            isCurrent = false;
        }
        long position = 0;
        // For an id whose c() is true, player.j() is used only if f() and g() match the id's b and
        // c, else 0; without such an id the current window reads the player after S(), another
        // window converts window.j through uda.O, and a p() timeline stays at 0.
        if (usedPeriodId != null && usedPeriodId.c()) {
            if (isCurrent && this.player.f() == usedPeriodId.b && this.player.g() == usedPeriodId.c) {
                position = this.player.j();
            }
        } else if (isCurrent) {
            fh3 currentPlayer = this.player;
            currentPlayer.S();
            position = currentPlayer.e(currentPlayer.o0);
        } else if (!timeline.p()) {
            position = uda.O(timeline.m(index, this.window, 0L).j);
        }
        // The remaining fields describe the player's own current state, whatever timeline and
        // index were passed in.
        ux5 currentPeriodId = (ux5) this.mediaPeriodQueue.d;
        ux9 currentTimeline = this.player.l();
        int currentIndex = this.player.h();
        long currentPosition = this.player.j();
        fh3 currentPlayer = this.player;
        currentPlayer.S();
        long infoPosition = uda.O(currentPlayer.o0.r);
        return new pg(elapsedRealtime, timeline, index, usedPeriodId, position, currentTimeline, currentIndex, currentPeriodId, currentPosition, infoPosition);
    }

    public final pg eventTimeForWindow(int index, ux5 periodId) {
        this.player.getClass();
        // An id the c map holds goes through getEventTimeForMediaPeriodId, which ignores index; an
        // unknown id is timed on ux9.a at the given index.
        if (periodId != null) {
            if (((RegularImmutableMap) this.mediaPeriodQueue.c).get(periodId) != null) {
                return getEventTimeForMediaPeriodId(periodId);
            }
            return buildEventTime(ux9.a, index, periodId);
        }
        ux9 timeline = this.player.l();
        return buildEventTime(index >= timeline.o() ? ux9.a : timeline, index, null);
    }

    public final pg lastPeriodEventTime() {
        // Uses the queue's f slot instead of d; E, a, h and x are timed here.
        return getEventTimeForMediaPeriodId((ux5) this.mediaPeriodQueue.f);
    }

    public final void sendEvent(pg eventTime, int eventId, re5 event) {
        // The time is stored before listeners.e receives the event, for every id including -1 from
        // y.
        this.eventTimes.put(eventId, eventTime);
        this.listeners.e(eventId, event);
    }

    public final void setPlayer(fh3 newPlayer, Looper looper) {
        // Replacing a player is allowed only while the queue's b list is empty; when no player is
        // set yet the check passes.
        sh3.B(this.player == null || ((zk4) this.mediaPeriodQueue.b).isEmpty());
        this.player = newPlayer;
        this.handler = this.clock.a(looper, null);
        ue5 oldListeners = this.listeners;
        j81 iterationFinished = new j81(this, newPlayer, (byte) 3);
        fj9 currentClock = this.clock;
        sh3.B(currentClock != null);
        // The new listener set runs on the given looper and its thread, keeps oldListeners.d and
        // .i, and gets a j81 built from this collector and the new player.
        this.listeners = new ue5(oldListeners.d, looper, looper.getThread(), currentClock, iterationFinished, oldListeners.i);
    }

    @Override
    public final void a(lga update) {
        pg eventTime = lastPeriodEventTime();
        sendEvent(eventTime, 25, new mo2(eventTime, update));
    }

    @Override
    public final void b(int state) {
        sendEvent(currentEventTime(), 6, new no2((byte) 1));
    }

    @Override
    public final void c(vf7 events) {
    }

    @Override
    public final void d(o4a size) {
        sendEvent(currentEventTime(), 19, new ko2((byte) 10));
    }

    @Override
    public final void e(boolean enabled) {
        sendEvent(currentEventTime(), 3, new ko2((byte) 21));
    }

    @Override
    public final void f(f16 metadata) {
        sendEvent(currentEventTime(), 28, new ko2((byte) 28));
    }

    @Override
    public final void g(int state, boolean enabled) {
        sendEvent(currentEventTime(), 5, new no2((byte) 3));
    }

    @Override
    public final void h(int state) {
        sendEvent(lastPeriodEventTime(), 21, new ko2((byte) 4));
    }

    @Override
    public final void i(int state) {
        sendEvent(currentEventTime(), 4, new no2((byte) 8));
    }

    @Override
    public final void j(int index, ux5 periodId, wg5 load, tr3 data) {
        // Load callbacks j, m, t, n and p are timed by window index and period id instead of the
        // queue, under ids 1001, 1000, 1002, 1003 and 1004.
        sendEvent(eventTimeForWindow(index, periodId), 1001, new ko2((byte) 2));
    }

    @Override
    public final void k(boolean enabled) {
        sendEvent(currentEventTime(), 9, new ko2((byte) 9));
    }

    @Override
    public final void l(wh2 commands) {
        sendEvent(currentEventTime(), 27, new ko2((byte) 19));
    }

    @Override
    public final void m(int index, ux5 periodId, wg5 load, tr3 data, int state) {
        sendEvent(eventTimeForWindow(index, periodId), 1000, new ko2((byte) 17));
    }

    @Override
    public final void n(int index, ux5 periodId, wg5 load, tr3 data, IOException error, boolean wasCanceled) {
        pg eventTime = eventTimeForWindow(index, periodId);
        sendEvent(eventTime, 1003, new no2(eventTime, load, data, error, wasCanceled));
    }

    @Override
    public final void o(w4a tracks) {
        sendEvent(currentEventTime(), 2, new ko2((byte) 18));
    }

    @Override
    public final void p(int index, ux5 periodId, tr3 data) {
        pg eventTime = eventTimeForWindow(index, periodId);
        sendEvent(eventTime, 1004, new j81(eventTime, data, (byte) 2));
    }

    @Override
    public final void q(int reason, xf7 from, xf7 to) {
        // Reason 1 clears pendingSeek before the event is sent.
        if (reason == 1) {
            this.pendingSeek = false;
        }
        fh3 currentPlayer = this.player;
        currentPlayer.getClass();
        sx queue = this.mediaPeriodQueue;
        // d is recomputed from the player before currentEventTime reads it, so the event is timed
        // at the period the player now reports.
        queue.d = sx.g(currentPlayer, (zk4) queue.b, (ux5) queue.e, (sx9) queue.a);
        pg eventTime = currentEventTime();
        sendEvent(eventTime, 11, new oo2(eventTime, reason, from, to));
    }

    @Override
    public final void r(int reason) {
        fh3 currentPlayer = this.player;
        currentPlayer.getClass();
        sx queue = this.mediaPeriodQueue;
        queue.d = sx.g(currentPlayer, (zk4) queue.b, (ux5) queue.e, (sx9) queue.a);
        queue.p(currentPlayer.l());
        pg eventTime = currentEventTime();
        sendEvent(eventTime, 0, new ko2(eventTime, reason));
    }

    @Override
    public final void s(gx5 metadata) {
        sendEvent(currentEventTime(), 14, new ko2((byte) 20));
    }

    @Override
    public final void t(int index, ux5 periodId, wg5 load, tr3 data) {
        sendEvent(eventTimeForWindow(index, periodId), 1002, new ko2((byte) 0));
    }

    @Override
    public final void u(int state) {
        sendEvent(currentEventTime(), 8, new no2((byte) 10));
    }

    @Override
    public final void v() {
    }

    @Override
    public final void w(xx7 list) {
        pg eventTime = currentEventTime();
        // Shares id 27 with l, so eventTimes keeps the later of the two.
        sendEvent(eventTime, 27, new no2(eventTime, list));
    }

    @Override
    public final void x(boolean enabled) {
        sendEvent(lastPeriodEventTime(), 23, new ko2((byte) 12));
    }

    @Override
    public final void y(int state, boolean enabled) {
        sendEvent(currentEventTime(), -1, new ko2((byte) 26));
    }

    @Override
    public final void z(mf7 parameters) {
        sendEvent(currentEventTime(), 12, new ko2((byte) 16));
    }
}
