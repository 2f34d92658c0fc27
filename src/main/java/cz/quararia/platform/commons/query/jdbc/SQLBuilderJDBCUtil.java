/*
 * Static helper binding a builder's SQL parameters to a prepared statement by position, in the
 * map's value iteration order.
 */
package cz.quararia.platform.commons.query.jdbc;

import cz.quararia.platform.commons.query.UESQuerySQLBuilder;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SQLBuilderJDBCUtil {

    public static void bindStatementParameters(PreparedStatement aStatemen, UESQuerySQLBuilder aBuilder)
            throws SQLException {
        // JDBC indexes start at 1, so the first value binds to the first placeholder.
        int i = 1;
        for (Object fObject : aBuilder.getSqlParameters().values()) {
            aStatemen.setObject(i, fObject);
            i++;
        }
    }

    private SQLBuilderJDBCUtil() {
    }
}
