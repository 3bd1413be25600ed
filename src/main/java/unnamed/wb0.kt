package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Compose's ColorSpaces constants under short names, in the library's declaration order. */
object wb0 {
    @JvmField val e: ColorSpace = ColorSpaces.Srgb
    @JvmField val f: ColorSpace = ColorSpaces.LinearSrgb
    @JvmField val g: ColorSpace = ColorSpaces.ExtendedSrgb
    @JvmField val h: ColorSpace = ColorSpaces.LinearExtendedSrgb
    @JvmField val i: ColorSpace = ColorSpaces.Bt709
    @JvmField val j: ColorSpace = ColorSpaces.Bt2020
    @JvmField val k: ColorSpace = ColorSpaces.DciP3
    @JvmField val l: ColorSpace = ColorSpaces.DisplayP3
    @JvmField val m: ColorSpace = ColorSpaces.Ntsc1953
    @JvmField val n: ColorSpace = ColorSpaces.SmpteC
    @JvmField val o: ColorSpace = ColorSpaces.AdobeRgb
    @JvmField val p: ColorSpace = ColorSpaces.ProPhotoRgb
    @JvmField val q: ColorSpace = ColorSpaces.Aces
    @JvmField val r: ColorSpace = ColorSpaces.Acescg
    @JvmField val s: ColorSpace = ColorSpaces.CieXyz
    @JvmField val t: ColorSpace = ColorSpaces.CieLab
    @JvmField val v: ColorSpace = ColorSpaces.Bt2020Hlg
    @JvmField val w: ColorSpace = ColorSpaces.Bt2020Pq
    @JvmField val x: ColorSpace = ColorSpaces.Oklab
}
