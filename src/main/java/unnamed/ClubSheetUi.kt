package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.browserui.BrowserIcons

/**
 * The library pieces the club list (ClubListParts) and the club sheet (ClubDialogParts) draw with,
 * called from Java with the composer: the material3 modal bottom sheet, icon, icon button,
 * outlined search field and lazy column, the clickable modifier, the vector builder of the
 * maintenance icon, and the list's empty state.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ClubSheetUi {
    /** The maintenance (build) icon, made on first use. */
    @JvmField
    var buildIcon: ImageVector? = null

    private var check: ImageVector? = null

    @JvmStatic
    fun refreshIcon(): ImageVector = BrowserIcons.refresh

    @JvmStatic
    fun searchIcon(): ImageVector = BrowserIcons.search

    /** Children [space] dp apart (a column's or a row's arrangement). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** The check mark of a subscribed club. */
    @JvmStatic
    fun checkIcon(): ImageVector = check ?: ImageVector.Builder("Filled.Check", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString("M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z").toNodes(), fill = androidx.compose.ui.graphics.SolidColor(Color.Black))
        .build().also { check = it }

    /** ImageVector.Builder under the call shape of the maintenance icon (tint and blend mode left at their defaults). */
    class VectorBuilder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ) {
        val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

        fun build(): ImageVector = builder.build()
    }

    /** Adds a path filled with [fill] (fill type 0: non-zero). */
    @JvmStatic
    fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush, defaults: Int) {
        builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, "", fill)
    }

    /** Modifier.clickable with its label and role (0: a button; bit 0 of [defaults]: enabled left at true). */
    @JvmStatic
    fun clickableWithLabel(modifier: Modifier, enabled: Boolean, label: String?, role: Int, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = (defaults and 1) != 0 || enabled, onClickLabel = label, role = if (role == 0) Role.Button else null) { onClick() }

    /** material3's Icon of [vector] in [tint] (bit 2 of [defaults]: no modifier). */
    @JvmStatic
    fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { Icon(vector, description, modifier ?: Modifier, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An icon button showing [icon] that runs [onClick]. */
    @JvmStatic
    fun refreshButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, description: String?,
        icon: ImageVector, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { Icon(icon, description) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A single-line outlined text field with [leadingIcon] and [placeholder] (the other slots left empty). */
    @JvmStatic
    fun searchField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, leadingIcon: ImageVector?, placeholder: Function2<*, *, *>?, trailingIcon: Any?,
        prefix: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, colors: Any?, interaction: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as (String) -> Unit
        @Suppress("UNCHECKED_CAST")
        val hint = placeholder as (@Composable () -> Unit)?
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value, change, modifier,
                leadingIcon = leadingIcon?.let { vector -> { Icon(vector, null) } },
                placeholder = hint,
                singleLine = singleLine,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyColumn with [modifier], [contentPadding] and [content] (the other parameters left at their defaults). */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverse: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, fling: Any?, overscroll: Any?, content: Function1<*, *>, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = content as LazyListScope.() -> Unit
        val body: @Composable () -> Unit = {
            LazyColumn(modifier, contentPadding = contentPadding, content = items)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The list's empty state: [icon] over [title] and [message], centred. */
    @JvmStatic
    fun emptyState(
        icon: ImageVector, title: String, message: String, modifier: Modifier, actionLabel: String?,
        onAction: Function0<*>?, extra: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(
                modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(icon, null)
                Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                Text(message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3's rememberModalBottomSheetState (partly expanded first). */
    @JvmStatic
    fun rememberSheetState(composer: Composer): SheetState {
        val remembered: @Composable () -> SheetState = { rememberModalBottomSheetState() }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> SheetState)(composer, 0)
    }

    /** material3's ModalBottomSheet in [state], showing [content]; dismissing it runs [onDismiss] (the other parameters left at their defaults). */
    @JvmStatic
    fun modalSheet(
        onDismiss: Function0<*>, state: SheetState, skipPartially: Boolean, dragHandle: Boolean, shape: Any?, containerColor: Long,
        scrim: Boolean, gestures: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = state, content = body)
        }
        @Suppress("UNCHECKED_CAST")
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}
