/*
 * An immutable value record for one WorkManager work item, holding its id, state, output, timing
 * and backoff settings, constraints, counters, generation, stop reason, tags, worker class name
 * and progress. equals compares all eighteen fields. hashCode folds them in the same order with
 * multiplier 31 and adds the progress hash last, without a final multiply. toString labels the
 * record WorkInfoPojo.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import java.util.List;

public final class WorkInfoData {
    public final String workId;
    public final WorkInfo.State state;
    public final Data output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    public final List tags;
    public final String workerClassName;
    public final List progress;

    public WorkInfoData(String workId, WorkInfo.State state, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, String workerClassName, List progress) {
        // getClass throws NullPointerException for a null id, output or worker class name.
        // hashCode also calls methods on state, constraints, backoffPolicy, tags and progress, so
        // those must be non-null for hashing to work.
        workId.getClass();
        output.getClass();
        workerClassName.getClass();
        this.workId = workId;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.workerClassName = workerClassName;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkInfoData) {
                WorkInfoData pojo = (WorkInfoData) obj;
                // state and backoffPolicy are androidx.work enums and are compared by identity.
                // workId, output and workerClassName go through SizeModifiers.p, constraints, tags
                // and progress through their own equals, and the numeric fields are compared by
                // value.
                if (SizeModifiers.p(this.workId, pojo.workId) && this.state == pojo.state && SizeModifiers.p(this.output, pojo.output) && this.initialDelay == pojo.initialDelay && this.intervalDuration == pojo.intervalDuration && this.flexDuration == pojo.flexDuration && this.constraints.equals(pojo.constraints) && this.runAttemptCount == pojo.runAttemptCount && this.backoffPolicy == pojo.backoffPolicy && this.backoffDelayDuration == pojo.backoffDelayDuration && this.lastEnqueueTime == pojo.lastEnqueueTime && this.periodCount == pojo.periodCount && this.generation == pojo.generation && this.nextScheduleTimeOverride == pojo.nextScheduleTimeOverride && this.stopReason == pojo.stopReason && this.tags.equals(pojo.tags) && SizeModifiers.p(this.workerClassName, pojo.workerClassName) && this.progress.equals(pojo.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step is (previous + field hash) * 31. For example, a workId hash of 2 gives idHash
        // 62, and then a state hash of 5 gives (5 + 62) * 31 = 2077.
        int idHash = this.workId.hashCode() * 31;
        int stateHash = (this.state.hashCode() + idHash) * 31;
        int durationsHash = HashUtils.combine(HashUtils.combine(HashUtils.combine((this.output.hashCode() + stateHash) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration);
        int constraintsHash = (this.constraints.hashCode() + durationsHash) * 31;
        // This is (runAttemptCount + constraintsHash) * 31, so 0 attempts on a running value of
        // 100 gives 3100. The same helper folds periodCount, generation and stopReason below.
        int attemptsHash = CommonUtils.hashCombine(this.runAttemptCount, constraintsHash, 31);
        int backoffHash = HashUtils.combine(HashUtils.combine((this.backoffPolicy.hashCode() + attemptsHash) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime);
        int periodHash = CommonUtils.hashCombine(this.periodCount, backoffHash, 31);
        int generationHash = HashUtils.combine(CommonUtils.hashCombine(this.generation, periodHash, 31), 31, this.nextScheduleTimeOverride);
        int stopHash = CommonUtils.hashCombine(this.stopReason, generationHash, 31);
        // Equal records must hash equally, so any field added to equals also needs a folding step
        // in this chain.
        int tagsHash = HashUtils.hashString((this.tags.hashCode() + stopHash) * 31, 31, this.workerClassName);
        return this.progress.hashCode() + tagsHash;
    }

    public final String toString() {
        WorkInfo.State workState = this.state;
        Data workInputData = this.output;
        Constraints constraints = this.constraints;
        BackoffPolicy backoffPolicy = this.backoffPolicy;
        return "WorkInfoPojo(id=" + this.workId + ", state=" + workState + ", output=" + workInputData + ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration=" + this.flexDuration + ", constraints=" + constraints + ", runAttemptCount=" + this.runAttemptCount + ", backoffPolicy=" + backoffPolicy + ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount=" + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags + ", workerClassName=" + this.workerClassName + ", progress=" + this.progress + ")";
    }
}
