/*
 * Application exception that carries an error code, a description, a correction hint, a data
 * string and a message type. One of three constructors fills these fields, and getters read them.
 * getMessage and toString always return the same fixed text, so handlers must call getDescripcion,
 * getCorreccion, getDato or getCodigoError to learn what went wrong.
 */
package com.lanvebex.BitacoraFenalco.modelo.utilidades;

public class BitException extends Exception {
    private int codigoError;
    private String descripcion;
    private String correccion;
    private String dato;
    //  -1 Error 0 Informativo 1 Satisfactorio
    private int tipomsn;

    /**
     * Sets every field to its starting value (code 0, texts null, type 0 meaning informative)
     * before each constructor writes its own fields.
     */
    private void initFields() {
        codigoError = 0;
        descripcion = null;
        correccion = null;
        dato = null;
        //  -1 Error 0 Informativo 1 Satisfactorio
        tipomsn = 0;
    }

    /**
     * This code-based form leaves descripcion null, and the text-based form below leaves
     * codigoError at 0, so a handler must know which constructor was used.
     */
    public BitException(int codigoError, String dato) {
        initFields();
        this.dato = dato;
        this.codigoError = codigoError;
    }
    
     public BitException(String descripcion, String dato) {
        initFields();
        this.dato = dato;
        this.descripcion=descripcion;
    }

    /**
     * Fills only the description and correction text. e must not be null, because its getMessage
     * is called, and e itself is not kept as the cause.
     */
    public BitException(Exception e) {
        initFields();
        descripcion = "Ha ocurrido un error inesperado en la aplicaci\u00f3n.";
        correccion =
                "Por favor informe al departamento de sistemas indicando el siguiente mensaje: " +
                e.getMessage();
    }

    public String getMessage() {
        String mensaje =
            "Verificar si:\n-Los datos estan incorrectos\n-O el Usuario se encuentra inactivo";
        return mensaje;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setCorreccion(String correccion) {
        this.correccion = correccion;
    }

    public String getCorreccion() {
        return correccion;
    }

    public String toString() {
        return this.getMessage();
    }

    public void setDato(String dato) {
        this.dato = dato;
    }

    public String getDato() {
        return dato;
    }

    public void setCodigoError(int codigoError) {
        this.codigoError = codigoError;
    }

    public int getCodigoError() {
        return codigoError;
    }

    public void setTipomsn(int tipomsn) {
        this.tipomsn = tipomsn;
    }

    public int getTipomsn() {
        return tipomsn;
    }
}
