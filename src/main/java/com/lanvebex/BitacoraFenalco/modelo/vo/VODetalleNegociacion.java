/*
 * Holds the figures for one cheque in a negotiation as eight Long fields with plain getters and
 * setters. It does no arithmetic. The amounts to pay with and without the sanction discount are
 * whatever the caller stores and are not checked against valorCapital, valorSancion or valorGac.
 */
package com.lanvebex.BitacoraFenalco.modelo.vo;

/**
 * Value Object para el detalle de una negociacion realizada
 *
 */
public class VODetalleNegociacion {
    /**
     * numeroCheque is a Long, so any leading zeros in a cheque number are lost once it is stored
     * here.
     */
    private Long numeroCheque;
    private Long valorCapital;
    /**
     * porcentajeSancion and porcentajeGac are Long, so only whole numbers fit. A value such as 2.5
     * must be rounded or scaled by the caller before it is set.
     */
    private Long porcentajeSancion;
    private Long valorSancion;
    private Long porcentajeGac;
    private Long valorGac;
    private Long valorPagarSinDescSancion;
    private Long valorPagarConDescSancion;

    public void setNumeroCheque(Long numeroCheque) {
        this.numeroCheque = numeroCheque;
    }

    public Long getNumeroCheque() {
        return numeroCheque;
    }

    public void setValorCapital(Long valorCapital) {
        this.valorCapital = valorCapital;
    }

    public Long getValorCapital() {
        return valorCapital;
    }

    public void setValorSancion(Long valorSancion) {
        this.valorSancion = valorSancion;
    }

    public Long getValorSancion() {
        return valorSancion;
    }

    public void setValorGac(Long valorGac) {
        this.valorGac = valorGac;
    }

    public Long getValorGac() {
        return valorGac;
    }

    public void setValorPagarSinDescSancion(Long valorPagarSinDescSancion) {
        this.valorPagarSinDescSancion = valorPagarSinDescSancion;
    }

    public Long getValorPagarSinDescSancion() {
        return valorPagarSinDescSancion;
    }

    public void setValorPagarConDescSancion(Long valorPagarConDescSancion) {
        this.valorPagarConDescSancion = valorPagarConDescSancion;
    }

    public Long getValorPagarConDescSancion() {
        return valorPagarConDescSancion;
    }

    public void setPorcentajeSancion(Long porcentajeSancion) {
        this.porcentajeSancion = porcentajeSancion;
    }

    public Long getPorcentajeSancion() {
        return porcentajeSancion;
    }

    public void setPorcentajeGac(Long porcentajeGac) {
        this.porcentajeGac = porcentajeGac;
    }

    public Long getPorcentajeGac() {
        return porcentajeGac;
    }
}
