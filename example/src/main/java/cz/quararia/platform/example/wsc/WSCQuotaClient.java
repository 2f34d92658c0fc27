package cz.quararia.platform.example.wsc;

import cz.quararia.platform.qos.QoSLimitExceededRTException;

/**
 * A client of the example that meets the QoS limit a server sets: at most a given number of calls
 * per time window; a call over it fails as the server's answer does, with the milliseconds left
 * until the window's counter resets as the last message parameter. Named and placed as a
 * web-service client adapter, so the container weaves the QoS retry around it.
 */
public class WSCQuotaClient {

	private final int limit;
	private final long windowMs;
	private long windowStart;
	private int calls;
	private int refusals;

	public WSCQuotaClient(int aLimit, long aWindowMs) {
		limit = aLimit;
		windowMs = aWindowMs;
	}

	/**
	 * @return the number of the call within its window
	 */
	public synchronized int call() {
		long now = System.currentTimeMillis();
		if (now - windowStart >= windowMs) {
			windowStart = now;
			calls = 0;
		}
		if (calls >= limit) {
			refusals++;
			throw new QoSLimitExceededRTException(QoSLimitExceededRTException.E05C01.M01,
					"Limit of {0} calls per {1} ms exceeded; the counter resets in {2} ms.", limit, windowMs,
					windowStart + windowMs - now);
		}
		return ++calls;
	}

	/**
	 * @return how many calls the limit has refused
	 */
	public synchronized int getRefusals() {
		return refusals;
	}
}
