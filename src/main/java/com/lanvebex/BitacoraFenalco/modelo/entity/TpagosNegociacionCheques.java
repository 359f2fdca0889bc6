/*
 * Holds one cheque negotiation record as mutable fields, each with a plain getter and setter and
 * no logic, validation or derived values. Every field is a boxed type or a Date, so each stays
 * null until its setter is called. Callers must check for null before unboxing the Long values.
 */
package com.lanvebex.BitacoraFenalco.modelo.entity;

import java.util.Date;

/**
 * Entidad que mapea la tabla Tpagos_negociacion_cheques
 *
 */
public class TpagosNegociacionCheques {
    // Datos
    private Long    idNegociacionCh;
    /**
     * The Date fields are stored by reference. A caller that changes the Date it passed in, or the
     * one a getter returns, changes this object too.
     */
    private Date    fechaNegociacion;
    private Date    fechaLimite;
    private String  estado;
    private String  usuario;
    private String  cedulaGirador;
    /**
     * idParamSancion and idParamGac are kept as bare Long values; this class neither loads nor
     * checks anything they may refer to.
     */
    private Long    idParamSancion;
    private Long    idParamGac;
    /**
     * pazysalvo is a Long while reconsignado is a String, so code that copies these two between
     * objects must use different types for them.
     */
    private Long    pazysalvo;
    private String  reconsignado;

    public void setIdNegociacionCh(Long idNegociacionCh) {
        this.idNegociacionCh = idNegociacionCh;
    }

    public Long getIdNegociacionCh() {
        return idNegociacionCh;
    }

    public void setFechaNegociacion(Date fechaNegociacion) {
        this.fechaNegociacion = fechaNegociacion;
    }

    public Date getFechaNegociacion() {
        return fechaNegociacion;
    }

    public void setFechaLimite(Date fechaLimite) {
        this.fechaLimite = fechaLimite;
    }

    public Date getFechaLimite() {
        return fechaLimite;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setCedulaGirador(String cedulaGirador) {
        this.cedulaGirador = cedulaGirador;
    }

    public String getCedulaGirador() {
        return cedulaGirador;
    }

    public void setIdParamSancion(Long idParamSancion) {
        this.idParamSancion = idParamSancion;
    }

    public Long getIdParamSancion() {
        return idParamSancion;
    }

    public void setIdParamGac(Long idParamGac) {
        this.idParamGac = idParamGac;
    }

    public Long getIdParamGac() {
        return idParamGac;
    }

    public void setPazysalvo(Long pazysalvo) {
        this.pazysalvo = pazysalvo;
    }

    public Long getPazysalvo() {
        return pazysalvo;
    }

    public void setReconsignado(String reconsignado) {
        this.reconsignado = reconsignado;
    }

    public String getReconsignado() {
        return reconsignado;
    }
}
