/*
 * Carries one parameter record as mutable fields, each with a plain getter and setter and no other
 * logic. Nothing here validates, defaults or combines values. Any rule about how the numeric
 * fields relate, or which value counts as active, lives in the code that fills and reads these
 * objects. All fields are boxed Long, String or Date and start as null.
 */
package com.lanvebex.BitacoraFenalco.modelo.entity;

import java.util.Date;

/**
 * Entidad que mapea la tabla Tpagos_param_tipo_negociacion
 *
 */
public class TpagosParamTipoNegociacion {
    private Long  idParam;
    private String  nombre;
    /**
     * capital through pazsalvo hold whole-number Long values. Unboxing one that was never set, for
     * example in arithmetic, throws NullPointerException.
     */
    private Long  capital;
    private Long  sancion;
    private Long  interes;
    private Long  iva;
    private Long  honorarios;
    private Long  otros;
    private Long  tcsi;
    private Long  pazsalvo;
    /**
     * activo is a Long rather than a boolean, so this class accepts 0, 1 or any other number and
     * imposes no set of allowed values.
     */
    private Long  activo;
    private Long  idUsua;
    /**
     * fechaCreacion is kept by reference, so changes to the Date passed to the setter, or to the
     * one returned by the getter, show up in this object.
     */
    private Date  fechaCreacion;
    private String  descripcion;
    /**
     * honorariosext and ivaext are separate fields from honorarios and iva; setting one pair never
     * touches the other.
     */
    private Long  honorariosext;
    private String  etapaCobro;
    private Long  ivaext;

    public void setIdParam(Long idParam) {
        this.idParam = idParam;
    }

    public Long getIdParam() {
        return idParam;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setCapital(Long capital) {
        this.capital = capital;
    }

    public Long getCapital() {
        return capital;
    }

    public void setSancion(Long sancion) {
        this.sancion = sancion;
    }

    public Long getSancion() {
        return sancion;
    }

    public void setInteres(Long interes) {
        this.interes = interes;
    }

    public Long getInteres() {
        return interes;
    }

    public void setIva(Long iva) {
        this.iva = iva;
    }

    public Long getIva() {
        return iva;
    }

    public void setHonorarios(Long honorarios) {
        this.honorarios = honorarios;
    }

    public Long getHonorarios() {
        return honorarios;
    }

    public void setOtros(Long otros) {
        this.otros = otros;
    }

    public Long getOtros() {
        return otros;
    }

    public void setTcsi(Long tcsi) {
        this.tcsi = tcsi;
    }

    public Long getTcsi() {
        return tcsi;
    }

    public void setPazsalvo(Long pazsalvo) {
        this.pazsalvo = pazsalvo;
    }

    public Long getPazsalvo() {
        return pazsalvo;
    }

    public void setActivo(Long activo) {
        this.activo = activo;
    }

    public Long getActivo() {
        return activo;
    }

    public void setIdUsua(Long idUsua) {
        this.idUsua = idUsua;
    }

    public Long getIdUsua() {
        return idUsua;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setHonorariosext(Long honorariosext) {
        this.honorariosext = honorariosext;
    }

    public Long getHonorariosext() {
        return honorariosext;
    }

    public void setEtapaCobro(String etapaCobro) {
        this.etapaCobro = etapaCobro;
    }

    public String getEtapaCobro() {
        return etapaCobro;
    }

    public void setIvaext(Long ivaext) {
        this.ivaext = ivaext;
    }

    public Long getIvaext() {
        return ivaext;
    }
}
