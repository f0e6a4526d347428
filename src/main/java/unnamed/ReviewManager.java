/*
 * Decides when to ask the user for an app review, keeping its history in SharedPreferences. The
 * constructor records a first-seen time once. maybeRequestReview checks the policy, the dismissed
 * and prompting flags, install age, a per-version guard and the prompt history, and only then
 * launches a prompt coroutine. recordPrompt appends to that history. storeIdleESIMs triggers the
 * Connected moment when a previously idle eSIM becomes active.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ReviewManager {

    public final SharedPreferences prefs;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ReviewGateway timeSource;
    public final ValueProvider timeProvider;
    public volatile ReviewPolicy config;
    public volatile boolean dismissed;
    public volatile boolean prompting;

    public ReviewManager(SharedPreferences prefs, kotlinx.coroutines.CoroutineScope scope, ReviewGateway timeSource) {
        TimeLambda provider = TimeLambda.NOW;
        this.prefs = prefs;
        this.scope = scope;
        this.timeSource = timeSource;
        this.timeProvider = provider;

        // firstSeenAt is written only when absent, so later constructions keep the original anchor
        // for install age.
        if (!prefs.contains("review.firstSeenAt")) {
            prefs.edit().putLong("review.firstSeenAt", ((Number) ((TimeLambda) timeProvider).provide()).longValue()).apply();
        }
    }

    public final void maybeRequestReview(ReviewTrigger event) {
        ReviewPolicy config = this.config;
        // Without a policy there is no prompt. The volatile field is read once, so all checks
        // below use the same snapshot.
        if (config == null) return;
        if (!config.moments.contains(event.key())) return;
        if (dismissed) return;
        if (prompting) return;

        long now = ((Number) timeProvider.provide()).longValue();
        // A missing key falls back to now, which gives an age of 0, so the next check fails unless
        // minDaysInstalled is 0.
        long firstSeenAt = prefs.getLong("review.firstSeenAt", now);

        // Example: minDaysInstalled 3 needs 3 × 86,400,000 = 259,200,000 ms since first seen.
        if (now - firstSeenAt < config.minDaysInstalled * 86_400_000L) return;
        // Stops once recordPrompt has stored this hard-coded version string.
        if (SizeModifiers.areEqual(prefs.getString("review.promptedVersion", null), "1.0.6")) return;

        ArrayList recent = recentPrompts(now);
        // At most three prompts are allowed within the last 365 days.
        if (recent.size() >= 3) return;

        Long last = (Long) CollectionUtils.lastOrNull(recent);
        // Prompts only if nothing is recorded or the newest entry is at least minDaysBetween days
        // old. The last element is the newest because recordPrompt appends now at the end.
        if (last == null || now - last >= config.minDaysBetween * 86_400_000L) {
            ReviewPolicy config2 = this.config;
            if (config2 != null) {
                int cooldownDays = config2.delaySeconds;
                // prompting is set before the launch, so calls arriving meanwhile return early.
                // The PromptLambda receives delaySeconds from the policy.
                prompting = true;
                UiRuntime.launch(scope, null, null, new PromptLambda(this, cooldownDays, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Each list element is a (name, flag) pair. Pairs whose flag is true are left out of the
     * stored idle set.
     */
    public final void storeIdleESIMs(ArrayList list) {
        SharedPreferences prefs = this.prefs;
        // When the key is missing, the previous idle set reads as empty.
        Set hashSet = EmptySets.EMPTY;
        Set<String> stored = prefs.getStringSet("review.idleESIMs", hashSet);
        if (stored != null) {
            hashSet = stored;
        }

        ArrayList filtered = new ArrayList();
        for (Object item : list) {
            ValuePair esim = (ValuePair) item;
            if ((Boolean) esim.second) continue;
            filtered.add(esim);
        }

        ArrayList names = new ArrayList(CollectionSizer.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            names.add((String) ((ValuePair) item).first);
        }

        // The new idle set is built here but saved only after the loop below. That loop still
        // checks against the previous set in hashSet.
        Set set = CollectionUtils.toSet(names);
        boolean idleByReviewER = false;

        // an eSIM stored as idle last time is now active
        if (!list.isEmpty()) {
            for (Object item : list) {
                ValuePair esim = (ValuePair) item;
                if ((Boolean) esim.second && hashSet.contains(esim.first)) {
                    idleByReviewER = true;
                    break;
                }
            }
        }

        // Saving before the trigger means the same name is no longer in the stored idle set on the
        // next call, so one transition fires at most once.
        prefs.edit().putStringSet("review.idleESIMs", set).apply();

        if (idleByReviewER) {
            maybeRequestReview(ReviewTrigger.Connected);
        }
    }

    public final ArrayList recentPrompts(long now) {
        // Stored as comma-separated millisecond timestamps. Tokens that do not parse as base-10
        // longs are dropped.
        String csv = prefs.getString("review.prompts", null);
        String timestamps = csv != null ? csv : "";

        char[] delim = new char[]{','};
        Iterable tokens = StringSplitting.split(timestamps, delim);

        ArrayList timestampList = new ArrayList();
        for (Object token : tokens) {
            String ts = (String) token;
            Long value = StringParser.toLongOrNull(ts, 10);
            if (value != null) {
                timestampList.add(value);
            }
        }

        ArrayList recent = new ArrayList();
        for (Object item : timestampList) {
            long ts = ((Number) item).longValue();
            // Keeps only entries younger than 365 days, i.e. 31,536,000,000 ms. Older ones
            // disappear from storage on the next recordPrompt.
            if (now - ts < 86_400_000L * 365) {
                recent.add(item);
            }
        }

        return recent;
    }

    public final void recordPrompt() {
        long now = ((Number) timeProvider.provide()).longValue();
        ArrayList recent = recentPrompts(now);
        // The stored list is rewritten as the recent entries plus now, which prunes expired
        // timestamps. The version guard is saved in the same edit.
        List updated = CollectionUtils.plus(recent, now);
        String timestamps = CollectionUtils.joinToString(updated, ",", null, null, null, 62);

        prefs.edit().putString("review.prompts", timestamps).putString("review.promptedVersion", "1.0.6").apply();
    }
}
