package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Thread factory for background executors: kind 0 makes the daemon threads of the TLS pin
 * manager ("tls-pins-N").
 */
class ThreadFactoryHelper(private val kind: Byte) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val name = when (kind.toInt()) {
            0 -> "tls-pins-"
            else -> "worker-"
        } + count.incrementAndGet()
        return Thread(runnable, name).apply { isDaemon = true }
    }
}
