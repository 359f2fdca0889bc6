/*
 * Groups a user, two total amounts and the list of per-cheque details into one header object. It
 * only stores them and never adds up the detail values into the totals.
 */
package com.lanvebex.BitacoraFenalco.modelo.vo;

import java.util.List;

/**
 * Value Object para el encabezado de la negociacion
 *
 */
public class VOMaestroNegociacion {    
    private String usuario;
    private Long valorCancelarSinDescuento;
    private Long valorCancelarConDescuento;
    /**
     * The setter keeps the caller's list itself and the getter returns it, so changes to that list
     * show here. It is null until set.
     */
    private List<VODetalleNegociacion> detalle;

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setValorCancelarSinDescuento(Long valorCancelarSinDescuento) {
        this.valorCancelarSinDescuento = valorCancelarSinDescuento;
    }

    public Long getValorCancelarSinDescuento() {
        return valorCancelarSinDescuento;
    }

    public void setValorCancelarConDescuento(Long valorCancelarConDescuento) {
        this.valorCancelarConDescuento = valorCancelarConDescuento;
    }

    public Long getValorCancelarConDescuento() {
        return valorCancelarConDescuento;
    }

    public void setDetalle(List<VODetalleNegociacion> detalle) {
        this.detalle = detalle;
    }

    public List<VODetalleNegociacion> getDetalle() {
        return detalle;
    }
}
