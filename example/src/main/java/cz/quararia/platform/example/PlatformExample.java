package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQueryHelper;
import cz.quararia.platform.commons.query.UESQuerySQLBuilder;
import cz.quararia.platform.commons.query.UESQuerySQLBuilderFactory;
import cz.quararia.platform.commons.query.annotations.UESQueryAttribute;
import cz.quararia.platform.commons.query.jdbc.SQLBuilderJDBCUtil;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIConvertor;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		container();
		urisAndQueries();
	}

	/** Jobs 1 and 2: the container hands out components by interface and by name; logging. */
	static void container() {
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: by interface " + serializer.getClass().getSimpleName() + ", by name "
				+ loggerFactory.getClass().getSimpleName());
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}

	/** Jobs 5 and 6: a UES URI parsed, formatted and made canonical; a UES query run against an H2 table. */
	static void urisAndQueries() throws SQLException {
		UESURI uri = UESURI.parseURI("ues:auth@ter[1]:order[5]?ucEdit[9]:save&note=x\\u0020y#top");
		System.out.println("uri: " + uri + " -> order " + uri.getEntityPartList().get(0).getId() + ", note '"
				+ uri.getParameters().get("note") + "', canonical "
				+ UESComponentFactory.getComponent(UESURIConvertor.class).getCanonicalURI(uri));
		UESQuery query = UESQuery.parseQuery(UESQueryHelper.bindParameters("customer = ? or amount > ? order by amount desc", "Acm%",
				500L), InvoiceQuery.class);
		UESQuerySQLBuilder builder = UESComponentFactory.getComponent(UESQuerySQLBuilderFactory.class)
				.createUESQuerySQLBuilder(query, null);
		builder.addAttributeMapping("customer", "CUSTOMER", null);
		builder.addAttributeMapping("amount", "AMOUNT", null);
		builder.process();
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:example")) {
			con.createStatement().execute("CREATE TABLE INVOICE (CUSTOMER VARCHAR(20), AMOUNT BIGINT);"
					+ "INSERT INTO INVOICE VALUES ('Acme', 100), ('Bolt', 700), ('Cart', 50)");
			PreparedStatement stmt = con.prepareStatement("SELECT CUSTOMER, AMOUNT FROM INVOICE " + builder.getSqlString());
			SQLBuilderJDBCUtil.bindStatementParameters(stmt, builder);
			System.out.print("query: " + query.getQueryString() + " -> " + builder.getSqlString() + " "
					+ builder.getSqlParameters() + " ->");
			for (ResultSet rs = stmt.executeQuery(); rs.next();) {
				System.out.print(" " + rs.getString(1) + " " + rs.getLong(2));
			}
			System.out.println();
		}
	}

	/** Attributes of the example's UES query. */
	static class InvoiceQuery {
		@UESQueryAttribute
		String customer;
		@UESQueryAttribute
		Long amount;
	}
}
