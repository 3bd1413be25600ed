/*
 * Sets whether notifications go out for one holiday override, as a lambda over a CoroutineScope
 * that returns a WriteAnswer. When push is disabled in the settings snapshot it returns SKIPPED
 * with no network work. Otherwise it builds a client for the current base URL, gets an access
 * token for the sign-in, and passes the request to the repository's writer with a one-element list
 * naming the override's notify path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.SettingsDocumentClient as ApiClient

internal class HolidayNotifyLambda(
  private val repo: TigerDuckRepository,
  private val signIn: SignIn,
  private val holidayId: Int,
  private val token: ClockSourceData,
  private val enabled: Boolean,
) : suspend (CoroutineScope) -> WriteAnswer {
  /** The form RemoteOverrideUploader builds, with the (unused) completion of a suspend lambda. */
  constructor(
      repo: TigerDuckRepository,
      signIn: SignIn,
      holidayId: Int,
      token: ClockSourceData,
      enabled: Boolean,
      completion: kotlin.coroutines.Continuation<*>?,
  ) : this(repo, signIn, holidayId, token, enabled)

  override suspend fun invoke(scope: CoroutineScope): WriteAnswer {
      if (!repo.settings.snapshot().pushEnabled()) {
          return WriteAnswer.SKIPPED
      }
      val client: ApiClient = repo.clientFactory.create(repo.config.current.baseUrl())
      val accessToken: String = repo.accessTokenProvider(signIn)
      val writer = repo.writer
      val result = writer.write(
          listOf("holiday_overrides/$holidayId/notify"),
          token,
          signIn,
          { repo.onUnauthorized() },
          { client.setHolidayNotify(accessToken, holidayId, enabled) },
          { it },
      )
      // A null result from the writer is also reported as SKIPPED.
      return result ?: WriteAnswer.SKIPPED
  }

}
