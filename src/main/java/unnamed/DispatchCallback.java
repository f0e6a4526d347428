/*
 * Acts as several unrelated callbacks over one target object, whose type each method assumes by
 * casting. create reads target as a Context and builds a NoBackupDatabase, and register adds it to
 * one of two CallbackRegistry lists chosen by kind. forwardValue reads a listener out of it as a
 * StateRef, and onSuccess treats it as FirebaseMessaging. Calling a method that does not match
 * target's real type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchCallback implements RegistrationHook, ConfigFactory {
   public final byte kind;
   public final Object target;

   public DispatchCallback(Object t, byte b) {
      this.kind = b;
      this.target = t;
   }

   @Override
   public DatabaseResult create(ConfigArgs configArgs) {
      Context context = (Context) target;
      String name = configArgs.name;
      DatabaseConfig config = configArgs.config;

      // A null or empty name stops here: fail is called and null is returned, so no database is
      // created.
      if (name == null || name.length() == 0) {
         CoroutineLog.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }

      return new NoBackupDatabase(context, name, config, true, true);
   }

   public void register() {
      switch (kind) {
         case 3: {
            Function2 qc = (Function2) target;
            synchronized (CallbackRegistry.LOCK) {
               CallbackRegistry.callbacks = CollectionUtils.plus(CallbackRegistry.callbacks, qc);
            }
            break;
         }

         default: {
            ObserverCallback observer = (ObserverCallback) target;
            synchronized (CallbackRegistry.LOCK) {
               CallbackRegistry.otherCallbacks = CollectionUtils.plus(CallbackRegistry.otherCallbacks, observer);
            }
            // Runs after the lock is released, once the observer is already in the list.
            CallbackRegistry.dispatchPending();
            break;
         }
      }
   }

   public void forwardValue(Object key) {
      KeyEventPredicate listener = (KeyEventPredicate) ((StateRef) target).getValue();
      listener.accept(key);
   }

   @Override
   public void onSuccess(Object result) {
      FirebaseMessaging messaging = (FirebaseMessaging) this.target;
      TopicTask topicTask = (TopicTask) result;
      // A retry is requested only when messaging.f.c() holds, the task has a token, and no sync is
      // already scheduled. The flag is read under the task's monitor, and retryAfter runs outside
      // it.
      if (messaging.f.c() && topicTask.token.get() != null) {
         boolean handled = false;
         synchronized(topicTask){
            boolean scheduled = topicTask.syncScheduled;
            handled = scheduled;
         }

         if (!handled) {
            topicTask.retryAfter(0L);
         }
      }
   }
}
