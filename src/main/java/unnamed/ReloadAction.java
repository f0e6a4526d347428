/*
 * A zero-argument action that calls the receiver passed to its base class, choosing the call by
 * kind and casting the receiver to the type that kind expects. invoke never reads the name and
 * signature strings given to FunctionAdapter; only kind and receiver decide what happens. Some
 * kinds call a method directly, some change state held by the receiver, and others start a
 * coroutine on the receiver's scope with a task object that carries its own kind byte. Every
 * branch returns Unit except kind 9.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.SharedPreferences;

public final class ReloadAction extends FunctionAdapter implements Function0<Object> {

    /**
     * Selects the branch in invoke; a receiver whose type does not match the cast for its kind
     * fails with ClassCastException.
     */
    public final byte kind;

    /**
     * Kind 16 is labelled reload and every other kind dismissRemoveFailed, with Presenter as the
     * declared owner, whatever the receiver's real type.
     */
    public ReloadAction(final Presenter presenter, final byte kind) {
        super(
                0,
                presenter,
                Presenter.class,
                kind == 16 ? "reload" : "dismissRemoveFailed",
                kind == 16 ? "reload()V" : "dismissRemoveFailed()V",
                0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        final byte kind = this.kind;
        final Unit delegate = Unit.INSTANCE;
        final Object owner = this.receiver;
        switch (kind) {
            case 0:
                ((CheckoutController) owner).refresh();
                return delegate;
            case 1: {
                final CheckoutController controller = (CheckoutController) owner;
                // Only a pending checkout is cancelled: its poll job, when one exists, is stopped
                // before the state returns to Idle.
                if (controller.isPending()) {
                    final kotlinx.coroutines.Job poll = controller.pollJob;
                    if (poll != null) {
                        poll.cancel(null);
                    }
                    controller.setState(CheckoutState.Idle.INSTANCE);
                }
                return delegate;
            }
            // Kinds 2, 3 and 4 all make the same call.
            case 2:
                ((CheckoutController) owner).resetError();
                return delegate;
            case 3:
                ((CheckoutController) owner).resetError();
                return delegate;
            case 4:
                ((CheckoutController) owner).resetError();
                return delegate;
            case 5: {
                final CheckoutController controller2 = (CheckoutController) owner;
                final kotlinx.coroutines.flow.MutableStateFlow token = controller2.mutableToken;
                // A retry needs both a stored token and a state that allows retrying. The token,
                // pending value, purchase and purchase store are all cleared before refresh is
                // called.
                if (token.getValue() != null && controller2.currentState().canRetry()) {
                    token.setValue(null);
                    controller2.mutablePending.setValue(null);
                    controller2.purchase = null;
                    controller2.purchaseStore.clear();
                    controller2.refresh();
                }
                return delegate;
            }
            // Kinds 6, 7 and 8 all make the same run call.
            case 6:
                ((PollHandler) owner).run();
                return delegate;
            case 7:
                ((PollHandler) owner).run();
                return delegate;
            case 8:
                ((PollHandler) owner).run();
                return delegate;
            case 9:
                // This is the only branch that returns the receiver's value instead of Unit.
                return ((StateHolder) owner).current();
            case 10: {
                final Viewer viewer = (Viewer) owner;
                // Kinds 10 and 11 launch the same task type on the viewer's scope and differ only
                // in the byte passed to StoreTask: 4 here and 3 below.
                CoroutineBuilders.launch(
                        Checks.scopeOf(viewer),
                        null,
                        null,
                        new StoreTask(viewer, null, (byte) 4),
                        3);
                return delegate;
            }
            case 11: {
                final Viewer viewer2 = (Viewer) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(viewer2),
                        null,
                        null,
                        new StoreTask(viewer2, null, (byte) 3),
                        3);
                return delegate;
            }
            case 12: {
                final Interactor interactor3 = (Interactor) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(interactor3),
                        null,
                        null,
                        new CoroutineTask(interactor3, null, (byte) 17),
                        3);
                return delegate;
            }
            case 13: {
                final Repository repository = (Repository) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(repository),
                        null,
                        null,
                        new RepositoryTask(repository, null, (byte) 1),
                        3);
                return delegate;
            }
            // compareAndSet writes FALSE only while the current value is null and leaves any other
            // value in place; kinds 14 and 15 behave the same.
            case 14:
                ((Presenter) owner).flag.compareAndSet(null, Boolean.FALSE);
                return delegate;
            case 15:
                ((Presenter) owner).flag.compareAndSet(null, Boolean.FALSE);
                return delegate;
            case 16:
                ((Presenter) owner).reload();
                return delegate;
            case 17:
                ((Tracker) owner).reset();
                return delegate;
            // The same null-only write as kinds 14 and 15, applied to the tracker's state; kind 19
            // matches it.
            case 18:
                ((Tracker) owner).state.compareAndSet(null, Boolean.FALSE);
                return delegate;
            case 19:
                ((Tracker) owner).state.compareAndSet(null, Boolean.FALSE);
                return delegate;
            case 20: {
                final SessionManager session = (SessionManager) owner;
                final kotlinx.coroutines.flow.MutableStateFlow updateState = session.cooldown;
                final UpdateConfig config = (UpdateConfig) updateState.getValue();
                // Nothing happens when no update config is set.
                if (config != null) {
                    final UpdateKind mode = config.mode;
                    final SessionCache prefsHolder = session.planState;
                    // Only a soft update records a cooldown deadline; a missing cooldownHours
                    // means 48.
                    if (mode == UpdateKind.Soft) {
                        final Double hours = config.cooldownHours;
                        double cooldownHours;
                        if (hours != null) {
                            cooldownHours = hours;
                        } else {
                            cooldownHours = 48.0;
                        }
                        final SharedPreferences prefs = prefsHolder.preferences;
                        // A zero or negative cooldown deletes any stored deadline instead of
                        // writing one.
                        if (cooldownHours <= 0.0) {
                            if (prefs != null) {
                                final SharedPreferences.Editor editor = prefs.edit();
                                if (editor != null) {
                                    final SharedPreferences.Editor removed =
                                            editor.remove("softUpdateCooldownDeadline");
                                    if (removed != null) {
                                        removed.apply();
                                    }
                                }
                            }
                        } else if (prefs != null) {
                            final SharedPreferences.Editor editor = prefs.edit();
                            if (editor != null) {
                                // The deadline is the value from prefsHolder.defaults plus the
                                // hours in milliseconds, truncated: 48 hours adds 172,800,000 and
                                // 1.5 hours adds 5,400,000.
                                final SharedPreferences.Editor updated =
                                        editor.putLong(
                                                "softUpdateCooldownDeadline",
                                                ((Number) ((Function0) prefsHolder.defaults).invoke()).longValue()
                                                        + (long) (cooldownHours * 3_600_000.0));
                                if (updated != null) {
                                    updated.apply();
                                }
                            }
                        }
                    }

                    // A hard update keeps its config in the flow; every other mode clears it once
                    // handled.
                    if (mode != UpdateKind.Hard) {
                        updateState.setValue(null);
                    }
                }
                return delegate;
            }
            case 21: {
                final Screen screen = (Screen) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(screen),
                        null,
                        null,
                        new CoroutineTask(screen, null, (byte) 19),
                        3);
                return delegate;
            }
            case 22: {
                final SessionManager session1 = (SessionManager) owner;
                final kotlinx.coroutines.flow.MutableStateFlow announcement = session1.announcement;
                final String announcementId = (String) announcement.getValue();
                // The id is saved as dismissedAnnouncement before the flow is cleared, and the
                // flow is cleared even when no preferences are available.
                if (announcementId != null) {
                    final SharedPreferences prefs = session1.accountStore.prefs;
                    if (prefs != null) {
                        final SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            final SharedPreferences.Editor updated =
                                    editor.putString("dismissedAnnouncement", announcementId);
                            if (updated != null) {
                                updated.apply();
                            }
                        }
                    }
                    announcement.setValue(null);
                }
                return delegate;
            }
            case 23: {
                final Coordinator coordinator = (Coordinator) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(coordinator),
                        null,
                        null,
                        new ObserverTask(coordinator, null, (byte) 6),
                        3);
                return delegate;
            }
            // Any kind not listed above, including values past 23 and negative bytes, is treated
            // as a Store receiver.
            default: {
                final Store notice = (Store) owner;
                CoroutineBuilders.launch(
                        Checks.scopeOf(notice),
                        null,
                        null,
                        new NoticeTask(notice, null, (byte) 6),
                        3);
                return delegate;
            }
        }
    }

    /**
     * Fixes kind 13, so invoke launches a RepositoryTask on the repository's scope.
     */
    public ReloadAction(final Repository repository) {
        super(0, repository, Repository.class, "reload", "reload()V", 0);
        this.kind = 13;
    }

    /**
     * Forwards all base-class arguments unchanged and takes kind as given, so the caller must pair
     * kind with a receiver of the matching type.
     */
    public ReloadAction(
            final int arity,
            final Object receiver,
            final Class owner,
            final String name,
            final String signature,
            final int flags,
            final byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Fixes kind 21, which launches CoroutineTask kind 19 on the screen's scope.
     */
    public ReloadAction(final Screen screen) {
        super(0, screen, Screen.class, "reload", "reload()V", 0);
        this.kind = 21;
    }

    /**
     * Fixes kind 23, which launches an ObserverTask on the coordinator's scope.
     */
    public ReloadAction(final Coordinator coordinator) {
        super(0, coordinator, Coordinator.class, "reload", "reload()V", 0);
        this.kind = 23;
    }

    /**
     * Kind 22 is labelled dismissAnnouncement and any other kind userReactedToUpdate, both with
     * SessionManager as the declared owner; invoke treats kinds 20 and 22 as SessionManager
     * receivers.
     */
    public ReloadAction(final Object receiver, final byte kind) {
        super(
                0,
                receiver,
                SessionManager.class,
                kind == 22 ? "dismissAnnouncement" : "userReactedToUpdate",
                kind == 22 ? "dismissAnnouncement()V" : "userReactedToUpdate()V",
                0);
        this.kind = kind;
    }
}
