/*
 * Runs stored tasks one after another in insertion order, giving each task a fresh
 * MultiTaskDispatcher bound to the same observer.
 */
package unnamed

internal class SequentialTaskRunner {
    val tasks = GrowableArray<Task>(arrayOfNulls<Task>(16))

    suspend fun runAll(observer: Observer) {
        val taskArray = tasks.content
        // Size is read once, so tasks added during a run are not executed by it.
        val size = tasks.size
        var i = 0
        while (i < size) {
            val task = taskArray[i] as Task
            i++
            val dispatcher = MultiTaskDispatcher(7, observer)
            task.runTask(dispatcher)
        }
    }
}
