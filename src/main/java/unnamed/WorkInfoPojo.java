/*
 * Immutable holder for one WorkManager work record: id, state, output, delays, retry and periodic
 * counters, constraints, tags, worker class name and progress. The fields are declared in a
 * different order from the constructor parameters. equals, hashCode and toString all walk the
 * fields in constructor order, and hashCode draws on every field that equals compares.
 */
package unnamed;

import java.util.List;
import androidx.work.WorkInfo;
import androidx.work.BackoffPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class WorkInfoPojo {
  public final String id;
  public final WorkInfo.State state;
  public final WorkData output;
  public final long initialDelay;
  public final BackoffPolicy backoffPolicy;
  public final int generation;
  public final int stopReason;
  public final int runAttemptCount;
  public final int periodCount;
  public final long intervalDuration;
  public final long flexDuration;
  public final long backoffDelayDuration;
  public final long lastEnqueueTime;
  public final NetworkConstraints constraints;
  public final long nextScheduleTimeOverride;
  public final List<String> tags;
  public final List<WorkData> progress;
  public final String workerClassName;

  /**
   * Arguments must follow this parameter order, not the field order; for example, intervalDuration
   * is the fifth parameter although it is declared after periodCount.
   */
  public WorkInfoPojo(String id, WorkInfo.State state, WorkData output, long initialDelay,
      long intervalDuration, long flexDuration, NetworkConstraints constraints, int runAttemptCount,
      BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount,
      int generation, long nextScheduleTimeOverride, int stopReason, List<String> tags,
      String workerClassName, List<WorkData> progress) {
    this.id = id;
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

  /**
   * state and backoffPolicy are enums and compare by identity. id, output and workerClassName go
   * through the null-tolerant Intrinsics.areEqual. constraints, tags and progress call equals
   * directly, so they must be non-null.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WorkInfoPojo)) {
      return false;
    }
    WorkInfoPojo workInfoPojo = (WorkInfoPojo) other;
    return Intrinsics.areEqual(id, workInfoPojo.id) && state == workInfoPojo.state
        && Intrinsics.areEqual(output, workInfoPojo.output)
        && initialDelay == workInfoPojo.initialDelay
        && intervalDuration == workInfoPojo.intervalDuration
        && flexDuration == workInfoPojo.flexDuration
        && constraints.equals(workInfoPojo.constraints)
        && runAttemptCount == workInfoPojo.runAttemptCount
        && backoffPolicy == workInfoPojo.backoffPolicy
        && backoffDelayDuration == workInfoPojo.backoffDelayDuration
        && lastEnqueueTime == workInfoPojo.lastEnqueueTime
        && periodCount == workInfoPojo.periodCount && generation == workInfoPojo.generation
        && nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride
        && stopReason == workInfoPojo.stopReason && tags.equals(workInfoPojo.tags)
        && Intrinsics.areEqual(workerClassName, workInfoPojo.workerClassName)
        && progress.equals(workInfoPojo.progress);
  }

  /**
   * The hash builds up step by step, each intermediate value feeding the next; for example,
   * withState is (state.hashCode() + id.hashCode() * 31) * 31.
   */
  public int hashCode() {
    int hash = id.hashCode() * 31;
    int withState = (state.hashCode() + hash) * 31;
    int withDurations = Logger.hashCombine(
        Logger.hashCombine(
            Logger.hashCombine((output.hashCode() + withState) * 31, 31, initialDelay),
            31, intervalDuration),
        31, flexDuration);
    // A new field must be added to this chain at the same position it takes in equals, so the two
    // keep covering the same data.
    int withConstraints = (constraints.hashCode() + withDurations) * 31;
    int withAttempts = leaf.mix(runAttemptCount, withConstraints, 31);
    int withBackoff = Logger.hashCombine(
        Logger.hashCombine((backoffPolicy.hashCode() + withAttempts) * 31, 31, backoffDelayDuration),
        31, lastEnqueueTime);
    int withPeriods = leaf.mix(periodCount, withBackoff, 31);
    int withOverride = Logger.hashCombine(leaf.mix(generation, withPeriods, 31), 31, nextScheduleTimeOverride);
    int withNames = ComposeErrors.hashString(
        ComposeHelpers.hashWith(leaf.mix(stopReason, withOverride, 31), 31, tags), 31, workerClassName);
    // progress is added last without a further multiply by 31.
    return progress.hashCode() + withNames;
  }

  /**
   * Output has the form WorkInfoPojo(id=..., state=..., ..., progress=...), with every field in
   * constructor order.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WorkInfoPojo(id=");
    sb.append(id);
    sb.append(", state=");
    sb.append(state);
    sb.append(", output=");
    sb.append(output);
    sb.append(", initialDelay=");
    sb.append(initialDelay);
    leaf.appendLong(sb, ", intervalDuration=", intervalDuration, ", flexDuration=");
    sb.append(flexDuration);
    sb.append(", constraints=");
    sb.append(constraints);
    sb.append(", runAttemptCount=");
    sb.append(runAttemptCount);
    sb.append(", backoffPolicy=");
    sb.append(backoffPolicy);
    leaf.appendLong(sb, ", backoffDelayDuration=", backoffDelayDuration,
        ", lastEnqueueTime=");
    sb.append(lastEnqueueTime);
    sb.append(", periodCount=");
    sb.append(periodCount);
    sb.append(", generation=");
    sb.append(generation);
    sb.append(", nextScheduleTimeOverride=");
    sb.append(nextScheduleTimeOverride);
    sb.append(", stopReason=");
    sb.append(stopReason);
    sb.append(", tags=");
    sb.append(tags);
    sb.append(", workerClassName=");
    sb.append(workerClassName);
    sb.append(", progress=");
    sb.append(progress);
    sb.append(")");
    return sb.toString();
  }
}
