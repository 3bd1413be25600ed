package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember

/**
 * A course member's detail (the "courseMoodle/{courseId}/members/{memberId}" route, opened from the
 * course members list): the members of the route's course are loaded as the list loads them
 * (MembersScreenModel and its page), and the member with the route's id is shown: picture, name,
 * role (as the members list labels it), department, id number, e-mail (opens the mail app),
 * groups, description, interests and the other profile fields.
 */
object MemberDetailScreen {
    @JvmStatic
    @Composable
    fun MemberDetail(memberId: Int, onBack: () -> Unit) {
        val model = pageModel(MembersScreenModel::class.java) ?: return
        LaunchedEffect(model) {
            if (!model.selectCourse()) onBack()
        }
        val page by model.selectedCourse.collectAsState()
        val current = page
        RouteScreenScaffold(title = stringResource(R.string.course_detail_members_label), onBack = onBack) {
            if (current == null) {
                RouteLoading()
                return@RouteScreenScaffold
            }
            MemberContent(current, memberId, onBack)
        }
    }

    @Composable
    private fun MemberContent(page: MembersViewModel, memberId: Int, onBack: () -> Unit) {
        LaunchedEffect(page) { page.load() }
        val load by page.state.members.collectAsState()
        val member = load.data?.members?.firstOrNull { it.id == memberId }
        val error = load.error()
        when {
            member != null -> MemberCard(page, member)
            !load.done -> RouteLoading()
            error != null -> RouteMessage(error.message ?: error.toString()) { page.refresh() }
            // The course's members are loaded and the member is not among them (no longer enrolled):
            // there is nothing to show, so the screen closes.
            else -> LaunchedEffect(Unit) { onBack() }
        }
    }

    @Composable
    private fun MemberCard(page: MembersViewModel, member: MoodleMember) {
        val pictures by page.pictures.collectAsState()
        LaunchedEffect(member.pictureUrl) { page.loadPicture(member) }
        val uriHandler = LocalUriHandler.current
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
                val picture = member.pictureUrl?.let { pictures[it] }
                if (picture != null) {
                    Image(picture, contentDescription = member.fullName, modifier = Modifier.size(96.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                } else {
                    Box(Modifier.size(96.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape), contentAlignment = Alignment.Center) {
                        Text(member.fullName.take(1), style = MaterialTheme.typography.headlineMedium)
                    }
                }
            }
            Text(
                member.fullName,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                style = MaterialTheme.typography.headlineSmall,
            )
            // The role as the members list labels it: Moodle leaves the standard roles' names empty.
            val roles = CourseMembersList.getRoleLabel(RoleClassifier.classify(member), currentComposer)
            if (roles.isNotEmpty()) ListItem(headlineContent = { Text(roles) })
            val department = MemberRoleIds.roleId(member)?.let { RoleResources.resourceFor(it, false) }
            if (department != null) ListItem(headlineContent = { Text(stringResource(department)) })
            member.idNumber?.takeIf { it.isNotBlank() }?.let { ListItem(headlineContent = { Text(it) }) }
            member.email?.takeIf { it.isNotBlank() }?.let { email ->
                PageLinkRow(email) { uriHandler.openUri("mailto:$email") }
            }
            if (member.groups.isNotEmpty()) ListItem(headlineContent = { Text(member.groups.joinToString(", ")) })
            if (member.description.isNotBlank()) {
                Text(member.description, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
            }
            if (member.interests.isNotEmpty()) ListItem(headlineContent = { Text(member.interests.joinToString(", ")) })
            for (field in member.fields) {
                ListItem(overlineContent = { Text(field.name) }, headlineContent = { Text(field.value) })
            }
        }
    }
}
