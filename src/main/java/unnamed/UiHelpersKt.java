/*
 * Collects static helpers that share no instance state. They cover Compose screens for
 * accent-gradient settings, a swipeable and drag-reorderable club list, and a camera preview
 * surface. They also cover eight-word modular arithmetic, whose reductions fold high bits back
 * multiplied by 19 and finish with one conditional subtraction of fieldPrime, and version-checked
 * reads and writes of snapshot records under stateLock. ClubReorderList owns the drag state and
 * emits one ClubListItem per id, which composes ClubColorSwatchRow, a name label,
 * ClubColorPickerItem and, while its swipe offset is negative, RemoveCircleIcon. ContentContainer
 * resolves a surface mode and a measure block, then hands them to CameraPreviewSurface. The static
 * block builds the composable lambda singletons, the field tables and the Markdown node-type
 * tokens once, when the class is initialized.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.OffsetKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.runtime.tooling.DiagnosticComposeException;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import kotlin.UninitializedPropertyAccessException;

import org.landevia.app.tigerduck.shared.AccentGradient;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Declared abstract and holding only static members, so it works as a namespace and cannot be
 * instantiated.
 */
public abstract class UiHelpersKt {

    public static final int ZERO_INDEX = 0;

    public static ImageVector cachedIcon;

    public static final int initialZero;
    /**
     * Thirteen composable lambda singletons built once in the static block; each wraps a body
     * object made from a lambda class and a byte tag, takes the int as its group key, and is
     * created with tracked set to false.
     */
    public static final ComposableLambdaImpl hashSeedA;
    public static final ComposableLambdaImpl hashSeedB;
    public static final ComposableLambdaImpl hashSeedC;
    public static final ComposableLambdaImpl hashSeedD;
    public static final ComposableLambdaImpl hashSeedE;
    public static final ComposableLambdaImpl hashSeedF;
    public static final ComposableLambdaImpl hashSeedG;
    public static final ComposableLambdaImpl hashSeedH;
    public static final ComposableLambdaImpl hashSeedI;
    public static final ComposableLambdaImpl hashSeedJ;
    public static final ComposableLambdaImpl hashSeedK;
    public static final ComposableLambdaImpl hashSeedL;
    public static final ComposableLambdaImpl hashSeedM;
    /**
     * Eight 32-bit words, least significant first, as the carry flow in reduceFieldElement shows;
     * every reduction ends by comparing against them with isAtLeast and, when needed, subtracting
     * them once through subtractPrimeFromField.
     */
    public static final int[] fieldPrime;
    /**
     * Sixteen words, the width of the double-length products that multiplyWide and squareWide
     * write.
     */
    public static final int[] fieldPrimeDouble;
    /**
     * Node-type tokens for a Markdown tree, each constructed from its own name; PARAGRAPH,
     * LINK_LABEL, LINK_DESTINATION, LINK_TITLE and LINK_TEXT are the five that pass an extra true
     * to the constructor.
     */
    public static final MarkdownContent STRIKETHROUGH_TYPE;
    public static final MarkdownContent TABLE_TYPE;
    public static final MarkdownContent HEADER_TYPE;
    public static final MarkdownContent ROW_TYPE;
    public static final MarkdownContent INLINE_MATH_TYPE;
    public static final MarkdownContent BLOCK_MATH_TYPE;
    public static final MarkdownContent ALERT_TYPE;
    public static final MarkdownContent HIGHLIGHT_TYPE;
    public static final MarkdownContent MARKDOWN_FILE_TYPE;
    public static final MarkdownContent UNORDERED_LIST_TYPE;
    public static final MarkdownContent ORDERED_LIST_TYPE;
    public static final MarkdownContent LIST_ITEM_TYPE;
    public static final MarkdownContent BLOCK_QUOTE_TYPE;
    public static final MarkdownContent CODE_FENCE_TYPE;
    public static final MarkdownContent CODE_BLOCK_TYPE;
    public static final MarkdownContent CODE_SPAN_TYPE;
    public static final MarkdownContent HTML_BLOCK_TYPE;
    public static final MarkdownContent PARAGRAPH_TYPE;
    public static final MarkdownContent EMPH_TYPE;
    public static final MarkdownContent STRONG_TYPE;
    public static final MarkdownContent LINK_DEFINITION_TYPE;
    public static final MarkdownContent LINK_LABEL_TYPE;
    public static final MarkdownContent LINK_DESTINATION_TYPE;
    public static final MarkdownContent LINK_TITLE_TYPE;
    public static final MarkdownContent LINK_TEXT_TYPE;
    public static final MarkdownContent INLINE_LINK_TYPE;
    public static final MarkdownContent FULL_REFERENCE_LINK_TYPE;
    public static final MarkdownContent SHORT_REFERENCE_LINK_TYPE;
    public static final MarkdownContent IMAGE_TYPE;
    public static final MarkdownContent AUTOLINK_TYPE;
    public static final MarkdownContent SETEXT_1_TYPE;
    public static final MarkdownContent SETEXT_2_TYPE;
    public static final MarkdownContent ATX_1_TYPE;
    public static final MarkdownContent ATX_2_TYPE;
    public static final MarkdownContent ATX_3_TYPE;
    public static final MarkdownContent ATX_4_TYPE;
    public static final MarkdownContent ATX_5_TYPE;
    public static final MarkdownContent ATX_6_TYPE;
    /**
     * Monitor shared by readSnapshotAndRetry and commitSnapshotValue, so a record's payload and
     * its expiresAtSeconds version are read as a pair and the compare-and-increment on that
     * version happens as one step.
     */
    public static final Object stateLock;

    static {
        initialZero = 0;
        SharedLambdas seedABody = new SharedLambdas((byte) 8);
        hashSeedA = new ComposableLambdaImpl(210148896, false, seedABody);
        SettingsLambdas seedBBody = new SettingsLambdas((byte) 11);
        hashSeedB = new ComposableLambdaImpl(251031618, false, seedBBody);
        SettingsLambdas seedCBody = new SettingsLambdas((byte) 12);
        hashSeedC = new ComposableLambdaImpl(-720993531, false, seedCBody);
        SettingsLambdas seedDBody = new SettingsLambdas((byte) 13);
        hashSeedD = new ComposableLambdaImpl(1253273867, false, seedDBody);
        SettingsLambdas seedEBody = new SettingsLambdas((byte) 14);
        hashSeedE = new ComposableLambdaImpl(-709287282, false, seedEBody);
        SettingsLambdas seedFBody = new SettingsLambdas((byte) 15);
        hashSeedF = new ComposableLambdaImpl(1499837199, false, seedFBody);
        ScreenLambdas seedGBody = new ScreenLambdas((byte) 27);
        hashSeedG = new ComposableLambdaImpl(-310467925, false, seedGBody);
        ScreenLambdas seedHBody = new ScreenLambdas((byte) 28);
        hashSeedH = new ComposableLambdaImpl(-1101216004, false, seedHBody);
        CardLambdas seedIBody = new CardLambdas((byte) 8);
        hashSeedI = new ComposableLambdaImpl(833518130, false, seedIBody);
        ListLambdas seedJBody = new ListLambdas((byte) 15);
        hashSeedJ = new ComposableLambdaImpl(358113158, false, seedJBody);
        ListLambdas seedKBody = new ListLambdas((byte) 16);
        hashSeedK = new ComposableLambdaImpl(2077066808, false, seedKBody);
        PanelLambdas seedLBody = new PanelLambdas((byte) 8);
        hashSeedL = new ComposableLambdaImpl(-1796196067, false, seedLBody);
        PanelLambdas seedMBody = new PanelLambdas((byte) 9);
        hashSeedM = new ComposableLambdaImpl(403581375, false, seedMBody);
        // The modulus words are filled here, and class initialization completes before any static
        // method of the class can run, so the field helpers always see them set.
        fieldPrime = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
        fieldPrimeDouble = new int[]{361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};
        STRIKETHROUGH_TYPE = new MarkdownContent("STRIKETHROUGH");
        TABLE_TYPE = new MarkdownContent("TABLE");
        HEADER_TYPE = new MarkdownContent("HEADER");
        ROW_TYPE = new MarkdownContent("ROW");
        INLINE_MATH_TYPE = new MarkdownContent("INLINE_MATH");
        BLOCK_MATH_TYPE = new MarkdownContent("BLOCK_MATH");
        ALERT_TYPE = new MarkdownContent("ALERT");
        HIGHLIGHT_TYPE = new MarkdownContent("HIGHLIGHT");
        MARKDOWN_FILE_TYPE = new MarkdownContent("MARKDOWN_FILE");
        UNORDERED_LIST_TYPE = new MarkdownContent("UNORDERED_LIST");
        ORDERED_LIST_TYPE = new MarkdownContent("ORDERED_LIST");
        LIST_ITEM_TYPE = new MarkdownContent("LIST_ITEM");
        BLOCK_QUOTE_TYPE = new MarkdownContent("BLOCK_QUOTE");
        CODE_FENCE_TYPE = new MarkdownContent("CODE_FENCE");
        CODE_BLOCK_TYPE = new MarkdownContent("CODE_BLOCK");
        CODE_SPAN_TYPE = new MarkdownContent("CODE_SPAN");
        HTML_BLOCK_TYPE = new MarkdownContent("HTML_BLOCK");
        // The second constructor argument appears only for PARAGRAPH and the four link parts
        // below; every other token uses the one-argument constructor.
        PARAGRAPH_TYPE = new MarkdownContent("PARAGRAPH", true);
        EMPH_TYPE = new MarkdownContent("EMPH");
        STRONG_TYPE = new MarkdownContent("STRONG");
        LINK_DEFINITION_TYPE = new MarkdownContent("LINK_DEFINITION");
        LINK_LABEL_TYPE = new MarkdownContent("LINK_LABEL", true);
        LINK_DESTINATION_TYPE = new MarkdownContent("LINK_DESTINATION", true);
        LINK_TITLE_TYPE = new MarkdownContent("LINK_TITLE", true);
        LINK_TEXT_TYPE = new MarkdownContent("LINK_TEXT", true);
        INLINE_LINK_TYPE = new MarkdownContent("INLINE_LINK");
        FULL_REFERENCE_LINK_TYPE = new MarkdownContent("FULL_REFERENCE_LINK");
        SHORT_REFERENCE_LINK_TYPE = new MarkdownContent("SHORT_REFERENCE_LINK");
        IMAGE_TYPE = new MarkdownContent("IMAGE");
        AUTOLINK_TYPE = new MarkdownContent("AUTOLINK");
        SETEXT_1_TYPE = new MarkdownContent("SETEXT_1");
        SETEXT_2_TYPE = new MarkdownContent("SETEXT_2");
        ATX_1_TYPE = new MarkdownContent("ATX_1");
        ATX_2_TYPE = new MarkdownContent("ATX_2");
        ATX_3_TYPE = new MarkdownContent("ATX_3");
        ATX_4_TYPE = new MarkdownContent("ATX_4");
        ATX_5_TYPE = new MarkdownContent("ATX_5");
        ATX_6_TYPE = new MarkdownContent("ATX_6");
        stateLock = new Object();
    }

    /**
     * Returns every name reachable from name through directDependents, in the order first reached.
     * pending acts as a stack and visited as an insertion-ordered set, so a name is expanded only
     * the first time it is added and cycles end. name itself is included only if some path leads
     * back to it. Example with a→b, b→c, c→a: pop b, push c; pop c, push a; pop a, push b; b is
     * already visited, so the result is [b, c, a].
     */
    public static final List collectTransitiveClosure(DependencyGraph graph, String name) {
        // getClass() on each argument throws NullPointerException for null before any work starts;
        // the same idiom recurs in later methods.
        graph.getClass();
        name.getClass();
        Set visited = new LinkedHashSet<>();
        ArrayList pending = CollectionExt.toMutableList(graph.directDependents(name));
        while (!pending.isEmpty()) {
            // Taking from the end makes the walk depth-first, which fixes the order of the
            // returned list.
            String current = (String) CollectionsKt.removeLast(pending);
            // add returns false for a name already seen, which keeps it from being expanded twice.
            if (visited.add(current)) {
                pending.addAll(graph.directDependents(current));
            }
        }
        return CollectionsKt.toList(visited);
    }

