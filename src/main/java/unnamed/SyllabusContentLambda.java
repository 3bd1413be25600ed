package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * The course syllabus screen's content lambdas over two values: 7 the text sections' card content
 * (each title toggles its text), 8 the grading section's content (the chart, or the raw text when
 * no table was parsed), 9 SyllabusContent's restart.
 */
public final class SyllabusContentLambda implements Function2 {
    public final byte type;
    public final Object first;
    public final Object second;

    public SyllabusContentLambda(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /** The int argument is ignored; otherwise this is identical to the three-argument constructor. */
    public SyllabusContentLambda(Object first, Object second, int unused, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte type = this.type;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 7:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ArrayList sections = (ArrayList) first;
                    // The held value must be a Set, because it is cast to one when checking which
                    // titles are expanded.
                    MutableState expanded = (MutableState) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(setMeasurePolicy, composer, columnPolicy);
                        dg3.X(setLocalMap, composer, localMap);
                        t31.u(keyHash, composer, setCompositeKeyHash, composer);
                        dg3.X(setModifier, composer, modifier);
                        // This a0 is paired with the p(false) after the loop, so every section is
                        // emitted between them.
                        composer.startReplaceGroup(913199440);
                        int size = sections.size();
                        int index = 0;
                        int position = 0;
                        // size is read once, so sections appended during the loop are not visited.
                        while (position < size) {
                            Object item = sections.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                gv1.C0();
                                throw null;
                            }
                            // Each pair holds the title in p and the content in q. Both are cast
                            // to String.
                            ValuePair pair = (ValuePair) item;
                            String title = (String) pair.first;
                            String content = (String) pair.second;
                            // A divider goes before every section except the first; the first
                            // still gets an a0/p(false) pair with its own constant.
                            if (index > 0) {
                                composer.startReplaceGroup(-1335556645);
                                c.g(0.0F, 0, 3, DividerDefaults.INSTANCE.getColor(composer, 0), composer, null);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1547460212);
                                composer.endReplaceGroup();
                            }
                            // Expansion is tracked by title. Two sections with the same title
                            // expand and collapse together.
                            boolean contains = ((Set) expanded.getValue()).contains(title);
                            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            r38 role = new r38(0);
                            // contains is part of the key because SubjectLambda captures it. A
                            // flip in expansion therefore rebuilds the toggle with the current
                            // value. The | operator evaluates all three checks.
                            boolean invalid = composer.changed(expanded) | composer.changed(contains) | composer.changed(title);
                            Object onToggle = composer.rememberedValue();
                            if (invalid || onToggle == empty) {
                                onToggle = new SubjectLambda(contains, title, expanded, (byte) 1);
                                composer.updateRememberedValue(onToggle);
                            }
                            Modifier itemModifier = fx2.M(rh0.m(fillWidth, false, null, role, (Function0) onToggle, 11), 16.0F);
                            MeasurePolicy itemPolicy = RowPolicies.policyOf(new w40(8.0F, true, new x53((byte) 15)), start, composer, 6);
                            int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setMeasurePolicy, composer, itemPolicy);
                            dg3.X(setLocalMap, composer, itemLocalMap);
                            t31.u(itemKeyHash, composer, setCompositeKeyHash, composer);
                            dg3.X(setModifier, composer, itemMaterialized);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setMeasurePolicy, composer, rowPolicy);
                            dg3.X(setLocalMap, composer, rowLocalMap);
                            t31.u(rowKeyHash, composer, setCompositeKeyHash, composer);
                            dg3.X(setModifier, composer, rowModifier);
                            ProvidableCompositionLocal theme = cv5.a;
                            TextStyle textStyle = ((ThemeValues) composer.consume(theme)).typography.titleMedium;
                            long textColor = ((ThemeValues) composer.consume(theme)).colorScheme.onSurface;
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            Object semantics = composer.rememberedValue();
                            // Built only when N returns the empty marker; nothing from this scope
                            // is captured, so there is no other key.
                            if (semantics == empty) {
                                semantics = new HeadingLambda((byte) 4);
                                composer.updateRememberedValue(semantics);
                            }
                            bs9.b(title, SemanticsModifierKt.semantics(weight, false, (Function1) semantics), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                            // The icon is chosen by contains: sh3.L() when expanded, th3.w()
                            // otherwise.
                            ih4.a(contains ? sh3.L() : th3.w(), null, null, ((ThemeValues) composer.consume(theme)).colorScheme.onSurfaceVariant, composer, 48, 4);
                            composer.endNode();
                            // The section content is emitted only for expanded titles. Collapsed
                            // ones still get an a0 so that p(false) below always has a partner.
                            if (contains) {
                                composer.startReplaceGroup(2066600202);
                                CourseSyllabusKt.SectionTitle(0, composer, content);
                            } else {
                                composer.startReplaceGroup(-359885878);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ArrayList grading = (ArrayList) first;
                    String title = (String) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A non-null grading list replaces the title entirely. Only a null list
                        // falls back to SectionTitle.
                        if (grading != null) {
                            composer.startReplaceGroup(-1555911512);
                            CourseSyllabusKt.GradingChart(grading, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1555910338);
                            CourseSyllabusKt.SectionTitle(0, composer, title);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    CourseSyllabus syllabus = (CourseSyllabus) first;
                    String text = (String) second;
                    Composer composer = (Composer) arg;
                    CourseSyllabusKt.SyllabusContent(syllabus, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                throw new IllegalStateException("no syllabus content lambda of kind " + type);
        }
    }
}
