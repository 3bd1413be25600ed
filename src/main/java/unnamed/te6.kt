package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material's divider defaults under a short name: i is DividerDefaults.color, packed in a Long. */
object te6 {
    private val dividerColor: @Composable () -> Long = { DividerDefaults.color.value.toLong() }

    @JvmStatic
    fun i(composer: Composer): Long = (dividerColor as (Composer, Int) -> Long)(composer, 0)
}
