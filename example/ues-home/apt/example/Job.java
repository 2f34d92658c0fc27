package example;

/** A class the example's annotation processor describes. */
@Deprecated
public class Job {

	/**
	 * These are the two public methods the generated JobInfo lists.
	 */
	public void run() {
	}

	public String state() {
		return "done";
	}
}
