/*
 * Immutable pairing of a millisecond timestamp with a ReasonCode, both stored as passed.
 */
package app.model;

public final class TimedReason {
    public final long timestamp;
    public final ReasonCode reason;

    static {
        ReasonCode defaultReason = ReasonCode.REASON_UNKNOWN;
    }

    public TimedReason(long timestampMs, ReasonCode reason) {
        this.timestamp = timestampMs;
        this.reason = reason;
    }
}
