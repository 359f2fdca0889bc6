package com.lanvebex.BitacoraFenalco.modelo.utilidades;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utilidades de fechas para los parametros de las consultas
 *
 */
public class Utilidades {

    /**
     * La fecha como texto yyyy-MM-dd, el que toma una columna DATE.
     */
    public static String fechaFormato(Date fecha) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // default time zone applies, and a null date throws.
        return new SimpleDateFormat("yyyy-MM-dd").format(fecha);
    }

    /**
     * El mismo dia de la fecha a las 00:00.
     */
    public static Date crearFecha(Date fecha) {
        // The default time zone applies, so 2026-03-04 15:30 becomes 2026-03-04 00:00:00.000 local
        // time.
        Calendar cal = Calendar.getInstance();
        cal.setTime(fecha);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
