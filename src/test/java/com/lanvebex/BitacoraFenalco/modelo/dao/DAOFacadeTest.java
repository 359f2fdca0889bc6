/*
 * Checks DAOFacade on two payment tables in the local database. Both tables are emptied before
 * each test, and seed rows go in through BaseDatosLocal.ejecutar on separate committed
 * connections. Writes follow one order: beginTransaccionFena with a new connection, then
 * updateQueryFena or deleteQueryFena, then Commit or Rollback; reads such as cheques and lastId
 * run without a transaction. Results come back as List<Object> of entities, or of value lists for
 * a raw query, and the test casts them.
 */
package com.lanvebex.BitacoraFenalco.modelo.dao;

import com.lanvebex.BitacoraFenalco.modelo.entity.TpagosNegociacionCheques;
import com.lanvebex.BitacoraFenalco.modelo.entity.TpagosParamTipoNegociacion;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.BitException;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

import java.sql.Connection;
import java.sql.Date;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static com.lanvebex.BitacoraFenalco.BaseDatosLocal.ejecutar;
import static com.lanvebex.BitacoraFenalco.BaseDatosLocal.salida;
import static org.junit.Assert.*;

public class DAOFacadeTest {

    /**
     * Placeholders in column order, matching the argument order of the ejecutar calls in
     * twoCheques.
     */
    private static final String CHEQUE =
        "INSERT INTO TPAGOS_NEGOCIACION_CHEQUES (ID_NEGOCIACION_CH, ESTADO, USUARIO, CEDULA_GIRADOR, FECHA_LIMITE) VALUES (?,?,?,?,?)";

    @Before
    public void clearTables() throws Exception {
        ejecutar("DELETE FROM TPAGOS_NEGOCIACION_CHEQUES");
        ejecutar("DELETE FROM TPAGOS_PARAM_TIPO_NEGOCIACION");
    }

    /**
     * Seeds ids 1 and 2 with two different users, CEDULA_GIRADOR values 111 and 222 and limit
     * dates 2026-05-01 and 2026-05-02.
     */
    private static void twoCheques() throws Exception {
        ejecutar(CHEQUE, 1L, "ABIERTO", "juanperez", "111", Date.valueOf("2026-05-01"));
        ejecutar(CHEQUE, 2L, "ABIERTO", "mariagomez", "222", Date.valueOf("2026-05-02"));
    }

    private static List<Object> cheques() throws Exception {
        return new DAOFacade().executeQueryFena(new TpagosNegociacionCheques(),
                "SELECT * FROM TPAGOS_NEGOCIACION_CHEQUES ORDER BY ID_NEGOCIACION_CH", null);
    }

    /**
     * Builds a full row for the single-argument updateQueryFena; the CEDULA_GIRADOR value is 80
     * followed by the id, so id 1 gives 801.
     */
    private static TpagosNegociacionCheques cheque(long id, java.util.Date fecha) {
        TpagosNegociacionCheques cheque = new TpagosNegociacionCheques();
        cheque.setIdNegociacionCh(id);
        cheque.setFechaNegociacion(fecha);
        cheque.setFechaLimite(fecha);
        cheque.setEstado("ABIERTO");
        cheque.setUsuario("juanperez");
        cheque.setCedulaGirador("80" + id);
        cheque.setIdParamSancion(10L);
        cheque.setIdParamGac(20L);
        cheque.setPazysalvo(0L);
        cheque.setReconsignado("N");
        return cheque;
    }

