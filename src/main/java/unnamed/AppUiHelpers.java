/*
 * Collects static helpers for a Compose-based Android app, plus an abstract base whose subclasses
 * supply filters, items, visibility and measurement. The largest part renders a parsed Markdown
 * tree into a styled, linked text builder. appendNodes walks a list of sibling nodes and recurses
 * through appendChildren, appendLink and appendImageOrLink, pushing and popping styles and link
 * annotations around each nested run. Other helpers build and cache three vector icons, set up and
 * look up saved-state handles (enableSavedStateHandles must run before createSavedStateHandle),
 * keep transitions and animations in composer slots, pass results between deferred tasks and
 * futures, and search a sorted range table. Static fields hold the cached icons, attribute id
 * arrays, and prebuilt blocks and keys that every caller shares.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.tls.PinSetsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.holders.MenuIcons;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;

public abstract class AppUiHelpers {
    /**
     * Each icon field starts null and is filled by the first call to its builder method; later
     * calls return that same stored instance.
     */
    public static ImageVector cachedDownloadIcon;
    public static ImageVector cachedArrowForwardIcon;
    public static ImageVector cachedVectorIcon;
    public static ImageVector cachedDeleteIcon;
    /**
     * This array and the next three list framework attribute ids for vector, group, path and
     * clip-path elements. The order of each array fixes the index at which each attribute sits in
     * it, so reordering an array moves every later attribute to a new index.
     */
    public static final int[] vectorAttributes = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttributes = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttributes = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttributes = {android.R.attr.name, android.R.attr.pathData};
    /**
     * Prebuilt blocks, each pairing a fixed integer key with a lambda holder. They are created
     * once in the static initializer and the same instances are shared by every caller.
     */
    public static final ComposableBlock contentBlockEight;
    public static final ComposableBlock contentBlockNine;
    public static final ComposableBlock contentBlockTen;
    public static final ComposableBlock contentBlockEleven;
    public static final ComposableBlock contentBlockTwelve;
    public static final ComposableBlock contentBlockThirteen;
    public static final ComposableBlock itemBlockThree;
    public static final ComposableBlock itemBlockFour;
    public static final ComposableBlock rowBlock;
    public static final ComposableBlock cellBlock;
    public static final ComposableBlock slotBlock;
    public static final ComposableBlock nodeSetterBlock;
    /**
     * distinctFlow passes this default selector and equivalence pair when it wraps a source;
     * distinctFlowWith matches on these exact instances.
     */
    public static final KeySelectorLambdas defaultKeySelector;
    public static final EquivalenceLambdas defaultAreEquivalent;
    /**
     * createSavedStateHandle reads the owner, store owner and default arguments out of
     * CreationExtras through the first three of these keys.
     */
    public static final ProfileInstallerHelper savedStateRegistryOwnerKey;
    public static final ProfileInstallerHelper viewModelStoreOwnerKey;
    public static final ProfileInstallerHelper defaultArgsKey;
    public static final ProfileInstallerHelper extraCreationKey;
    public static final ProviderKeyLambdas providerKey;

    static {
        // Every final block and key below is assigned here exactly once, when the class loads, so
        // all callers see the same instances.
        ContentLambdas content8 = new ContentLambdas((byte) 8);
        contentBlockEight = new ComposableBlock(-609437624, false, content8);
        ContentLambdas content9 = new ContentLambdas((byte) 9);
        contentBlockNine = new ComposableBlock(736549541, false, content9);
        ContentLambdas content10 = new ContentLambdas((byte) 10);
        contentBlockTen = new ComposableBlock(1649322609, false, content10);
        ContentLambdas content11 = new ContentLambdas((byte) 11);
        contentBlockEleven = new ComposableBlock(-1937135218, false, content11);
        ContentLambdas content12 = new ContentLambdas((byte) 12);
        contentBlockTwelve = new ComposableBlock(-7683632, false, content12);
        ContentLambdas content13 = new ContentLambdas((byte) 13);
        contentBlockThirteen = new ComposableBlock(700825837, false, content13);
        ItemLambdas item3 = new ItemLambdas((byte) 3);
        itemBlockThree = new ComposableBlock(-1354294280, false, item3);
        ItemLambdas item4 = new ItemLambdas((byte) 4);
        itemBlockFour = new ComposableBlock(674967215, false, item4);
        RowLambdas row23 = new RowLambdas((byte) 23);
        rowBlock = new ComposableBlock(2076707644, false, row23);
        CellLambdas cell13 = new CellLambdas((byte) 13);
        cellBlock = new ComposableBlock(-886556840, false, cell13);
        SlotLambdas slot29 = new SlotLambdas((byte) 29);
        slotBlock = new ComposableBlock(233851199, false, slot29);
        NodeSetterLambdas nodeSetter2 = new NodeSetterLambdas((byte) 2);
        nodeSetterBlock = new ComposableBlock(-1759434350, false, nodeSetter2);
        defaultKeySelector = new KeySelectorLambdas((byte) 15);
        defaultAreEquivalent = new EquivalenceLambdas((byte) 2);
        savedStateRegistryOwnerKey = new ProfileInstallerHelper((byte) 21);
        viewModelStoreOwnerKey = new ProfileInstallerHelper((byte) 22);
        defaultArgsKey = new ProfileInstallerHelper((byte) 23);
        extraCreationKey = new ProfileInstallerHelper((byte) 25);
        providerKey = new ProviderKeyLambdas((byte) 21);
    }

    /**
     * Only the INITIALIZED and CREATED lifecycle states are accepted. Any other state reports the
     * message through failWithMessage, and the early return keeps the method from registering
     * anything.
     */
    public static final void enableSavedStateHandles(SavedStateOwner owner) {
        LifecycleState state = owner.lifecycle().currentState;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            ErrorHelpers.failWithMessage("Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
            return;
        }
        // Registration happens only when no provider is stored under this name, so a repeated call
        // leaves the first provider in place. The owner is cast to StoreOwner, so it must
        // implement both interfaces or the cast throws ClassCastException.
        if (owner.stateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            HandlesProvider provider = new HandlesProvider(owner.stateRegistry(), (StoreOwner) owner);
            owner.stateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            // The lifecycle observer is built with the same provider instance that was just
            // registered in the state registry.
            owner.lifecycle().addObserver(new LifecycleObserverLambdas(provider, (byte) 3));
        }
    }

    /**
     * The first call traces the arrow in a 24 by 24 viewport and stores the result; every later
     * call returns the stored vector without rebuilding it.
     */
    public static final ImageVector arrowForwardIcon() {
        ImageVector cached = AppUiHelpers.cachedArrowForwardIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F,
                24.0F, 0L, 0, true, 96);
        Brush brush = ColorValues.solid(-72057594037927936L);
        PathBuilder path = new PathBuilder();
        // Traced from (12,4): down the upper barb to (16.17,11), left along the top of the shaft
        // to x 4, down 2, right to (16.17,13), down the lower barb to (12,20), then up to the tip
        // at (20,12) before close returns to (12,4).
        path.moveTo(12.0F, 4.0F);
        path.lineToRelative(-1.41F, 1.41F);
        path.lineTo(16.17F, 11.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(12.17F);
        path.lineToRelative(-5.58F, 5.59F);
        path.lineTo(12.0F, 20.0F);
        path.lineToRelative(8.0F, -8.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
        return AppUiHelpers.cachedArrowForwardIcon = builder.build();
    }

    /**
     * The first call builds the icon and stores it; later calls return the cached vector.
     */
    public static final ImageVector deleteIcon() {
        ImageVector cached = AppUiHelpers.cachedDeleteIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        Brush brush = ColorValues.solid(-72057594037927936L);
        // First subpath, the body: from (6,19) a curve to (8,21), across to (16,21), a curve to
        // (18,19), up to y 7, left to x 6, then down 12 back to (6,19).
        PathBuilder path = UtilHelpers.startPathAt(6.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(7.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        // Second subpath, the lid: from (19,4) left to 15.5, up a step to (14.5,3), left to 9.5,
        // down a step to (8.5,4), left to x 5, down to y 6, right to x 19, then up to y 4 and
        // close.
        path.moveTo(19.0F, 4.0F);
        path.horizontalLineToRelative(-3.5F);
        path.lineToRelative(-1.0F, -1.0F);
        path.horizontalLineToRelative(-5.0F);
        path.lineToRelative(-1.0F, 1.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineTo(4.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
        return AppUiHelpers.cachedDeleteIcon = builder.build();
    }

    /**
     * The first call builds the icon and stores it; later calls return the cached vector.
     */
    public static final ImageVector downloadIcon() {
        ImageVector cached = cachedDownloadIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        Brush brush = ColorValues.solid(-72057594037927936L);
        PathBuilder path = new PathBuilder();
        // First subpath is the base bar, a rectangle from (5,18) to (19,20).
        path.moveTo(5.0F, 20.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(20.0F);
        path.close();
        // Second subpath starts the arrow at (19,9) and runs through (15,9), (15,3), (9,3) and
        // (9,9) to (5,9). The remaining segment and the close are delegated to closeArrowPath with
        // these coordinates.
        path.moveTo(19.0F, 9.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineTo(5.0F);
        MiscComposeHelpers.closeArrowPath(path, 7.0F, 7.0F, 19.0F, 9.0F);
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
        return cachedDownloadIcon = builder.build();
    }

    /**
     * Looks up the view model by the same fixed key on every call. createSavedStateHandle reads
     * and writes the handles map of the model returned here.
     */
    public static final HandlesViewModel handlesViewModel(StoreOwner owner) {
        HandlesViewModelFactory factory = new HandlesViewModelFactory();
        CreationExtrasMap extras = ExtrasHelpers.defaultExtras(owner);
        // getClass() acts as a null check: a null value throws NullPointerException here instead
        // of deeper in the lookup.
        extras.getClass();
        ModelStore store = owner.store();
        store.getClass();
        return (HandlesViewModel) new ModelProvider(store, factory, extras).get(
                ClassRefs.kotlinClass(HandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Returns the value held by the lazy holder. findRangeIndex and isInRange call this several
     * times per lookup instead of keeping a local copy.
     */
    public static int[] rangeTable() {
        return (int[]) RangeTables.rangeTableLazy.getValue();
    }

    // pinnedHostOf is UrlHosts.extractPinHostName now.

    // The table holds sorted [start, end] pairs.
    public static boolean isInRange(int value) {
        // findRangeIndex gives the start of the first pair whose end is at least value, and value
        // lies inside only when that start is at most value. With table {2,5,10,12}, 7 yields
        // index 2 and 10 > 7, so false. 11 yields index 2 and 10 <= 11, so true. 13 yields index
        // 4, which is past the end, so false.
        int index = findRangeIndex(value);
        return index < rangeTable().length && rangeTable()[index] <= value;
    }

    public static final Modifier applyInteraction(Modifier modifier, InteractionHolder source,
            IndicationSpec indication, RoleSpec role, boolean enabled) {
        // The interaction element is appended after everything already in the chain, so modifiers
        // added earlier wrap it.
        return modifier.then(new InteractionElement(source, indication, role, enabled));
    }

    /**
     * Copies a finished source's outcome to target. A CancellationException cancels the target,
     * any other error completes it exceptionally, and with no error the target completes with the
     * source's completed value. The cancellation test must come first because a cancellation is
     * also a Throwable and would otherwise be reported as a failure. The cancel path casts target
     * to JobBase, so target must be one.
     */
    public static final void propagateResult(DeferredTask source, CompletableTask target, Throwable error) {
        source.getClass();
        target.getClass();
        if (error != null) {
            if (error instanceof CancellationException) {
                CancellationException cancellation = (CancellationException) error;
                ((JobBase) target).cancel(cancellation);
                return;
            }
            target.completeExceptionally(error);
            return;
        }
        target.complete(source.getCompleted());
    }

    /**
     * Registers a handler, built from both tasks, that runs when source completes; nothing moves
     * to target at call time. The source is cast to JobBase, so it must be one.
     */
    public static final void linkCompletion(DeferredTask source, CompletableTask target) {
        source.getClass();
        target.getClass();
        LinkLambdas handler = new LinkLambdas(source, target, (byte) 7);
        ((JobBase) source).invokeOnCompletion(handler);
    }

    // Binary search over the pair ends; returns the index of the pair's start.
    public static int findRangeIndex(int value) {
        // The search runs over pair indices, not array indices. high starts at the pair count, so
        // an empty table returns 0 at once.
        int high = rangeTable().length / 2;
        int low = 0;
        while (low < high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            // (mid << 1) + 1 is the end element of pair mid. A pair ending below value cannot
            // contain it, so that pair and every pair to its left are discarded.
            if (rangeTable()[(mid << 1) + 1] < value) {
                low = mid + 1;
                continue;
            }
            high = mid;
        }
        // Converts the pair index back to the array index of that pair's start. When every end is
        // below value, the result equals the table length, which isInRange treats as outside.
        return low << 1;
    }

    /**
     * Keeps one transition per composer slot and rebuilds it when the seed changes. A seekable
     * seed then gets a remembered scope, a disposal effect and a suspend effect that is passed its
     * seek target and current values; any other seed is animated straight to its current value. A
     * last effect keyed on the transition registers a TransitionDisposers callback for it.
     */
    public static final UiTransition rememberTransition(TransitionSeed seed, String label, Composer composer,
            int changedFlags) {
        // & binds before ^, so this is (changedFlags & 0xe) ^ 6. The composer is asked about the
        // seed only when this exceeds 4, and (changedFlags & 6) == 4 marks the seed as changed
        // from the caller's flags alone.
        int seedFlags = changedFlags & 0xe ^ 6;
        int one = 1;
        int seedChanged = seedFlags > 4 && composer.changed(seed) || (changedFlags & 6) == 4 ? 1 : 0;
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (seedChanged != 0 || slot == empty) {
            // The transition is built inside the snapshot from reuseOrCreateSnapshot. The finally
            // block restores the previous snapshot and its apply observer, so a throwing
            // constructor still leaves the thread's snapshot as it was.
            StateSnapshot previousSnapshot = ProfileInstallerHelper.currentSnapshot();
            Function1 observer;
            if (previousSnapshot != null) {
                observer = previousSnapshot.getApplyObserver();
            } else {
                observer = null;
            }
            StateSnapshot currentSnapshot = ProfileInstallerHelper.reuseOrCreateSnapshot(previousSnapshot);
            RootTransition created;
            try {
                created = new RootTransition(seed, null);
            } finally {
                ProfileInstallerHelper.restoreSnapshot(previousSnapshot, currentSnapshot, observer);
            }
            // The new transition is written back into the slot just read, so the next composition
            // gets it from rememberedValue instead of building another.
            composer.updateRememberedValue(created);
            slot = created;
        }
        UiTransition transition = (UiTransition) slot;
        if (seed instanceof SeekableSeed) {
            // The two branches use replace groups with different keys, so their remembered slots
            // are kept apart when a seed switches between seekable and plain.
            composer.startReplaceGroup(-1357398105);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = MenuIcons.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            UiScope scope = (UiScope) scopeSlot;
            // | rather than || means changedInstance(scope) is evaluated on every pass, whatever
            // the seed test decides.
            boolean scopeChanged = composer.changedInstance(scope)
                    | (seedFlags > 4 && composer.changedInstance(seed) || (changedFlags & 6) == 4);
            Object disposeSlot = composer.rememberedValue();
            if (scopeChanged || disposeSlot == empty) {
                disposeSlot = new ComposableLambdaWrapper(seed, scope, (byte) 6);
                composer.updateRememberedValue(disposeSlot);
            }
            MenuIcons.rememberEffectKey(scope, (Function1) disposeSlot, composer);
            SeekableSeed seekable = (SeekableSeed) seed;
            // Both seek values are read during composition and handed to
            // rememberCompositionEffect2 together with the remembered suspend lambda.
            Object targetValue = seekable.seekTarget.getValue();
            Object currentValue = seekable.seekCurrent.getValue();
            // The same seed-change test as above, written inverted: 0 when neither the caller's
            // flags nor the composer report a change, otherwise 1.
            int seekChanged = (seedFlags <= 4 || !composer.changedInstance(seed)) && (changedFlags & 6) != 4 ? 0 : one;
            Object seekSlot = composer.rememberedValue();
            if (seekChanged != 0 || seekSlot == empty) {
                seekSlot = new SuspendLambdas(seed, null, (byte) 24);
                composer.updateRememberedValue(seekSlot);
            }
            MenuIcons.rememberCompositionEffect2(targetValue, currentValue, (Function2) seekSlot, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1356407283);
            transition.animateTo(seed.currentValue(), composer, 0);
            composer.endReplaceGroup();
        }
        // The release callback is rebuilt whenever the transition instance differs from the last
        // composition, so it always holds the transition it is registered for.
        boolean transitionChanged = composer.changed(transition);
        Object releaseSlot = composer.rememberedValue();
        if (transitionChanged || releaseSlot == empty) {
            releaseSlot = new TransitionDisposers(transition, (byte) 26);
            composer.updateRememberedValue(releaseSlot);
        }
        MenuIcons.rememberEffectKey(transition, (Function1) releaseSlot, composer);
        return transition;
    }

    /**
     * Skips any option key without a capture request key and any option whose value is null. The
     * remaining entries keep the binder's key iteration order because LinkedHashMap preserves
     * insertion order. If two option keys share one capture request key, the later one overwrites
     * the earlier.
     */
    public static final LinkedHashMap toCaptureRequestMap(Binder2 binder) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (OptionKey optionKey : (Set<OptionKey>) binder.getOptionKeys()) {
            CaptureRequest.Key requestKey = optionKey.captureRequestKey;
            if (requestKey != null) {
                Object option = binder.getOption(optionKey);
                if (option != null) {
                    map.put(requestKey, option);
                }
            }
        }
        return map;
    }

    /**
     * Unlike rememberTransition, the transition is created only when the slot is empty and is not
     * rebuilt for a new initialValue. Instead, each composition asks it to animate to
     * initialValue. The release callback is likewise created once.
     */
    public static final RootTransition rememberRootTransition(Object initialValue, String label, Composer composer,
            int changedFlags, int defaultMask) {
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (slot == empty) {
            slot = new RootTransition(new MutableSeed(initialValue), null);
            composer.updateRememberedValue(slot);
        }
        RootTransition transition = (RootTransition) slot;
        transition.animateTo(initialValue, composer, changedFlags & 8 | 0x30 | changedFlags & 0xe);
        Object releaseSlot = composer.rememberedValue();
        if (releaseSlot == empty) {
            releaseSlot = new TransitionDisposers(transition, (byte) 25);
            composer.updateRememberedValue(releaseSlot);
        }
        MenuIcons.rememberEffectKey(transition, (Function1) releaseSlot, composer);
        return transition;
    }

    /**
     * Restartable group that moves seed between the given values. While the transition is running
     * it calls transitionTo with waveform, dissolve and from; otherwise it snaps to dissolve with
     * from. The restart scope captures every argument, so the composer can re-run this function by
     * itself with the same inputs.
     */
    public static final void AnimatedContentHost(UiTransition animatedContentTransitionScope, ContentTransition seed,
            Object waveform, Object dissolve, Function3 from, Composer composer, int n) {
        composer.startRestartGroup(867041821);
        // Each argument adds a changed or unchanged bit in its own group of three bits (4 or 2, 32
        // or 16, 256 or 128, and so on), merged with the caller's n.
        int dirty = (composer.changed(animatedContentTransitionScope) ? 4 : 2) | n | (composer.changed(seed) ? 32 : 16)
                | (composer.changed(waveform) ? 256 : 128) | (composer.changed(dissolve) ? 2048 : 1024)
                | (composer.changed(from) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the lower bit of each argument group. The result equals
        // 9362 when bits 1, 4, 7, 10 and 13 are set and bit 0 is clear, which is what every
        // argument reporting unchanged produces when n adds nothing there; shouldExecute is given
        // the inverse of that test.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (animatedContentTransitionScope.isRunning()) {
                seed.transitionTo(waveform, dissolve, from);
            } else {
                seed.snapTo(dissolve, from, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransitionHostRestart(animatedContentTransitionScope, seed, waveform, dissolve, from, n,
                    (byte) 23));
        }
    }

    /**
     * Emits an autolink as link text. The label is the source text of the first child of autolink
     * type, or of the whole node when there is no such child, and it serves as both the visible
     * text and the URL. With a resolver present, the label is registered as mapping to itself.
     */
    public static final void appendLink(SpannedWriter spanned, String source, AstNode state, CourseColorManager context) {
        source.getClass();
        context.getClass();
        // The do-while leaves matched null when the children run out without a match, so an empty
        // child list also falls back to the node itself.
        Iterator iterator = state.children().iterator();
        Object matched;
        do {
            if (!iterator.hasNext()) {
                matched = null;
                break;
            }
            matched = iterator.next();
        } while (!UiHelpersKt.sameType(((AstNode) matched).type.name, UiHelpersKt.autolinkType.name));
        AstNode labelNode = (AstNode) matched;
        String label = androidx.glance.appwidget.protobuf.o.S(labelNode != null ? labelNode : state, source);
        LinkResolver resolver = (LinkResolver) context.suspendFunction;
        if (resolver != null) {
            resolver.register(label, label);
        }
        int pushed = spanned.pushLink(new UrlLinkAnnotation(label, (LinkStyle) context.courseOverrides,
                (LinkColorScheme) context.loader));
        // popLink sits in finally so the link stack stays balanced even if appending throws, and
        // later text is not left inside this link.
        try {
            spanned.appendText(label);
        } finally {
            spanned.popLink(pushed);
        }
    }

    /**
     * Handles reference links. For a short reference the link text comes from the link-text child,
     * otherwise from the label child, and a label node must exist either way. When the resolver
     * maps the label to a destination, the text becomes a link. With no destination, the link-text
     * children and then the label children are emitted as plain text. With no usable text or
     * label, the node's source text is appended verbatim.
     */
    public static final void appendImageOrLink(SpannedWriter spanned, String source, AstNode node,
            CourseColorManager context) {
        NodeType linkTextType = UiHelpersKt.linkTextType;
        source.getClass();
        context.getClass();
        boolean shortReference = UiHelpersKt.sameType(node.type, UiHelpersKt.shortReferenceLinkType);
        AstNode labelNode = AnimationSpecs.findChild(node, UiHelpersKt.linkLabelType);
        String destination = null;
        List linkText;
        if (shortReference) {
            AstNode textNode = AnimationSpecs.findChild(node, linkTextType);
            if (textNode != null) {
                List children = textNode.children();
                if (children != null) {
                    linkText = androidx.glance.appwidget.protobuf.o.T(children);
                } else {
                    linkText = null;
                }
            } else {
                linkText = null;
            }
        } else if (labelNode != null) {
            List children = labelNode.children();
            if (children != null) {
                linkText = androidx.glance.appwidget.protobuf.o.T(children);
            } else {
                linkText = null;
            }
        } else {
            linkText = null;
        }
        if (linkText != null && labelNode != null) {
            String label = androidx.glance.appwidget.protobuf.o.S(labelNode, source);
            // Without a resolver the destination stays null and the plain-text path below is
            // taken.
            LinkResolver resolver = (LinkResolver) context.suspendFunction;
            if (resolver != null) {
                String resolved = resolver.resolve(label);
                // A resolution of length zero counts as no destination.
                if (resolved.length() > 0) {
                    destination = resolved;
                }
            }
            if (destination != null) {
                int pushed = spanned.pushLink(new UrlLinkAnnotation(destination, (LinkStyle) context.courseOverrides,
                        (LinkColorScheme) context.loader));
                try {
                    // The link text is rendered through appendNodes inside the pushed link, and
                    // the pop in finally closes the link even if rendering throws.
                    appendNodes(spanned, source, androidx.glance.appwidget.protobuf.o.c0(BundleFactory.textType, linkText),
                            context);
                } finally {
                    spanned.popLink(pushed);
                }
                return;
            }
            AstNode textNode = AnimationSpecs.findChild(node, linkTextType);
            if (textNode != null) {
                appendChildren(spanned, source, textNode, context);
            }
            appendChildren(spanned, source, labelNode, context);
            return;
        }
        spanned.appendText(androidx.glance.appwidget.protobuf.o.S(node, source));
    }

    /**
     * Wraps a task in a future. The completion handler is built from the completer and the task.
     * If registering it throws an Exception, that exception is set on the returned future instead
     * of propagating, so the caller still gets a future.
     */
    public static final FutureWrapper asListenableFuture(CompletableTask task, String tag) {
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new ResolvableFutureImpl();
        FutureWrapper future = new FutureWrapper(completer);
        completer.b = future;
        completer.a = FutureTag.class;
        try {
            task.invokeOnCompletion(new LinkLambdas(completer, task, (byte) 8));
            completer.a = tag;
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    /**
     * Null-checks its arguments and renders the node's children through appendNodes. Paragraphs,
     * emphasis, strong text, strikethrough and reference-link fallbacks all recurse through here.
     */
    public static final void appendChildren(SpannedWriter spanned, String source, AstNode node,
            CourseColorManager context) {
        source.getClass();
        node.getClass();
        context.getClass();
        appendNodes(spanned, source, node.children(), context);
    }

    /**
     * Renders a sibling list in order, choosing a branch by each node's type. Containers recurse,
     * links push an annotation around their text, punctuation tokens append their single
     * character, and HTML content is appended raw. Each style push is followed by a pop after the
     * nested run, and each link pop sits in finally. A type that no branch matches appends
     * nothing.
     */
    public static final void appendNodes(SpannedWriter spanned, String source, List nodes, CourseColorManager context) {
        NodeType whiteSpaceType = BundleFactory.whiteSpaceType;
        NodeType textType = BundleFactory.textType;
        NodeType linkTextType = UiHelpersKt.linkTextType;
        source.getClass();
        nodes.getClass();
        context.getClass();
        // These context fields are read under casts, so a field holding another type throws
        // ClassCastException before any node is rendered.
        LinkColorScheme linkColor = (LinkColorScheme) context.loader;
        LinkStyle linkStyle = (LinkStyle) context.courseOverrides;
        LinkResolver resolver = (LinkResolver) context.suspendFunction;
        ((UniqueQuery) context.overrideStore).getClass();
        Iterator iterator = nodes.iterator();
        int index = 0;
        // A node of this type directly after a line break is dropped.
        NodeType skipType = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index starts at 0 and can only go negative after int overflow, which
            // throwIndexOverflow reports; throw null follows so the compiler sees this branch end.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AstNode node = (AstNode) next;
            // A pending skip drops the next node of that type and is then cleared. For example, an
            // end-of-line node appends '\n' and sets skipType to whitespace, so a following
            // whitespace node is dropped instead of adding a space after the newline.
            if (skipType != null && skipType.equals(node.type)) {
                skipType = null;
            } else {
                AstNode parent = node.parent;
                NodeType type = node.type;
                NodeType parentType;
                if (parent != null) {
                    parentType = parent.type;
                } else {
                    parentType = null;
                }
                if (UiHelpersKt.sameType(type, UiHelpersKt.paragraphType)) {
                    appendChildren(spanned, source, node, context);
                } else if (UiHelpersKt.sameType(type, UiHelpersKt.imageType)) {
                    // Images are not drawn inline. A resolved URL is passed to addAlternateText
                    // under the key MARKDOWN_IMAGE_URL_ plus the URL, so "a.png" gives the key
                    // "MARKDOWN_IMAGE_URL_a.png". A null URL emits nothing.
                    String url = androidx.glance.appwidget.protobuf.o.q0(node, source, resolver);
                    if (url != null) {
                        InlineTextHelpers.addAlternateText(spanned, "MARKDOWN_IMAGE_URL_".concat(url), url);
                    }
                } else {
                    NodeType emphasisType = UiHelpersKt.emphasisType;
                    if (UiHelpersKt.sameType(type, emphasisType)) {
                        // Emphasis pushes a style whose only non-default argument is FontSlant(1),
                        // renders the children, then pops it.
                        spanned.pushStyle(new TextSpanStyle(0L, 0L, null, new FontSlant(1), null, null, null, 0L, null,
                                null, null, 0L, null, null, 65527));
                        appendChildren(spanned, source, node, context);
                        spanned.popStyle();
                    } else {
                        NodeType strongType = UiHelpersKt.strongType;
                        if (UiHelpersKt.sameType(type, strongType)) {
                            // Strong text uses the semi-bold weight, with the same push, render
                            // and pop pattern as emphasis.
                            spanned.pushStyle(new TextSpanStyle(0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, 65531));
                            appendChildren(spanned, source, node, context);
                            spanned.popStyle();
                        } else {
                            NodeType strikethroughType = UiHelpersKt.strikethroughType;
                            if (UiHelpersKt.sameType(type, strikethroughType)) {
                                // Strikethrough sets only the line-through decoration.
                                spanned.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null,
                                        null, null, 0L, DecorationSpec.lineThrough, null, 61439));
                                appendChildren(spanned, source, node, context);
                                spanned.popStyle();
                            } else if (UiHelpersKt.sameType(type, UiHelpersKt.codeSpanType)) {
                                // The code style wraps a space on each side of the content, so a
                                // span holding x renders as " x " in code style.
                                spanned.pushStyle((TextSpanStyle) context.codeStyle);
                                spanned.appendChar(' ');
                                appendNodes(spanned, source, androidx.glance.appwidget.protobuf.o.T(node.children()),
                                        context);
                                spanned.appendChar(' ');
                                spanned.popStyle();
                            } else if (UiHelpersKt.sameType(type, UiHelpersKt.autolinkType)) {
                                appendLink(spanned, source, node, context);
                            } else if (UiHelpersKt.sameType(type, UiHelpersKt.inlineLinkType)) {
                                // The destination comes from the destination child, falling back
                                // to the label child's text. With neither, the link text is
                                // rendered plain. The first text node serves as the label, and the
                                // label and destination pair is registered with the resolver, the
                                // same one appendImageOrLink queries by label.
                                AstNode textNode = AnimationSpecs.findChild(node, linkTextType);
                                List textChildren;
                                List linkText;
                                if (textNode != null && (textChildren = textNode.children()) != null) {
                                    linkText = androidx.glance.appwidget.protobuf.o.T(textChildren);
                                } else {
                                    linkText = null;
                                }
                                // With no link-text child, the whole link's source text is
                                // appended as it stands.
                                if (linkText == null) {
                                    spanned.appendText(androidx.glance.appwidget.protobuf.o.S(node, source));
                                } else {
                                    AstNode firstText = (AstNode) ListUtils.firstOrNull(linkText);
                                    String label;
                                    if (firstText != null) {
                                        label = androidx.glance.appwidget.protobuf.o.S(firstText, source);
                                    } else {
                                        label = null;
                                    }
                                    AstNode destinationNode = AnimationSpecs.findChild(node,
                                            UiHelpersKt.linkDestinationType);
                                    String destination;
                                    if (destinationNode != null) {
                                        destination = androidx.glance.appwidget.protobuf.o.S(destinationNode, source);
                                    } else {
                                        destination = null;
                                    }
                                    AstNode labelNode = AnimationSpecs.findChild(node, UiHelpersKt.linkLabelType);
                                    String labelDestination = labelNode != null
                                            ? androidx.glance.appwidget.protobuf.o.S(labelNode, source) : null;
                                    if (destination == null) {
                                        destination = labelDestination;
                                    }
                                    if (destination != null) {
                                        if (label != null && resolver != null) {
                                            resolver.register(label, destination);
                                        }
                                        int pushed = spanned.pushLink(new UrlLinkAnnotation(destination, linkStyle,
                                                linkColor));
                                        try {
                                            appendNodes(spanned, source,
                                                    androidx.glance.appwidget.protobuf.o.c0(textType, linkText), context);
                                        } finally {
                                            spanned.popLink(pushed);
                                        }
                                    } else {
                                        appendNodes(spanned, source, linkText, context);
                                    }
                                }
                            } else if (UiHelpersKt.sameType(type, UiHelpersKt.fullReferenceLinkType)) {
                                // Both reference-link kinds go to appendImageOrLink, which tells
                                // them apart itself.
                                appendImageOrLink(spanned, source, node, context);
                            } else if (UiHelpersKt.sameType(type, UiHelpersKt.shortReferenceLinkType)) {
                                appendImageOrLink(spanned, source, node, context);
                            } else if (!UiHelpersKt.sameType(type, UiHelpersKt.inlineHtmlType)
                                    && !UiHelpersKt.sameType(type, UiHelpersKt.htmlBlockType)) {
                                if (UiHelpersKt.sameType(type, UiHelpersKt.codeFenceType)) {
                                    spanned.pushStyle((TextSpanStyle) context.customFormatter);
                                    // The children are trimmed by dropFirst and dropLastCount,
                                    // each with a count of 2, and only what remains renders under
                                    // the context's fence style.
                                    appendNodes(spanned, source,
                                            ListUtils.dropLastCount(2, ListUtils.dropFirst(node.children(), 2)), context);
                                    spanned.popStyle();
                                } else if (UiHelpersKt.sameType(type, textType)) {
                                    spanned.appendText(androidx.glance.appwidget.protobuf.o.S(node, source));
                                } else {
                                    NodeType emailAutolinkType = BundleFactory.emailAutolinkType;
                                    if (UiHelpersKt.sameType(type, emailAutolinkType)) {
                                        if (UiHelpersKt.sameType(parentType, linkTextType)) {
                                            spanned.appendText(androidx.glance.appwidget.protobuf.o.S(node, source));
                                        } else {
                                            String address = androidx.glance.appwidget.protobuf.o.S(node, source);
                                            String mailto = UtilHelpers.concatStrings("mailto:", address);
                                            if (resolver != null) {
                                                resolver.register(address, mailto);
                                            }
                                            int pushed = spanned.pushLink(new UrlLinkAnnotation(mailto, linkStyle,
                                                    linkColor));
                                            try {
                                                spanned.appendText(address);
                                            } finally {
                                                spanned.popLink(pushed);
                                            }
                                        }
                                    } else if (UiHelpersKt.sameType(type, SpecialKeys.urlAutolinkType)) {
                                        // Inside link text, URL autolinks are also plain text;
                                        // elsewhere appendLink makes them links.
                                        if (UiHelpersKt.sameType(parentType, linkTextType)) {
                                            spanned.appendText(androidx.glance.appwidget.protobuf.o.S(node, source));
                                        } else {
                                            appendLink(spanned, source, node, context);
                                        }
                                    } else if (UiHelpersKt.sameType(type, SpecialKeys.dollarType)) {
                                        spanned.appendChar('$');
                                    } else if (UiHelpersKt.sameType(type, SpecialKeys.equalsType)) {
                                        spanned.appendChar('=');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.singleQuoteType)) {
                                        spanned.appendChar('\'');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.doubleQuoteType)) {
                                        spanned.appendChar('"');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.leftParenType)) {
                                        spanned.appendChar('(');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.rightParenType)) {
                                        spanned.appendChar(')');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.leftBracketType)) {
                                        spanned.appendChar('[');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.rightBracketType)) {
                                        spanned.appendChar(']');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.lessThanType)) {
                                        AstNode following = (AstNode) ListUtils.getOrNull(nextIndex, nodes);
                                        if (!UiHelpersKt.sameType(following != null ? following.type : null,
                                                emailAutolinkType)) {
                                            spanned.appendChar('<');
                                        }
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.greaterThanType)) {
                                        AstNode preceding = (AstNode) ListUtils.getOrNull(index - 1, nodes);
                                        if (!UiHelpersKt.sameType(preceding != null ? preceding.type : null,
                                                emailAutolinkType)) {
                                            spanned.appendChar('>');
                                        }
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.colonType)) {
                                        spanned.appendChar(':');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.exclamationType)) {
                                        spanned.appendChar('!');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.backtickType)) {
                                        spanned.appendChar('`');
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.eolType)) {
                                        spanned.appendChar('\n');
                                        // Arms the skip so that the indentation whitespace
                                        // following this newline is dropped.
                                        skipType = whiteSpaceType;
                                    } else if (UiHelpersKt.sameType(type, BundleFactory.emphasisMarkerType)) {
                                        // Markers are emitted raw only outside emphasis and strong
                                        // nodes; inside them, the pushed style already stands for
                                        // the marker.
                                        if (!UiHelpersKt.sameType(parentType, emphasisType)
                                                && !UiHelpersKt.sameType(parentType, strongType)) {
                                            spanned.appendRaw(AnimationSpecs.rawText(node, source));
                                        }
                                    } else if (UiHelpersKt.sameType(type, whiteSpaceType)) {
                                        spanned.appendChar(' ');
                                    } else {
                                        TokenNodeType lineBreakType = BundleFactory.lineBreakType;
                                        if (UiHelpersKt.sameType(type, lineBreakType)) {
                                            // A soft break becomes a single space, except at the
                                            // very start of the output, where it adds nothing.
                                            if (spanned.builder.length() > 0) {
                                                spanned.appendChar(' ');
                                            }
                                        } else if (UiHelpersKt.sameType(type, BundleFactory.hardLineBreakType)) {
                                            spanned.appendChar('\n');
                                            // The next soft break is dropped so it does not add a
                                            // space after this newline.
                                            skipType = lineBreakType;
                                        } else if (UiHelpersKt.sameType(type.name, "~")
                                                && !UiHelpersKt.sameType(parentType, strikethroughType)) {
                                            // Reached only for a tilde outside strikethrough,
                                            // where it is literal text; inside strikethrough, the
                                            // style stands for it.
                                            spanned.appendRaw(AnimationSpecs.rawText(node, source));
                                        }
                                    }
                                }
                            } else {
                                // Reached only for inline HTML and HTML blocks, whose source is
                                // appended raw instead of being interpreted.
                                spanned.appendRaw(AnimationSpecs.rawText(node, source));
                            }
                        }
                    }
                }
            }
            // index advances for every node, skipped ones included, so the neighbour lookups by
            // index stay aligned with the list.
            index = nextIndex;
        }
    }

    /**
     * At least one source is required. An empty varargs array fails the requirement instead of
     * building an empty combination.
     */
    public static CombinedSource combineSources(Function1... sources) {
        if (sources.length > 0) {
            return new CombinedSource(sources, (byte) 2);
        }
        CoroutineErrors.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Orders null before any non-null value and treats two nulls as equal: (null, 3) gives -1, (3,
     * null) gives 1, and (null, null) gives 0. Otherwise first.compareTo(second) decides.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Builds the option name by prefixing the capture key's name, so a key named
     * android.control.aeMode becomes camera2.captureRequest.option.android.control.aeMode. The key
     * itself is kept on the option so toCaptureRequestMap can map back to it.
     */
    public static final OptionKey toCameraOption(CaptureRequest.Key key) {
        key.getClass();
        String name = UtilHelpers.concatStrings("camera2.captureRequest.option.", key.getName());
        return new OptionKey(name, Object.class, key);
    }

    public static final DeferredTransitionAnimation rememberDeferredAnimation(UiTransition transition,
            LzPair converter, String label, Composer composer, int changedFlags, int defaultMask) {
        // When bit 2 of defaultMask is set, the label argument is replaced by "DeferredAnimation".
        if ((defaultMask & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(transition);
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The animation is recreated whenever the transition changes, so it is never reused for a
        // transition it was not built for.
        if (changed || slot == empty) {
            slot = new DeferredTransitionAnimation(transition, converter, label);
            composer.updateRememberedValue(slot);
        }
        DeferredTransitionAnimation animation = (DeferredTransitionAnimation) slot;
        boolean disposeChanged = composer.changed(transition) | composer.changedInstance(animation);
        Object disposeSlot = composer.rememberedValue();
        if (disposeChanged || disposeSlot == empty) {
            disposeSlot = new ComposableLambdaWrapper(transition, animation, (byte) 3);
            composer.updateRememberedValue(disposeSlot);
        }
        MenuIcons.rememberEffectKey(animation, (Function1) disposeSlot, composer);
        // Only while the parent transition runs, and only once data has been set, is the child
        // animation retargeted. It goes from the value mapped from the segment's initial state to
        // the value for its target state, using the spec chosen for that segment.
        if (transition.isRunning()) {
            DeferredAnimationData data = (DeferredAnimationData) animation.dataState.getValue();
            if (data != null) {
                UiTransition parentTransition = animation.transition;
                data.animation.transitionTo(data.targetValueByState.invoke(parentTransition.segment().initialState()),
                        data.targetValueByState.invoke(parentTransition.segment().targetState()),
                        (Function3) data.transitionSpec.invoke(parentTransition.segment()));
            }
        }
        return animation;
    }

    /**
     * Resolves the handle for one view model key. It requires the registry owner, the store owner
     * and the key in the extras, checked in that order, plus a provider registered by
     * enableSavedStateHandles. A handle already in the view model's map for that key is returned
     * as is. Otherwise one is built from restored state for the key, or failing that from the
     * default arguments, or empty, and then stored so later calls for the key get the same handle.
     */
    public static final SavedHandle createSavedStateHandle(CreationExtrasMap extras) {
        extras.getClass();
        SavedStateOwner owner = (SavedStateOwner) extras.get(AppUiHelpers.savedStateRegistryOwnerKey);
        Bundle restored = null;
        if (owner != null) {
            StoreOwner storeOwner = (StoreOwner) extras.get(viewModelStoreOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(defaultArgsKey);
                String key = (String) extras.get(ExtrasKeys.viewModelKey);
                if (key != null) {
                    StateProvider provider = owner.stateRegistry()
                            .getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    HandlesProvider handlesProvider;
                    if (provider instanceof HandlesProvider) {
                        handlesProvider = (HandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = handlesViewModel(storeOwner).handles;
                        SavedHandle existing = (SavedHandle) handles.get(key);
                        if (existing == null) {
                            // Restored state for a key is used once: its entry is removed and,
                            // when none remain, the provider's whole restored bundle is dropped. A
                            // key that is present with a null bundle still counts and yields an
                            // empty bundle.
                            handlesProvider.performRestore();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                if (restored == null) {
                                    restored = BundleFactory.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                }
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // Restored state takes precedence over the default arguments.
                            if (restored != null) {
                                defaultArgs = restored;
                            }
                            SavedHandle handle;
                            if (defaultArgs == null) {
                                handle = new SavedHandle();
                            } else {
                                // The class loader is set before any value is read, so parcelled
                                // entries in the bundle can be unparcelled with this app's
                                // classes.
                                ClassLoader classLoader = SavedHandle.class.getClassLoader();
                                classLoader.getClass();
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                // Every bundle entry is copied into a map sized to the bundle, and
                                // the built map seeds the handle.
                                MutableStringMap values = new MutableStringMap(size);
                                for (String entryKey : defaultArgs.keySet()) {
                                    entryKey.getClass();
                                    values.put(entryKey, defaultArgs.get(entryKey));
                                }
                                MutableStringMap built = values.build();
                                handle = new SavedHandle(built);
                            }
                            handles.put(key, handle);
                            return handle;
                        }
                        return existing;
                    }
                    CoroutineErrors.failState(
                            "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                CoroutineErrors.failRequirement("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            CoroutineErrors.failRequirement("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        CoroutineErrors.failRequirement("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Remembers one ContentTransition per transition. Its timeline is made by applying
     * converter.first to targetValue and initialized inside a fresh or reused snapshot, with the
     * previous snapshot restored in finally. Each composition then drives it through
     * AnimatedContentHost and registers a disposal effect keyed on it.
     */
    public static final ContentTransition rememberAnimatedState(UiTransition transition, Object initialValue,
            Object targetValue, Function3 animationSpec, LzPair converter, Composer composer, int changedFlags) {
        boolean changed = composer.changed(transition);
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || slot == empty) {
            StateSnapshot previousSnapshot = ProfileInstallerHelper.currentSnapshot();
            Function1 observer = previousSnapshot != null ? previousSnapshot.getApplyObserver() : null;
            StateSnapshot currentSnapshot = ProfileInstallerHelper.reuseOrCreateSnapshot(previousSnapshot);
            try {
                Timeline2 timeline = (Timeline2) converter.first.invoke(targetValue);
                timeline.initialize();
                slot = new ContentTransition(transition, initialValue, timeline, converter);
            } finally {
                ProfileInstallerHelper.restoreSnapshot(previousSnapshot, currentSnapshot, observer);
            }
            composer.updateRememberedValue(slot);
        }
        ContentTransition contentTransition = (ContentTransition) slot;
        // initialValue and targetValue become waveform and dissolve in AnimatedContentHost, and
        // animationSpec becomes from.
        AnimatedContentHost(transition, contentTransition, initialValue, targetValue, animationSpec, composer, 0);
        boolean disposeChanged = composer.changed(transition) | composer.changed(contentTransition);
        Object disposeSlot = composer.rememberedValue();
        if (disposeChanged || disposeSlot == empty) {
            disposeSlot = new ComposableLambdaWrapper(transition, contentTransition, (byte) 5);
            composer.updateRememberedValue(disposeSlot);
        }
        MenuIcons.rememberEffectKey(contentTransition, (Function1) disposeSlot, composer);
        return contentTransition;
    }

    // Doubles a 128-bit block in GF(2^128), reducing with 0x87 when the top bit was set.
    public static byte[] gfMultiplyByX(byte[] value) {
        // Any length other than 16 bytes fails the requirement.
        if (value.length == 16) {
            byte[] out = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Each byte shifts left one bit and takes the top bit of the next byte as its new
                // low bit; the last byte gets a 0 low bit here and the reduction below.
                byte shifted = out[i] = (byte) (value[i] << 1 & 0xfe);
                if (i < 15) {
                    out[i] = (byte) (shifted | (byte) (value[i + 1] >> 7 & 1));
                }
            }
            // value[0] >> 7 sign-extends to -1 when the top bit is set and to 0 otherwise, so the
            // mask yields 0x87 or 0. For example, value[0] = 0x80 folds 0x87 into the last byte.
            out[15] ^= (byte) (value[0] >> 7 & 0x87);
            return out;
        }
        CoroutineErrors.failRequirement("value must be a block.");
        return null;
    }

    /**
     * A StateFlowLike source is returned as it is; any other source is wrapped with the default
     * selector and equivalence.
     */
    public static final FlowSource distinctFlow(FlowSource source) {
        if (source instanceof StateFlowLike) {
            return source;
        }
        return distinctFlowWith(source, defaultKeySelector, defaultAreEquivalent);
    }

    public static final DistinctFlow distinctFlowWith(FlowSource source, Function1 keySelector,
            Function2 areEquivalent) {
        // An existing DistinctFlow with the very same selector and equivalence instances, compared
        // by reference, is returned rather than wrapped a second time; any other combination gets
        // a new DistinctFlow around the source.
        if (source instanceof DistinctFlow) {
            DistinctFlow distinct = (DistinctFlow) source;
            if (distinct.keySelector == keySelector && distinct.areEquivalent == areEquivalent) {
                return distinct;
            }
        }
        return new DistinctFlow(source, keySelector, areEquivalent);
    }

    /**
     * The base version returns null for every position; a subclass may override it to supply a
     * code.
     */
    public Integer getOptionalCode(ClampedPosition positionProvider) {
        return null;
    }

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract int getLength();

    public abstract TableItem getItem(int index);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    /**
     * Each subclass supplies the measurement for a start position, a direction, a position
     * provider and an overflow limit.
     */
    public abstract int measureRange(int startVertical, int startHorizontal, MeasureDirection direction,
            ClampedPosition positionProvider, int overflowLimit);
}
