/*
 * Checks that getConnectionFENA and getConnectionOpen log in as users FENA and OPENCARD by asking
 * the database for current_user.
 */
package com.lanvebex.BitacoraFenalco.modelo.utilidades;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

import static org.junit.Assert.*;

public class ConexionesTest {

    private static String currentUser(Connection con) throws Exception {
        // try-with-resources closes the passed-in connection once the user is read.
        try (Connection c = con) {
            ResultSet rs = c.createStatement().executeQuery("SELECT current_user");
            rs.next();
            return rs.getString(1);
        }
    }

    @Test
    public void directConnectionsOpenOnTheConfiguredDatabase() throws Exception {
        assertEquals("FENA", currentUser(conexiones.getConnectionFENA()));
        assertEquals("OPENCARD", currentUser(conexiones.getConnectionOpen()));
    }
}
