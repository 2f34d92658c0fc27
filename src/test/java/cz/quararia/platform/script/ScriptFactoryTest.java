/*
 * Loads greeting.js under ues.home through ScriptFactory, which picks the engine from the file's
 * extension unless the properties name one. It checks the coded errors for an unknown engine, a
 * missing file and a failing invocation.
 */
package cz.quararia.platform.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class ScriptFactoryTest {

	private static final String GREETING = new File(System.getProperty("ues.home"), "scripts/greeting.js").getPath();

	@Test
	public void runsScriptFileThroughItsEngine() {
		Script script = ScriptFactory.getScript(GREETING, null);
		assertEquals("Hello, operator!", script.invoke(Collections.<String, Object>singletonMap("name", "operator")));
		// Each getScript call returns a new Script, even for the same path.
		assertNotSame(script, ScriptFactory.getScript(GREETING, null));
	}

	@Test
	public void failuresAreCoded() {
		// the engine named in the properties wins over the file's extension
		Properties props = new Properties();
		props.setProperty(Script.SCRIPT_ENGINE_NAME, "no-such-engine");
		try {
			ScriptFactory.getScript(GREETING, props);
			fail();
		} catch (ScriptFactoryRTException e) {
			assertEquals(ScriptFactoryRTException.E05501.M01, e.getErrorCode());
		}
		try {
			// A missing file surfaces as M00, whether it fails in getScript or in the invoke
			// chained on it.
			ScriptFactory.getScript("no/such/script.js", null).invoke();
			fail();
		} catch (ScriptFactoryRTException e) {
			assertEquals(ScriptFactoryRTException.E05501.M00, e.getErrorCode());
		}
		try {
			// Invoking without arguments fails as an invocation error, not as a factory error.
			ScriptFactory.getScript(GREETING, null).invoke();
			fail();
		} catch (ScriptInvocationRTException e) {
			assertEquals(ScriptInvocationRTException.E05500.M01, e.getErrorCode());
		}
	}
}
