package org.landevia.app.tigerduck.shared.account;

import kotlin.jvm.functions.Function0;

/**
 * One sign-in session. Work passed to {@link #ifCurrent} runs under the series lock and only while
 * the session has not ended, so once it has ended none of that work takes effect.
 */
public final class SignIn {

    private final SignInSeries series;
    private final boolean isDemo;
    /**
     * Volatile so isCurrent and getEnded$shared see an end set from another thread without taking
     * the lock.
     */
    private volatile boolean ended;

    public SignIn(SignInSeries series, boolean isDemo) {
        this.series = java.util.Objects.requireNonNull(series, "series");
        this.isDemo = isDemo;
    }

    /** Runs {@code block} only if this session is still current; null once it has ended. */
    @SuppressWarnings("unchecked")
    public <T> T ifCurrent(Function0 block) {
        java.util.Objects.requireNonNull(block, "block");
        // The ended check and the block run under the same series lock, so nothing else holding
        // that lock can run between them.
        synchronized (series.getLock$shared()) {
            // A block that itself returns null cannot be told apart from an ended session.
            if (ended) return null;
            return (T) block.invoke();
        }
    }

    public boolean isCurrent() {
        return !ended;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setEnded$shared(boolean ended) {
        this.ended = ended;
    }

    public boolean getEnded$shared() {
        return ended;
    }

    /** Marks this sign-in ended (or current again); the series does this under its lock. */
    public void setEnded(boolean ended) {
        this.ended = ended;
    }
}
