package com.lanvebex.BitacoraFenalco.modelo.delegados;

import com.lanvebex.BitacoraFenalco.modelo.dao.DAOBitacora;
import com.lanvebex.BitacoraFenalco.modelo.entity.AppBitacoraFenalco;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.BitException;

import java.sql.Connection;

/**
 * Delegado de negocio de la bitacora: pasa el registro al DAO
 *
 */
public class DNBitacora {

    /**
     * The connection passes straight through; this class neither commits nor closes it, so that
     * stays with the caller.
     */
    public void insertBitacora(AppBitacoraFenalco bit, Connection conn) throws BitException {
        new DAOBitacora().insertBitacora(bit, conn);
    }
}
