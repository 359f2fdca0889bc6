/*
 * Drives Bitacora.creaBitacora against the local database and checks the stored rows: the log
 * table is emptied before each test, bitacora builds a request for application 7 on a fresh
 * connection, and rows reads everything back through DAOFacade.
 */
package com.lanvebex.BitacoraFenalco.cliente;

import com.lanvebex.BitacoraFenalco.BaseDatosLocal;
import com.lanvebex.BitacoraFenalco.modelo.dao.DAOFacade;
import com.lanvebex.BitacoraFenalco.modelo.entity.AppBitacoraFenalco;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class BitacoraTest {

    @Before
    public void clearLog() throws Exception {
        BaseDatosLocal.ejecutar("DELETE FROM APP_BITACORA_FENALCO");
    }

    private static Bitacora bitacora(Long accion, String usuario, String descripcion) throws Exception {
        Bitacora bitacora = new Bitacora();
        bitacora.setAccion(accion);
        bitacora.setIdAplicacion(7L);
        bitacora.setUsuario(usuario);
        bitacora.setDescripcion(descripcion);
        bitacora.setConeccion(conexiones.getConnectionFENADS());
        return bitacora;
    }

    /**
     * Ordered by ID_ACCION, so in the first test row 0 is action 3 and row 1 is action 4.
     */
    private static List<Object> rows() throws Exception {
        return new DAOFacade().executeQueryFena(new AppBitacoraFenalco(),
                "SELECT * FROM APP_BITACORA_FENALCO ORDER BY ID_ACCION", null);
    }

    @Test
    public void eachRecordIsStoredWithItsOwnKeyAndValues() throws Exception {
        // Sets no changed field, values or IP, which must read back as empty strings.
        bitacora(3L, "juanperez", "Crea usuario").creaBitacora();
        Bitacora second = bitacora(4L, "juanperez", "Borra usuario");
        second.setCampoModificado("CLAVE");
        second.setValorInicial("viejo");
        second.setValorFinal("nuevo");
        second.setIp("127.0.0.1");
        second.creaBitacora();

        List<Object> rows = rows();
        assertEquals(2, rows.size());
        AppBitacoraFenalco crea = (AppBitacoraFenalco) rows.get(0);
        AppBitacoraFenalco borra = (AppBitacoraFenalco) rows.get(1);
        assertTrue(crea.getIdBitacora() > 0);
        // Keys are assigned by the insert, not the caller, and must differ per record.
        assertNotEquals(crea.getIdBitacora(), borra.getIdBitacora());
        assertEquals(Long.valueOf(3), crea.getIdAccion());
        assertEquals(Long.valueOf(7), crea.getIdApp());
        assertEquals("juanperez", crea.getUsuario());
        assertEquals("Crea usuario", crea.getDescripcionAccion());
        assertEquals("", crea.getCampoModificado());
        assertEquals("", crea.getValorFinal());
        assertEquals("", crea.getIpCliente());
        assertNotNull(crea.getFechaRegistro());
        assertEquals("Borra usuario", borra.getDescripcionAccion());
        assertEquals("CLAVE", borra.getCampoModificado());
        assertEquals("viejo", borra.getValorInicial());
        assertEquals("nuevo", borra.getValorFinal());
        assertEquals("127.0.0.1", borra.getIpCliente());
    }

    private static void assertRejected(Bitacora bitacora, String parametro) throws Exception {
        try {
            bitacora.creaBitacora();
            // fail throws AssertionError, which the catch of Exception below does not swallow, so
            // a call that succeeds still fails the test.
            fail("expected the " + parametro + " error");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("EL PARAMETRO " + parametro + " ES REQUIRIDO"));
        } finally {
            // Closes the connection whether the call was rejected or not.
            bitacora.getConeccion().close();
        }
    }

    @Test
    public void missingOrShortRequiredFieldsThrowTheirOwnErrorAndWriteNoRow() throws Exception {
        // A null action, the one-character description A and a four-character user name are each
        // rejected, while the 12-character description and nine-character user name used elsewhere
        // pass.
        assertRejected(bitacora(null, "juanperez", "Crea usuario"), "ACCION");
        assertRejected(bitacora(3L, "juanperez", "A"), "DESCRIPCION");
        assertRejected(bitacora(3L, "juan", "Crea usuario"), "USUARIO");
        // The rejected calls must leave no row behind.
        assertEquals(0, rows().size());
    }
}
