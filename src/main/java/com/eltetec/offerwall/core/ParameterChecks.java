/*
 * Retry policy that grows the timeout after each failure and rethrows the error once the allowed
 * retries are used up.
 */
package com.eltetec.offerwall.core;

public class ParameterChecks implements RetryPolicy {
	public static final int DEFAULT_TIMEOUT_MS = 2500;
	public static final int DEFAULT_MAX_RETRIES = 1;
	public static final float DEFAULT_BACKOFF_MULT = 1f;
	private int timeoutMs;
	private int retryCount;
	private final float backoffMultiplier;
	private final int maxRetries;

	public ParameterChecks() {
		this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
	}

	public ParameterChecks(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
		timeoutMs = initialTimeoutMs;
		maxRetries = maxNumRetries;
		this.backoffMultiplier = backoffMultiplier;
	}

    @Override
    public int getCurrentTimeout() {
		return timeoutMs;
	}

    @Override
    public int getCurrentRetryCount() {
		return retryCount;
	}

	public float getBackoffMultiplier() {
		return backoffMultiplier;
	}

	public boolean hasAttemptRemaining() {
		return retryCount <= maxRetries;
	}

    @Override
    public void retry(VolleyError error) throws VolleyError {
		retryCount++;
		// With the defaults, the timeout doubles: 2500 ms becomes 5000 ms after the first retry.
		// Because hasAttemptRemaining uses <=, a limit of 1 allows one retry, and the second call
		// throws.
		timeoutMs += (int) (timeoutMs * backoffMultiplier);
		if (!hasAttemptRemaining()) throw error;
	}
}
