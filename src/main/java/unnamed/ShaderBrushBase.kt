package unnamed

/** A Compose shader brush made from the packed size ([ShaderBackedBrush]), under the name some brushes extend. */
abstract class ShaderBrushBase : ShaderBackedBrush()
