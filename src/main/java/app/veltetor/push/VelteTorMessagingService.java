/*
 * Receives Firebase Cloud Messaging pushes and either refreshes widgets or shows a notification
 * that opens `MainActivity`. `onCreate` injects the token uploader and application coroutine scope
 * once, before the superclass starts. `onNewToken` then uses that scope to launch its upload work.
 * The injection component comes from `generatedComponent`, which is created lazily under a lock.
 */
package app.veltetor.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.veltetor.MainActivity;
import app.veltetor.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.PushKinds;
import unnamed.WidgetHelper;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StringUtils;
import unnamed.FcmNotificationParams;
import unnamed.PushTokenUploader;
import unnamed.ServiceComponentProvider;
import unnamed.SuspendBlock;
import unnamed.ProtoWriter;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.ExpandedTextStyle;
import unnamed.ServiceComponentImpl;
import unnamed.NotificationBuilder;
import unnamed.AppComponent;
import unnamed.ListUtils;
import unnamed.NotificationPoster;
import unnamed.CollectionUtils;

public final class VelteTorMessagingService extends FirebaseMessagingService implements ComponentHolder {

    public volatile ServiceComponentProvider componentHolder;
    public final Object lock = new Object();
    public boolean initialized = false;
    public PushTokenUploader pushTokenUploader;
    public CoroutineScope serviceScope;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // "kind" is read from the data payload and decides both the widget shortcut and the
        // notification channel. It may be null.
        String kind = remoteMessage.getData().get("kind");

        // A "widgets" push only triggers an immediate widget refresh and never produces a
        // notification.
        if (Checks.areEqual(kind, "widgets")) {
            Context context = getApplicationContext();
            context.getClass();
            WidgetHelper.enqueueRefreshNow(context, false);
            return;
        }

        FcmNotificationParams fcmNotificationParams = remoteMessage.notification;
        if (fcmNotificationParams == null) {
            // Data-only messages carry no parsed notification. If the raw bundle is recognised as
            // a notification message, the parameters are built from it and cached on the message.
            Bundle rawData = remoteMessage.bundle;

            if (remoteMessage.notification == null && ProtoWriter.isNotificationMessage(rawData)) {
                remoteMessage.notification = new FcmNotificationParams(new ProtoWriter(rawData));
            }
            fcmNotificationParams = remoteMessage.notification;
        }

        if (fcmNotificationParams != null) {
            Context context = getApplicationContext();
            context.getClass();

            String esimId = remoteMessage.getData().get("esim_id");
            String title = fcmNotificationParams.title;
            String body = fcmNotificationParams.body;

            // Posts only when at least one of title or body is non-null and non-blank; otherwise
            // the message is dropped silently.
            if (!(title == null || StringUtils.isBlank(title)) || !(body == null || StringUtils.isBlank(body))) {
                // Kinds listed in `PushKinds.trafficKinds` go to the "traffic" channel; every
                // other kind, including null, goes to "purchases".
                String channel = CollectionUtils.contains(PushKinds.trafficKinds, kind) ? "traffic" : "purchases";
                Intent intent = new Intent(context, MainActivity.class);
                // `SINGLE_TOP` lets a running `MainActivity` at the top receive this through
                // `onNewIntent` instead of a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (esimId != null) {
                    intent.putExtra("esim_id", esimId);
                }
                // The request code is keyed by eSIM id, then kind, then the empty string. With
                // `FLAG_UPDATE_CURRENT`, a later push with the same key updates the extras of the
                // existing PendingIntent. For example, two pushes for esim_id "abc" share
                // `"abc".hashCode()`.
                int requestCode = (esimId != null ? esimId
                        : (kind != null ? kind
                        : "")).hashCode();
                PendingIntent openAppPendingIntent = PendingIntent.getActivity(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );

                NotificationBuilder builder = new NotificationBuilder(context, channel);
                builder.notification.icon = R.drawable.ic_sim_card;
                builder.setTitle(title);
                builder.setText(body);
                ExpandedTextStyle bigTextStyle = new ExpandedTextStyle(0);
                bigTextStyle.setBigText(body);
                builder.setStyle(bigTextStyle);
                builder.setAutoCancel(true);
                builder.contentIntent = openAppPendingIntent;
                Notification notification = builder.build();

                try {
                    NotificationPoster manager = new NotificationPoster(context);

                    int id;
                    // Uses the same key as the request code, so a new push for the same eSIM or
                    // kind replaces its earlier notification rather than stacking. `esimId` is
                    // reused here to hold the fallback key.
                    if (esimId != null) {
                        id = esimId.hashCode();
                    } else {
                        if (kind != null) {
                            esimId = kind;
                        } else {
                            esimId = "";
                        }
                        id = esimId.hashCode();
                    }

                    manager.post(id, notification);

                } catch (Throwable ignored) {
                    // Failures to post the notification are ignored.
                }
            }
        }
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: every caller gets the same provider once it exists.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentProvider(this);
                }
            }
        }

        return componentHolder.generatedComponent();
    }

    @Override
    public final void onNewToken(String token) {
        token.getClass();

        CoroutineScope scope = serviceScope;
        // The scope is injected in `onCreate`. A token arriving before that reaches
        // `throwUninitialized`.
        if (scope == null) {
            Checks.throwUninitialized("scope");
            throw null;
        }

        // The token is captured in the `SuspendBlock` and the work runs on the application scope,
        // not on this service's thread.
        ListUtils.launch(scope, null, null, new SuspendBlock(this, token, null, (byte) 19), 3);
    }

    @Override
    public final void onCreate() {
        // The `initialized` flag makes injection happen only once even if `onCreate` runs again on
        // the same instance. Injection comes before `super.onCreate` so the fields are set before
        // the superclass starts.
        if (!initialized) {
            initialized = true;
            AppComponent application = ((ServiceComponentImpl) generatedComponent()).appComponent;

            pushTokenUploader = application.pushTokenUploader.get();
            serviceScope = application.appScope.get();
        }

        super.onCreate();
    }
}
