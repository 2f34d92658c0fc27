package cz.quararia.platform.container.spi;

import cz.quararia.platform.container.UESSystem;

/**
 * A container of components managed by the component factory. Implementations are found by the
 * ServiceLoader and need a public constructor without parameters.
 */
public abstract class ContainerProvider {

	/**
	 * Life cycle of a container.
	 */
	public enum ContainerState {
		/** created, not initialized yet */
		CREATED,
		/** being initialized */
		INITIALIZING,
		/** initialized and ready to hand out components */
		READY,
		/** the initialization of another thread did not end within the timeout */
		UNKNOWN,
		/** the initialization failed */
		FAILED
	}

	/**
	 * Guards state and initThread; initializing threads notify on it and waiting threads wait on
	 * it.
	 */
	private final Object stateLock = new Object();

	private ContainerState state = ContainerState.CREATED;

	private Thread initThread;

	private int initTimeout = UESSystem.DEFAULT_INIT_TIMEOUT;

	public ContainerProvider() {
	}

	/**
	 * @param aSeconds how long another thread waits for this container's initialization
	 */
	public void setInitTimeout(int aSeconds) {
		initTimeout = aSeconds;
	}

	public int getInitTimeout() {
		return initTimeout;
	}

	/**
	 * Initializes the container once: runs {@link #init(Object)} and moves the state to READY, or
	 * to FAILED when it throws. A container that another thread already initializes is waited for.
	 *
	 * @param aParams initialization parameters, may be null
	 */
	public void initializeContainer(Object aParams) {
		synchronized (stateLock) {
			// Only the first call runs init. A later call, from any thread, returns at once or,
			// while another thread is still initializing, waits like getContainerState().
			if (state != ContainerState.CREATED) {
				getContainerState();
				return;
			}
			state = ContainerState.INITIALIZING;
			// Kept so that init code on this thread that asks for the state gets INITIALIZING at
			// once instead of waiting on itself until the timeout.
			initThread = Thread.currentThread();
		}
		// Stays FAILED when init throws. The finally block still stores it and wakes the waiters,
		// and the exception propagates.
		ContainerState result = ContainerState.FAILED;
		try {
			init(aParams);
			result = ContainerState.READY;
		} finally {
			synchronized (stateLock) {
				state = result;
				initThread = null;
				stateLock.notifyAll();
			}
		}
	}

	/**
	 * The initializing thread itself sees INITIALIZING; another thread waits for the end of the
	 * initialization at most the init timeout and then gets UNKNOWN.
	 */
	public ContainerState getContainerState() {
		synchronized (stateLock) {
			if (state != ContainerState.INITIALIZING || initThread == Thread.currentThread()) {
				return state;
			}
			// The sum is taken in long, so 30 seconds gives a deadline 30000 ms ahead. A timeout
			// of zero or less yields UNKNOWN at once.
			long deadline = System.currentTimeMillis() + initTimeout * 1000L;
			try {
				while (state == ContainerState.INITIALIZING) {
					// wait may return early or spuriously, so the time left is recomputed on each
					// round.
					long remaining = deadline - System.currentTimeMillis();
					if (remaining <= 0) {
						return ContainerState.UNKNOWN;
					}
					stateLock.wait(remaining);
				}
			} catch (InterruptedException e) {
				// Restores the interrupt flag, so the caller can still see the interruption.
				Thread.currentThread().interrupt();
				return ContainerState.UNKNOWN;
			}
			return state;
		}
	}

	/**
	 * Starts the container.
	 *
	 * @param aParams initialization parameters, may be null
	 */
	protected abstract void init(Object aParams);

	public abstract boolean containsComponent(Class<?> aCompClass, String aCompName);

	public abstract <T> T getComponent(Class<T> aCompClass, String aCompName);

	/**
	 * @return the container's own context, e.g. a Spring application context
	 */
	public abstract Object getContext();

	/**
	 * @return whether a context of this type can be handed to {@link #setContext(Object)}
	 */
	public abstract boolean isSupported(Class<?> aContextType);

	public abstract void setContext(Object aContext);
}
