package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.appicon.AppIcon

/**
 * The app-icon page's body (AppIconPage.iconContent): the icon grid (AppIconGrid) inside modifier.
 */
@Composable
fun AppIconContent(selected: AppIcon, modifier: Modifier, onSelect: (AppIcon) -> Unit) {
    Box(modifier) {
        AppIconGrid(selected, onSelect).invoke(currentComposer, 0)
    }
}

/**
 * One choice of the app-icon page (AppIconPage.option): the icon's picture with its label beneath,
 * outlined in the primary colour while it is the chosen icon; a tap chooses it.
 */
@Composable
fun AppIconOption(icon: AppIcon, onClick: () -> Unit, modifier: Modifier, selected: Boolean) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick).padding(vertical = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .border(2.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
                .padding(6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(painterResource(icon.iconRes), contentDescription = null, modifier = Modifier.size(48.dp).clip(shape))
        }
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(icon.labelRes),
            style = MaterialTheme.typography.labelMedium,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
