package unnamed.browserui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/*
 * The in-app browser's icons that the tree gives no path data for: each is drawn in its plainest
 * form (a few filled shapes in a 24 x 24 viewport, black, tinted by Icon), under the names the
 * browser's screens call.
 */
internal object BrowserIcons {
    private fun icon(name: String, evenOdd: Boolean = false, block: VectorPathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData(block), if (evenOdd) PathFillType.EvenOdd else PathFillType.NonZero, "", SolidColor(Color.Black))
            .build()

    private fun VectorPathBuilder.rect(left: Float, top: Float, right: Float, bottom: Float) {
        moveTo(left, top); horizontalLineTo(right); verticalLineTo(bottom); horizontalLineTo(left); close()
    }

    private fun VectorPathBuilder.circle(cx: Float, cy: Float, r: Float) {
        moveTo(cx - r, cy)
        arcTo(r, r, 0f, false, true, cx + r, cy)
        arcTo(r, r, 0f, false, true, cx - r, cy)
        close()
    }

    val search: ImageVector by lazy {
        icon("Browser.Search", evenOdd = true) {
            circle(9.5f, 9.5f, 6.5f); circle(9.5f, 9.5f, 4.5f)
            moveTo(14f, 15.4f); lineTo(15.4f, 14f); lineTo(21f, 19.6f); lineTo(19.6f, 21f); close()
        }
    }
    val contentCopy: ImageVector by lazy {
        icon("Browser.ContentCopy", evenOdd = true) {
            rect(4f, 3f, 16f, 17f); rect(6f, 5f, 14f, 15f)
            rect(8f, 7f, 20f, 21f); rect(10f, 9f, 18f, 19f)
        }
    }
    val openInNew: ImageVector by lazy {
        icon("Browser.OpenInNew", evenOdd = true) {
            rect(3f, 3f, 13f, 5f); rect(3f, 3f, 5f, 21f); rect(3f, 19f, 21f, 21f); rect(19f, 11f, 21f, 21f)
            moveTo(14f, 3f); horizontalLineTo(21f); verticalLineTo(10f); close()
            moveTo(10f, 12.6f); lineTo(16.6f, 6f); lineTo(18f, 7.4f); lineTo(11.4f, 14f); close()
        }
    }
    val refresh: ImageVector by lazy {
        icon("Browser.Refresh", evenOdd = true) {
            circle(12f, 12f, 8f); circle(12f, 12f, 6f)
            moveTo(13f, 2f); lineTo(19f, 5f); lineTo(13f, 8f); close()
        }
    }
    val download: ImageVector by lazy {
        icon("Browser.Download") {
            rect(11f, 3f, 13f, 13f)
            moveTo(6f, 11f); horizontalLineTo(18f); lineTo(12f, 17f); close()
            rect(5f, 19f, 19f, 21f)
        }
    }
    val insertDriveFile: ImageVector by lazy {
        icon("Browser.InsertDriveFile") {
            moveTo(6f, 2f); horizontalLineTo(14f); lineTo(20f, 8f); verticalLineTo(22f); horizontalLineTo(6f); close()
        }
    }
    val lock: ImageVector by lazy {
        icon("Browser.Lock", evenOdd = true) {
            rect(5f, 10f, 19f, 22f)
            rect(7f, 4f, 17f, 10f); rect(9f, 6f, 15f, 10f)
        }
    }
    val lockOpen: ImageVector by lazy {
        icon("Browser.LockOpen", evenOdd = true) {
            rect(5f, 10f, 19f, 22f)
            rect(7f, 2f, 17f, 8f); rect(9f, 4f, 15f, 8f); rect(7f, 8f, 9f, 10f)
        }
    }
    val chevronRight: ImageVector by lazy {
        icon("Browser.ChevronRight") {
            moveTo(8.6f, 7.4f); lineTo(10f, 6f); lineTo(16f, 12f); lineTo(10f, 18f); lineTo(8.6f, 16.6f); lineTo(13.2f, 12f); close()
        }
    }
    val more: ImageVector by lazy {
        icon("Browser.MoreVert") { circle(12f, 5f, 2f); circle(12f, 12f, 2f); circle(12f, 19f, 2f) }
    }
    val add: ImageVector by lazy { icon("Browser.Add") { rect(5f, 11f, 19f, 13f); rect(11f, 5f, 13f, 19f) } }
    val remove: ImageVector by lazy { icon("Browser.Remove") { rect(5f, 11f, 19f, 13f) } }
    val close: ImageVector by lazy {
        icon("Browser.Close") {
            moveTo(5.4f, 4f); lineTo(20f, 18.6f); lineTo(18.6f, 20f); lineTo(4f, 5.4f); close()
            moveTo(18.6f, 4f); lineTo(20f, 5.4f); lineTo(5.4f, 20f); lineTo(4f, 18.6f); close()
        }
    }
    val expandLess: ImageVector by lazy {
        icon("Browser.ExpandLess") {
            moveTo(12f, 8f); lineTo(18f, 14f); lineTo(16.6f, 15.4f); lineTo(12f, 10.8f); lineTo(7.4f, 15.4f); lineTo(6f, 14f); close()
        }
    }
    val expandMore: ImageVector by lazy {
        icon("Browser.ExpandMore") {
            moveTo(12f, 16f); lineTo(6f, 10f); lineTo(7.4f, 8.6f); lineTo(12f, 13.2f); lineTo(16.6f, 8.6f); lineTo(18f, 10f); close()
        }
    }
    val photo: ImageVector by lazy {
        icon("Browser.Photo", evenOdd = true) {
            rect(3f, 3f, 21f, 21f); rect(5f, 5f, 19f, 19f)
            moveTo(6f, 18f); lineTo(10f, 12f); lineTo(13f, 16f); lineTo(15f, 13.5f); lineTo(18f, 18f); close()
        }
    }
    val camera: ImageVector by lazy {
        icon("Browser.Camera", evenOdd = true) {
            moveTo(2f, 7f); horizontalLineTo(7f); lineTo(9f, 4f); horizontalLineTo(15f); lineTo(17f, 7f); horizontalLineTo(22f)
            verticalLineTo(20f); horizontalLineTo(2f); close()
            circle(12f, 13.5f, 4f)
        }
    }
    val arrowBack: ImageVector by lazy {
        icon("Browser.ArrowBack") {
            moveTo(20f, 11f); horizontalLineTo(7.8f); lineTo(13.4f, 5.4f); lineTo(12f, 4f); lineTo(4f, 12f)
            lineTo(12f, 20f); lineTo(13.4f, 18.6f); lineTo(7.8f, 13f); horizontalLineTo(20f); close()
        }
    }
}

