package com.lanvebex.BitacoraFenalco.cliente;

import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

/**
 * Example: writes one audit-log row as a deployed application does, with a connection from the
 * JNDI name jdbc/FENALDS. Arguments: accion idAplicacion usuario descripcion
 * [campoModificado [valorInicial [valorFinal]]]
 */
public class EjemploBitacora {

    /**
     * With fewer than four arguments this throws ArrayIndexOutOfBoundsException, and a non-numeric
     * action or application id throws NumberFormatException.
     */
    public static void main(String[] args) throws Exception {
        Bitacora bitacora = new Bitacora();
        bitacora.setAccion(Long.valueOf(args[0]));
        bitacora.setIdAplicacion(Long.valueOf(args[1]));
        bitacora.setUsuario(args[2]);
        bitacora.setDescripcion(args[3]);
        // The optional arguments are positional: valorInicial can only be given after
        // campoModificado.
        if (args.length > 4) bitacora.setCampoModificado(args[4]);
        if (args.length > 5) bitacora.setValorInicial(args[5]);
        if (args.length > 6) bitacora.setValorFinal(args[6]);
        bitacora.setConeccion(conexiones.getConnectionFENADS());
        bitacora.creaBitacora();
    }
}
