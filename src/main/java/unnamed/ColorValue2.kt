package unnamed

import androidx.glance.unit.ColorProvider
import androidx.glance.unit.ResourceColorProvider

/** Glance's ResourceColorProvider: the colour of a resource; every member hands on to the real one. */
class ColorValue2(val provider: ResourceColorProvider) : ColorProvider by provider {
    constructor(resId: Int) : this(ResourceColorProvider(resId))

    override fun equals(other: Any?): Boolean = other is ColorValue2 && provider == other.provider

    override fun hashCode(): Int = provider.hashCode()

    override fun toString(): String = provider.toString()
}
