package org.landevia.app.tigerduck.emptyclassroom

import org.landevia.app.tigerduck.network.SsoLoginClient
import unnamed.DemoDataLoader
import unnamed.SessionHolder

/**
 * The classroom-usage source of the empty-classroom finder under the name the view model and the
 * service container use: ClassroomUsage, which fetches and caches the cour01 usage pages. A class
 * rather than an alias, so that the Java service container can name it.
 */
class EmptyClassroomRepository(
    session: SessionHolder,
    sso: SsoLoginClient,
    demoData: DemoDataLoader,
) : ClassroomUsage(session, sso, demoData)
