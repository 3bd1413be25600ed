package unnamed;

import kotlin.jvm.functions.Function3;

import android.os.Bundle;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose helpers under the names their callers use: materializing composed modifiers, layer,
 * placement and click modifiers, the system dark theme, bundles. Each hands on to the real function.
 */
public final class BundleFactory {
    /** The description icon, built once by its first caller. */
    public static ImageVector descriptionIcon;
    /** The retry button's label ("Retry"). */
    public static final Function3 retryContent = RetryLabel.content;

    private BundleFactory() {
    }

    /** Composer.materializeModifier: turns composed modifiers into their real ones. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier createModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier remember(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier compose(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier buildModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier create(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier B(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier layer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier withBlock(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** Modifier.onPlaced(callback). */
    public static Modifier onPlaced(Modifier modifier, Function1 onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    /** Modifier.onGloballyPositioned(callback). */
    public static Modifier onPositioned(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    public static Modifier withLayoutCallback(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** Adds a modifier element after the modifier. */
    public static Modifier attach(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** Modifier.clickable(onClick), enabled. */
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return PaddingModifiers.clickable(modifier, true, null, onClick, 1);
    }

    /** isSystemInDarkTheme(). */
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** androidx.core bundleOf(pairs). */
    public static Bundle bundleOf(Pair... pairs) {
        return ComposeUtils.bundleOf(pairs);
    }

    /** The app's backend server as the settings give it: the endpoint override, else the default. */
    public static BackendServer serverConfig(AppPreferences settings) {
        return new BackendServer(CourseLoader2.effectiveBaseUrl(settings));
    }

    /** A stored server URL (such as a token's issuer), parsed; null when it is no http(s) URL. */
    public static okhttp3.HttpUrl parseServer(String url) {
        return okhttp3.HttpUrl.parse(url);
    }

    /**
     * Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); set bits of mask keep
     * a default (1 sizeToIntrinsics = true, 2 alignment = Center, 3 contentScale = Inside, 4 alpha = 1, 5 colorFilter = null).
     */
    public static Modifier withPainter(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true,
                (mask & 4) != 0 ? Alignment.Companion.getCenter() : alignment,
                (mask & 8) != 0 ? ContentScale.Companion.getInside() : contentScale,
                (mask & 16) != 0 ? 1.0F : alpha,
                (mask & 32) != 0 ? null : colorFilter);
    }
}
