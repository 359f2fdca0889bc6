package com.lanvebex.BitacoraFenalco.modelo.dao;

import com.lanvebex.BitacoraFenalco.modelo.entity.AppBitacoraFenalco;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.BitException;

import java.sql.Connection;

public class DAOBitacora {



    /**
     * Runs the insert as one transaction on the given connection; a BitException rolls it back and
     * is printed and rethrown, so callers learn the insert failed.
     */
    public void insertBitacora(AppBitacoraFenalco bit,Connection Conn) throws BitException {

        DAOFacade db = null;

        try {

            db = new DAOFacade();
            db.beginTransaccionFena(Conn);
            db.updateQueryFena(bit);
            db.Commit();
        } catch (BitException e) {

            db.Rollback();
            e.printStackTrace();
            throw e;
        }
    }
}
