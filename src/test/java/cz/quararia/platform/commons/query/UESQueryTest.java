/*
 * Checks the UES query path from text to rows: UESQueryHelper.bindParameters fills the ?
 * placeholders with literals, UESQuery.parseQuery checks the text against the annotated fields of
 * InvoiceQuery, and a builder turns it into an SQL WHERE and ORDER BY clause whose ? parameters
 * are bound to an in-memory H2 table. The builder helper maps each attribute to its column and
 * then calls process, so each test reads finished SQL and parameters. Other tests fix how dates
 * and backslashes survive binding and which error code each malformed text yields.
 */
package cz.quararia.platform.commons.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.query.annotations.UESQueryAttribute;
import cz.quararia.platform.commons.query.jdbc.SQLBuilderJDBCUtil;
import cz.quararia.platform.container.UESComponentFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class UESQueryTest {

	enum State {
		OPEN, PAID
	}

	/**
	 * Its annotated fields are the attributes a query may name; another name, such as vendor, is
	 * rejected with M03.
	 */
	static class InvoiceQuery {
		/**
		 * The default order is used when the text has none, as the last check of the first test
		 * shows.
		 */
		@cz.quararia.platform.commons.query.annotations.UESQuery(resultDTO = Object.class, defaultOrderBy = "amount desc")
		String query;
		@UESQueryAttribute
		String customer;
		@UESQueryAttribute
		Long amount;
		@UESQueryAttribute
		State state;
		@UESQueryAttribute
		Date due;
	}

	@Test
	public void queryBecomesSqlSelectingTheRows() throws Exception {
		String text = UESQueryHelper.bindParameters("(customer = ? or amount >= ?) and state = ? order by customer, amount desc",
				"Acm%", 500L, State.OPEN);
		UESQuerySQLBuilder builder = builder(UESQuery.parseQuery(text, InvoiceQuery.class));
		// The bound value Acm% turns the equality into LIKE, with backslash as the escape
		// character.
		assertEquals("WHERE (CUSTOMER like ? ESCAPE '\\' OR AMOUNT >= ?) AND STATE = ? ORDER BY CUSTOMER, AMOUNT DESC",
				builder.getSqlString());

		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:uesquery")) {
			con.createStatement().execute("CREATE TABLE INVOICE (ID INT, CUSTOMER VARCHAR(20), AMOUNT BIGINT, STATE VARCHAR(10));"
					+ "INSERT INTO INVOICE VALUES (1, 'Acme', 100, 'OPEN'), (2, 'Acme', 700, 'PAID'), (3, 'Bolt', 600, 'OPEN'),"
					+ " (4, 'Bolt', 50, 'OPEN'), (5, 'Acme', 900, 'OPEN')");
			PreparedStatement stmt = con.prepareStatement("SELECT ID FROM INVOICE " + builder.getSqlString());
			SQLBuilderJDBCUtil.bindStatementParameters(stmt, builder);
			List<Integer> ids = new ArrayList<Integer>();
			// Rows 1 and 5 match the Acme pattern and row 3 the amount; row 2 fails on state and
			// row 4 on both alternatives. Ordering Acme 900, Acme 100, Bolt 600 gives 5, 1, 3.
			for (ResultSet rs = stmt.executeQuery(); rs.next();) {
				ids.add(rs.getInt(1));
			}
			assertEquals(Arrays.asList(5, 1, 3), ids);
		}

		assertEquals("WHERE AMOUNT > ? ORDER BY AMOUNT DESC", builder(UESQuery.parseQuery("amount > 1", InvoiceQuery.class))
				.getSqlString());
	}

	@Test
	public void boundDateKeepsItsMilliseconds() {
		Date due = new Date(5);
		UESQuerySQLBuilder builder = builder(UESQuery.parseQuery(UESQueryHelper.bindParameters("due = ?", due), InvoiceQuery.class));
		// Only one parameter is bound, so the first value is the date.
		assertEquals(due.getTime(), ((Date) builder.getSqlParameters().values().iterator().next()).getTime());
	}

	@Test
	public void boundBackslashStaysInsideItsLiteral() {
		// The value ends in a backslash, which must not swallow its closing quote, or the
		// following amount condition would not parse.
		UESQuerySQLBuilder builder = builder(UESQuery.parseQuery(UESQueryHelper.bindParameters("customer = ? and amount > ?",
				"Acme\\", 5L), InvoiceQuery.class));
		assertEquals("WHERE CUSTOMER like ? ESCAPE '\\' AND AMOUNT > ? ORDER BY AMOUNT DESC", builder.getSqlString());
		// the LIKE pattern, with backslash as its escape, matches the one backslash of the value
		assertEquals(Arrays.asList("Acme\\\\", 5L), new ArrayList<Object>(builder.getSqlParameters().values()));
	}

	@Test
	public void syntaxErrorsGiveParserCodes() {
		assertCode("customer = ", UESQueryParserRTException.E053B1.M02);
		assertCode("vendor = 'x'", UESQueryParserRTException.E053B1.M03);
		assertCode("not amount = 1", UESQueryParserRTException.E053B1.M10);
		assertCode("customer = 'x", UESQueryParserRTException.E053B1.M01);
		assertCode("state = closed", UESQueryParserRTException.E053B1.M11);
		assertCode("customer = 'ab%'", UESQueryParserRTException.E053B1.M22);
		try {
			UESQuery.parseQuery("customer = 'x' and\n amount = 'x'", InvoiceQuery.class);
			fail();
		} catch (UESQueryParserRTException e) {
			assertEquals(UESQueryParserRTException.E053B1.M33, e.getErrorCode());
			// Character 2 is the a of amount after the leading space of the second line, so
			// positions count from 1 within each line.
			assertEquals("Syntax error at line 2, character 2 in UES query: \"customer = 'x' and\n amount = 'x'\".\n"
					+ "The Number attribute \"amount\" supports only integer number constant values.", e.getSimpleMessage());
		}
	}

	private static UESQuerySQLBuilder builder(UESQuery aQuery) {
		UESQuerySQLBuilder builder = UESComponentFactory.getComponent(UESQuerySQLBuilderFactory.class).createUESQuerySQLBuilder(
				aQuery, null);
		builder.addAttributeMapping("customer", "CUSTOMER", null);
		builder.addAttributeMapping("amount", "AMOUNT", null);
		// STATE is a VARCHAR column, so the enum is passed by its name; the other mappings give no
		// converter.
		builder.addAttributeMapping("state", "STATE", (Enum<?> aValue) -> aValue.name());
		builder.addAttributeMapping("due", "DUE", null);
		// All mappings are added before process builds the SQL and its parameters.
		builder.process();
		return builder;
	}

	private static void assertCode(String aQuery, UESQueryParserRTException.E053B1 aCode) {
		try {
			UESQuery.parseQuery(aQuery, InvoiceQuery.class);
			fail(aQuery);
		} catch (UESQueryParserRTException e) {
			// The query text is the assertion message, so a mismatch names the failing case.
			assertEquals(aQuery, aCode, e.getErrorCode());
		}
	}
}