    /**
     * Reads the Android system property debug.layout by reflection on
     * android.os.SystemProperties.getBoolean, passing false as the default. The class and the
     * Method are cached in SystemPropertiesCache once found. Any exception, such as a missing
     * class or method or a failed invoke, yields false. Because the cache is written only after a
     * successful lookup, a later call tries the lookup again.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (SystemPropertiesCache.propertiesClass == null) {
                SystemPropertiesCache.propertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method getBoolean = SystemPropertiesCache.getBooleanMethod;
            Boolean none = null;
            if (getBoolean == null) {
                Class propertiesClass = SystemPropertiesCache.propertiesClass;
                if (propertiesClass != null) {
                    getBoolean = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    getBoolean = null;
                }
                SystemPropertiesCache.getBooleanMethod = getBoolean;
            }
            Object value;
            if (getBoolean != null) {
                // getBoolean is static, so the receiver is null; Boolean.FALSE is what it returns
                // when the property is unset.
                value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // A result that is not a Boolean becomes null, and only Boolean.TRUE gives true.
            return equalsNullSafe(value instanceof Boolean ? (Boolean) value : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns source itself when its descriptor reports suspendable; otherwise a new
     * SuspendingWrapper is built on each call, so repeated calls give distinct wrappers.
     */
    public static final SuspendSource ensureSuspendable(SuspendSource source) {
        if (source.descriptor().isSuspendable()) {
            return source;
        }
        return new SuspendingWrapper(source);
    }

    /**
     * Resolves, from the head record, the record of holder that the current snapshot may write;
     * getClass() makes a null firstRecord fail with NullPointerException.
     */
    public static final ExpiringSnapshot getSnapshotTarget(SnapshotStateHolder holder) {
        ExpiringSnapshot first = holder.firstRecord;
        first.getClass();
        return (ExpiringSnapshot) Snapshots.writableRecord(first, holder);
    }

    /**
     * Returns refreshCount of the record readable in the current snapshot; commitSnapshotValue
     * raises that count only for commits made with countWrite set, so it counts those commits, not
     * every one.
     */
    public static final int getSnapshotVersion(SnapshotStateHolder holder) {
        ExpiringSnapshot first = holder.firstRecord;
        first.getClass();
        return ((ExpiringSnapshot) Snapshots.readableRecord(first, holder)).refreshCount;
    }

    /**
     * Invalidates the layer of the coordinator given by requireCoordinator, but only while the
     * node is attached; for a detached node the call does nothing.
     */
    public static final void requestRemeasure(MeasurableNode measurable) {
        if (((Modifier.Node) measurable).node.isAttached) {
            Closeables.requireCoordinator(measurable, 1).invalidateLayer();
        }
    }

    /**
     * Returns the items of the JSON array under key as a new list of JsonElement values, with no
     * conversion to strings. A missing key, JSON null or any other non-array value yields an empty
     * list rather than null, so callers can iterate without a check.
     */
    public static List getStringListOrNull(JsonObject json, String key) {
        JsonElement value = json.get(key);
        boolean isList = value instanceof JsonArray;
        List list = null;
        JsonArray jsonList;
        if (isList) {
            jsonList = (JsonArray) value;
        } else {
            jsonList = null;
        }
        if (jsonList != null) {
            list = CollectionsKt.toList(jsonList);
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Multiplies two eight-word values into a sixteen-word product, then reduces that product into
     * z with reduceFieldElement.
     */
    public static void multiplyFieldElements(int[] x, int[] y, int[] z) {
        int[] product = new int[16];
        MixedUtils.multiplyWide(x, y, product);
        reduceFieldElement(product, z);
    }

    /**
     * Applies block to a builder of the current payload and commits the built value only if no
     * other write changed the record in between. Version and payload are read together under
     * stateLock, but block runs outside any lock. Because a failed commit reruns it, block should
     * have no effects beyond the builder. When the built value equals the current one, nothing is
     * written and block's result is returned at once. That result must be a Boolean; null would
     * fail on unboxing.
     */
    public static final boolean readSnapshotAndRetry(SnapshotStateHolder holder, Function1 block) {
        while (true) {
            int version;
            PersistentValue current;
            synchronized (stateLock) {
                ExpiringSnapshot first = holder.firstRecord;
                first.getClass();
                ExpiringSnapshot record = (ExpiringSnapshot) Snapshots.readableRecord(first, holder);
                // expiresAtSeconds serves as the version that commitSnapshotValue checks; it is
                // captured together with the payload it belongs to.
                version = record.expiresAtSeconds;
                current = record.payload;
            }
            current.getClass();
            ValueBuilder builder = current.builder();
            Object result = block.invoke(builder);
            PersistentValue updated = builder.build();
            // An equal value skips the write, the notification and the version bump.
            if (!equalsNullSafe(updated, current)) {
                ExpiringSnapshot first = holder.firstRecord;
                first.getClass();
                SnapshotFrame snapshot;
                boolean committed;
                synchronized (Snapshots.lock) {
                    snapshot = Snapshots.currentSnapshot();
                    // The commit succeeds only if the record's version still equals the one read
                    // above; the record comes from overwritableRecord for the snapshot taken under
                    // Snapshots.lock.
                    committed = commitSnapshotValue((ExpiringSnapshot) Snapshots.overwritableRecord(first, holder, snapshot),
                            version, updated, true);
                }
                // notifyWrite runs after every commit attempt, a failed one included, before the
                // retry decision.
                Snapshots.notifyWrite(snapshot, holder);
                // A mismatch means another writer committed first; the loop rereads and runs block
                // again on the newer payload.
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * Builds a LanguageOption from a JSON object whose "no" member gives the code and whose
     * optional "name" gives the display name. Returns null when value is not an object, or when
     * "no" is missing, JSON null or not a primitive. getAsString renders numbers and booleans as
     * text. So {"no": 3} gives code "3" with display name "", and {"no": "en", "name": "English"}
     * gives ("en", "English").
     */
    public static LanguageOption parseLanguageTag(JsonElement value) {
        boolean isMap = value instanceof JsonObject;
        String name = null;
        JsonObject json;
        if (isMap) {
            json = (JsonObject) value;
        } else {
            json = null;
        }
        if (json != null) {
            JsonElement codeValue = json.get("no");
            JsonPrimitive codeLiteral;
            if (codeValue instanceof JsonPrimitive) {
                codeLiteral = (JsonPrimitive) codeValue;
            } else {
                codeLiteral = null;
            }
            String code;
            if (codeLiteral != null) {
                code = codeLiteral.getAsString();
            } else {
                code = null;
            }
            if (code != null) {
                JsonElement nameValue = json.get("name");
                JsonPrimitive nameLiteral;
                if (nameValue instanceof JsonPrimitive) {
                    nameLiteral = (JsonPrimitive) nameValue;
                } else {
                    nameLiteral = null;
                }
                if (nameLiteral != null) {
                    name = nameLiteral.getAsString();
                }
                // A missing or non-primitive name becomes the empty string, so the display name is
                // never null.
                String displayName = name == null ? "" : name;
                return new LanguageOption(code, displayName);
            }
        }
        return null;
    }

    /**
     * Reduces a sixteen-word value xx into eight words in z. z first receives the bits of xx from
     * position 255 upward, shifted down as one number. Those are multiplied by 19 and added to the
     * low eight words of xx with 64-bit carries. The top bit of the sum and the final carry are
     * then folded back the same way, again times 19. Example: xx = 2^256, only xx[8] = 1, gives
     * z[0] = 2, then 2 × 19 + 0 = 38, so z = 38.
     */
    public static void reduceFieldElement(int[] xx, int[] z) {
        int previous;
        int top = previous = xx[7];
        int index = 0;
        while (index < 8) {
            int word = xx[8 + index];
            // Each output word joins a high-half word shifted left one bit with the top bit of the
            // word below it; previous starts at xx[7], so bit 255 of xx becomes bit 0 of z.
            z[index] = word << 1 | previous >>> 31;
            index++;
            previous = word;
        }
        // Masking with 0xffffffffL reads each word as unsigned, and the upper half of each
        // accumulator carries into the next word.
        long acc0 = (z[0] & 0xffffffffL) * 19L + (xx[0] & 0xffffffffL);
        z[0] = (int) acc0;
        long acc1 = (z[1] & 0xffffffffL) * 19L + (xx[1] & 0xffffffffL) + (acc0 >>> 32);
        z[1] = (int) acc1;
        long acc2 = (z[2] & 0xffffffffL) * 19L + (xx[2] & 0xffffffffL) + (acc1 >>> 32);
        z[2] = (int) acc2;
        long acc3 = (z[3] & 0xffffffffL) * 19L + (xx[3] & 0xffffffffL) + (acc2 >>> 32);
        z[3] = (int) acc3;
        long acc4 = (z[4] & 0xffffffffL) * 19L + (xx[4] & 0xffffffffL) + (acc3 >>> 32);
        z[4] = (int) acc4;
        long acc5 = (z[5] & 0xffffffffL) * 19L + (xx[5] & 0xffffffffL) + (acc4 >>> 32);
        z[5] = (int) acc5;
        long acc6 = (z[6] & 0xffffffffL) * 19L + (xx[6] & 0xffffffffL) + (acc5 >>> 32);
        z[6] = (int) acc6;
        long acc7 = 19L * (z[7] & 0xffffffffL) + (xx[7] & 0xffffffffL) + (acc6 >>> 32);
        int last = (int) acc7;
        z[7] = last;
        // Bit 255 of xx was counted twice, once inside xx[7] and once as bit 0 of the folded high
        // part, so top>>>31 is subtracted. The new top bit of the sum and twice the final carry
        // are added, all times 19, and word 7 keeps its low 31 bits plus the value addToWord
        // returns.
        z[7] = ScheduledRunner.addToWord(7, ((last >>> 31) - (top >>> 31) + ((int) (acc7 >>> 32) << 1)) * 19, z)
                + (last & 0x7fffffff);
        // fieldPrime is subtracted once, only when z is at or above it.
        if (MixedUtils.isAtLeast(z, fieldPrime)) {
            subtractPrimeFromField(z);
        }
    }

    /**
     * Folds a ninth word x, standing just above z's eight words, back into z. x shifted left one
     * bit, together with z's bit 255, is multiplied by 19 and added from the low end. Bit 255 of z
     * is cleared, and fieldPrime is subtracted once if z is still at or above it. Example: z = 0
     * and x = 1 stand for 2^256, and the fold leaves z = 38.
     */
    public static void multiplySmallFieldElement(int[] z, int x) {
        int top = z[7];
        z[7] = ScheduledRunner.addToWord(7, (x << 1 | top >>> 31) * 19, z) + (top & 0x7fffffff);
        if (MixedUtils.isAtLeast(z, fieldPrime)) {
            subtractPrimeFromField(z);
        }
    }

    /**
     * Returns a SliderState from MixedUtils.rememberSaveableWithSaver, given an empty inputs
     * array, SliderState.SAVER and a remembered SliderStateFactory. composer.changed(0) compares a
     * constant, so the factory is made only when the slot is empty and the same object is passed
     * on every recomposition.
     */
    public static final SliderState rememberWorkSpecCache(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new SliderStateFactory((byte) 3);
            composer.updateRememberedValue(cached);
        }
        Function0 factory = (Function0) cached;
        return (SliderState) MixedUtils.rememberSaveableWithSaver(inputs, SliderState.SAVER, factory, composer, 0);
    }

    /**
     * Removes the last frame whose class is className, and every frame above it, from exception's
     * stack trace, so the trace starts at the frame after that match. With frames [A, K, K, B] and
     * className K, the last match is index 2 and the trace becomes [B]. With no match, lastMatch
     * goes from -1 to 0 and the trace is kept whole.
     */
    public static void trimStackTraceAbove(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastMatch = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastMatch = index;
            }
        }
        lastMatch++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch, length));
    }

