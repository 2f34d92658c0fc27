/*
 * Checks that adding a key beyond the statistic's capacity evicts the older of the two keys
 * counted once, while the key with the high count keeps its total.
 */
package cz.quararia.platform.commons.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LimitedSetStatisticTest {

	@Test
	public void newKeyOverLimitDropsTheOldestOfTheRareKeys() throws Exception {
		LimitedSetStatistic<String> stat = new LimitedSetStatistic<String>(2, 1);
		stat.inc("search", 10);
		stat.inc("login");
		// The pause puts login clearly before order, so the two keys counted once differ in age
		// and login is the one expected to go.
		Thread.sleep(5);
		stat.inc("order");
		stat.inc("search");

		stat.inc("report");

		assertNull(stat.getElement("login"));
		assertEquals(3, stat.getTopElements(10).size());
		assertEquals("search", stat.getTopElements(1).get(0).getKey());
		// The 10 from the first call plus 1 from the later call gives 11.
		assertEquals(11, stat.getTopElements(1).get(0).getCounter());
	}
}
