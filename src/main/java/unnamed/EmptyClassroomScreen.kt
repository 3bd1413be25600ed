@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.Activity
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.runtime.Composer as o14
import androidx.lifecycle.ViewModelStoreOwner as rha
import unnamed.ClassroomScheduleViewModel as EmptyClassroomViewModel
import unnamed.FinderState as EmptyClassroomUiState
import unnamed.DemoSchedule as v81
import unnamed.EmptyClassroomStateNames.Z
import unnamed.EmptyClassroomStateNames.a
import unnamed.EmptyClassroomStateNames.b
import unnamed.EmptyClassroomStateNames.c
import unnamed.EmptyClassroomStateNames.d
import unnamed.EmptyClassroomStateNames.e
import unnamed.EmptyClassroomStateNames.X
import unnamed.EmptyClassroomStateNames.t
import unnamed.EmptyClassroomStateNames.G
import unnamed.EmptyClassroomStateNames.o
import unnamed.EmptyClassroomStateNames.f
import unnamed.EmptyClassroomStateNames.A
import unnamed.EmptyClassroomStateNames.p
import android.content.res.Configuration as rh5
import unnamed.AppClassroomDependencies as kz
import unnamed.FinderResumeEffect as lt1
import unnamed.FinderEffects as nn3
import unnamed.EmptyClassroomActions as oy0
import unnamed.EmptyClassroomBody as sb3
import unnamed.ActionsPlacement as o37
import unnamed.FinderContentLoaded as io3
import unnamed.FinderTexts as fc3
import unnamed.FinderTexts as so3
import unnamed.CommonUtils as yk3
import unnamed.ClassroomPeriods as ob3
import unnamed.RoomDetailDialog as jk3
import unnamed.FinderLocals as n22
import unnamed.RoomCloseAction as jz3
import androidx.activity.compose.LocalActivity

/**
 * The empty classroom screen (the "emptyClassroom" route), moved out of SettingsLink's
 * companion (SettingsLinkKt.kt). The navigator is the action the graph hands its tab screens (OpenSettingsAction).
 */
object EmptyClassroomScreen {
        @JvmStatic
        fun EmptyClassroomScreen(navigator: () -> Unit, viewModel: EmptyClassroomViewModel?, composer: o14, changed: Int) {
            composer.startRestartGroup(971872549)
            // 0x10 stamps the viewModel slot as unchanged, so only navigator is checked.
            val dirty = changed or (if (composer.changedInstance(navigator)) 4 else 2) or 0x10
            val restartViewModel: EmptyClassroomViewModel?
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                composer.startDefaults()
                val roomViewModel: EmptyClassroomViewModel
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    roomViewModel = viewModel!!
                } else {
                    val owner = composer.consume(qh5.a) as rha?
                    if (owner == null) {
                        x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = di3.A(lm3.L(owner), composer)
                    val extras = lm3.K(owner)
                    roomViewModel = em3.h0(EmptyClassroomViewModel::class, owner, factory, extras, composer)
                        as EmptyClassroomViewModel
                }
                composer.endDefaults()
                val uiState = androidx.glance.appwidget.protobuf.o.t(roomViewModel.Z, composer, 0)
                val loginState = androidx.glance.appwidget.protobuf.o.t((roomViewModel.X as kz).a.t, composer, 0)
                val activity = composer.consume(LocalActivity) as Activity
                val eventChanged = composer.changedInstance(roomViewModel) or composer.changedInstance(activity)
                var rememberedEvent = composer.rememberedValue()
                val empty = o14.Empty
                if (eventChanged || rememberedEvent === empty) {
                    rememberedEvent = lt1(roomViewModel, activity, 17.toByte())
                    composer.updateRememberedValue(rememberedEvent)
                }
                nn3.j(roomViewModel, null, rememberedEvent as Function1<Any?, Any?>, composer, 8)
                val title = op3.t0(R.string.feature_empty_classroom, composer)
                val actions = pv0.J(-1149352100, true, oy0(loginState, uiState, 2.toByte()), composer)
                val body = pv0.J(1715914507, true, sb3(roomViewModel, loginState, uiState, navigator), composer)
                val placement = o37.InContent
                var closingPeriod: Int? = null
                val state: androidx.compose.runtime.State<Any?> = uiState
                ScreenScaffold.screen(title, null, null, null, false, actions, null, null, null, placement, null, null, 0L, 0L, null,
                    null, null, null, body, composer, 196608, 805306374, 523230)
                // The room details appear only while d() returns a room.
                val room = (state.value as EmptyClassroomUiState).d()
                if (room != null) {
                    var roomName = room.a
                    composer.startReplaceGroup(683124409)
                    val detail = (state.value as EmptyClassroomUiState).d
                    val loaded: io3?
                    if (detail is io3) {
                        loaded = detail
                    } else {
                        loaded = null
                    }
                    val data: v81?
                    if (loaded != null) {
                        data = loaded.schedule
                    } else {
                        data = null
                    }
                    var buildings: Map<*, *>?
                    if (data != null) {
                        buildings = data.b
                    } else {
                        buildings = null
                    }
                    // Without loaded io3 data, the building map falls back to fc3.p.
                    if (buildings == null) {
                        buildings = fc3.p
                    }
                    val parsed = yk3.G(roomName)
                    val displayName: String?
                    if (parsed == null) {
                        composer.startReplaceGroup(683246362)
                        composer.endReplaceGroup()
                        displayName = null
                    } else {
                        composer.startReplaceGroup(683246363)
                        val buildingName = so3.t(parsed.b, buildings, composer)
                        val floorName = yk3.o(parsed.c)
                        displayName = StringBuilder(buildingName).append(" ").append(floorName).toString()
                        composer.endReplaceGroup()
                    }
                    // When yk3.G cannot parse the name, the raw room.a is shown instead of
                    // "building floor".
                    if (displayName != null) {
                        roomName = displayName
                    }
                    val dateText = so3.A((state.value as EmptyClassroomUiState).b, (composer.consume(n22.l) as rh5).a)
                    val startPeriod = (state.value as EmptyClassroomUiState).c
                    val endPeriod = (state.value as EmptyClassroomUiState).c()
                    val current = state.value as EmptyClassroomUiState
                    // closingPeriod is set only when b equals e(); otherwise jk3.o receives null.
                    if (current.b == current.e()) {
                        closingPeriod = ob3.f(current.a)
                    }
                    val closeChanged = composer.changedInstance(roomViewModel)
                    var rememberedClose = composer.rememberedValue()
                    // The closeRoom reference is rebuilt only for a new view model.
                    if (closeChanged || rememberedClose === empty) {
                        val closeRoom = roomViewModel::closeRoom
                        composer.updateRememberedValue(closeRoom)
                        rememberedClose = closeRoom
                    }
                    jk3.o(room, roomName, dateText, startPeriod, endPeriod, closingPeriod, rememberedClose as jz3,
                        composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(683651037)
                    composer.endReplaceGroup()
                }
                restartViewModel = roomViewModel
            } else {
                composer.skipToGroupEnd()
                restartViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EmptyClassroomScreen(navigator, restartViewModel, c, changed or 1) }
            }
        }
}
