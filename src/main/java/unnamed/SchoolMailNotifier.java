/*
 * Posts and cancels Android notifications for school mail. postMailNotifications first checks that
 * posting is allowed and that settings are initialized. It then posts one notification per message
 * for five or fewer mails, with ids derived from each uid, or one count notification with id
 * 41000, and finally the mail group summary. postAuthFailed posts id 40999 in the same group, and
 * the cancel methods remove notifications by those same ids and group. Every tap target comes from
 * createPendingIntent, which opens the main activity at a route.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

import androidx.core.content.ContextCompat;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.collections.CollectionsKt;

public final class SchoolMailNotifier
{
	public final MailConfig settings;

	public final Context context;

	public boolean isNotificationAllowed()
	{
		// Posting needs the app-wide switch on. On API 33 and above it also needs the runtime
		// POST_NOTIFICATIONS permission, which earlier versions do not ask for.
		var manager = notificationManager().notificationManager;
		return manager.areNotificationsEnabled()
			&& (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED);
	}

	public SchoolMailNotifier(Context context, MailConfig settings)
	{
		this.context = context;
		this.settings = settings;
	}

	/**
	 * Builds but does not post. The mail group lets the group summary bundle it, and id doubles as
	 * the PendingIntent request code, so each message keeps its own tap target.
	 */
	public NotificationBuilder buildMailNotification(String title, int id, String text, String uri)
	{
		NotificationBuilder notificationBuilder = new NotificationBuilder(context, "school_mail");

		notificationBuilder.title = NotificationBuilder.limitLength(title);
		notificationBuilder.text = NotificationBuilder.limitLength(text);
		notificationBuilder.setFlag(16, true);
		notificationBuilder.group = NotificationChannelType.MAIL.group;
		notificationBuilder.category = "email";
		notificationBuilder.contentIntent = createPendingIntent(id, uri);

		return notificationBuilder;
	}

	public NotificationHelper notificationManager()
	{
		// A new helper is created on every call; nothing is cached.
		return new NotificationHelper(context);
	}

	public void cancelMailNotifications()
	{
		Iterable notifications = notificationManager().getActiveNotifications();
		ArrayList filtered = new ArrayList();
		// Matches are collected first and cancelled afterwards, so nothing is cancelled while the
		// active list is still being walked.
		for (Object el : notifications)
		{
			StatusBarNotification sbn = (StatusBarNotification) el;
			// Matches the auth-failure id 40999 and anything in the mail group, which covers
			// per-message and count notifications because their builders set that group.
			if (sbn.getId() == 40999 || Objects.equals(sbn.getNotification().getGroup(), NotificationChannelType.MAIL.group))
				filtered.add(el);
		}
		for (Object el : filtered)
		{
			StatusBarNotification sbn = (StatusBarNotification) el;
			var notif = notificationManager();
			notif.cancelNotification(sbn.getId(), sbn.getTag());
		}
	}

	public void cancelNotificationsFor(ArrayList newMail)
	{
		for (Object el : newMail)
		{
			MailSummary mail = (MailSummary) el;
			var notif = notificationManager();
			long perId = mail.uid;
			// Uses the same uid formula as posting, so uid 123456 gives 123456 % 100000 + 41001 =
			// 64457, with the same "school_mail" tag.
			notif.cancelNotification((int) (perId % 100000) + 41001, "school_mail");
		}

		var notif = notificationManager();
		// Also removes the count notification and the group summary, whichever style was posted.
		notif.cancelNotification(41000, "school_mail");

		NotificationChannelType mailType = NotificationChannelType.MAIL;
		new NotificationHelper(context).cancelNotification(mailType.summaryId, "group_summary");
	}

	public void postMailNotifications(ArrayList newMail) throws UnsupportedEncodingException
	{
		Context context = this.context;

		// Returns before settings or strings are touched when posting is not allowed.
		if (!this.isNotificationAllowed())
		{
		    return;
		}

		var settings = this.settings;
		if (!settings.initialized)
            settings.initialize();

		String noSender = context.getString(R.string.school_mail_no_sender);
		String noSubject = context.getString(R.string.school_mail_no_subject);
		
		// An empty list posts nothing, not even the group summary.
		if (newMail.isEmpty())
		{
		    return;
        }

		Object summary;

		// More than five mails fold into one count notification. For example, 6 mails give
		// CountSummary(6), while 5 mails give five separate notifications.
		if (newMail.size() > 5)
        {
            summary = new CountSummary(newMail.size());
        }
        else
        {
            // Sorted by ascending uid, so per-message notifications are posted lowest uid first.
            // collectionSizeOrDefault then sizes the list to the sorted count, or 10 if that count
            // is unknown.
            Iterable sorted = ListUtils.sortedCopy(newMail, Comparator.comparingLong((MailSummary m) -> m.uid));

            var items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));

            for (MailSummary it : (Iterable<MailSummary>) sorted)
            {
                long uid = it.uid;
                String titFil = TextSanitizer.sanitize(it.subject);

                // A subject that is blank after sanitizing is replaced by the localized no-subject
                // text.
                String tit = StringOps.isBlank(titFil) ? noSubject : titFil;

                MailAddress sender = it.from;

                // Prefer a non-blank display name, otherwise fall back to the address
                String ptrName = sender != null ? sender.name : null;
                if (ptrName != null && StringOps.isBlank(ptrName)) {
                    ptrName = null;
                }
                if (ptrName == null) {
                    ptrName = sender != null ? sender.address : null;
                }

                String perFi = TextSanitizer.sanitize(ptrName);

                // Whichever of name or address was picked is sanitized, and a blank result falls
                // back to the localized no-sender text.
                String per = StringOps.isBlank(perFi) ? noSender : perFi;

                items.add(new FeedItem(tit, per, uid));
            }

            var i = new Individual(items);

            summary = i;
        }

		if (summary instanceof Individual i)
		{
		    var items = i.items;
            for (Object j : items)
            {
                FeedItem messagePreview = (FeedItem) j;

                NotificationHelper notif2 = this.notificationManager();
                var uid = messagePreview.uid;

                // Derive a notification id from the uid
                int perId = (int) (uid % 100000) + 41001;

                String title = messagePreview.title;
                String preview = messagePreview.text;

                // The folder is always INBOX. URLEncoder turns spaces into '+', which are
                // rewritten as %20, giving the route schoolMail/message/INBOX/<uid>.
                String folder = URLEncoder.encode("INBOX", "UTF-8");

                String pathPerSig = StringUtils.replace(folder, "+", "%20", false);
                String pathPerDyn = "schoolMail/message/" + pathPerSig + "/" + uid;

                notif2.postNotification("school_mail", perId, buildMailNotification(title, perId, preview, pathPerDyn).build());
            }
		}
		else if (summary instanceof CountSummary s)
		{
		    String text = context.getString(R.string.school_mail_new_mail_count);
		    // The count goes in as a String, so the resource must use a %s placeholder. For
		    // example, 7 mails fill in "7".
		    String title = String.format(text, String.valueOf(s.count));
            var notif = notificationManager();
            String preview = context.getString(R.string.feature_school_mail);

            // A fixed id means each new count notification replaces the previous one.
            int id = 41000;

			notif.postNotification("school_mail", id, this.buildMailNotification(title, id, preview, "schoolMail").build());
		}
		else
        {
            // The above should cover all possible cases!
            PlatformLogger.reportUnexpected();
            // Returns without posting the group summary.
            return;
        }

        var context2 = this.context;
        // The summary's tap uses request code 41000 and the plain schoolMail route, the same as
        // the count notification.
        NotificationChannelType.postGroupSummary(NotificationChannelType.MAIL, context2, this.createPendingIntent(41000, "schoolMail"), 0L, 4);
	}
	
	/**
	 * Tells that the mail server refused the stored password (id 40999 on the "system" channel, in
	 * the mail group); tapping it opens the mail screen.
	 */
	public void postAuthFailed()
	{
		if (!this.isNotificationAllowed())
		{
			return;
		}
		if (!settings.initialized)
			settings.initialize();
		NotificationBuilder builder = new NotificationBuilder(context, "system");
		builder.title = NotificationBuilder.limitLength(context.getString(R.string.school_mail_auth_failed_notification_title));
		builder.text = NotificationBuilder.limitLength(context.getString(R.string.school_mail_auth_failed_notification_text));
		builder.setFlag(16, true);
		builder.group = NotificationChannelType.MAIL.group;
		builder.contentIntent = createPendingIntent(40999, "schoolMail");
		// No tag is given, so cancelMailNotifications finds this notification through id 40999.
		notificationManager().postNotification(null, 40999, builder.build());
		NotificationChannelType.postGroupSummary(NotificationChannelType.MAIL, context, createPendingIntent(41000, "schoolMail"), 0L, 4);
	}

	public PendingIntent createPendingIntent(int request, String route)
	{
		// SINGLE_TOP with CLEAR_TOP brings an existing main activity to the front instead of
		// stacking a new one. The start_route extra tells it which screen to open.
		var intent = new Intent().setClassName(context, "org.landevia.app.tigerduck.MainActivityHost")
			.putExtra("start_route", route)
			.addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
			);
		// FLAG_UPDATE_CURRENT overwrites the extras of an existing PendingIntent with the same
		// request code, and Android 12 and above require an explicit mutability flag such as
		// FLAG_IMMUTABLE.
		var pendingIntent = PendingIntent.getActivity(
			context,
			request,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
		return pendingIntent;
	}
}