    /**
     * Chains three modifiers onto modifier, in this order: a clip whose shape depends on
     * orientation, a ScrollableElement driven by state and its scrollSource, and a
     * ScrollingLayoutElement. The vertical flag both picks the Orientation and is passed to the
     * layout element.
     */
    public static Modifier applyOrientationModifier(Modifier modifier, SliderState state, boolean vertical) {
        Orientation verticalOrientation = Orientation.Vertical;
        Orientation orientation;
        if (vertical) {
            orientation = verticalOrientation;
        } else {
            orientation = Orientation.Horizontal;
        }
        ScrollSource source = state.scrollSource;
        Modifier.Companion empty = Modifier.Companion;
        return modifier.then(orientation == verticalOrientation ? ByteHashes.clip(empty, ColorBuilder.VERTICAL_SHAPE)
                : ByteHashes.clip(empty, ColorBuilder.HORIZONTAL_SHAPE))
                .then(new ScrollableElement(null, null, null, source, orientation, state, true, true))
                .then(new ScrollingLayoutElement(state, vertical));
    }

    /**
     * Finds the nearest ancestor ResponseHolder among nodes with kind bit 0x400. The search climbs
     * this layout node's chain from holder's parent, then each parent layout node's chain from its
     * tail. If that ancestor shares holder's beyondBoundsState, nothing happens and null is
     * returned. Otherwise, with a state present, an interval is grown one item at a time in the
     * mapped direction, a remeasure is forced after each step, and block is called after each
     * step. This stops when block returns non-null, no content remains or the attempt limit is
     * reached.
     */
    public static final Object visitAncestorsForBounds(ResponseHolder holder, int direction, Function1 block) {
        // An unattached node is only logged; the walk still starts from its parent.
        if (!holder.node.isAttached) {
            DebugLog.error("visitAncestors called on an unattached node");
        }
        Modifier.Node node = holder.node.parent;
        ComposeUiNode layoutNode = Closeables.requireLayoutNode(holder);
        int attempts;
        Object result;
        Modifier.Node found;
        search: while (true) {
            attempts = 0;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // aggregateChildKindSet on the chain head covers the whole chain of that layout node,
            // so a layout node with no 0x400 node is skipped at once.
            if ((((Modifier.Node) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x400) != 0) {
                        found = node;
                        EntryList3 stack = null;
                        while (found != null) {
                            if (found instanceof ResponseHolder) {
                                // break search leaves every loop with found holding the
                                // ResponseHolder.
                                break search;
                            }
                            // A DelegatingNode is opened. The first matching delegate becomes
                            // found; from the second match on, found and each further match are
                            // pushed onto stack, which is created lazily with room for 16 nodes.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new EntryList3(0, new Modifier.Node[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match continues the inner loop on that delegate
                                // without touching the stack.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next candidate comes from the stack, and the inner
                            // loop ends once popNode returns null.
                            found = Closeables.popNode(stack);
                        }
                    }
                }
            }
            // No match in this layout node, so the search continues from the tail of the parent's
            // chain; no parent means the search ends with found null.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    node = (ItemList) chain.tail;
                    continue;
                }
            }
            node = null;
        }
        ResponseHolder ancestor = (ResponseHolder) found;
        // Handled here when there is no such ancestor or its beyondBoundsState differs; an
        // ancestor with the same state means null is returned and nothing is done.
        if (ancestor == null || !equalsNullSafe(ancestor.beyondBoundsState(), holder.beyondBoundsState())) {
            LazyListMeasureNode state = holder.beyondBoundsState();
            if (state != null) {
                // Maps direction to the value passed to isForward and hasMoreContent: 5, 6, 3 and
                // 4 stay the same, 1 becomes 2, 2 becomes 1, and any other value throws
                // "Unsupported direction for beyond bounds layout".
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                layoutDirection = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        CoroutineErrors.throwIllegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // The interval search runs only when laneState.getLeftInset() is positive,
                // isLayoutReversed() is true and the state is attached; otherwise block is called
                // once with LazyListMeasureNode.DEFAULT_FACTORY.
                if (state.laneState.getLeftInset() > 0 && state.laneState.isLayoutReversed() && state.isAttached) {
                    boolean forward = state.isForward(layoutDirection);
                    BeyondBoundsState lanes = state.laneState;
                    int startIndex;
                    // A forward direction starts at getTopInset() and a backward one at
                    // getBottomInset(); the first interval holds only that index.
                    if (forward) {
                        startIndex = lanes.getTopInset();
                    } else {
                        startIndex = lanes.getBottomInset();
                    }
                    Ref.ObjectRef current = new Ref.ObjectRef();
                    IntervalList intervals = state.intervals;
                    intervals.getClass();
                    Interval interval = new Interval(startIndex, startIndex);
                    intervals.items.add(interval);
                    current.element = interval;
                    // Extensions are capped at twice getRightInset(), but at no more than
                    // getLeftInset(); for example 3 and 4 give min(6, 4) = 4 attempts.
                    int limit = state.laneState.getRightInset() << 1;
                    int itemCount = state.laneState.getLeftInset();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // block runs after each extension, not before the first one, and the loop
                    // stops as soon as it returns non-null.
                    for (; result == null && state.hasMoreContent((Interval) current.element, layoutDirection) && attempts < limit;
                            result = block.invoke(new BeyondBoundsScope(state, current, layoutDirection))) {
                        // The new interval widens the old one by one at its end when forward, or
                        // at its start when backward; it is added before the old one is removed.
                        Interval last = (Interval) current.element;
                        int start = last.start;
                        int end = last.end;
                        if (state.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        IntervalList addTo = state.intervals;
                        addTo.getClass();
                        Interval next = new Interval(start, end);
                        addTo.items.add(next);
                        IntervalList removeFrom = state.intervals;
                        Interval previous = (Interval) current.element;
                        removeFrom.items.remove(previous);
                        current.element = next;
                        attempts++;
                        Closeables.requireLayoutNode(state).forceRemeasure();
                    }
                    IntervalList finalIntervals = state.intervals;
                    Interval finalInterval = (Interval) current.element;
                    // The search interval is removed whatever the outcome, so every interval this
                    // call added is gone again, and block's last result is returned.
                    finalIntervals.items.remove(finalInterval);
                    Closeables.requireLayoutNode(state).forceRemeasure();
                    return result;
                }
                return block.invoke(LazyListMeasureNode.DEFAULT_FACTORY);
            }
        }
        return null;
    }

    /**
     * Squares an eight-word value into sixteen words with squareWide, then reduces the result into
     * z.
     */
    public static void squareFieldElement(int[] x, int[] z) {
        int[] square = new int[16];
        MixedUtils.squareWide(x, square);
        reduceFieldElement(square, z);
    }

    /**
     * Squares x times times, reducing after each step, so z ends as x raised to 2^times. Example:
     * times 3 gives x², then x⁴, then x⁸. The first squaring happens before the count is checked,
     * so a times of 0 or less still squares once.
     */
    public static void squareFieldElementRepeated(int times, int[] x, int[] z) {
        int[] square = new int[16];
        MixedUtils.squareWide(x, square);
        while (true) {
            reduceFieldElement(square, z);
            if (--times <= 0) {
                return;
            }
            MixedUtils.squareWide(z, square);
        }
    }

    /**
     * Subtracts fieldPrime from z in place. 19 is added to word 0, a carry out of it is spread
     * upward through incrementFrom, and 0x80000000 is taken from word 7 together with the returned
     * adjustment. Every caller here checks isAtLeast(z, fieldPrime) first, so the result does not
     * wrap below zero.
     */
    public static void subtractPrimeFromField(int[] z) {
        long sum = (z[0] & 0xffffffffL) + 19L;
        z[0] = (int) sum;
        long carry = sum >> 32;
        long adjustment = carry != 0L ? ScheduledRunner.incrementFrom(7, 1, z) : carry;
        z[7] = (int) ((z[7] & 0xffffffffL) - 2147483648L + adjustment);
    }

    /**
     * Computes x − y into z. When subtractWords reports a borrow, fieldPrime is added back: 19 is
     * taken from word 0, a borrow is spread upward through decrementFrom, and 0x80000000 is added
     * to word 7. Example: x = 0 and y = 1 wrap to all ones, and the correction leaves fieldPrime −
     * 1.
     */
    public static void subtractFieldElements(int[] x, int[] y, int[] z) {
        if (MixedUtils.subtractWords(x, y, z) != 0) {
            long difference = (z[0] & 0xffffffffL) - 19L;
            z[0] = (int) difference;
            long borrow = difference >> 32;
            long adjustment = borrow != 0L ? ScheduledRunner.decrementFrom(7, 1, z) : borrow;
            z[7] = (int) ((z[7] & 0xffffffffL) + 2147483648L + adjustment);
        }
    }

    /**
     * Always throws UninitializedPropertyAccessException with the message "lateinit property
     * <name> has not been initialized". Frames up to and including the last one in this class are
     * trimmed by trimStackTraceAbove, so the trace begins at the caller.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = StringConcat.concat3("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTraceAbove(exception, UiHelpersKt.class.getName());
        throw exception;
    }

    public static String formatOperatingMode(int mode) {
        return HashCombiner.wrap(mode, "OperatingMode(mode=", ")");
    }

    /**
     * Attaches Compose diagnostic information to error as a suppressed exception and returns
     * whether diagnostics were attached. If error already carries a DiagnosticComposeException
     * among its suppressed exceptions, diagnostics is not called and false is returned. A
     * Throwable thrown by diagnostics is attached in its place, with false returned. Failures
     * outside that inner try are rethrown unchecked through sneakyThrow.
     */
    public static final boolean attachDiagnosticSuppressed(Throwable error, Function0 diagnostics) {
        try {
            error.getClass();
            Integer sdk = PlatformVersion.sdkInt;
            Throwable diagnostic = null;
            List suppressedList;
            // Below API level 19 the suppressed list comes through the cached reflective Method,
            // and a missing method or null result counts as none; a null sdkInt takes the direct
            // getSuppressed call.
            if (sdk != null && sdk.intValue() < 19) {
                Method getSuppressed = SuppressedAccessor.getSuppressedMethod;
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(error, null);
                    if (suppressed != null) {
                        suppressedList = Arrays.asList((Throwable[]) suppressed);
                        suppressedList.getClass();
                    } else {
                        suppressedList = CollectionsKt.emptyList();
                    }
                } else {
                    suppressedList = CollectionsKt.emptyList();
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                suppressed.getClass();
                suppressedList = Arrays.asList(suppressed);
                suppressedList.getClass();
            }
            int size = suppressedList.size();
            boolean hasDiagnostics = false;
            for (int index = 0; index < size; index++) {
                if ((Throwable) suppressedList.get(index) instanceof DiagnosticComposeException) {
                    return false;
                }
            }
            try {
                DiagnosticInfo info = (DiagnosticInfo) diagnostics.invoke();
                // The labelled blocks decide hasDiagnostics: leaving present sets it, leaving
                // check keeps it false. With requiresSource set, at least one entry needs a
                // non-null source; without it, entries only has to be non-empty. A null info keeps
                // it false.
                check: {
                    if (info != null) {
                        List entries = info.entries;
                        present: {
                            if (info.requiresSource) {
                                int count = entries.size();
                                for (int index = 0; index < count; index++) {
                                    if (((DiagnosticEntry) entries.get(index)).source != null) {
                                        break present;
                                    }
                                }
                                break check;
                            }
                            if (entries.isEmpty()) {
                                break check;
                            }
                        }
                        hasDiagnostics = true;
                    }
                }
                if (hasDiagnostics) {
                    // requireNonNull cannot fail here, because hasDiagnostics is set only for a
                    // non-null info.
                    diagnostic = new DiagnosticComposeException(Objects.requireNonNull(info));
                }
            } catch (Throwable failure) {
                diagnostic = failure;
            }
            if (diagnostic != null) {
                ActionLauncher.addSuppressed(error, diagnostic);
            }
            return hasDiagnostics;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies x into z through copyWords, then subtracts fieldPrime once if the copy is at or above
     * it; no other arithmetic is done.
     */
    public static void invertFieldElement(int[] x, int[] z) {
        ScheduledRunner.copyWords(8, 0, x, z);
        if (MixedUtils.isAtLeast(z, fieldPrime)) {
            subtractPrimeFromField(z);
        }
    }

    /**
     * Returns normally only for 0 ≤ index < size; otherwise it throws through
     * Clock.throwOutOfBounds with a message such as "index (5) is out of bound of [0, 5)" for
     * index 5 and size 5. A size of zero or less rejects every index.
     */
    public static final void checkIndexBounds(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Clock.throwOutOfBounds(GeneralUtils.concat5("index (", index, ") is out of bound of [0, ", size, ")"));
    }

    /**
     * Adds the remote-worker-name key to a work spec's input, set to spec.workerClassName, when
     * the input names a remote package and class but lacks that key. The result is a copy of spec
     * built with the extended input. A spec that already has the key, or lacks either of the other
     * two, is returned as is.
     */
    public static final TaskRunner withRemoteWorkerName(List workers, TaskRunner spec) {
        workers.getClass();
        boolean hasWorkerName = spec.input.containsKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        boolean hasPackageName = spec.input.containsKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
        boolean hasClassName = spec.input.containsKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
        if (!hasWorkerName && hasPackageName && hasClassName) {
            String workerClassName = spec.workerClassName;
            WorkDataBuilder builder = new WorkDataBuilder((byte) 1);
            WorkData input = spec.input;
            input.getClass();
            // The existing input values are copied first, and the worker-name entry is put after
            // them.
            builder.putAll(input.values);
            builder.values.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName);
            return TaskRunner.copy(spec, null, null, builder.build(), 0, 0L, 0, 0, 0L, 0, 33554411);
        }
        return spec;
    }

    /**
     * Shows the accent-gradient switches. A widgets row is always shown; a watch row and a
     * live-activities row, each preceded by a divider, appear when showWatch or showLiveActivities
     * is set. Every switch receives enabled, shows the matching flag from states and toggles
     * through an AccentSwitchToggle built from onChange, states and a per-row byte. Each toggle is
     * remembered and rebuilt only when onChange or states changed.
     */
    public static final void AccentGradientSettings(boolean enabled, AccentGradientSwitchStates states, Function1 onChange,
            boolean showWatch, boolean showLiveActivities, Composer composer, int changed) {
        onChange.getClass();
        composer.startRestartGroup(-667891703);
        // dirty packs three bits per parameter after bit 0: slot k holds 4 << 3k when the value
        // changed and 2 << 3k when it did not. So enabled gives 4 or 2, states 32 or 16, onChange
        // 256 or 128, showWatch 2048 or 1024 and showLiveActivities 16384 or 8192. The caller's
        // changed bits are OR-ed in.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(states) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changed(showWatch) ? 2048 : 1024)
                | (composer.changed(showLiveActivities) ? 16384 : 8192);
        // 0x2493 picks bit 0 and the 'unchanged' bit of each of the five slots. It equals 9362
        // only when every slot reads unchanged and bit 0 is clear (2 | 16 | 128 | 1024 | 8192 =
        // 9362), the only pattern under which shouldExecute may skip the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String widgetsLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.settings_accent_gradient_on_widgets, composer);
            boolean onWidgets = states.onWidgets;
            int callbackBits = dirty & 0x380;
            int statesBits = dirty & 0x70;
            // callbackBits == 256 and statesBits == 32 are the changed marks of onChange and
            // states; either one forces a new toggle object.
            int widgetsInvalid = (callbackBits == 256 ? 1 : 0) | (statesBits != 32 ? 0 : 1);
            Object cachedWidgets = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (widgetsInvalid != 0 || cachedWidgets == empty) {
                cachedWidgets = new AccentSwitchToggle(onChange, states, (byte) 0);
                composer.updateRememberedValue(cachedWidgets);
            }
            Function1 toggleWidgets = (Function1) cachedWidgets;
            // Shifting left six moves enabled's slot into bits 6–8, the slot of switchRow's third
            // argument, where enabled is passed.
            int enabledBits = dirty << 6 & 0x380;
            LabeledTextField.switchRow(widgetsLabel, onWidgets, enabled, null, null, toggleWidgets, composer, enabledBits, 56);
            int one;
            // Each branch opens its own replace group with a distinct key, even when empty, so
            // toggling showWatch swaps one group for another instead of shifting the remembered
            // slots of the rows that follow.
            if (showWatch) {
                composer.startReplaceGroup(1422233682);
                ShareCodec.divider(0.0F, 0, 7, 0L, composer, null);
                String watchLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.settings_accent_gradient_on_watch, composer);
                boolean onWatch = states.onWatch;
                int watchInvalid = (callbackBits == 256 ? 1 : 0) | (statesBits != 32 ? 0 : 1);
                Object cachedWatch = composer.rememberedValue();
                if (watchInvalid != 0 || cachedWatch == empty) {
                    cachedWatch = new AccentSwitchToggle(onChange, states, (byte) 1);
                    composer.updateRememberedValue(cachedWatch);
                }
                Function1 toggleWatch = (Function1) cachedWatch;
                one = 1;
                LabeledTextField.switchRow(watchLabel, onWatch, enabled, null, null, toggleWatch, composer, enabledBits, 56);
                composer.endReplaceGroup();
            } else {
                one = 1;
                composer.startReplaceGroup(1422517177);
                composer.endReplaceGroup();
            }
            if (showLiveActivities) {
                composer.startReplaceGroup(1422556950);
                ShareCodec.divider(0.0F, 0, 7, 0L, composer, null);
                String liveActivitiesLabel = MixedUtils.stringResource(
                        org.landevia.app.tigerduck.fdroid.R.string.settings_accent_gradient_on_live_activities, composer);
                boolean onLiveActivities = states.onLiveActivities;
                int liveInvalid = (callbackBits == 256 ? 1 : 0) | (statesBits != 32 ? 0 : one);
                Object cachedLive = composer.rememberedValue();
                if (liveInvalid != 0 || cachedLive == empty) {
                    cachedLive = new AccentSwitchToggle(onChange, states, (byte) 2);
                    composer.updateRememberedValue(cachedLive);
                }
                LabeledTextField.switchRow(liveActivitiesLabel, onLiveActivities, enabled, null, null, (Function1) cachedLive,
                        composer, enabledBits, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1422867353);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body can be invalidated; the stored
        // AccentGradientSettingsRestart holds the same arguments and the caller's changed bits for
        // a later recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccentGradientSettingsRestart(enabled, states, onChange, showWatch, showLiveActivities, changed));
        }
    }

    /**
     * Shows the accent setting row with a palette and a label for the current accent, and passes
     * onClick through to accentRow. Wallpaper colors are used when session uses them and
     * rememberWallpaperColors returned a scheme; otherwise the palette comes from LOCAL_PALETTE.
     * The label is the wallpaper name whenever that setting is on, even without a scheme.
     * Otherwise it is the custom-gradient text for a gradient, or else the first color's name,
     * falling back to the custom-color label when colorName returns null.
     */
    public static final void AccentGradientLabel(SessionHost session, Function0 onClick, Composer composer, int changed) {
        session.getClass();
        onClick.getClass();
        composer.startRestartGroup(-253720133);
        // Two slots: session in bits 0–2 and onClick in bits 3–5; 0x13 against 18 tests that both
        // read unchanged (2 | 16) and bit 0 is clear.
        int dirty = (composer.changedInstance(session) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean useWallpaper = session.usesWallpaperColors();
            ListUtils2 wallpaperSource = ListUtils2.INSTANCE;
            ColorScheme2 wallpaperColors = AccentSettingsUi.rememberWallpaperColors(ListUtils2.current(), composer);
            ColorPalette palette;
            if (useWallpaper && wallpaperColors != null) {
                composer.startReplaceGroup(988101260);
                composer.endReplaceGroup();
                palette = AccentSettingsUi.toPalette(wallpaperColors);
            } else {
                composer.startReplaceGroup(988102470);
                palette = (ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE);
                composer.endReplaceGroup();
            }
            AccentGradient gradient = session.accentSetting.get();
            gradient.getClass();
            String label;
            if (useWallpaper) {
                label = GeneralUtils.groupedStringResource(composer, 1054374281, org.landevia.app.tigerduck.fdroid.R.string.color_name_wallpaper,
                        composer, false);
            } else if (gradient.isGradient()) {
                label = GeneralUtils.groupedStringResource(composer, 1054376564,
                        org.landevia.app.tigerduck.fdroid.R.string.settings_accent_gradient_custom, composer, false);
            } else {
                composer.startReplaceGroup(-1673995380);
                label = AccentSettingsUi.colorName(gradient.getFirst(), composer);
                if (label == null) {
                    label = GeneralUtils.groupedStringResource(composer, 1054379829,
                            org.landevia.app.tigerduck.fdroid.R.string.course_color_picker_custom_label, composer, false);
                } else {
                    composer.startReplaceGroup(1054378806);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Shifting left three moves onClick's slot from bits 3–5 to bits 6–8, the slot of
            // accentRow's third argument.
            AccentSettingsUi.accentRow(palette, label, onClick, composer, dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccentGradientLabelRestart(session, onClick, changed, (byte) 0));
        }
    }

    /**
     * Draws a 40 dp clickable square with 8 dp rounded corners, with a 22 dp swatch of color and 4
     * dp corners centred inside it. description is handed both to clickable and to the remembered
     * semantics block. The parameter order puts changed first, but the slots follow color,
     * description, onClick.
     */
    public static final void ClubColorSwatchRow(int changed, long color, Function0 onClick, Composer composer, String description) {
        composer.startRestartGroup(1369998367);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier clickable = Anchors.clickable(ByteHashes.clip(SizeModifiers.size(empty, 40.0F), DimenFactory.rounded(8.0F)),
                    false, description, new ClickRole(0), onClick, 9);
            // (dirty & 0x70) == 32 is the changed mark of description, the only input of the
            // remembered semantics block.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (descriptionChanged != 0 || cachedSemantics == Composer.Companion.getEmpty()) {
                cachedSemantics = new DescriptionSemantics(description, (byte) 28);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) cachedSemantics);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(ColorSpec.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            // Emits one layout node. startReusableNode is followed by createNode on first
            // insertion or useNode on reuse. Then the measure policy, composition locals, key hash
            // and modifier are set, and endNode closes the node after its child. The same sequence
            // recurs in the other composables here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(ColorSpec.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.set(ColorSpec.SET_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers2.set(ColorSpec.SET_COMPOSITE_KEY, composer, hash);
            ComposeHelpers2.updateNode(composer);
            ComposeHelpers2.set(ColorSpec.SET_MODIFIER, composer, materialized);
            BoxLayouts.box(ActionLauncher.background(ByteHashes.clip(SizeModifiers.size(empty, 22.0F), DimenFactory.rounded(4.0F)),
                    color, AnimationSpecs.RECTANGLE), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubColorSwatchRestart(color, description, onClick, changed));
        }
    }

    /**
     * Shows a drag-handle icon, 40 dp with 8 dp padding and tinted with the theme outline color at
     * 60 % alpha, whose pointerInput handler reports drag start, movement and end. pointerInput is
     * keyed on clubId, and the handler receives the three callbacks as states from
     * rememberUpdated, so newer lambdas reach it through those states while the key stays the
     * same.
     */
    public static final void ClubColorPickerItem(int clubId, Function0 onDragStart, Function1 onDrag, Function0 onDragEnd,
            Composer composer, int changed) {
        composer.startRestartGroup(753781435);
        int dirty = changed | (composer.changed(clubId) ? 4 : 2) | (composer.changedInstance(onDragStart) ? 32 : 16)
                | (composer.changedInstance(onDrag) ? 256 : 128) | (composer.changedInstance(onDragEnd) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MutableState dragStartState = ComposeHelpers2.rememberUpdated(onDragStart, composer);
            MutableState dragState = ComposeHelpers2.rememberUpdated(onDrag, composer);
            MutableState dragEndState = ComposeHelpers2.rememberUpdated(onDragEnd, composer);
            ImageVector handleIcon = SharedHelpers.dragHandleIcon();
            long tint = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.outline);
            Modifier handleModifier = PaddingModifiers.padding(SizeModifiers.size(Modifier.Companion, 40.0F), 8.0F);
            Integer key = clubId;
            // The handler object is rebuilt only when one of the state holders changes, as
            // compared by changed.
            boolean handlerInvalid = composer.changed(dragStartState) | composer.changed(dragEndState) | composer.changed(dragState);
            Object cachedHandler = composer.rememberedValue();
            if (handlerInvalid || cachedHandler == Composer.Companion.getEmpty()) {
                cachedHandler = new DragHandleInput(dragStartState, dragEndState, dragState, (byte) 2);
                composer.updateRememberedValue(cachedHandler);
            }
            IconKt.icon(handleIcon, null, SuspendingPointerInputFilterKt.pointerInput(handleModifier, key, (PointerInputEventHandler) cachedHandler), tint,
                    composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubColorPickerRestart(clubId, onDragStart, onDrag, onDragEnd, changed, (byte) 8));
        }
    }

    /**
     * Shows the string resource titleRes at full width, in the theme's titleSmall style and
     * onSurfaceVariant color, and also hands the same text to TestTags.tag. With one slot, (dirty
     * & 3) != 2 runs the body unless titleRes is unchanged and bit 0 is clear.
     */
    public static final void SectionTitleText(int titleRes, int changed, Composer composer) {
        composer.startRestartGroup(1649567936);
        int dirty = (composer.changed(titleRes) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String title = MixedUtils.stringResource(titleRes, composer);
            Modifier modifier = TestTags.tag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), title, null, null, 14);
            CompositionLocal colorsKey = ThemeLocals.COLORS;
            TextStyle style = ((ThemeValues) composer.consume(colorsKey)).typography.titleSmall;
            TextRenderer.text(title, modifier, ((ThemeValues) composer.consume(colorsKey)).colors.onSurfaceVariant, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleRestart(titleRes, changed, (byte) 0));
        }
    }

    /**
     * Shows the subscription controls. When subscribed, a single primary button at 60 % width
     * calls onPrimary with !busy passed. Otherwise three text buttons call onFirst, onSecond and
     * onThird, the last two given !busy in the same position. A primary button at 80 % width
     * follows for onConfirm, given confirmEnabled, which is true only when canConfirm is set and
     * busy is not. The third and confirm labels are composable lambdas built from busy.
     */
    public static final void SubscriptionToggleRow(boolean subscribed, boolean busy, boolean canConfirm, Function0 onFirst,
            Function0 onSecond, Function0 onThird, Function0 onConfirm, Function0 onPrimary, Composer composer, int changed) {
        onFirst.getClass();
        onSecond.getClass();
        onThird.getClass();
        onConfirm.getClass();
        onPrimary.getClass();
        composer.startRestartGroup(-1564009141);
        int dirty = changed | (composer.changed(subscribed) ? 4 : 2) | (composer.changed(busy) ? 32 : 16)
                | (composer.changed(canConfirm) ? 256 : 128) | (composer.changedInstance(onFirst) ? 2048 : 1024)
                | (composer.changedInstance(onSecond) ? 16384 : 8192) | (composer.changedInstance(onThird) ? 131072 : 65536)
                | (composer.changedInstance(onConfirm) ? 1048576 : 524288) | (composer.changedInstance(onPrimary) ? 8388608 : 4194304);
        // Eight slots of three bits; 0x492493 against 4793490 checks that all eight read unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (subscribed) {
                composer.startReplaceGroup(-1590426207);
                // dirty >> 21 & 0xe moves onPrimary's slot (bits 21–23) down to the first-argument
                // slot, where onPrimary is passed.
                FieldElement.primaryButton(onPrimary, SizeModifiers.fillMaxWidth(emptyModifier, 0.6F), !busy, null, null, null, null,
                        null, CollectionUtils2.PRIMARY_LABEL, composer, dirty >> 21 & 0xe | 0x30000030, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1590188468);
                FieldElement.textButton(onFirst, null, false, null, null, null, CollectionUtils2.FIRST_LABEL, composer,
                        dirty >> 9 & 0xe | 0x30000000, 510);
                boolean notBusy = !busy;
                FieldElement.textButton(onSecond, null, notBusy, null, null, null, CollectionUtils2.SECOND_LABEL, composer,
                        dirty >> 12 & 0xe | 0x30000000, 506);
                FieldElement.textButton(onThird, null, notBusy, null, null, null,
                        ComposableLambdas.rememberLambda(-700244910, true, new SubscribeLabel((byte) 2, busy), composer), composer,
                        dirty >> 15 & 0xe | 0x30000000, 506);
                boolean confirmEnabled = canConfirm && !busy;
                FieldElement.primaryButton(onConfirm, SizeModifiers.fillMaxWidth(emptyModifier, 0.8F), confirmEnabled, null, null, null,
                        null, null, ComposableLambdas.rememberLambda(-1252673737, true, new SubscribeLabel((byte) 3, busy), composer),
                        composer, dirty >> 18 & 0xe | 0x30000030, 504);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldInvoker(subscribed, busy, canConfirm, onFirst, onSecond, onThird, onConfirm,
                    onPrimary, changed));
        }
    }

    /**
     * Renders one club row: a full-width box whose inner row of swatch, name and drag handle moves
     * with a horizontal swipe, with RemoveCircleIcon behind it while the offset is negative.
     * SwipeDismissInput handles the swipe with a 100 dp threshold in pixels and the latest
     * onUnsubscribe. Accessibility gets a merged node with a menu of unsubscribe plus, when
     * allowed, move-up and move-down actions that call onMove. The drag callbacks go unchanged to
     * ClubColorPickerItem.
     */
    public static final void ClubListItem(ClubInfo club, String name, long color, boolean canMoveUp, boolean canMoveDown,
            Function1 onMove, Function0 onUnsubscribe, Function0 onColorClick, Function0 onDragStart, Function1 onDrag, Function0 onDragEnd,
            Composer composer, int changed) {
        int clubId = club.id;
        composer.startRestartGroup(-1744991731);
        int dirty = changed | (composer.changed(club) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128) | (composer.changed(canMoveUp) ? 2048 : 1024)
                | (composer.changed(canMoveDown) ? 16384 : 8192) | (composer.changedInstance(onMove) ? 131072 : 65536)
                | (composer.changedInstance(onUnsubscribe) ? 1048576 : 524288)
                | (composer.changedInstance(onColorClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onDragStart) ? 67108864 : 33554432)
                | (composer.changedInstance(onDrag) ? 536870912 : 268435456);
        // Ten parameters already fill bits 1–30 of dirty, so onDragEnd's change bits live in the
        // second word dirtyExtra, and the skip test below checks both words.
        int dirtyExtra;
        if (composer.changedInstance(onDragEnd)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2, dirty & 1)) {
            MutableState unsubscribeState = ComposeHelpers2.rememberUpdated(onUnsubscribe, composer);
            // 100 dp converted with the current density; at density 2.5 that is 250 px.
            float dismissThreshold = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).dpToPx(100.0F);
            boolean idChanged = composer.changed(clubId);
            Object cachedOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The swipe animatable is recreated at 0 when clubId changes, so a row reused for
            // another club starts unswiped.
            if (idChanged || cachedOffset == empty) {
                cachedOffset = ComposableLambdas.animatable(0.0F);
                composer.updateRememberedValue(cachedOffset);
            }
            AnimatableFloat swipeOffset = (AnimatableFloat) cachedOffset;
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created only when the slot is empty and is kept afterwards,
            // regardless of clubId.
            if (cachedScope == empty) {
                cachedScope = pj.A(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            String unsubscribeLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.class_table_club_unsubscribe_action, composer);
            String moveUpLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.desktop_settings_sidebar_move_up, composer);
            String moveDownLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.desktop_settings_sidebar_move_down, composer);
            // The whole menu is built inside one replace group, and each optional action has its
            // own inner group key, so the remembered actions stay aligned whichever of canMoveUp
            // and canMoveDown is set.
            composer.startReplaceGroup(-1899778946);
            MenuList actions = CollectionUtils2.mutableListBuilder();
            boolean unsubscribeChanged = composer.changed(unsubscribeState);
            Object cachedUnsubscribe = composer.rememberedValue();
            if (unsubscribeChanged || cachedUnsubscribe == empty) {
                cachedUnsubscribe = new StateInvoker(unsubscribeState, (byte) 27);
                composer.updateRememberedValue(cachedUnsubscribe);
            }
            Function0 unsubscribeAction = (Function0) cachedUnsubscribe;
            actions.add(new MenuAction(unsubscribeLabel, unsubscribeAction));
            if (canMoveUp) {
                composer.startReplaceGroup(-1271574181);
                // 0x70000 isolates onMove's slot; 131072 is its changed mark, which forces a new
                // MoveAction.
                int moveChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cachedMoveUp = composer.rememberedValue();
                if (moveChanged != 0 || cachedMoveUp == empty) {
                    cachedMoveUp = new MoveAction(onMove, (byte) 5);
                    composer.updateRememberedValue(cachedMoveUp);
                }
                Function0 moveUpAction = (Function0) cachedMoveUp;
                actions.add(new MenuAction(moveUpLabel, moveUpAction));
            } else {
                composer.startReplaceGroup(-764037246);
            }
            composer.endReplaceGroup();
            if (canMoveDown) {
                composer.startReplaceGroup(-1271571460);
                int moveChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cachedMoveDown = composer.rememberedValue();
                if (moveChanged != 0 || cachedMoveDown == empty) {
                    cachedMoveDown = new MoveAction(onMove, (byte) 6);
                    composer.updateRememberedValue(cachedMoveDown);
                }
                Function0 moveDownAction = (Function0) cachedMoveDown;
                actions.add(new MenuAction(moveDownLabel, moveDownAction));
            } else {
                composer.startReplaceGroup(-763951934);
            }
            composer.endReplaceGroup();
            MenuList menu = CollectionUtils2.build(actions);
            composer.endReplaceGroup();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier outerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(ColorSpec.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ColorSpec.SET_MEASURE_POLICY;
            ComposeHelpers2.set(setPolicy, composer, policy);
            NodeSetter setLocals = ColorSpec.SET_LOCAL_MAP;
            ComposeHelpers2.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = ColorSpec.SET_COMPOSITE_KEY;
            ComposeHelpers2.set(setKeyHash, composer, hash);
            ComposeHelpers2.updateNode(composer);
            NodeSetter setModifier = ColorSpec.SET_MODIFIER;
            ComposeHelpers2.set(setModifier, composer, materialized);
            // The remove icon is shown only while the row is swiped left; its progress is |offset|
            // / threshold clamped to 0..1, so −125 px against a 250 px threshold gives 0.5.
            if (((Number) swipeOffset.current()).floatValue() < 0.0F) {
                composer.startReplaceGroup(-1255980188);
                RemoveCircleIcon(MathUtils.clamp(Math.abs(((Number) swipeOffset.current()).floatValue()) / dismissThreshold, 0.0F, 1.0F),
                        6, composer, unsubscribeLabel);
            } else {
                composer.startReplaceGroup(-280590789);
            }
            composer.endReplaceGroup();
            Modifier rowBase = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean offsetChanged = composer.changedInstance(swipeOffset);
            Object cachedOffsetModifier = composer.rememberedValue();
            if (offsetChanged || cachedOffsetModifier == empty) {
                cachedOffsetModifier = new SwipeOffset(swipeOffset, (byte) 2);
                composer.updateRememberedValue(cachedOffsetModifier);
            }
            // The row is offset through SwipeOffset, which reads swipeOffset, and painted with
            // surfaceContainer; as a later child of the same box it draws over RemoveCircleIcon
            // where they overlap.
            Modifier rowBackground = ActionLauncher.background(OffsetKt.offset(rowBase, (Function1) cachedOffsetModifier),
                    ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.surfaceContainer, AnimationSpecs.RECTANGLE);
            Integer key = clubId;
            // The swipe handler is rebuilt when the scope, the animatable, the threshold or the
            // unsubscribe state changes, while pointerInput stays keyed on clubId.
            boolean swipeInvalid = composer.changedInstance(scope) | composer.changedInstance(swipeOffset)
                    | composer.changed(dismissThreshold) | composer.changed(unsubscribeState);
            Object cachedSwipe = composer.rememberedValue();
            if (swipeInvalid || cachedSwipe == empty) {
                cachedSwipe = new SwipeDismissInput(scope, swipeOffset, dismissThreshold, unsubscribeState, (byte) 1);
                composer.updateRememberedValue(cachedSwipe);
            }
            Modifier swipeModifier = SuspendingPointerInputFilterKt.pointerInput(rowBackground, key, (PointerInputEventHandler) cachedSwipe);
            boolean menuChanged = composer.changedInstance(menu);
            Object cachedMenu = composer.rememberedValue();
            if (menuChanged || cachedMenu == empty) {
                cachedMenu = new MenuSemantics(menu, (byte) 8);
                composer.updateRememberedValue(cachedMenu);
            }
            // mergeDescendants is true, so the row's children form one accessibility node carrying
            // the menu actions; padding of 16 and 8 dp follows.
            Modifier rowModifier = PaddingModifiers.paddingXY(SemanticsModifierKt.semantics(swipeModifier, true, (Function1) cachedMenu), 16.0F, 8.0F);
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            // Children are spaced 12 dp apart and centred vertically.
            MeasurePolicy rowPolicy = RowPolicies.policyOf(new SpacedArrangement(12.0F, true, new CoroutineErrors((byte) 15)), centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setPolicy, composer, rowPolicy);
            ComposeHelpers2.set(setLocals, composer, rowLocals);
            t31.u(rowKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, rowMaterialized);
            // color's slot (bits 6–8) moves to bits 0–2 and onColorClick's (bits 21–23) to bits
            // 6–8, the slots ClubColorSwatchRow uses for color and onClick; description's slot
            // receives nothing from here.
            ClubColorSwatchRow(dirty >> 6 & 0xe | dirty >> 15 & 0x380, color, onColorClick, composer,
                    StringResources_androidKt.stringResource(org.landevia.app.tigerduck.fdroid.R.string.a11y_class_table_club_color, new Object[]{name},
                            composer, 0));
            // dirty >> 3 & 0xe moves name's slot down to the first-argument slot, where name is
            // passed.
            ClubLabel.nameText(name, club.subtitle, new WeightModifier(1.0F, true), composer, dirty >> 3 & 0xe);
            // onDragStart and onDrag move from bits 24–29 to bits 3–8, and onDragEnd's bits from
            // dirtyExtra shift to 1024 or 2048, matching ClubColorPickerItem's slots.
            ClubColorPickerItem(club.id, onDragStart, onDrag, onDragEnd, composer, dirty >> 21 & 0x3f0 | dirtyExtra << 9 & 0x1c00);
            // The first endNode closes the row, the second the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationInvoker(club, name, color, canMoveUp, canMoveDown, onMove, onUnsubscribe, onColorClick,
                    onDragStart, onDrag, onDragEnd, changed));
        }
    }

    /**
     * Lists clubs in a column that can be reordered by dragging. orderState holds the working
     * order of club ids; it starts null, and while null the order is derived from clubs.
     * draggedState holds the dragged id, dragOffset the drag distance and itemHeight a row height
     * written on placement; all four are created only when their slots are empty. DragStart,
     * DragUpdate and DragEnd share these holders, and DragEnd also receives clubs and onReorder.
     */
    public static final void ClubReorderList(ArrayList clubs, Function1 nameOf, Function1 colorOf, Function2 onReorder, Function1 onUnsubscribe,
            Function1 onColorClick, Composer composer, int changed) {
        NodeSetter setModifier = ColorSpec.SET_MODIFIER;
        NodeSetter setKeyHash = ColorSpec.SET_COMPOSITE_KEY;
        NodeSetter setLocals = ColorSpec.SET_LOCAL_MAP;
        NodeSetter setPolicy = ColorSpec.SET_MEASURE_POLICY;
        nameOf.getClass();
        colorOf.getClass();
        onReorder.getClass();
        onUnsubscribe.getClass();
        onColorClick.getClass();
        composer.startRestartGroup(-830768802);
        int dirty = changed | (composer.changed(clubs) ? 4 : 2) | (composer.changedInstance(nameOf) ? 32 : 16)
                | (composer.changedInstance(colorOf) ? 256 : 128) | (composer.changedInstance(onReorder) ? 2048 : 1024)
                | (composer.changedInstance(onUnsubscribe) ? 16384 : 8192) | (composer.changedInstance(onColorClick) ? 131072 : 65536);
        // Six slots; 0x12493 against 74898 tests that all of them read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object cachedOrder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedOrder == empty) {
                cachedOrder = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(cachedOrder);
            }
            MutableState orderState = (MutableState) cachedOrder;
            Object cachedDragged = composer.rememberedValue();
            if (cachedDragged == empty) {
                cachedDragged = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(cachedDragged);
            }
            MutableState draggedState = (MutableState) cachedDragged;
            Object cachedDragOffset = composer.rememberedValue();
            if (cachedDragOffset == empty) {
                cachedDragOffset = new FloatHolder(0.0F);
                composer.updateRememberedValue(cachedDragOffset);
            }
            FloatHolder dragOffset = (FloatHolder) cachedDragOffset;
            Object cachedItemHeight = composer.rememberedValue();
            if (cachedItemHeight == empty) {
                cachedItemHeight = new FloatHolder(0.0F);
                composer.updateRememberedValue(cachedItemHeight);
            }
            FloatHolder itemHeight = (FloatHolder) cachedItemHeight;
            // The map is presized from the club count with a floor of 16.
            int requested = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(clubs, 10));
            int capacity = requested >= 16 ? requested : 16;
            LinkedHashMap clubsById = new LinkedHashMap<>(capacity);
            int clubCount = clubs.size();
            int position = 0;
            // A later club with the same id replaces an earlier one in clubsById.
            while (position < clubCount) {
                Object entry = clubs.get(position);
                position++;
                clubsById.put(((ClubInfo) entry).id, entry);
            }
            List order = (List) orderState.getValue();
            // Until orderState is set, the order is rebuilt from clubs on each composition, so
            // changes to clubs appear at once.
            if (order == null) {
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clubs, 10));
                order = ids;
                int count = clubs.size();
                int cursor = 0;
                while (cursor < count) {
                    Object entry = clubs.get(cursor);
                    cursor++;
                    ids.add(Integer.valueOf(((ClubInfo) entry).id));
                }
            }
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setPolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocals, composer, locals);
            t31.u(keyHash, composer, setKeyHash, composer);
            Iterator iterator = ListFactory.setModifierAndIterate(composer, materialized, setModifier, 2136515084, order);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against index overflow past Integer.MAX_VALUE items by throwing through
                // throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int clubId = ((Number) next).intValue();
                ClubInfo club = (ClubInfo) clubsById.get(clubId);
                // An id in order with no matching club gets no row, but it still counts toward
                // index, and so toward canMoveUp and canMoveDown.
                if (club != null) {
                    // Each row sits in a movable group keyed by clubId, so its remembered state
                    // follows the club when the order changes.
                    composer.startMovableGroup(-772242089, clubId);
                    Integer draggedId = (Integer) draggedState.getValue();
                    boolean dragging;
                    if (draggedId != null && draggedId.intValue() == clubId) {
                        dragging = true;
                    } else {
                        dragging = false;
                    }
                    // The dragged row is raised to zIndex 1 and shifted by DragOffsetLayer, which
                    // reads dragOffset; the other rows stay at 0.
                    Modifier layered = ZIndexModifierKt.zIndex(emptyModifier, dragging ? 1.0F : 0.0F);
                    boolean draggingChanged = composer.changed(dragging);
                    Object cachedLayer = composer.rememberedValue();
                    if (draggingChanged || cachedLayer == empty) {
                        cachedLayer = new DragOffsetLayer(dragging, dragOffset, (byte) 0);
                        composer.updateRememberedValue(cachedLayer);
                    }
                    Modifier offsetModifier = GraphicsLayerModifierKt.graphicsLayer(layered, (Function1) cachedLayer);
                    Object cachedRecorder = composer.rememberedValue();
                    if (cachedRecorder == empty) {
                        // PositionRecorder is created once and writes into itemHeight when a row
                        // is placed.
                        cachedRecorder = new PositionRecorder(itemHeight, (byte) 1);
                        composer.updateRememberedValue(cachedRecorder);
                    }
                    Modifier itemModifier = OnPlacedModifierKt.onPlaced(offsetModifier, (Function1) cachedRecorder);
                    MeasurePolicy itemPolicy = BoxLayouts.boxMeasurePolicy(ColorSpec.TOP_START, false);
                    int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.set(setPolicy, composer, itemPolicy);
                    ComposeHelpers2.set(setLocals, composer, itemLocals);
                    t31.u(itemKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers2.set(setModifier, composer, itemMaterialized);
                    String name = (String) nameOf.invoke(club);
                    // colorOf returns a color int. OR-ing 0xff000000 forces full opacity, and
                    // shifting the ARGB value into the high 32 bits gives the packed long of a
                    // Compose sRGB Color; for example 0x336699 becomes 0xFF336699 << 32. The sign
                    // extension from the int cast is shifted out.
                    long color = (long) (((Number) colorOf.invoke(club.id)).intValue() | 0xff000000) << 32;
                    boolean canMoveUp = index > 0;
                    // Both flags come from the position in order, so the first id cannot move up
                    // and the last cannot move down.
                    boolean canMoveDown = index < order.size() - 1;
                    int reorderBits = dirty & 0x1c00;
                    // reorderBits == 2048 marks onReorder as changed; that, or a change of order
                    // or clubId, rebuilds the move callback.
                    boolean moveInvalid = reorderBits == 2048 | composer.changedInstance(order) | composer.changed(clubId);
                    Object cachedMove = composer.rememberedValue();
                    if (moveInvalid || cachedMove == empty) {
                        cachedMove = new ClubMover(onReorder, order, clubId, (byte) 1);
                        composer.updateRememberedValue(cachedMove);
                    }
                    Function1 onMove = (Function1) cachedMove;
                    boolean unsubscribeInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(club);
                    Object cachedUnsubscribe = composer.rememberedValue();
                    if (unsubscribeInvalid || cachedUnsubscribe == empty) {
                        cachedUnsubscribe = new ClubCallback(onUnsubscribe, club, (byte) 1);
                        composer.updateRememberedValue(cachedUnsubscribe);
                    }
                    Function0 unsubscribeAction = (Function0) cachedUnsubscribe;
                    boolean colorInvalid = (dirty & 0x70000) == 131072 | composer.changedInstance(club);
                    Object cachedColor = composer.rememberedValue();
                    if (colorInvalid || cachedColor == empty) {
                        cachedColor = new ClubCallback(onColorClick, club, (byte) 2);
                        composer.updateRememberedValue(cachedColor);
                    }
                    Function0 colorAction = (Function0) cachedColor;
                    boolean dragStartInvalid = composer.changed(clubId) | composer.changedInstance(order);
                    Object cachedDragStart = composer.rememberedValue();
                    if (dragStartInvalid || cachedDragStart == empty) {
                        cachedDragStart = new DragStart(clubId, order, draggedState, dragOffset, orderState);
                        composer.updateRememberedValue(cachedDragStart);
                    }
                    Function0 onDragStart = (Function0) cachedDragStart;
                    boolean dragInvalid = composer.changedInstance(order) | composer.changed(clubId);
                    Object cachedDrag = composer.rememberedValue();
                    if (dragInvalid || cachedDrag == empty) {
                        cachedDrag = new DragUpdate(order, clubId, dragOffset, orderState, itemHeight);
                        composer.updateRememberedValue(cachedDrag);
                    }
                    Function1 onDrag = (Function1) cachedDrag;
                    // (dirty & 0xe) == 4 marks clubs as changed, since DragEnd holds the clubs
                    // list.
                    boolean dragEndInvalid = (dirty & 0xe) == 4 | reorderBits == 2048 | composer.changed(clubId);
                    Object cachedDragEnd = composer.rememberedValue();
                    Object dragEnd;
                    if (!dragEndInvalid && cachedDragEnd != empty) {
                        dragEnd = cachedDragEnd;
                    } else {
                        dragEnd = new DragEnd(orderState, clubs, onReorder, clubId, draggedState, dragOffset);
                        composer.updateRememberedValue(dragEnd);
                    }
                    // changed is 0 here, so ClubListItem compares every argument itself.
                    ClubListItem(club, name, color, canMoveUp, canMoveDown, onMove, unsubscribeAction, colorAction, onDragStart, onDrag,
                            (Function0) dragEnd, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubReorderRestart(clubs, nameOf, colorOf, onReorder, onUnsubscribe, onColorClick, changed, (byte) 4));
        }
    }

    /**
     * Moves item by offset positions and returns a new list, or returns list itself when item is
     * absent or the target falls outside it. item is boxed, so indexOf looks for an equal Integer.
     * Example: [7, 8, 9], item 9, offset −1: index 2, target 1, removing gives [7, 8], and
     * inserting at 1 gives [7, 9, 8].
     */
    public static final List moveListItem(int offset, int item, List list) {
        int indexOf = list.indexOf(item);
        int target = offset + indexOf;
        if (indexOf >= 0 && target >= 0 && target < list.size()) {
            ArrayList moved = new ArrayList<>(list);
            // Removing first shrinks the list by one, and target < size still allows the insert,
            // since add accepts an index equal to the shrunken size.
            moved.add(target, moved.remove(indexOf));
            return moved;
        }
        return list;
    }

    /**
     * Shows a camera preview surface in one of two modes chosen by mode.ordinal(). Ordinal 0 uses
     * EmbeddedSurfaces.surfaceView directly, ordinal 1 uses SurfaceViews.textureSurface with a
     * transform array, and any other ordinal throws through GroupErrors.invalidBranch. The
     * transform rotates by the negative of the display rotation only when surfaceInfo.rotation is
     * 0. onSurface goes to whichever surface is shown.
     */
    public static final void CameraPreviewSurface(int width, int height, SurfaceRotation surfaceInfo, CameraSurfaceMode mode,
            Modifier modifier, Function1 onSurface, Composer composer, int changed) {
        composer.startRestartGroup(-1937073252);
        int dirty;
        // A slot the caller already filled in changed is taken as given, and only slots left at 0
        // are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(surfaceInfo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // mode is compared by ordinal.
            dirty |= composer.changed(mode.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSurface) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw GroupErrors.invalidBranch(-1806546378, composer, false);
                }
                composer.startReplaceGroup(-168176620);
                // The rotation read sits in a movable group keyed on the current Configuration
                // value.
                composer.startMovableGroup(-1806539482, composer.consume(CompositionLocals.LOCAL_CONFIGURATION));
                int rotation = ((View) composer.consume(CompositionLocals.LOCAL_VIEW)).getDisplay().getRotation();
                int degrees;
                // Display rotation values 0 to 3 map to 0, 90, 180 and 270 degrees; any other
                // value fails with "Unsupported surface rotation: " followed by the value.
                if (rotation != 0) {
                    if (rotation != 1) {
                        if (rotation != 2) {
                            if (rotation != 3) {
                                IllegalArgs.fail(HashCombiner.prefixed(rotation, "Unsupported surface rotation: "));
                                return;
                            }
                            degrees = 270;
                        } else {
                            degrees = 180;
                        }
                    } else {
                        degrees = 90;
                    }
                } else {
                    degrees = 0;
                }
                composer.endReplaceGroup();
                Object cachedMatrix = composer.rememberedValue();
                // The Mat4 is created once with identity values, and toGlMatrix rewrites its float
                // array on later compositions instead of a new array being allocated.
                if (cachedMatrix == Composer.Companion.getEmpty()) {
                    float[] identity = Mat4.identity();
                    Mat4 matrixHolder = new Mat4(identity);
                    composer.updateRememberedValue(matrixHolder);
                    cachedMatrix = matrixHolder;
                }
                float[] transform = ((Mat4) cachedMatrix).values;
                // A non-zero surfaceInfo.rotation leaves appliedRotation at 0, so no rotation is
                // applied.
                int appliedRotation = surfaceInfo.rotation != 0 ? 0 : degrees;
                RectF surfaceRect = new RectF(0.0F, 0.0F, width, height);
                Matrix matrix = new Matrix();
                RectF normalized = SurfaceRects.NORMALIZED_RECT;
                Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
                // The matrix maps the surface rectangle onto NORMALIZED_RECT, rotates by
                // −appliedRotation about that space's origin, then maps back onto the surface
                // rectangle; with 1080 × 1920 and display rotation 1 it rotates by −90 degrees.
                matrix.setRectToRect(surfaceRect, normalized, fit);
                matrix.postRotate(-appliedRotation);
                Matrix back = new Matrix();
                back.setRectToRect(normalized, surfaceRect, fit);
                matrix.postConcat(back);
                ByteUtils.toGlMatrix(matrix, transform);
                // modifier's slot (bits 12–14) moves to bits 0–2, and onSurface's (bits 15–17)
                // moves to bits 12–14.
                SurfaceViews.textureSurface(modifier, false, transform, onSurface, composer, dirty >> 12 & 0xe | dirty >> 3 & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-168337169);
                EmbeddedSurfaces.surfaceView(modifier, false, onSurface, composer, dirty >> 12 & 0xe | dirty >> 3 & 0xe000);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CameraPreviewRestart(width, height, surfaceInfo, mode, modifier, onSurface, changed));
        }
    }

    /**
     * Draws the remove-circle icon at the end of the parent box, faded and scaled by progress.
     * Alpha equals progress and scale is 0.5 + 0.5 × progress, so 0 gives an invisible half-size
     * icon, 0.5 gives alpha 0.5 at scale 0.75, and 1 gives the full 26 dp icon. ClubListItem
     * clamps progress to 0..1. The area uses matchParentSize from BoxScope, and ClubListItem calls
     * this inside its outer box.
     */
    public static final void RemoveCircleIcon(float progress, int changed, Composer composer, String description) {
        composer.startRestartGroup(-1610503205);
        // progress uses slot 1 and description slot 2, while slot 0 comes only from the caller's
        // bits (ClubListItem passes 6); 0x93 against 146 requires all three to read unchanged.
        int dirty = (composer.changed(progress) ? 32 : 16) | changed | (composer.changed(description) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier area = PaddingModifiers.paddingEdges(BoxScopeImpl.INSTANCE.matchParentSize(), 0.0F, 0.0F, 20.0F, 0.0F, 11);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, area);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(ColorSpec.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.set(ColorSpec.SET_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers2.set(ColorSpec.SET_COMPOSITE_KEY, composer, hash);
            ComposeHelpers2.updateNode(composer);
            ComposeHelpers2.set(ColorSpec.SET_MODIFIER, composer, materialized);
            ImageVector icon = IconCache.removeCircleOutline;
            // The vector is built on first use and stored in IconCache.removeCircleOutline, so
            // later calls reuse the same ImageVector.
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.RemoveCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Brush fill = ColorValues.solid(-72057594037927936L);
                PathSpec path = new PathSpec((byte) 1);
                path.moveTo(7.0F, 11.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineRelative(10.0F);
                path.verticalLineRelative(-2.0F);
                GeneralUtils.closeSegment(path, 7.0F, 11.0F, 12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.reflectiveCurveRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                icon = builder.build();
                IconCache.removeCircleOutline = icon;
            }
            Modifier faded = OffsetModifiers.alpha(SizeModifiers.size(Modifier.Companion, 26.0F), progress);
            float scale = progress * 0.5F + 0.5F;
            // dirty >> 3 & 0x70 moves description's slot from bits 6–8 to bits 3–5, the slot of
            // icon's second argument, where description is passed.
            IconKt.icon(icon, description, com.google.crypto.tink.shaded.protobuf.n.U(faded, scale, scale), -216397632241664L, composer,
                    dirty >> 3 & 0x70 | 0xc00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RemoveCircleIconRestart(progress, description, changed));
        }
    }

    /**
     * Hosts the preview in a clipped box that fills its bounds. Inside it, the function picks the
     * surface mode, builds a ViewportLayout measure block and a SurfaceCallback, and calls
     * CameraPreviewSurface with them. The mode is params.mode, or SurfaceModes.defaultMode() when
     * that is null, and embeddedState starts true only for CameraSurfaceMode.EMBEDDED. The measure
     * block is rebuilt when size, embedded state, surface info, layout direction, alignment, scale
     * or the default-surface slot changes.
     */
    public static final void ContentContainer(SpanLayoutParams params, Modifier modifier, SurfaceRotation surfaceInfo,
            FocusCallback scale, BoxAlignment alignment, Function1 onSurface, Composer composer, int changed) {
        composer.startRestartGroup(2052669900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(params) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(surfaceInfo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For scale, bit 0x1000 in changed selects comparison by identity with
            // changedInstance; without it, changed compares by equality.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(scale) : composer.changedInstance(scale)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(alignment) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The sixth slot compares the constant SurfaceDefaults.DEFAULT rather than a
            // parameter.
            dirty |= composer.changed(SurfaceDefaults.DEFAULT) ? 131072 : 65536;
        }
        // onSurface's slot (bits 18–20) is filled only when the caller left it at 0; 0x92493
        // against 599186 then tests all seven slots for unchanged.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSurface) ? 1048576 : 524288) : dirty;
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier content = ByteHashes.clipped(modifier).then(SizeModifiers.FILL_MAX_SIZE);
            composer.startReplaceableGroup(733328855);
            Alignment topStart = ColorSpec.TOP_START;
            MeasurePolicy defaultPolicy = BoxLayouts.DEFAULT_POLICY;
            boolean sameAlignment = topStart.equals(topStart);
            Object empty = Composer.Companion.getEmpty();
            AlignedBoxPolicy policy;
            // With TOP_START and false, the shared BoxLayouts.DEFAULT_MEASURE_POLICY is used;
            // other values would remember an AlignedBoxPolicy keyed on them.
            if (sameAlignment) {
                composer.startReplaceGroup(244332343);
                composer.endReplaceGroup();
                policy = BoxLayouts.DEFAULT_MEASURE_POLICY;
            } else {
                composer.startReplaceGroup(244380021);
                boolean policyChanged = composer.changed(topStart) | composer.changed(false);
                Object cachedPolicy = composer.rememberedValue();
                if (policyChanged || cachedPolicy == empty) {
                    cachedPolicy = new AlignedBoxPolicy(topStart, false);
                    composer.updateRememberedValue(cachedPolicy);
                }
                policy = (AlignedBoxPolicy) cachedPolicy;
                composer.endReplaceGroup();
            }
            composer.startReplaceableGroup(-1323940314);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ModifierMaterializer materializer = new ModifierMaterializer(content, (byte) 2);
            ComposableLambdaImpl skippableUpdate = new ComposableLambdaImpl(-511438721, true, materializer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(ColorSpec.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.set(ColorSpec.SET_LOCAL_MAP, composer, locals);
            NodeSetter setKeyHash = ColorSpec.SET_COMPOSITE_KEY;
            // The key hash is applied to the node only when inserting or when it differs from the
            // remembered copy, which is updated first.
            if (composer.getInserting() || !equalsNullSafe(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            skippableUpdate.invoke(new NodeUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // A movable group keyed on params holds the remembered mode, state, layout and
            // callback below.
            composer.startMovableGroup(-782850674, params);
            int layoutDirection = ((Configuration) composer.consume(CompositionLocals.LOCAL_CONFIGURATION)).getLayoutDirection();
            int width = params.width;
            CameraSurfaceMode requestedMode = params.mode;
            int height = params.height;
            // Mode is compared by ordinal, with −1 standing for null, so a switch between null and
            // a concrete mode is detected; a null mode resolves to SurfaceModes.defaultMode() only
            // when this test or an empty slot calls for a new value.
            boolean modeChanged = composer.changed(requestedMode == null ? -1 : requestedMode.ordinal());
            Object cachedMode = composer.rememberedValue();
            if (modeChanged || cachedMode == empty) {
                if (requestedMode == null) {
                    requestedMode = SurfaceModes.defaultMode();
                }
                composer.updateRememberedValue(requestedMode);
                cachedMode = requestedMode;
            }
            CameraSurfaceMode mode = (CameraSurfaceMode) cachedMode;
            boolean embeddedChanged = composer.changed(mode.ordinal());
            Object cachedEmbedded = composer.rememberedValue();
            // embeddedState is recreated whenever the resolved mode changes, so its value resets
            // to mode == EMBEDDED.
            if (embeddedChanged || cachedEmbedded == empty) {
                cachedEmbedded = ComposeHelpers2.mutableStateOf(mode == CameraSurfaceMode.EMBEDDED);
                composer.updateRememberedValue(cachedEmbedded);
            }
            MutableState embeddedState = (MutableState) cachedEmbedded;
            // (dirtyAll & 0x70000) == 131072 marks the default-surface slot and (0xe000 &
            // dirtyAll) == 16384 marks alignment; scale counts as changed when its slot says so
            // or, under identity comparison, when changedInstance reports it.
            boolean layoutInvalid = composer.changed(width) | composer.changed(height) | composer.changed(embeddedState)
                    | composer.changedInstance(surfaceInfo) | composer.changed(layoutDirection) | (dirtyAll & 0x70000) == 131072
                    | (0xe000 & dirtyAll) == 16384
                    | ((dirtyAll & 0x1c00) == 2048 || (dirtyAll & 0x1000) != 0 && composer.changedInstance(scale));
            Object cachedLayout = composer.rememberedValue();
            if (layoutInvalid || cachedLayout == empty) {
                cachedLayout = new ViewportLayout(width, height, surfaceInfo, layoutDirection, alignment, scale, embeddedState);
                composer.updateRememberedValue(cachedLayout);
            }
            MeasureBlock measureBlock = (MeasureBlock) cachedLayout;
            Modifier surfaceModifier = ShareCodec.layout(Modifier.Companion, measureBlock);
            // (0x380000 & dirtyAll) == 1048576 is onSurface's changed mark.
            boolean callbackInvalid = composer.changedInstance(params) | (0x380000 & dirtyAll) == 1048576 | composer.changed(embeddedState);
            Object cachedCallback = composer.rememberedValue();
            if (callbackInvalid || cachedCallback == empty) {
                cachedCallback = new SurfaceCallback(params, onSurface, embeddedState, (byte) 28);
                composer.updateRememberedValue(cachedCallback);
            }
            // Only surfaceInfo's slot (bits 6–8), also CameraPreviewSurface's third slot, is
            // passed; width, height, mode, modifier and callback arrive at 0 and are compared
            // there.
            CameraPreviewSurface(width, height, surfaceInfo, mode, surfaceModifier, (Function1) cachedCallback, composer, dirtyAll & 0x380);
            // Groups close in reverse order of opening: the movable group, the inner replaceable
            // group, the node, then the two outer replaceable groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentContainerRestart(params, modifier, surfaceInfo, scale, alignment, onSurface, changed));
        }
    }

    /**
     * Returns false for null; float == means NaN never matches, and 0.0 matches −0.0.
     */
    public static boolean floatEquals(float value, Float other) {
        return other != null && value == other.floatValue();
    }

    /**
     * null equals only null; otherwise first's equals decides, so the result follows first's
     * notion of equality.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Compare-and-set on record under stateLock. The write happens only if expiresAtSeconds still
     * equals expectedVersion; then payload is replaced, refreshCount rises by one when countWrite
     * is set, and the version is bumped. Example: two writers both read version 4. The first
     * commits and moves it to 5, the second sees 5 ≠ 4 and gets false, and readSnapshotAndRetry
     * then tries again.
     */
    public static final boolean commitSnapshotValue(ExpiringSnapshot record, int expectedVersion, PersistentValue value, boolean countWrite) {
        boolean committed;
        synchronized (stateLock) {
            int version = record.expiresAtSeconds;
            if (version == expectedVersion) {
                record.payload = value;
                committed = true;
                if (countWrite) {
                    record.refreshCount++;
                }
                record.expiresAtSeconds = version + 1;
            } else {
                committed = false;
            }
        }
        return committed;
    }

    /**
     * Throws IllegalArgumentException when enqueuing batch would leave more than 8 workers with
     * content URI triggers. It counts requests whose constraints list any contentUriTriggers in
     * batch and in every batch reachable through parents, using a list as a stack. A parent
     * reached along two paths is counted twice. Only a positive count triggers the database query.
     * Example: 6 enqueued plus 3 new gives 9 and throws; 6 plus 2 gives 8 and passes.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase database, WorkSettings settings, EnqueueBatch batch) {
        database.getClass();
        settings.getClass();
        ArrayList pending = CollectionsKt.arrayListOf(new EnqueueBatch[]{batch});
        int total = 0;
        while (!pending.isEmpty()) {
            EnqueueBatch current = (EnqueueBatch) CollectionsKt.removeLast(pending);
            List requests = current.requests;
            requests.getClass();
            int count;
            if (requests.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = requests.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // ++count < 0 guards the counter against int overflow by throwing through
                    // throwCountOverflow.
                    if (!((Collection) ((EnqueuedRequest) iterator.next()).spec.constraints.contentUriTriggers).isEmpty() && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            total += count;
            if (current.parents != null) {
                pending.addAll(current.parents);
            }
        }
        if (total != 0) {
            int enqueued = ((Number) SharedHelpers.performQuery(database.w().a, true, false, new CountQuery((byte) 13))).intValue();
            if (enqueued + total > 8) {
                CoroutineErrors.throwIllegalArgument(GeneralUtils.concat5("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                        enqueued, ";\ncurrent enqueue operation count: ", total,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * Returns −1, 0 or 1 by comparison rather than subtraction, so extremes such as
     * Integer.MIN_VALUE against 1 still order correctly.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Same three-way result for longs, again without a subtraction that could overflow.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Rebuilds a curve point from its compressed bytes. The bytes, read as an unsigned big-endian
     * integer, give x, and the low bit of the last byte gives the value the chosen root must
     * produce under the square-and-add loop. If x is zero, y is the square root of coefficientB.
     * Otherwise y is x times a root z of z² + z = β. When no root exists, the call ends in
     * IllegalArgumentException "Invalid point compression".
     */
    public static CurvePoint decompressPoint(Curve curve, byte[] encoded) {
        int length = encoded.length;
        int step = 1;
        // Only the lowest bit of the final byte is taken here; the whole array, that bit included,
        // is still read as x.
        FieldElement expectedTrace = curve.fromBigInteger(BigInteger.valueOf(encoded[length - 1] & 1));
        FieldElement x = curve.fromBigInteger(new BigInteger(1, encoded));
        FieldElement trace = x;
        // Repeated square-and-add of x, fieldSize − 1 times; when the result differs from
        // coefficientA, x is corrected by adding one.
        for (int index = 1; index < x.fieldSize(); index++) {
            trace = trace.square().add(x);
        }
        if (!trace.equals(curve.coefficientA)) {
            x = x.addOne();
        }
        FieldElement y;
        if (x.isZero()) {
            y = curve.coefficientB.sqrt();
        } else {
            // β = b / x² + a + x, formed with invert, multiply and add; a root z of z² + z = β
            // gives y = x·z.
            FieldElement beta = x.square().invert().multiply(curve.coefficientB).add(curve.coefficientA).add(x);
            solve: {
                // A zero β skips the search and keeps β itself as the root.
                if (!beta.isZero()) {
                    FieldElement zero = curve.fromBigInteger(BigConstants.BASE);
                    Random random = new Random();
                    int size = beta.fieldSize();
                    FieldElement root;
                    // Each try draws a random element of fieldSize bits and builds a candidate
                    // root over fieldSize − 1 rounds, while sum runs the same square-and-add on β.
                    // A non-zero sum means no root exists, so β becomes null and the search stops.
                    // A candidate whose root² + root is zero is rejected, and a new random element
                    // is drawn.
                    do {
                        FieldElement randomElement = curve.fromBigInteger(new BigInteger(size, random));
                        FieldElement sum = beta;
                        root = zero;
                        for (int index = 1; index <= size - 1; index++) {
                            FieldElement squared = sum.square();
                            root = root.square().add(squared.multiply(randomElement));
                            sum = squared.add(beta);
                        }
                        if (!sum.isZero()) {
                            beta = null;
                            break solve;
                        }
                    } while (root.square().add(root).isZero());
                    beta = root;
                }
            }
            if (beta != null) {
                FieldElement rootTrace = beta;
                for (; step < beta.fieldSize(); step++) {
                    rootTrace = rootTrace.square().add(beta);
                }
                // Of the two roots z and z + 1, the one whose square-and-add value matches
                // expectedTrace is kept, then multiplied by x.
                y = x.multiply(!rootTrace.equals(expectedTrace) ? beta.addOne() : beta);
            } else {
                y = null;
            }
        }
        if (y != null) {
            return curve.createRawPoint(x.toBigInteger(), y.toBigInteger());
        }
        CoroutineErrors.throwIllegalArgument("Invalid point compression");
        return null;
    }

    /**
     * Returns the value only for a JSON boolean under key; strings such as "true", numbers, JSON
     * null, arrays, objects and a missing key all give false.
     */
    public static boolean getBooleanOrFalse(JsonObject json, String key) {
        JsonElement value = json.get(key);
        boolean isLiteral = value instanceof JsonPrimitive;
        JsonPrimitive booleanLiteral = null;
        JsonPrimitive literal;
        if (isLiteral) {
            literal = (JsonPrimitive) value;
        } else {
            literal = null;
        }
        if (literal != null) {
            if (literal.isBoolean()) {
                booleanLiteral = literal;
            }
            if (booleanLiteral != null) {
                return booleanLiteral.getAsBoolean();
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Null-safe equality, as Kotlin's == (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
