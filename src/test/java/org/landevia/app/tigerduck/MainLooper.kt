package org.landevia.app.tigerduck

import android.os.Looper
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; after [limitMs] fails, saying [what]. */
fun idleMainUntil(limitMs: Long = 30_000, what: () -> String = { "it did not settle" }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + limitMs
    while (!done()) {
        check(System.currentTimeMillis() < deadline, what)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs [call] off the main thread, the main looper running meanwhile (for at most [limitMs]); what it gave. */
fun <T> awaitOffMain(limitMs: Long = 30_000, call: suspend () -> T): T {
    val result = CompletableFuture.supplyAsync { runBlocking { call() } }
    idleMainUntil(limitMs, { "the call did not finish" }) { result.isDone }
    return result.get()
}

/**
 * Runs frames (the main looper's clock 100 ms on at a time) and the app's own threads until [done]
 * holds or [limitMs] have passed; what is then still missing, the checks after it tell.
 */
fun runFramesUntil(limitMs: Long, done: () -> Boolean) {
    val end = System.nanoTime() + Duration.ofMillis(limitMs).toNanos()
    while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(30) }
}
