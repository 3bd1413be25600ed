/*
 * Packs many small two-argument callbacks into one class: opcode picks the behavior, receiver is
 * the captured object, and index is a captured integer. invoke casts receiver and both arguments
 * to the types that opcode expects, then calls the matching function. Most opcodes use index as a
 * position, count or change-flag value. Every branch returns UnitValue.INSTANCE except opcode 1,
 * which returns the text measurement.
 */
package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.data.model.CreditSummary;
import org.landevia.app.tigerduck.data.model.WhatsNewSummaryItem;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements Function2 {
    public final byte opcode;
    public final int index;
    public final Object receiver;

    /**
     * This constructor always produces opcode 3. It stores count as index and the modifier as
     * receiver; selected is not kept.
     */
    public ComposableWrapper(int count, int selected, Modifier modifier) {
        this.opcode = 3;

        this.index = count;

        this.receiver = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte x = this.opcode;

        boolean willExpand = false;

        UnitValue unitValue = UnitValue.INSTANCE;

        int value = this.index;

        Object receiver = this.receiver;

        // There is no case 9, so opcode 9 and any value above 10 fall to default.
        switch (x) {
            case 0: {
                Function3 modifier = (Function3) receiver;

                Course notification = (Course) obj;

                String applicationData = (String) obj2;

                notification.getClass();
                applicationData.getClass();

                // The captured index is passed as the middle argument, between the course and the
                // string.
                modifier.invoke(notification, value, applicationData);

                return unitValue;
            }
            case 1: {
                TextMeasurer modifier = (TextMeasurer) receiver;

                String applicationData = (String) obj;

                TextStyle textStyle = (TextStyle) obj2;

                applicationData.getClass();
                textStyle.getClass();

                // The captured index is the second argument to Layout2.create. Every other
                // measurement argument is fixed.
                return TextMeasurer.measure(
                        modifier,
                        applicationData,
                        textStyle,
                        2,
                        3,
                        Layout2.create(0, value, 0, 0, 13),
                        1992
                );
            }
            case 2: {
                ItemProvider modifier = (ItemProvider) receiver;

                Composer integer = (Composer) obj;

                int selected = (Integer) obj2;

                // When the low two bits of the change flags equal 2, the first argument to
                // shouldExecute is false, which lets the composer skip the body.
                if (
                    integer.shouldExecute((selected & 3) != 2, selected & 1)
                ) {
                    // index is a global position. rangeOf returns the interval that contains it,
                    // and subtracting that interval's start gives the offset inside it. For
                    // example, global 7 in an interval starting at 5 gives local 2.
                    IntervalEntry interval = modifier.scope.holder.rangeOf(value);

                    // Position of the item within its interval
                    int localIndex = value - interval.startIndex;

                    ItemRenderer applicationData3 = (ItemRenderer) interval.source;

                    applicationData3.renderer.render(
                            modifier.key,
                            localIndex,
                            integer,
                            0
                    );
                } else {
                    integer.skipToGroupEnd();
                }

                return unitValue;
            }
            case 3: {
                Modifier modifier = (Modifier) receiver;

                Composer integer = (Composer) obj;

                ((Integer) obj2).getClass();

                // Here index is the menu's first argument, not a change-flag value. The flags are
                // fixed at updateChangedFlags(1).
                SchoolMailDemoKt.MailOverflowMenu(
                        value,
                        ChangedBits.updateChangedFlags(1),
                        integer,
                        modifier
                );

                return unitValue;
            }
            case 4: {
                Context applicationData2 = (Context) receiver;

                Composer integer2 = (Composer) obj;

                int selected = (Integer) obj2;

                if (integer2.shouldExecute((selected & 3) != 2 ? true : willExpand, selected & 1)) {
                    ComposableLambdaImpl call = Closeables.k;

                    ComposableLambdaImpl close = Closeables.j;

                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // consumes a composer slot, so skipping the second one would shift the slots
                    // read afterwards.
                    boolean isChanged = integer2.changed(applicationData2)
                      | integer2.changed(value);

                    Object expand = integer2.rememberedValue();

                    // A new ContextLambda is built and stored only on first composition or when
                    // the context or index changed. Otherwise the remembered instance is reused.
                    if (isChanged || expand == Composer.Companion.getEmpty()) {
                        expand = new ContextLambda(
                                applicationData2,
                                value,
                                (byte) 1
                        );

                        integer2.updateRememberedValue(expand);
                    }

                    com.google.crypto.tink.shaded.protobuf.n.b(
                            close,
                            call,
                            (Function0) expand,
                            null,
                            false,
                            null,
                            0L,
                            0L,
                            null,
                            integer2,
                            54
                    );
                } else {
                    integer2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                ChatScreenState destination = (ChatScreenState) receiver;

                Composer integer = (Composer) obj;

                ((Integer) obj2).getClass();

                // In this case and the ones below, index holds the original change flags. Bit 0 is
                // OR-ed in before the composable is called again.
                UiHelpers.courseCacheBlock(
                        destination,
                        integer,
                        ChangedBits.updateChangedFlags(value | 1)
                );

                return unitValue;
            }
            case 6: {
                MoodleGradeItem data = (MoodleGradeItem) receiver;

                Composer integer = (Composer) obj;

                ((Integer) obj2).getClass();

                ActionLauncher.showGradeItem(
                        data,
                        integer,
                        ChangedBits.updateChangedFlags(value | 1)
                );

                return unitValue;
            }
            case 7: {
                Renderable button = (Renderable) receiver;

                Composer applicationData = (Composer) obj;

                ((Integer) obj2).getClass();

                button.render(
                        ChangedBits.updateChangedFlags(value | 1),
                        applicationData
                );

                return unitValue;
            }
            case 8: {
                ItemsProvider2 notification = (ItemsProvider2) receiver;

                Composer messages = (Composer) obj;

                int selected = (Integer) obj2;

                if (messages.shouldExecute((selected & 3) != 2, selected & 1)) {
                    IntervalEntry interval = notification.scope.holder.rangeOf(value);

                    // Position of the item within its interval
                    int localIndex = value - interval.startIndex;

                    // This mirrors opcode 2, but it takes the renderer from a KeyedItem and always
                    // renders with ItemKeys.DEFAULT instead of a key from the provider.
                    RenderFunction renderer = ((KeyedItem) interval.source)
                            .value;

                    renderer.render(
                            ItemKeys.DEFAULT,
                            localIndex,
                            messages,
                            0
                    );
                } else {
                    messages.skipToGroupEnd();
                }

                return unitValue;
            }
            case 10: {
                WhatsNewSummaryItem item = (WhatsNewSummaryItem) receiver;

                Composer composer = (Composer) obj;

                ((Integer) obj2).intValue();

                MathUtils.showWhatsNewItem(
                        item,
                        composer,
                        ChangedBits.updateChangedFlags(value | 1)
                );

                return unitValue;
            }
            default:
                ValueHolder2 data = (ValueHolder2) receiver;

                Composer composer = (Composer) obj;

                ((Integer) obj2).intValue();

                ScheduleWidgetKt.drawWatchNextCard(
                        data,
                        composer,
                        ChangedBits.updateChangedFlags(value | 1)
                );

                return unitValue;
        }
    }

    /**
     * This general constructor stores the opcode as given, and invoke then treats receiver as that
     * opcode's type.
     */
    public ComposableWrapper(Object receiver, int index, byte taskType) {
        this.opcode = taskType;

        this.receiver = receiver;

        this.index = index;
    }
}
