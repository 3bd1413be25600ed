/*
 * Renders one expandable semester card as a composable lambda that takes a scope, the Composer and
 * a change bit mask. It nests three layout nodes by hand: an outer node, then a full-width header
 * row, then an inner node inside the row that shows the semester title above a one-line summary.
 * The summary joins total credits, an optional GPA and an optional ranking with middle dots. After
 * the header row come an icon chosen by the expanded flag and a block built from grades and
 * callback. All inputs are fixed at construction and only read while composing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import org.landevia.app.tigerduck.data.model.RankingStats;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * invoke casts its own arguments, so a caller must pass a gc0, a Composer and an Integer in that
 * order.
 */
public final class ContentCardInvoker implements Function3 {
    public final GpaTrendPoint trend;
    public final List grades;
    public final String title;
    /**
     * This class never calls it; it only hands it, together with grades, to the block placed after
     * the header row.
     */
    public final Function1 callback;
    public final boolean expanded;
    /**
     * This class never calls it directly; it is passed to the sl4.p modifier call on the header
     * row.
     */
    public final Function0 action;

    public ContentCardInvoker(Function0 action, boolean expanded, String title, List grades, GpaTrendPoint trend, Function1 callback) {
        this.action = action;
        this.expanded = expanded;
        this.title = title;
        this.grades = grades;
        this.trend = trend;
        this.callback = callback;
    }

    /**
     * Either emits the card or keeps the previous output, and returns Unit.INSTANCE in both cases.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        gc0 scope = (gc0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException here if the scope is null, before any node is emitted.
        scope.getClass();
        // The masked bits of changed decide whether composition must run; when shouldExecute
        // returns false, the else branch keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            hq arrangement = qi4.k;
            tv alignment = q8.t;
            ec0 columnPolicy = cc0.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            lj2 modifier = lj2.a;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            vf0.c_2.getClass();
            // Each of the three nodes follows the same sequence: start a reusable node, create it
            // with factory on first insertion or reuse it on recomposition, then set the policy,
            // the locals, the key hash and the materialized modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            g12 factory = m12.Y;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            we0 setPolicy = q8.F;
            w53.y(setPolicy, composer, columnPolicy);
            we0 setLocals = q8.E;
            w53.y(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            we0 setKeyHash = q8.G;
            w53.y(setKeyHash, composer, keyHashValue);
            w53.w(composer);
            we0 setModifier = q8.D;
            w53.y(setModifier, composer, materialized);
            // The header row fills the width, passes action to sl4.p, and passes 16 and 14 to
            // sl4.L.
            Modifier rowModifier = sl4.L(sl4.p(SizeKt.fillMaxWidth(modifier, 1.0F), false, null, this.action, 15), 16.0F, 14.0F);
            uv rowAlignment = q8.r;
            rh3 rowPolicy = qh3.a(qi4.i, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            w53.y(setPolicy, composer, rowPolicy);
            w53.y(setLocals, composer, rowLocals);
            ox2.s(rowKeyHash, composer, setKeyHash, composer);
            w53.y(setModifier, composer, rowMaterialized);
            t22 weight = new t22(1.0F, true);
            ec0 innerPolicy = cc0.a(arrangement, alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            w53.y(setPolicy, composer, innerPolicy);
            w53.y(setLocals, composer, innerLocals);
            ox2.s(innerKeyHash, composer, setKeyHash, composer);
            w53.y(setModifier, composer, innerMaterialized);
            b84.b(ScoreScreensKt.semesterLabel(this.title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    z84.a(((aj4) composer.consume(cj4.a)).i, 0L, 0L, ad1.k, null, 0L, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
            q53.e(composer, wt3.e(modifier, 2.0F));
            Iterable grades = this.grades;
            // Courses without a credit value count as zero credits.
            int totalCredits = 0;
            // Example: credits of 3, null and 4 give a totalCredits of 7.
            for (CourseGrade grade : (Iterable<CourseGrade>) grades) {
                Integer credits = grade.getCredits();
                totalCredits += credits != null ? credits.intValue() : 0;
            }
            // The summary parts are built inside a replace group, which gives the string lookups
            // below stable positions across recompositions.
            composer.startReplaceGroup(375740896);
            d82 parts = z60.r();
            parts.add(d33.J(R.string.score_semester_total_credits, new Object[]{Integer.valueOf(totalCredits)}, composer));
            GpaTrendPoint trend = this.trend;
            RankingStats semester;
            Double gpa;
            // gpa stays null when trend is null or has no semester stats, so the GPA part is
            // dropped in both cases.
            if (trend != null && (semester = trend.getSemester()) != null) {
                gpa = semester.getGpa();
            } else {
                gpa = null;
            }
            if (gpa != null) {
                composer.startReplaceGroup(-1498280022);
                String provisional;
                // trend cannot be null here, because gpa is non-null only when trend was non-null.
                if (trend.isProvisional()) {
                    composer.startReplaceGroup(-1498214984);
                    provisional = " \u00B7 " + d33.I(R.string.score_gpa_provisional, composer);
                    composer.endReplaceGroup();
                } else {
                    // Even an empty branch opens and closes its own keyed group, so the Composer
                    // can tell which branch ran last time.
                    composer.startReplaceGroup(-1498093588);
                    composer.endReplaceGroup();
                    provisional = "";
                }
                // Formats to two decimals in the default locale; for example, a provisional GPA of
                // 3.456 gives "GPA 3.46", a middle dot, then the provisional string.
                parts.add("GPA " + String.format("%.2f", Arrays.copyOf(new Object[]{gpa}, 1)) + provisional);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1497937906);
                composer.endReplaceGroup();
            }
            RankingStats semesterStats = trend != null ? trend.getSemester() : null;
            if (semesterStats == null) {
                composer.startReplaceGroup(-1497727603);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1497727602);
                // The ranking part appears only when both ranks are present, and the format
                // receives the department rank first, then the class rank.
                if (semesterStats.getClassRank() != null && semesterStats.getDeptRank() != null) {
                    composer.startReplaceGroup(1327006081);
                    parts.add(d33.J(R.string.score_semester_ranking,
                            new Object[]{semesterStats.getDeptRank(), semesterStats.getClassRank()}, composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1327362612);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            d82 builtParts = z60.q(parts);
            composer.endReplaceGroup();
            // The credits part is always present, so with no trend the summary is just the credits
            // string; with a GPA of 3.5 it becomes the credits string, a middle dot, then "GPA
            // 3.50".
            String summary = ra0.m0(builtParts, " \u00B7 ", null, null, null, 62);
            z84 summaryStyle = ((aj4) composer.consume(cj4.a)).o;
            dz0 colorScheme = tb0.a;
            // The summary color uses the same color-scheme entry and the same 0.6 factor as the
            // icon below.
            b84.b(summary, null, ya0.b(0.6f, ((rb0) composer.consume(colorScheme)).q), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 131066);
            // This endNode closes the inner node, and the next two close the row and then the
            // outer node. As a result, the block after the icon sits inside the outer node, not
            // inside the row.
            composer.endNode();
            boolean expanded = this.expanded;
            oq1.a(expanded ? u40.s() : s40.x(), null, null, ya0.b(0.6f, ((rb0) composer.consume(colorScheme)).q), composer, 48, 4);
            composer.endNode();
            // Receives the negated expanded flag and a composable built from grades and callback.
            ot4.d(!expanded, null, null, null, null, x3.u(-2062434746, new yi(10, grades, this.callback), composer), composer, 1572870);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
