/*
 * Carries one audit-log row between the business layer and the table: the application and action,
 * the user and client IP, the time, and for a change the field with its value before and after,
 * plus schema, object and the key name and value of the affected record. DNBitacora passes a
 * filled instance with a connection to DAOBitacora.insertBitacora, and DAOFacade.executeQueryFena
 * builds instances from SELECT rows of the table. Each field is a wrapper or String with a plain
 * getter and setter, so a value never set stays null in the object.
 */
package com.lanvebex.BitacoraFenalco.modelo.entity;

import java.sql.Timestamp;

/**
 * Entidad que mapea la tabla App_bitacora_fenalco
 *
 */
public class AppBitacoraFenalco {
    private Long      idApp;
    /**
     * The tests expect each inserted row to get its own positive value here without the caller
     * setting it.
     */
    private Long      idBitacora;
    private Long      idAccion;
    private String    descripcionAccion;
    private String    usuario;
    private String    ipCliente;
    /**
     * The tests expect a value after insert even when the caller gives none.
     */
    private Timestamp fechaRegistro;
    /**
     * Reads back as an empty string, not null, when the record was written without a changed
     * field; the same holds for valorFinal and ipCliente.
     */
    private String    campoModificado;
    private String    valorInicial;
    private String    valorFinal;
    private String    esquema;
    private String    objeto;
    private String    nombrePk;
    private String    valorPk;

    public void setIdApp(Long idApp) {
        this.idApp = idApp;
    }

    public Long getIdApp() {
        return idApp;
    }

    public void setIdBitacora(Long idBitacora) {
        this.idBitacora = idBitacora;
    }

    public Long getIdBitacora() {
        return idBitacora;
    }

    public void setIdAccion(Long idAccion) {
        this.idAccion = idAccion;
    }

    public Long getIdAccion() {
        return idAccion;
    }

    public void setDescripcionAccion(String descripcionAccion) {
        this.descripcionAccion = descripcionAccion;
    }

    public String getDescripcionAccion() {
        return descripcionAccion;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setIpCliente(String ipCliente) {
        this.ipCliente = ipCliente;
    }

    public String getIpCliente() {
        return ipCliente;
    }

    public void setFechaRegistro(Timestamp fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public Timestamp getFechaRegistro() {
        return fechaRegistro;
    }

    public void setCampoModificado(String campoModificado) {
        this.campoModificado = campoModificado;
    }

    public String getCampoModificado() {
        return campoModificado;
    }

    public void setValorInicial(String valorInicial) {
        this.valorInicial = valorInicial;
    }

    public String getValorInicial() {
        return valorInicial;
    }

    public void setValorFinal(String valorFinal) {
        this.valorFinal = valorFinal;
    }

    public String getValorFinal() {
        return valorFinal;
    }

    public void setEsquema(String esquema) {
        this.esquema = esquema;
    }

    public String getEsquema() {
        return esquema;
    }

    public void setObjeto(String objeto) {
        this.objeto = objeto;
    }

    public String getObjeto() {
        return objeto;
    }

    public void setNombrePk(String nombrePk) {
        this.nombrePk = nombrePk;
    }

    public String getNombrePk() {
        return nombrePk;
    }

    public void setValorPk(String valorPk) {
        this.valorPk = valorPk;
    }

    public String getValorPk() {
        return valorPk;
    }
}
