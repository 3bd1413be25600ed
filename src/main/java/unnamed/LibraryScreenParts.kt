@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/*
 * The contents of the library page's cards and header (LibraryScreenKt): the pass card with its QR
 * code, the error card, the header's status and the library sign-in form. Each class is the
 * composable lambda its call site builds; its body is the composable below it. Also the ring the
 * pass's countdown (QrCountdownKt) draws.
 */

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

/**
 * The pass card's content: the library pass as a QR code, the card number under it, and how long
 * the pass still holds (QrCountdown), or that it is being renewed.
 */
class QrCardContent(
    @JvmField val seconds: Int,
    @JvmField val refreshing: Boolean,
    @JvmField val cardNumber: String?,
    @JvmField val bitmap: Bitmap?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        callComposable(composer) { QrCardBody(seconds, refreshing, cardNumber, bitmap) }
}

@Composable
private fun QrCardBody(seconds: Int, refreshing: Boolean, cardNumber: String?, bitmap: Bitmap?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val title = stringResource(R.string.library_virtual_pass_title)
        Text(title, style = MaterialTheme.typography.titleMedium)
        // The code sits on white, so a reader can scan it in the dark theme too.
        Box(
            modifier = Modifier.size(240.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    filterQuality = FilterQuality.None,
                )
            } else {
                CircularProgressIndicator()
            }
        }
        if (!cardNumber.isNullOrEmpty()) {
            Text(cardNumber, style = MaterialTheme.typography.titleLarge, fontFamily = FontFamily.Monospace)
        }
        if (refreshing) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                Text(stringResource(R.string.refreshing_message), style = MaterialTheme.typography.bodySmall)
            }
        } else if (seconds > 0) {
            QrCountdownKt.QrCountdown(seconds, 0, currentComposer)
        }
    }
}

/** The error card's content (kind 1): the error text in the error container's colour. */
class ErrorCardContent(
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        callComposable(composer) {
            Text(
                message,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer,
            )
        }
}

/**
 * The library page header's actions: a small spinner while the pass is being renewed, else a
 * "signed in" badge while the pass shows with no error.
 */
class LibraryHeaderActions(
    @JvmField val errorState: State<*>,
    @JvmField val qrVisibleState: State<*>,
    @JvmField val refreshingState: State<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        callComposable(composer) {
            HeaderStatus(errorState.value as String?, qrVisibleState.value == true, refreshingState.value == true)
        }
}

@Composable
private fun HeaderStatus(error: String?, qrVisible: Boolean, refreshing: Boolean) {
    if (refreshing) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    } else if (qrVisible && error == null) {
        Text(
            stringResource(R.string.library_status_signed_in),
            modifier = Modifier.clip(RoundedCornerShape(50))
                .background(MaterialTheme.colorScheme.primaryContainer)
                .padding(horizontal = 8.dp, vertical = 3.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}

/**
 * The library sign-in form (LibraryLoginForm's card content): the library username and password,
 * the password shown in clear while its check box is ticked, and the sign-in button, which shows
 * a spinner while the sign-in runs. Next on the name moves to the password; done on the password
 * signs in.
 */
class LibraryLoginFormContent(
    @JvmField val loggingIn: Boolean,
    @JvmField val username: String,
    @JvmField val onUsernameChange: (Any?) -> Any?,
    @JvmField val focusManager: FocusManager,
    @JvmField val passwordFocus: FocusRequester,
    @JvmField val password: String,
    @JvmField val onLogin: Action,
    @JvmField val onPasswordChange: (Any?) -> Any?,
    @JvmField val passwordVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        callComposable(composer) { LoginFormBody(this) }
}

@Composable
private fun LoginFormBody(form: LibraryLoginFormContent) {
    val canSubmit = !form.loggingIn && form.username.isNotBlank() && form.password.isNotEmpty()
    val submit = {
        form.focusManager.clearFocus()
        form.onLogin.invoke()
        Unit
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.library_sign_in_prompt_title), style = MaterialTheme.typography.titleMedium)
        Text(
            stringResource(R.string.library_sign_in_prompt_hint),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        OutlinedTextField(
            value = form.username,
            onValueChange = { form.onUsernameChange(it) },
            label = { Text(stringResource(R.string.library_sign_in_username)) },
            singleLine = true,
            enabled = !form.loggingIn,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { form.passwordFocus.requestFocus() }),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = form.password,
            onValueChange = { form.onPasswordChange(it) },
            label = { Text(stringResource(R.string.library_sign_in_password)) },
            singleLine = true,
            enabled = !form.loggingIn,
            visualTransformation = if (form.passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                Checkbox(checked = form.passwordVisible.value, onCheckedChange = { form.passwordVisible.value = it })
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (canSubmit) submit() else form.focusManager.clearFocus() }),
            modifier = Modifier.fillMaxWidth().focusRequester(form.passwordFocus),
        )
        Button(onClick = submit, enabled = canSubmit, modifier = Modifier.fillMaxWidth()) {
            if (form.loggingIn) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp, color = LocalContentColor.current)
            } else {
                Text(stringResource(R.string.library_sign_in_button))
            }
        }
    }
}

/**
 * QrCountdown's ring: a faint full circle, and over it the arc of the part of the pass's time
 * left (the progress state, 0..1), from the top clockwise.
 */
class CountdownRingPainter(
    @JvmField val trackColor: Long,
    @JvmField val progressColor: Long,
    @JvmField val progress: State<*>,
) : Function1<DrawScope, Unit> {
    override fun invoke(draw: DrawScope) = with(draw) {
        val stroke = 2.dp.toPx()
        val topLeft = Offset(stroke / 2, stroke / 2)
        val arcSize = Size(size.width - stroke, size.height - stroke)
        drawArc(Color(trackColor.toULong()), 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
        val fraction = ((progress.value as? Float) ?: 0f).coerceIn(0f, 1f)
        drawArc(Color(progressColor.toULong()), -90f, 360f * fraction, false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
    }
}