    @Test
    public void insertsInATransactionAndRollsBack() throws Exception {
        DAOFacade dao = new DAOFacade();
        dao.beginTransaccionFena(conexiones.getConnectionFENADS());
        // GregorianCalendar months count from 0, so month 2 is March: 2026-03-04 15:30, which
        // reads back as the date 2026-03-04 without the time.
        dao.updateQueryFena(cheque(1, new GregorianCalendar(2026, 2, 4, 15, 30).getTime()));
        TpagosNegociacionCheques sinDatos = cheque(2, Date.valueOf("2026-03-05"));
        // Null fields are written as NULL and read back as null.
        sinDatos.setFechaNegociacion(null);
        sinDatos.setReconsignado(null);
        dao.updateQueryFena(sinDatos);
        dao.Commit();

        // The second transaction uses a new DAOFacade and connection; its rollback discards cheque
        // 3, leaving two rows.
        dao = new DAOFacade();
        dao.beginTransaccionFena(conexiones.getConnectionFENADS());
        dao.updateQueryFena(cheque(3, Date.valueOf("2026-03-06")));
        dao.Rollback();

        List<Object> rows = cheques();
        assertEquals(2, rows.size());
        TpagosNegociacionCheques first = (TpagosNegociacionCheques) rows.get(0);
        TpagosNegociacionCheques second = (TpagosNegociacionCheques) rows.get(1);
        assertEquals("2026-03-04", first.getFechaNegociacion().toString());
        assertEquals("801", first.getCedulaGirador());
        assertEquals(Long.valueOf(20), first.getIdParamGac());
        assertEquals("N", first.getReconsignado());
        assertEquals("2026-03-05", second.getFechaLimite().toString());
        assertEquals("802", second.getCedulaGirador());
        assertNull(second.getFechaNegociacion());
        assertNull(second.getReconsignado());
    }

    @Test
    public void mappedQueryFillsEntitiesThroughBothDataSources() throws Exception {
        String insert = "INSERT INTO TPAGOS_PARAM_TIPO_NEGOCIACION (ID_PARAM, NOMBRE, CAPITAL, ACTIVO, FECHA_CREACION) VALUES (?,?,?,?,?)";
        ejecutar(insert, 1L, "Cheque devuelto", 500L, 1L, Date.valueOf("2026-01-15"));
        ejecutar(insert, 2L, "Inactivo", 900L, 0L, Date.valueOf("2026-01-15"));
        String sql = "SELECT * FROM TPAGOS_PARAM_TIPO_NEGOCIACION WHERE ACTIVO=? AND FECHA_CREACION=?";
        // Parameters are keyed by their 1-based placeholder position; with ACTIVO=1 and the date,
        // only row 1 matches, since row 2 has ACTIVO 0.
        HashMap params = new HashMap();
        params.put(1, 1L);
        params.put(2, Date.valueOf("2026-01-15"));

        // Both data-source methods run the same query and must give the same single entity.
        for (List<Object> rows : Arrays.asList(
                new DAOFacade().executeQueryFena(new TpagosParamTipoNegociacion(), sql, params),
                new DAOFacade().executeQueryOpen(new TpagosParamTipoNegociacion(), sql, params))) {
            assertEquals(1, rows.size());
            TpagosParamTipoNegociacion param = (TpagosParamTipoNegociacion) rows.get(0);
            assertEquals(Long.valueOf(1), param.getIdParam());
            assertEquals("Cheque devuelto", param.getNombre());
            assertEquals(Long.valueOf(500), param.getCapital());
            assertEquals("2026-01-15", param.getFechaCreacion().toString());
        }
    }

    @Test
    public void updateChangesTheSetFieldsOfTheMatchingRowOnly() throws Exception {
        twoCheques();
        // Only estado and fechaLimite are set; the test expects the unset fields, such as usuario,
        // to keep their stored values.
        TpagosNegociacionCheques cambio = new TpagosNegociacionCheques();
        cambio.setEstado("PAGADO");
        cambio.setFechaLimite(Date.valueOf("2026-06-30"));
        // Maps a column name to the value it must equal; only row 1 is updated and row 2 keeps
        // ABIERTO and 2026-05-02.
        HashMap where = new HashMap();
        where.put("ID_NEGOCIACION_CH", 1L);
        DAOFacade dao = new DAOFacade();
        dao.beginTransaccionFena(conexiones.getConnectionFENADS());
        dao.updateQueryFena(cambio, where);
        dao.Commit();

        List<Object> rows = cheques();
        TpagosNegociacionCheques first = (TpagosNegociacionCheques) rows.get(0);
        TpagosNegociacionCheques second = (TpagosNegociacionCheques) rows.get(1);
        assertEquals("PAGADO", first.getEstado());
        assertEquals("2026-06-30", first.getFechaLimite().toString());
        assertEquals("juanperez", first.getUsuario());
        assertEquals("ABIERTO", second.getEstado());
        assertEquals("2026-05-02", second.getFechaLimite().toString());
    }

