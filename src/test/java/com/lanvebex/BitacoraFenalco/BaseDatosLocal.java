package com.lanvebex.BitacoraFenalco;

import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Test helper: runs a statement on the local database through jdbc/FENALDS and commits it.
 */
public class BaseDatosLocal {

    public static void ejecutar(String sql) throws Exception {
        try (Connection con = conexiones.getConnectionFENADS(); Statement st = con.createStatement()) {
            st.execute(sql);
            con.commit();
        }
    }
}
