/*
 * A drag gesture state machine for node p43. state points at one of four state objects, idle bo4,
 * waiting do4, await co4 or recognized eo4. Each state object is allocated on first use and reused
 * afterwards. During a drag it records the node's on-screen position, sums how far the node itself
 * has moved, and feeds the velocity tracker pointer positions combined with that sum. A move whose
 * main-axis delta exceeds 2 also notifies the node.
 */
package unnamed;

public final class VelocityDragHandler implements z43 {
    /**
     * The current state. It is null until initIdle, awaitDown or beginAwait runs, and getStateName
     * reports idle in that case.
     */
    public AppUtils2 state;
    public dfa velocityTracker;
    public z3a velocityAnimation;
    public eo4 recognizedState;
    public do4 waitingState;
    public co4 awaitState;
    public bo4 idleState;
    public final p43 node;
    /**
     * Node movement summed since onDragStart, which resets it to 0. It is added to each velocity
     * sample.
     */
    public long accumulatedOffset;
    public long lastPosition;

    public VelocityDragHandler(p43 node) {
        this.node = node;
        this.accumulatedOffset = 0L;
        // Sentinel for a position that has not been recorded yet
        this.lastPosition = 9205357640488583168L;
    }

    public static void awaitDown(VelocityDragHandler handler, zn4 change, long deadline, long offset, int defaultMask) {
        // When bit 4 of defaultMask is set, offset is treated as not supplied and replaced by 0.
        if ((defaultMask & 4) != 0) {
            offset = 0L;
        }
        p43 node = handler.node;
        do4 waiting = handler.waitingState;
        // The waiting state is created once with a null change and a Long.MAX_VALUE deadline, then
        // reused for every later call.
        if (waiting == null) {
            waiting = new do4();
            waiting.c = null;
            waiting.d = Long.MAX_VALUE;
            waiting.e = false;
            handler.waitingState = waiting;
        }
        waiting.c = change;
        waiting.d = deadline;
        z3a animation = handler.velocityAnimation;
        sy6 orientation = node.U0;
        // A missing z3a is built from the orientation and 2. An existing one is reset to the
        // current orientation and to offset.
        if (animation == null) {
            handler.velocityAnimation = new z3a(orientation, 2);
        } else {
            animation.a = orientation;
            animation.b = offset;
        }
        // e is cleared on each entry into waiting.
        waiting.e = false;
        handler.state = waiting;
    }

    @Override
    public final String getStateName() {
        AppUtils2 current = this.state;
        if (current instanceof bo4) {
            if (((bo4) current).e) {
                return "waiting";
            }
        } else {
            if (current instanceof do4 || current instanceof co4) {
                return "waiting";
            }
            if (current instanceof eo4) {
                return "recognized";
            }
        }
        return "idle";
    }

    public final void initIdle() {
        ao4 notInitialized = ao4.NotInitialized;
        bo4 idle = this.idleState;
        // The idle state is reset to NotInitialized with both flags false, whether newly created
        // or reused.
        if (idle == null) {
            idle = new bo4();
            idle.c = notInitialized;
            idle.d = false;
            idle.e = false;
            this.idleState = idle;
        } else {
            idle.c = notInitialized;
            idle.d = false;
            idle.e = false;
        }
        this.state = idle;
    }

    public final void beginAwait(zn4 change, long deadline, z3a animation) {
        co4 await = this.awaitState;
        if (await == null) {
            await = new co4();
            await.c = null;
            await.d = Long.MAX_VALUE;
            this.awaitState = await;
        }
        await.c = change;
        await.d = deadline;
        // Entering await zeroes the animation's b field. The caller's z3a is changed in place.
        animation.b = 0L;
        this.state = await;
    }

    public final dfa getVelocityTracker() {
        dfa tracker = this.velocityTracker;
        if (tracker == null) {
            // onDragStart creates the tracker before any use. Otherwise CoroutineErrors.l is
            // called with this message.
            CoroutineErrors.l("Velocity Tracker not initialized.");
            tracker = null;
        }
        return tracker;
    }

    public final void onDragMove(zn4 down, yn4 pointerDirection, long delta) {
        long w = SizeModifiers.o(n90.S(this.node)).w(0L);
        // The sentinel in lastPosition means no start position was recorded. In that case, or when
        // the node has not moved, nothing is added to accumulatedOffset.
        if (!OffsetMath.c(this.lastPosition, 9205357640488583168L) && !OffsetMath.c(w, this.lastPosition)) {
            this.accumulatedOffset = OffsetMath.g(this.accumulatedOffset, OffsetMath.f(w, this.lastPosition));
        }
        // Updated each move, so the next move measures node movement from here.
        this.lastPosition = w;
        sy6 orientation = this.node.U0;
        orientation.getClass();
        a53 a53Value = b53.a;
        // delta packs two float bit patterns: the high 32 bits for horizontal and the low 32 bits
        // for vertical. The main-axis half is chosen by orientation. For example, a vertical delta
        // of 1.5 adds no velocity sample and does not call q1, while 2.5 does both.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == sy6.Vertical ? 4294967295L & delta : delta >> 32))) > 2.0f) {
            dfa velocityTracker = getVelocityTracker();
            p43 node = this.node;
            long j = this.accumulatedOffset;
            long b0 = Launcher.b0(down, node.U0, pointerDirection);
            long j2 = down.b;
            long g = OffsetMath.g(b0, j);
            velocityTracker.a.a(j2, g);
            this.node.q1(new r33(delta, true));
        }
    }

    public final void onDragStart(zn4 down, zn4 change, yn4 pointerDirection, long delta) {
        // Created lazily on the first drag start and kept for later drags.
        if (this.velocityTracker == null) {
            this.velocityTracker = new dfa();
        }
        // Reset before the first sample, so the start sample carries no leftover movement from an
        // earlier drag.
        this.accumulatedOffset = 0L;
        dfa velocityTracker = getVelocityTracker();
        p43 node = this.node;
        long j = this.accumulatedOffset;
        long b0 = Launcher.b0(down, node.U0, pointerDirection);
        long j2 = down.b;
        long g = OffsetMath.g(b0, j);
        velocityTracker.a.a(j2, g);
        long f = OffsetMath.f(Launcher.b0(change, this.node.U0, pointerDirection), delta);
        // The start position is recorded and q1 is called only if the node's V0 callback returns
        // true for yh7(1). Otherwise lastPosition keeps its old value.
        if ((Boolean) this.node.V0.invoke(new yh7(1))) {
            this.lastPosition = SizeModifiers.o(n90.S(this.node)).w(0L);
            this.node.q1(new s33(f));
        }
    }

    @Override
    public final sy6 h0() {
        return this.node.U0;
    }
}
