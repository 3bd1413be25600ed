/*
 * Renders one home screen section inside a lazy list as a Compose lambda that takes the section,
 * the Composer and the changed flags. On each call it reads the current values of many captured
 * MutableState holders, such as upcoming items, course changes, filters, id sets and flags, along
 * with the session's signed-in and offline states. It then hands them to HomeSectionContent
 * together with callbacks. Callbacks that wrap the view model or the navigation functions are
 * cached in the composer's remembered slots, so they keep their identity across recompositions
 * unless their inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class HomeSectionLambda implements Function3 {
    /**
     * This field, the callbacks and the state holders are captured once at construction, and each
     * invoke reads their current values.
     */
    public final TimetableViewModel2 viewModel;
    public final Function1 onRefresh;
    public final SessionHost uiState;
    public final Function1 onOpenSection;
    public final Function1 onSelect;
    public final HomeViewModel assignmentActions;
    public final Function1 onOpenCourse;
    public final Function0 onDismiss;
    public final MutableState upcomingFlow;
    public final MutableState coursesFlow;
    public final MutableState changesFlow;
    public final MutableState notificationsFlow;
    public final MutableState filterFlow;
    public final MutableState showCompletedFlow;
    public final MutableState showIgnoredFlow;
    public final MutableState ignoredIdsFlow;
    public final MutableState completedIdsFlow;
    public final MutableState pinnedIdsFlow;
    public final MutableState showDetailsFlow;
    public final MutableState sortFlow;
    public final MutableState collapsedFlow;
    public final MutableState expandedFlow;
    public final MutableState sectionsFlow;

    public HomeSectionLambda(TimetableViewModel2 timetableViewModel2, Function1 function1, SessionHost sessionHost, Function1 function12, Function1 function13, HomeViewModel homeViewModel, Function1 function14, Function0 function0, MutableState mutableState3, MutableState mutableState32, MutableState mutableState33, MutableState mutableState34, MutableState mutableState35, MutableState mutableState36, MutableState mutableState37, MutableState mutableState38, MutableState mutableState39, MutableState mutableState310, MutableState mutableState311, MutableState mutableState312, MutableState mutableState313, MutableState mutableState314, MutableState mutableState315) {
        this.viewModel = timetableViewModel2;
        this.onRefresh = function1;
        this.uiState = sessionHost;
        this.onOpenSection = function12;
        this.onSelect = function13;
        this.assignmentActions = homeViewModel;
        this.onOpenCourse = function14;
        this.onDismiss = function0;
        this.upcomingFlow = mutableState3;
        this.coursesFlow = mutableState32;
        this.changesFlow = mutableState33;
        this.notificationsFlow = mutableState34;
        this.filterFlow = mutableState35;
        this.showCompletedFlow = mutableState36;
        this.showIgnoredFlow = mutableState37;
        this.ignoredIdsFlow = mutableState38;
        this.completedIdsFlow = mutableState39;
        this.pinnedIdsFlow = mutableState310;
        this.showDetailsFlow = mutableState311;
        this.sortFlow = mutableState312;
        this.collapsedFlow = mutableState313;
        this.expandedFlow = mutableState314;
        this.sectionsFlow = mutableState315;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HomeSection homeSection = (HomeSection) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        homeSection.getClass();
        // When the caller gave no change information for the section (bits 6 clear), the section
        // is compared here. Bit 8 selects instance comparison, and the result sets 4 for changed
        // or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? composer.changed(homeSection) : composer.changedInstance(homeSection)) ? 4 : 2;
        }
        int i = iIntValue;
        // Compose's skip test: the body runs unless the flags show nothing changed and the call is
        // not forced by bit 1. When it does not run, the group is skipped below.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            List list = (List) this.upcomingFlow.getValue();
            QuietDays quietDays = (QuietDays) this.coursesFlow.getValue();
            CourseChanges courseChanges = (CourseChanges) this.changesFlow.getValue();
            List list2 = (List) this.notificationsFlow.getValue();
            AssignmentFilter assignmentFilter = (AssignmentFilter) this.filterFlow.getValue();
            // Hidden items count as visible when either the completed or the ignored toggle is on,
            // so one boolean covers both.
            boolean z = ((Boolean) this.showCompletedFlow.getValue()).booleanValue() || ((Boolean) this.showIgnoredFlow.getValue()).booleanValue();
            Set set = (Set) this.ignoredIdsFlow.getValue();
            Set set2 = (Set) this.completedIdsFlow.getValue();
            Set set3 = (Set) this.pinnedIdsFlow.getValue();
            boolean zBooleanValue = ((Boolean) this.showDetailsFlow.getValue()).booleanValue();
            boolean zBooleanValue2 = ((Boolean) this.sortFlow.getValue()).booleanValue();
            boolean zBooleanValue3 = ((Boolean) this.collapsedFlow.getValue()).booleanValue();
            // The signed-in and offline values come from the session host, not from the captured
            // state holders.
            boolean zBooleanValue4 = ((Boolean) this.uiState.signedIn.getValue()).booleanValue();
            boolean zBooleanValue5 = ((Boolean) this.uiState.offline.getValue()).booleanValue();
            boolean zChanged = composer.changed(this.onOpenSection);
            // rememberedValue reads the composer's slots in call order. The six remember blocks
            // that follow must therefore keep their order and count, or each one would read
            // another block's cached lambda.
            Object objRememberedValue = composer.rememberedValue();
            // The wrapper is rebuilt only when the section-open callback changes or when the slot
            // is empty on first composition.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TaggedLambda2(this.onOpenSection, (byte) 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            // Each of the next three cached wrappers is keyed on the assignment view model
            // instance. Each binds one of its actions, either toggleIgnore, toggleMarkCompleted or
            // a generic assignment action, so the lambdas are rebuilt only when that view model
            // changes.
            boolean zChangedInstance = composer.changedInstance(this.assignmentActions);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ReceiverLambda(1, this.assignmentActions, HomeViewModel.class, "toggleIgnore", "toggleIgnore(Lorg/landevia/app/tigerduck/data/model/Assignment;)V", 0, (byte) 9);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) ((FunctionAdapter) objRememberedValue2);
            boolean zChangedInstance2 = composer.changedInstance(this.assignmentActions);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ReceiverLambda(1, this.assignmentActions, HomeViewModel.class, "toggleMarkCompleted", "toggleMarkCompleted(Lorg/landevia/app/tigerduck/data/model/Assignment;)V", 0, (byte) 10);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) ((FunctionAdapter) objRememberedValue3);
            boolean zChangedInstance3 = composer.changedInstance(this.assignmentActions);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new AssignmentActionLambda(this.assignmentActions, (byte) 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            boolean zChanged2 = composer.changed(this.onOpenCourse);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                // Besides the course-open callback, this wrapper captures the expanded state
                // holder, but only the callback is used as the key.
                objRememberedValue5 = new OpenCourseLambda(this.onOpenCourse, this.expandedFlow, (byte) 2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function15 = (Function1) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            // Has no key, so the dismiss wrapper over the sections state holder is created once
            // and reused for the life of this slot.
            if (objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new DismissLambda(this.sectionsFlow, (byte) 12);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // The section's own change bits (i & 14) are passed on, merged with the section type's
            // stability flag and a fixed bit, so HomeSectionContent can skip its own work when
            // nothing changed.
            HomeScreenSections.HomeSectionContent(homeSection, list, this.viewModel, quietDays, courseChanges, list2, assignmentFilter, z, set, set2, set3, zBooleanValue, zBooleanValue2, zBooleanValue3, this.onRefresh, zBooleanValue4, zBooleanValue5, function1, this.onSelect, function12, function13, function14, function15, (Function0) objRememberedValue6, this.onDismiss, composer, (i & 14) | HomeSection.$stable | 512);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
