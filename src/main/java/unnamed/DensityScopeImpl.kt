package unnamed

import androidx.compose.ui.layout.MeasureScope

/** A MeasureScope that Compose provides, as a DensityScope2: every member hands on to it. */
class DensityScopeImpl(val scope: MeasureScope) : DensityScope2, MeasureScope by scope
