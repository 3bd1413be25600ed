/*
 * Zero-argument factory whose result depends on a kind byte fixed at construction. Depending on
 * the kind, a call creates a fresh state holder, returns a fixed default or Unit, looks up
 * SQLiteDatabase methods or an ICU transliterator by name, or builds lists of camera resolution
 * groups. One kind computes a merged list of integer ranges from four tables. Every call
 * recomputes its value; nothing is cached in this class.
 */
package unnamed;

import kotlin.Lazy;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.icu.text.Transliterator;
import android.os.Build;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;

public final class ProviderByKind implements Function0 {
    public final byte $kind;

    /**
     * The kind byte selects the branch in invoke; a value with no case of its own reaches the last
     * branch.
     */
    public ProviderByKind(byte b) {
        this.$kind = b;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object obj;
        ResolutionGroup resolutionGroupCreates;
        ArrayList arrayList;
        ArrayList arrayList2;
        byte b = this.$kind;
        // PRIV is the image format used for most entries in the resolution lists below.
        ImageFormatKind imageFormat = ImageFormatKind.PRIV;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return ComposeHelpers2.createState(null);
            case 1:
                return ComposeHelpers2.createState(false);
            case 2:
                // Ranges with step 1 stay whole; other steps are expanded into single entries.
                ArrayList arrayList3 = new ArrayList();
                // Each table row is {first, last, step}. The four tables are flattened into one
                // sequence of row arrays before expansion.
                for (int[][] ranges : (List<int[][]>) CollectionUtils.flatten(new int[][][]{RangeTables.TABLE_A, RangeTables.TABLE_B, RangeTables.TABLE_C, RangeTables.TABLE_D})) {
                    ranges.getClass();
                    for (int[] range : ranges) {
                        int step = range[2];
                        if (step == 1) {
                            arrayList3.add(new int[]{range[0], range[1]});
                        } else {
                            int first = range[0];
                            int last = range[1];
                            // A non-positive step stops the whole computation with a warning and
                            // returns null, discarding any entries gathered so far; rows with step
                            // 1 never reach this check.
                            if (step <= 0) {
                                CoroutineErrors.warn(HashMix.concat(step, "Step must be positive, was: ", "."));
                                return null;
                            }
                            // The loop ends only when first equals lastElement, so lastElement
                            // must be first plus a whole number of steps. Example: first 10 and
                            // step 3 with lastElement 16 give [10,10], [13,13] and [16,16].
                            int lastElement = StepMath.computeLast(first, last, step);
                            if (first <= lastElement) {
                                while (true) {
                                    arrayList3.add(new int[]{first, first});
                                    if (first == lastElement) {
                                        break;
                                    }
                                    first += step;
                                }
                            }
                        }
                    }
                }
                // Sorting is skipped for zero or one entry, where the order cannot matter.
                if (arrayList3.size() > 1) {
                    SortUtils.sort(arrayList3, new SortComparator((byte) 5));
                }
                // Merge adjacent or overlapping ranges into a flat start/end list.
                arrayList2 = new ArrayList();
                for (Object element : arrayList3) {
                    int[] rangeEntry = (int[]) element;
                    // The merge expects entries in ascending start order, and a new pair begins
                    // only when the start is more than one past the current end. Example: [1,5]
                    // then [6,8] gives 6 ≤ 5 + 1, so the end becomes max(5, 8) = 8 and the list is
                    // [1, 8]. [1,5] then [7,9] gives [1, 5, 7, 9].
                    if (arrayList2.isEmpty() || rangeEntry[0] > ((Number) ListUtils.last(arrayList2)).intValue() + 1) {
                        arrayList2.add(Integer.valueOf(rangeEntry[0]));
                        arrayList2.add(Integer.valueOf(rangeEntry[1]));
                    } else {
                        // Only the end is replaced, and taking the max means an entry nested
                        // inside the current pair, such as [2,3] after [1,5], leaves the end at 5.
                        arrayList2.set(arrayList2.size() - 1, Math.max(((Number) ListUtils.last(arrayList2)).intValue(), rangeEntry[1]));
                    }
                }
                // Values are only ever added in pairs, so the frozen list alternates start and end
                // and always has an even size.
                return ListUtils.freeze(arrayList2);
            case 3:
                return unitValue;
            case 4:
                return null;
            case 5:
                return unitValue;
            case 6:
                try {
                    // getDeclaredMethod finds the method whatever its access level, and
                    // setAccessible permits calling it. Any failure, such as a missing method or a
                    // refused access change, gives null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable ignored) {
                    obj = null;
                }
                return obj;
            case 7:
                obj = null;
                try {
                    // Looks up the beginTransaction overload taking (int,
                    // SQLiteTransactionListener, int, CancellationSignal) on the return type of
                    // the lazily held method. A null method, a null return type or any exception
                    // leaves the result null.
                    Method method = (Method) LazyMethodHolder.method.getValue();
                    if (method != null) {
                        Class<?> classType = method.getReturnType();
                        if (classType != null) {
                            obj = classType.getDeclaredMethod(
                                "beginTransaction",
                                new Class[]{
                                    Integer.TYPE,
                                    SQLiteTransactionListener.class,
                                    Integer.TYPE,
                                    CancellationSignal.class
                                }
                            );
                        }
                    }
                } catch (Throwable ignored2) {
                }
                return obj;
            case 8:
                Lazy presets = ResolutionCatalog.presets;
                ArrayList arrayList4 = new ArrayList();
                // Two single-entry groups come first: PRIV at S1080P_16_9 and PRIV at S720P_16_9,
                // both with the default dynamic range.
                ResolutionGroup resolutionGroup1 = new ResolutionGroup();
                DynamicRange dynamicRange1 = CameraSettings.defaultRange;
                resolutionGroup1.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRange1));
                arrayList4.add(resolutionGroup1);
                ResolutionGroup resolutionGroup2 = new ResolutionGroup();
                resolutionGroup2.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S720P_16_9, dynamicRange1));
                arrayList4.add(resolutionGroup2);
                // The remaining entries are appended from ResolutionCatalog.pairs for each tier
                // combination, in exactly this order.
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S1080P_16_9, ResolutionTier.MAXIMUM_16_9));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S1080P_16_9, ResolutionTier.UHD));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S1080P_16_9, ResolutionTier.S1440P_16_9));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S1080P_16_9, ResolutionTier.S1080P_16_9));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S720P_16_9, ResolutionTier.MAXIMUM_16_9));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S720P_16_9, ResolutionTier.UHD));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S720P_16_9, ResolutionTier.S1080P_16_9));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.X_VGA, ResolutionTier.MAXIMUM_4_3));
                arrayList4.addAll(ResolutionCatalog.pairs(ResolutionTier.S1080P_4_3, ResolutionTier.MAXIMUM_4_3));
                return arrayList4;
            case 9:
                arrayList = new ArrayList();
                // This group receives two S1080P_16_9 entries before ListFactory.extend. The group
                // that call returns then gets one S1080P_16_9 entry and one S1440P_16_9 entry and
                // is added to the list.
                ResolutionGroup group = new ResolutionGroup();
                DynamicRange dynamicRangeDefault = CameraSettings.defaultRange;
                group.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                group.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                resolutionGroupCreates = ListFactory.extend(arrayList, group);
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1440P_16_9, dynamicRangeDefault));
                arrayList.add(resolutionGroupCreates);
                resolutionGroupCreates = new ResolutionGroup();
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.UHD, dynamicRangeDefault));
                arrayList.add(resolutionGroupCreates);
                resolutionGroupCreates = new ResolutionGroup();
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                // The last group mixes formats: PRIV, then YUV, then PRIV again, all at
                // S1080P_16_9.
                resolutionGroupCreates.add(MultiModeHelper.createSettings(ImageFormatKind.YUV, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                resolutionGroupCreates.add(MultiModeHelper.createSettings(imageFormat, ResolutionTier.S1080P_16_9, dynamicRangeDefault));
                arrayList.add(resolutionGroupCreates);
                return arrayList;
            case 10:
                Object obj2;
                try {
                    // Any exception, including one for an unknown transliterator ID, is wrapped as
                    // a Result failure and turned into null, so callers must handle a null
                    // Transliterator.
                    obj2 = Transliterator.getInstance("Simplified-Traditional");
                } catch (Throwable th) {
                    obj2 = ResultKt.createFailure(th);
                }
                if (!(obj2 instanceof Result.Failure)) {
                    return (Transliterator) obj2;
                }
                return null;
            case 11:
                return unitValue;
            case 12:
                // Always throws, with a message saying LocalHostDefaultProvider is not present.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            // Kind 13 (WebView DELETE_BROWSING_DATA support) is BrowserDataDeletionSupport now.
            case 14:
                return ComposeHelpers2.createState(EmptyList.INSTANCE);
            case 15:
                RegistryEntry registryEntry = DefaultsRegistry.entry;
                return FallbackValues.DEFAULT;
            case 16:
                // Returned boxed as a Float of zero.
                return 0.0f;
            // Kind 17 (the portal category list's default pulse progress) is DefaultPulseProgress now.
            case 18:
                return null;
            case 19:
                return new DpFormatter(48.0f);
            case 20:
                // Returns a fresh monotonic nanosecond reading on each call; the value is not
                // fixed at construction.
                return Long.valueOf(System.nanoTime());
            case 21:
                return unitValue;
            case 22:
                return unitValue;
            case 23:
                // Exact, case-sensitive comparison of the device brand with a fixed lowercase
                // string.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 24:
                // Returns a new state holding the empty string; kinds 0, 1 and 14 do the same with
                // null, false and an empty list.
                return ComposeHelpers2.createState("");
            case 25:
                return new ButtonAction(3);
            case 26:
                // The byte passed to ScopedProvider is 0 only for the flag defaults; the other
                // three providers use 1.
                return new ScopedProvider(FlagDefaults.INSTANCE, (byte) 0);
            case 27:
                return new ScopedProvider(ContextDefaults.INSTANCE, (byte) 1);
            case 28:
                return new ScopedProvider(LoggerDefaults.INSTANCE, (byte) 1);
            default:
                // Every kind above 28 ends here, as does any kind below it that has no case of its
                // own.
                return new ScopedProvider(StringSerializer.instance, (byte) 1);
        }
    }

    public ProviderByKind(FilterState filterState, byte b) {
        this.$kind = b;
    }
}
