package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.fdroid.R

/*
 * The placeholder screen of the features that have no screen yet (AppFeature.Companion
 * getUnfinishedFeatures; MainScreenKt.routeOf sends them to "placeholder/{feature}").
 */

/** The body: the feature's name and a note that its screen is still to come. */
@Composable
fun ComingSoonScreen(feature: AppFeature, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(feature.displayNameRes),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.placeholder_coming_soon),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The "placeholder/{feature}" route: a top bar with the feature's name and a back button over
 * the body. [featureId] is the route argument (AppFeature.getId); an id that names no feature
 * (a link from another version) leaves the route at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceholderRouteScreen(featureId: String?, onBack: () -> Unit) {
    val feature = AppFeature.entries.firstOrNull { it.id == featureId }
    if (feature == null) {
        LaunchedEffect(featureId) { onBack() }
        return
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(feature.displayNameRes)) },
                navigationIcon = {
                    TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
                },
            )
        },
    ) { padding ->
        ComingSoonScreen(feature, Modifier.padding(padding))
    }
}
