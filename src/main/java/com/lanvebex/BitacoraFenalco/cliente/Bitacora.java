/*
 * Collects the fields of one audit-log record through setters, then creaBitacora validates them,
 * copies them into an AppBitacoraFenalco entity and hands it with the caller's JDBC connection to
 * DNBitacora.insertBitacora. The fields are shared state between the setters and creaBitacora, so
 * every setter call must come before creaBitacora. Four fields are required and the rest are
 * optional text that gets turned into empty strings. The instance owns no connection of its own;
 * it only forwards whatever connection was set.
 */
package com.lanvebex.BitacoraFenalco.cliente;

import com.lanvebex.BitacoraFenalco.modelo.delegados.DNBitacora;
import com.lanvebex.BitacoraFenalco.modelo.entity.AppBitacoraFenalco;

import java.sql.Connection;
import java.sql.Timestamp;


public class Bitacora{
        private String descripcion;
        /**
         * Required by creaBitacora: it must be non-null and greater than zero.
         */
        private Long   accion;
        private String usuario;
        private String ip;
        private String campoModificado;
        private String valorInicial;
        private String valorFinal;
        private Long   idAplicacion;
        /**
         * Passed unchanged to insertBitacora; creaBitacora itself never checks it, so it is
         * whatever setConeccion last stored, possibly null.
         */
        private Connection Coneccion;
        private String esquema;
        private String objeto;
        private String valorPk;
        private String nombrePk;

        public Bitacora()
        {

        }

        /**
         * Throws a plain Exception naming the first failed rule, or whatever insertBitacora
         * throws. Apart from turning null optional fields into empty strings, it writes nothing
         * back to this object.
         */
        public void creaBitacora() throws Exception
        {

            DNBitacora bit = null;
            bit = new DNBitacora();
            AppBitacoraFenalco bitacora = new AppBitacoraFenalco();
            // Checks run in a fixed order: accion, then descripcion, then idAplicacion, then
            // usuario. The first failure throws, so the message names only one missing field even
            // when several are invalid. The entity built above is simply discarded in that case.
            if(getAccion()==null || getAccion()<=0)
            {
                throw new Exception("ERROR CREANDO REGISTRO EN BITACORA - EL PARAMETRO ACCION ES REQUIRIDO");
            }
            else
            {
                // Needs at least two characters. For example, "A" has length 1 and is rejected,
                // while "AB" passes.
                if(getDescripcion()==null || getDescripcion().equals("") || getDescripcion().length()<=1)
                {
                    throw new Exception("ERROR CREANDO REGISTRO EN BITACORA - EL PARAMETRO DESCRIPCION ES REQUIRIDO Y NO DEBE ESTAR EN BLANCO");
                }
                else
                {
                    if(getIdAplicacion()==null || getIdAplicacion()<=0)
                    {
                        throw new Exception("ERROR CREANDO REGISTRO EN BITACORA - EL PARAMETRO ID APLICACION ES REQUIRIDO");
                    }
                    else
                    {
                        // Needs at least five characters. For example, "juan" has length 4 and is
                        // rejected, while "juanp" passes.
                        if(getUsuario()==null || getUsuario().equals("") || getUsuario().length()<=4)
                        {
                            throw new Exception("ERROR CREANDO REGISTRO EN BITACORA - EL PARAMETRO USUARIO ES REQUIRIDO Y NO DEBE ESTAR EN BLANCO");

                        }
                        else
                        {
                            // Optional fields are normalized so the entity never receives null for
                            // them. This calls this object's own setters, so afterwards
                            // getCampoModificado and the other getters return "" where they
                            // returned null before.
                            if(getCampoModificado()==null || getCampoModificado().equals(""))
                            {
                                setCampoModificado("");
                            }
                            if(getValorInicial()==null || getValorInicial().equals(""))
                            {
                                setValorInicial("");
                            }
                            if(getValorFinal()==null || getValorFinal().equals(""))
                            {
                                setValorFinal("");
                            }
                            if(getIp()==null || getIp().equals(""))
                            {
                                setIp("");
                            }
                            if(getEsquema()==null || getEsquema().equals(""))
                            {
                                setEsquema("");
                            }
                            if(getObjeto()==null || getObjeto().equals(""))
                            {
                                setObjeto("");
                            }
                            if(getValorPk()==null || getValorPk().equals(""))
                            {
                                setValorPk("");
                            }
                            if(getNombrePk()==null || getNombrePk().equals(""))
                            {
                                setNombrePk("");
                            }
                            bitacora.setIdApp(getIdAplicacion());
                            // Every entity built here carries identifier 0, whatever was inserted
                            // before.
                            bitacora.setIdBitacora(new Long(0));
                            bitacora.setIdAccion(getAccion());
                            bitacora.setDescripcionAccion(getDescripcion());
                            bitacora.setUsuario(getUsuario());
                            bitacora.setIpCliente(getIp());
                            // Stamped with the JVM clock at the moment of the call, not a value
                            // the caller can supply.
                            bitacora.setFechaRegistro(new Timestamp(new java.util.Date().getTime()));
                            bitacora.setCampoModificado(getCampoModificado());
                            bitacora.setValorInicial(getValorInicial());
                            bitacora.setValorFinal(getValorFinal());
                            bitacora.setEsquema(getEsquema());
                            bitacora.setObjeto(getObjeto());
                            bitacora.setNombrePk(getNombrePk());
                            bitacora.setValorPk(getValorPk());
                            // Runs only after all four required checks have passed, with the
                            // connection set earlier through setConeccion.
                            bit.insertBitacora(bitacora,getConeccion());
                        }
                    }
                }
            }
        }

        /**
         * Only constructs an instance and discards it; no record is validated or inserted.
         */
        public static void main(String[] args) {

            new Bitacora();

        }

        public void setDescripcion(String descripcion)
        {
            this.descripcion = descripcion;
        }

        public String getDescripcion()
        {
            return descripcion;
        }



        public void setAccion(Long accion) {
            this.accion = accion;

        }

        public Long getAccion() {

            return accion;
        }

        public void setUsuario(String usuario) {
           this.usuario = usuario;

        }

        public String getUsuario() {
            return usuario;
        }

        public void setIp(String ip) {
            this.ip = ip;

        }

        public String getIp() {

            return ip;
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

        public void setIdAplicacion(Long idAplicacion) {
            this.idAplicacion = idAplicacion;

        }

        public Long getIdAplicacion() {
            return idAplicacion;
        }

        /**
         * Must be called before creaBitacora, since that method reads this field only when it
         * performs the insert.
         */
        public void setConeccion(Connection coneccion) {
            Coneccion = coneccion;

        }

        public Connection getConeccion() {

            return Coneccion;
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

        public void setValorPk(String valorPk) {
            this.valorPk = valorPk;
        }

        public String getValorPk() {
            return valorPk;
        }

        public void setNombrePk(String nombrePk) {
            this.nombrePk = nombrePk;
        }

        public String getNombrePk() {
            return nombrePk;
        }

}