object CopyIcons {
    @JvmStatic fun contentCopy(): ImageVector = BrowserIcons.contentCopy
}

object ExternalIcons {
    @JvmStatic fun openInNew(): ImageVector = BrowserIcons.openInNew
}

object RefreshIcons {
    @JvmStatic fun refresh(): ImageVector = BrowserIcons.refresh
}

object DownloadIcons {
    @JvmStatic fun download(): ImageVector = BrowserIcons.download
}

object FileIcons {
    @JvmStatic fun insertDriveFile(): ImageVector = BrowserIcons.insertDriveFile
}

object ArrowIcons {
    @JvmStatic fun chevronRight(): ImageVector = BrowserIcons.chevronRight
}

/** The zoom-in icon, built on first use by the browser menu. */
object ZoomInIcon {
    @JvmField var cached: ImageVector? = null
}

/** The desktop-site icon, built on first use by the browser menu. */
object DesktopIcon {
    @JvmField var cached: ImageVector? = null
}

/** The dark-mode icon, built on first use by the browser menu. */
object DarkModeIcon {
    @JvmField var cached: ImageVector? = null
}

object UiHelpers {
    @JvmStatic fun lockIcon(): ImageVector = BrowserIcons.lock
    @JvmStatic fun lockOpenIcon(): ImageVector = BrowserIcons.lockOpen

    /** String.format of [template] with the first [count] of [args]. */
    @JvmStatic
    fun formatString(count: Int, template: String, vararg args: Any?): String =
        String.format(template, *args.copyOf(count))
}
