package stubs.server;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Stand-in part: the server's QoS limit, a handler on every published service that lets at most a
 * number of calls through per time window and fails the others as the server does, with a
 * {@link QoSLimitExceededRTException} whose last message parameter is the milliseconds left until
 * the window's counter resets. Settings: {@code stubs.qos.calls} (0, the default: no limit) and
 * {@code stubs.qos.window-ms} (default 1000).
 */
public final class QoSLimit implements SOAPHandler<SOAPMessageContext> {

	private int calls = Integer.getInteger("stubs.qos.calls", 0);

	private long windowMs = Long.getLong("stubs.qos.window-ms", 1000L);

	private long windowStart;

	private int count;

	private int refusals;

	/**
	 * Sets the limit and starts a new window.
	 *
	 * @param aCalls calls per window, 0 for no limit
	 */
	public synchronized void setLimit(int aCalls, long aWindowMs) {
		calls = aCalls;
		windowMs = aWindowMs;
		windowStart = System.currentTimeMillis();
		count = 0;
	}

	/**
	 * @return how many calls the limit has refused
	 */
	public synchronized int getRefusals() {
		return refusals;
	}

	@Override
	public synchronized boolean handleMessage(SOAPMessageContext aContext) {
		if (calls <= 0 || Boolean.TRUE.equals(aContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
			return true;
		}
		long now = System.currentTimeMillis();
		if (now - windowStart >= windowMs) {
			windowStart = now;
			count = 0;
		}
		if (++count > calls) {
			refusals++;
			QoSLimitExceededRTException e = new QoSLimitExceededRTException(QoSLimitExceededRTException.E05C01.M01,
					"Limit of {0} calls per {1} ms exceeded; the counter resets in {2} ms.", calls, windowMs,
					Long.valueOf(windowStart + windowMs - now));
			throw UESComponentFactory.getComponent(WSHandlerExceptionSerializer.class).serializeException(e);
		}
		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext aContext) {
		return true;
	}

	@Override
	public void close(MessageContext aContext) {
	}

	@Override
	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}
}
