/*
 * Exception for the negotiation code, with the same fields and behaviour as its sibling: code,
 * description, correction, data string and message type are set by the constructors and read
 * through getters. getMessage and toString ignore those fields and return one fixed text for every
 * instance, so only the getters reveal the specific error.
 */
package com.lanvebex.BitacoraFenalco.modelo.utilidades;

public class NegException extends Exception {
    private int codigoError;
    private String descripcion;
    private String correccion;
    private String dato;
    //  -1 Error 0 Informativo 1 Satisfactorio
    private int tipomsn;

    /**
     * Resets code and message type to 0 and all text fields to null, so a constructor that writes
     * only some fields leaves the rest at these values.
     */
    private void initFields() {
        codigoError = 0;
        descripcion = null;
        correccion = null;
        dato = null;
        //  -1 Error 0 Informativo 1 Satisfactorio
        tipomsn = 0;
    }

    public NegException(int codigoError, String dato) {
        initFields();
        this.dato = dato;
        this.codigoError = codigoError;
    }
    
     /**
      * Here codigoError stays 0, so a handler that branches on the code cannot tell this case from
      * the informative default.
      */
     public NegException(String descripcion, String dato) {
        initFields();
        this.dato = dato;
        this.descripcion=descripcion;
    }

    /**
     * Reads e.getMessage() into the correction text, so e must be non-null. A null message from e
     * appears as the word null in that text.
     */
    public NegException(Exception e) {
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
