package com.lanvebex.BitacoraFenalco.modelo.utilidades;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Clase para crear conexiones a la BD
 *
 */
public class conexiones {
    /**
     * Opens a new driver connection on every call and leaves auto-commit at the driver default;
     * the caller owns it and must close it. The URL is the system property conexiones.fena.url,
     * by default the Oracle descriptor below.
     */
    public static Connection getConnectionFENA() throws SQLException,
                                                        ClassNotFoundException {

        // The descriptor lists two hosts with LOAD_BALANCE on, so the driver may connect to either
        // address.
        String CONN_FENA = System.getProperty("conexiones.fena.url",
            "jdbc:oracle:thin:@(DESCRIPTION =(LOAD_BALANCE = yes) (ADDRESS = (PROTOCOL = TCP)(HOST = db1.example)(PORT = 1521)) (ADDRESS = (PROTOCOL = TCP)(HOST = db2.example)(PORT = 1521)) (CONNECT_DATA =(SERVICE_NAME = fenadev)))");

        String USER_FENA =
            "FENA";
        String PASS_FENA =
            "<DB_PASSWORD>";

        // cargar el driver de la base de datos
        Class.forName("oracle.jdbc.driver.OracleDriver");
        // obtener la conexion
        Connection conn =
            DriverManager.getConnection(CONN_FENA, USER_FENA, PASS_FENA);

        return conn;
    }

    /**
     * Same pattern as getConnectionFENA but against a single host and SID; each call opens a new
     * connection that the caller must close. The URL is the system property conexiones.open.url,
     * by default the one below.
     */
    public static Connection getConnectionOpen() throws SQLException,
                                                        ClassNotFoundException {

        Connection conn = null;
        String CONN_OPEN = System.getProperty("conexiones.open.url",
            "jdbc:oracle:thin:@203.0.113.17:1521:OPCERT");

        String USER_OPEN = "OPENCARD";
        String PASS_OPEN = "<DB_PASSWORD>";

        // cargar el driver de la base de datos
        Class.forName("oracle.jdbc.driver.OracleDriver");
        // obtener la conexion
        conn = DriverManager.getConnection(CONN_OPEN, USER_OPEN, PASS_OPEN);

        return conn;
    }

    /**
     * Gets a connection from the container's DataSource under jdbc/FENALDS, so it only works where
     * that JNDI name is bound.
     */
    public static Connection getConnectionFENADS() throws SQLException,
                                                          java.lang.ClassNotFoundException,
                                                          Exception {
        Connection conn = null;
        InitialContext ic = null;
        DataSource dataSource = null;
        // Obtener un "contexto"
        ic = new InitialContext();
        // Obtener un DataSource
        dataSource = (DataSource)ic.lookup("jdbc/FENALDS");
        // obtener la conexion
        conn = dataSource.getConnection();
        // Prende la transaccion
        conn.setAutoCommit(false);

        return conn;
    }

    /**
     * Same as getConnectionFENADS but for jdbc/openDS; this one also returns with auto-commit off.
     */
    public static Connection getConnectionOPENDS() throws SQLException,
                                                          java.lang.ClassNotFoundException,
                                                          Exception {
        InitialContext ic = null;
        Connection conn = null;
        DataSource dataSource = null;
        // Obtener un "contexto"
        ic = new InitialContext();
        // Obtener un DataSource
        dataSource = (DataSource)ic.lookup("jdbc/openDS");
        // obtener la conexion
        conn = dataSource.getConnection();

        conn.setAutoCommit(false);

        return conn;
    }

    /**
     * The statement is closed before the connection; each close is in its own try so a failure on
     * the first still lets the second run. Errors are dropped.
     */
    public static void cerrarConexion(Connection conn, CallableStatement stmt) {
        try {
            if (stmt != null)
                stmt.close();
        } catch (Exception ex) {
        }
        try {
            if (conn != null)
                conn.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Closes only the statement and leaves the connection open for the caller to close.
     */
    public static void cerrarConexion(PreparedStatement stmt) {
        try {
            if (stmt != null)
                stmt.close();
        } catch (Exception ex) {
        }
    }
    
    public static void cerrarConexion(CallableStatement stmt) {
        try {
            if (stmt != null)
                stmt.close();
        } catch (Exception ex) {
        }
    }
}
