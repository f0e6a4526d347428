/*
 * Runs one of several unrelated actions chosen by tag, casting the four arg fields to whatever
 * types that action needs, so each tag must be paired with matching arguments or invoke fails with
 * ClassCastException. Tags 0 to 7 launch intents, forward a dispatch, submit a checkout code, set
 * animation values, drive sheet coroutines, open notification settings or launch a
 * DownloadContinuation, and each returns Unit.INSTANCE. Any other tag runs the foreground-work
 * promotion path, which returns null. Several branches only launch coroutines in the given scope
 * and leave completion to a CompletionListener.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Locale;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.UUID;

public final class MultiTaskRunnable implements ClickHandler {

   /**
    * Selects the branch in invoke. Values outside 0 to 7, negative ones included, fall through to
    * the foreground-work path after the switch.
    */
   public final byte tag;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   public MultiTaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, byte tag) {
      this.tag = tag;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;

      switch (tag) {
      case 0:
         {
            String payload = (String) this.arg1;
            Activity context = (Activity) this.arg2;
            Intent intent = (Intent) this.arg3;
            Bundle bundle = (Bundle) this.arg4;
            // valueOf throws IllegalArgumentException unless payload is an exact constant name.
            // The ordinal then picks an activity start with the bundle, a broadcast, a service
            // start or a foreground service start, with ordinals 1 and 4 both broadcasting.
            LaunchType type = LaunchType.valueOf(payload);
            switch (type.ordinal()) {
               case 0:
                  context.startActivity(intent, bundle);
                  break;
               case 1:
                  context.sendBroadcast(intent);
                  break;
               case 2:
                  context.startService(intent);
                  break;
               case 3:
                  context.startForegroundService(intent);
                  break;
               case 4:
                  context.sendBroadcast(intent);
                  break;
               default:
                  CoroutineLog.unreachable();
                  return null;
            }
            return Unit.INSTANCE;
         }
      case 1:
         ((Dispatcher) arg1).dispatch((ClickHandler) arg2, (DispatchOptions) arg3, (DispatchSpec) arg4);
         return Unit.INSTANCE;
      case 2:
         {
            CheckoutController controller = (CheckoutController) arg1;
            MutableState busyState = (MutableState) arg2;
            MutableState codeState = (StateRef) arg3;
            StateRef ref = ((StateRef) arg4);
            if (!(Boolean) busyState.getValue() && !StringChecks.isBlank((String) codeState.getValue())) {
               String code = (String) codeState.getValue();
               // Normalize the code: trimmed, upper case, dashes for separators.
               String normalized = StringChecks.trim(code).toString().toUpperCase(Locale.ROOT);
               // Example: a code of " ab_12 3" is trimmed to "ab_12 3", upper-cased to "AB_12 3"
               // and ends as "AB-12-3". Em and en dashes also map to '-'.
               normalized = normalized.replace('\u2014', '-');
               normalized = normalized.replace('\u2013', '-');
               normalized = normalized.replace('_', '-');
               normalized = normalized.replace(' ', '-');
               ref.setValue(normalized);
               String codeValue = (String) codeState.getValue();
               MutableStateFlow loadingFlow = controller.mutableLoading;
               String submitted;
               // The code handed to the purchase coroutine is normalized again, the same way, from
               // a fresh read of codeState.
               submitted = StringChecks.trim(codeValue).toString().toUpperCase(Locale.ROOT);
               submitted = submitted.replace('\u2014', '-');
               submitted = submitted.replace('\u2013', '-');
               submitted = submitted.replace('_', '-');
               submitted = submitted.replace(' ', '-');
               // Submission also needs a non-empty code, no load in progress and a controller
               // state that allows a retry. loading is set to true and the pending value cleared
               // before launching, so another call while loading is true launches nothing.
               if (submitted.length() != 0 && !(Boolean) loadingFlow.getValue() && controller.currentState().canRetry()) {
                  loadingFlow.setValue(Boolean.TRUE);
                  controller.mutablePending.setValue(null);
                  ListUtils.launch(controller.scope, null, null, new PurchaseCoroutine(controller, submitted, null, (byte)11), 3);
               }
            }

            return Unit.INSTANCE;
         }
      case 3:
         {
            AnimationHost host = (AnimationHost) arg1;
            host.fromValue = (AnimatedValue) arg2;
            host.toValue = (AnimatedValue) arg3;
            host.valueListener = (AnimatedValue) arg4;
            return Unit.INSTANCE;
         }
      case 4:
         {
            AnimationHost host = (AnimationHost) arg1;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg2;
            SheetAnimation animation = (SheetAnimation) arg3;
            ClickHandler callback = (ClickHandler) arg4;
            // When the sheet is Expanded and its anchors include PartiallyExpanded, the expand
            // animation and SheetCoroutine 0 are both launched, and callback is not used.
            // Otherwise SheetCoroutine 1 runs, and callback is invoked through a
            // CompletionListener when its job completes.
            if ((SheetValue) host.sheet.state.getValue() == SheetValue.Expanded && host.sheet.getSampler().entries.containsKey(SheetValue.PartiallyExpanded)) {
               ListUtils.launch(scope, null, null, new ExpandCoroutine(animation, null, (byte)2), 3);
               ListUtils.launch(scope, null, null, new SheetCoroutine(host, null, (byte)0), 3);
            } else {
               Job job = ListUtils.launch(scope, null, null, new SheetCoroutine(host, null, (byte)1), 3);
               job.invokeOnCompletion(new CompletionListener(callback, (byte)1));
            }

            return Unit.INSTANCE;
         }
      case 5:
         {
            NotificationMode mode = (NotificationMode) arg1;
            Context context = (Context) arg2;
            ClickHandler fallback = (ClickHandler) arg3;
            ClickHandler callback = (ClickHandler) arg4;

            if (mode == NotificationMode.Settings) {
               // The intent names this app's package. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK,
               // which lets startActivity work from a Context that is not an Activity.
               Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                  .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                  .addFlags(268435456);

               // Any failure to start the settings screen, such as no activity handling the
               // intent, is swallowed so the callback below still runs.
               try {
                  context.startActivity(intent);
               } catch (Throwable e) {
               }
            } else {
               fallback.invoke();
            }

            // Runs after either branch, once the settings screen was requested or the fallback has
            // returned.
            callback.invoke();
            return Unit.INSTANCE;
         }
      case 6:
         {
            ClickHandler[] handlers = (ClickHandler[]) arg1;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg2;
            AnimationHost host = (AnimationHost) arg3;
            ClickHandler callback = (ClickHandler) arg4;

            // Only the first handler in the array is called, and it runs before the sheet
            // coroutine is launched. An empty array throws ArrayIndexOutOfBoundsException.
            handlers[0].invoke();
            ListUtils.launch(scope, null, null, new SheetCoroutine(host, null, (byte)8), 3)
               .invokeOnCompletion(new CompletionListener(callback, (byte)4));

            return Unit.INSTANCE;
         }
      case 7:
         {
            Navigator navigator = (Navigator) arg1;
            Context context = (Context) arg2;
            MutableState urlRef = (StateRef) arg3;
            MutableState resultSlot = (StateRef) arg4;
            String url = (String) urlRef.getValue();
            Uri data = (Uri) resultSlot.getValue();
            MutableStateFlow stateFlow = navigator.sheetState;
            // The download is launched only when the sheet state is not already IDLE. Setting it
            // to IDLE first means a repeat call does nothing until the state changes again.
            if (!Checks.areEqual(stateFlow.getValue(), IdleState.IDLE)) {
               stateFlow.setValue(IdleState.IDLE);
               ListUtils.launch(Checks.scopeOf(navigator), null, null, new DownloadContinuation(navigator, data, url, context, null), 3);
            }

            return Unit.INSTANCE;
         }
      default:
      }
      ForegroundTask task = (ForegroundTask) this.arg1;
      UUID workId = (UUID) this.arg2;
      ForegroundInfo info = (ForegroundInfo) this.arg3;
      Context appContext = (Context) this.arg4;
      String id = workId.toString();
      WorkSpecRecord record = task.store.findById(id);
      // Promotion happens only for a work spec that exists and has not finished; otherwise only a
      // warning is logged.
      if (record != null && !record.workInfo.isFinished()) {
         ForegroundProcessor processor = task.processor;
         Object lock = processor.lock;
         synchronized(lock){
            WorkLogger.get();
            PendingForeground pending = processor.pending.remove(id);
            // With no pending entry for this id, the service start is skipped, but the notify
            // intent below is still sent.
            if (pending != null) {
               // The wake lock is created and acquired only on the first promotion, then kept in
               // the processor's field.
               if (processor.wakeLock == null) {
                  (processor.wakeLock = WakeLocks.newWakeLock(processor.context)).acquire();
               }

               // Because the entry moves from pending to tracked under the lock, a second call for
               // the same id finds nothing pending and does not start the service again.
               processor.tracked.put(id, pending);
               Intent startIntent = ForegroundIntents.createIntent(processor.context, WorkSpecIds.idOf(pending.workSpec), info);
               processor.context.startForegroundService(startIntent);
            }
         }

         // The notify intent carries the notification, its id and service type, and the work spec
         // id with its generation to SystemForegroundService.
         WorkGenerationId generationId = WorkSpecIds.idOf(record);
         String intentTag = ForegroundIntents.TAG;
         Intent notifyIntent = new Intent(appContext, SystemForegroundService.class);
         notifyIntent.setAction("ACTION_NOTIFY");
         notifyIntent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
         notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
         notifyIntent.putExtra("KEY_NOTIFICATION", info.notification);
         notifyIntent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
         notifyIntent.putExtra("KEY_GENERATION", generationId.generation);
         appContext.startService(notifyIntent);
         return null;
      } else {
         String message = "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.";
         CoroutineLog.warn(message);
         return null;
      }
   }
}
