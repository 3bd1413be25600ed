package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/** Static members merged under one name: the coroutine dispatchers, an executor's dispatcher and mutableStateOf. */
object Dispatchers3 {
    @JvmField val instance: Dispatchers = Dispatchers
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    @JvmStatic fun <T> stateOf(initial: T): MutableState<T> = mutableStateOf(initial)
}
