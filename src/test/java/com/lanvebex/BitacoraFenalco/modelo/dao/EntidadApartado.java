package com.lanvebex.BitacoraFenalco.modelo.dao;

/**
 * Test entity with a public field, as getResulList2 and setInsert expect.
 */
public class EntidadApartado {
    /**
     * This field must stay public and keep its name, which is the camel-case form of the
     * APARTADO_AEREO alias.
     */
    public String apartadoAereo;

    public void setApartadoAereo(String apartadoAereo) {
        this.apartadoAereo = apartadoAereo;
    }

    public String getApartadoAereo() {
        return apartadoAereo;
    }
}