    @Test
    public void deleteRemovesTheMatchingRowOnly() throws Exception {
        twoCheques();
        HashMap where = new HashMap();
        where.put("ID_NEGOCIACION_CH", 1L);
        DAOFacade dao = new DAOFacade();
        dao.beginTransaccionFena(conexiones.getConnectionFENADS());
        // An empty entity with a where map on ID_NEGOCIACION_CH = 1; only cheque 2 must remain.
        dao.deleteQueryFena(new TpagosNegociacionCheques(), where);
        dao.Commit();

        List<Object> rows = cheques();
        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(2), ((TpagosNegociacionCheques) rows.get(0)).getIdNegociacionCh());
    }

    @Test
    public void rawQueryReturnsRowsAsValueListsAndFailsOnAMissingTable() throws Exception {
        twoCheques();
        // Without an entity each row comes back as a list of column values in SELECT order, with
        // the numeric id as a Long.
        List rows = new DAOFacade().executeQueryFena(
                "SELECT ID_NEGOCIACION_CH, USUARIO FROM TPAGOS_NEGOCIACION_CHEQUES ORDER BY 1");
        assertEquals(Arrays.asList(Arrays.asList(1L, "juanperez"), Arrays.asList(2L, "mariagomez")), rows);
        try {
            new DAOFacade().executeQueryFena("SELECT * FROM TABLA_INEXISTENTE");
            fail("expected a BitException");
        } catch (BitException e) {
            // The correction text of the BitException must name the missing table in lower case.
            assertTrue(e.getCorreccion(), e.getCorreccion().contains("tabla_inexistente"));
        }
    }

    @Test
    public void lastIdIsTheHighestKey() throws Exception {
        twoCheques();
        // With ids 1 and 2 stored the result is 2, the highest value of the column.
        assertEquals(Long.valueOf(2), new DAOFacade().lastId("ID_NEGOCIACION_CH", new TpagosNegociacionCheques()));
    }

    @Test
    public void processResultsPrintsTheRowsOrNone() throws Exception {
        twoCheques();
        String sql = "SELECT ID_NEGOCIACION_CH, USUARIO FROM TPAGOS_NEGOCIACION_CHEQUES WHERE ID_NEGOCIACION_CH > ? ORDER BY 1";
        try (Connection con = conexiones.getConnectionFENADS()) {
            java.sql.PreparedStatement st = con.prepareStatement(sql);
            st.setLong(1, 0);
            // The prepared statement is run twice: id > 0 gives both rows, printed under a 2 rows
            // selected. header with lowercase column labels and space-padded values; id > 5 gives
            // none.
            String two = salida(() -> DAOFacade.processResults(st.executeQuery()));
            assertTrue(two, two.startsWith("2 rows selected.\n"));
            assertTrue(two, two.contains("id_negociacion_ch"));
            assertTrue(two, two.contains(" juanperez ") && two.contains(" mariagomez "));
            st.setLong(1, 5);
            assertEquals("No rows selected.\n", salida(() -> DAOFacade.processResults(st.executeQuery())));
        }
    }

    @Test
    public void publicFieldsAreFilledAndSetInsertMakesANewInstance() throws Exception {
        twoCheques();
        List<Object> rows;
        try (Connection con = conexiones.getConnectionFENADS()) {
            // getResulList2 fills the public field apartadoAereo from the APARTADO_AEREO column
            // alias; the rows are read while the connection is still open.
            rows = new DAOFacade().getResulList2(new EntidadApartado(), con.createStatement().executeQuery(
                    "SELECT CEDULA_GIRADOR AS APARTADO_AEREO FROM TPAGOS_NEGOCIACION_CHEQUES ORDER BY ID_NEGOCIACION_CH"));
        }
        assertEquals("111", ((EntidadApartado) rows.get(0)).apartadoAereo);
        assertEquals("222", ((EntidadApartado) rows.get(1)).apartadoAereo);

        EntidadApartado original = new EntidadApartado();
        // A one-element array holds the result because a lambda cannot assign a local variable.
        Object[] nuevo = new Object[1];
        String printed = salida(() -> nuevo[0] = new DAOFacade().setInsert(original));
        assertNotSame(original, nuevo[0]);
        // setInsert returns a new instance rather than changing the argument, with apartadoAereo
        // 123456789, and prints that value.
        assertEquals("123456789", ((EntidadApartado) nuevo[0]).getApartadoAereo());
        assertEquals("VALOR 123456789\n", printed);
    }
}
