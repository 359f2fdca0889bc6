/*
 * Each ejecutar call uses its own connection and commits, so seeded or deleted rows are settled
 * before the code under test reads them.
 */
package com.lanvebex.BitacoraFenalco;

import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Test helpers: runs a statement on the local database through jdbc/FENALDS and commits it;
 * captures what a call prints.
 */
public class BaseDatosLocal {

    public static void ejecutar(String sql, Object... valores) throws Exception {
        try (Connection con = conexiones.getConnectionFENADS(); PreparedStatement st = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                // JDBC placeholders count from 1, so valores[0] fills the first ?.
                st.setObject(i + 1, valores[i]);
            }
            st.execute();
            con.commit();
        }
    }

    public interface Llamada {
        void run() throws Exception;
    }

    public static String salida(Llamada llamada) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            llamada.run();
        } finally {
            // Restored in finally so a failing call cannot leave System.out captured for later
            // tests.
            System.setOut(out);
        }
        // Decoded with the platform default charset.
        return buffer.toString();
    }
}
