/*
 * Maps plain entity objects to SQL through reflection and runs the statements over JDBC. Class
 * names become upper snake-case table names, field names become column names, and get/set accessor
 * names are built from field names. The getObjectInsert, getObjectUpdate and getObjectDelete
 * builders return SQL with "?" placeholders and leave the matching values in Qparameters, keyed by
 * 1-based position. The update and delete methods then bind those values with getStatement and
 * execute on the shared con field, which must first be set through beginTransaccionFena or setCon
 * and is ended by Commit, Rollback or closeConn. Query methods open their own connections from
 * conexiones and turn each row into a new entity instance.
 */
package com.lanvebex.BitacoraFenalco.modelo.dao;

import com.lanvebex.BitacoraFenalco.modelo.utilidades.BitException;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.Utilidades;
import com.lanvebex.BitacoraFenalco.modelo.utilidades.conexiones;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DAOFacade {
	/**
	 * Connection shared by the transactional methods, Commit, Rollback and closeConn.
	 * executeQueryOpen and setInsert overwrite it with a connection they open and close
	 * themselves, so calling them in the middle of a transaction replaces the transaction's
	 * connection.
	 */
	private Connection con;
	private PreparedStatement pStatement;
	/**
	 * Maps 1-based Integer placeholder positions to values. Each getObject* builder replaces it
	 * with a new map, and the next execute call reads it back, so building and executing must
	 * happen in that order with no other builder call in between.
	 */
	private HashMap Qparameters;
	private Long totalFilas;
	
	private void init() 
	{
		this.con = null;
	}
	
	/*
	 * Constructor
	 */
	public DAOFacade() 
	{
		this.init();

	}	
    /**
     * Prints the result set to standard output as a fixed-width text table with a row count
     * header. Each column is as wide as its display size. The result set is always closed in the
     * finally block, even when reading fails.
     */
    public static void processResults(ResultSet results) throws SQLException {
    	
        try {
            ResultSetMetaData meta = results.getMetaData();
            StringBuffer bar = new StringBuffer();
            StringBuffer buffer = new StringBuffer();            
            int cols = meta.getColumnCount();
            int row_count = 0;
            int width = 0;
            int i;
            
            for (i = 1; i <= cols; ++i) {
                width += meta.getColumnDisplaySize(i);
            }
            
            // The sum of the display sizes, plus one '|' per column, plus the leading '|'. For
            // example, columns of size 5 and 3 give 8 + 1 + 2 = 11 dashes.
            width += 1 + cols;
            
            for (i = 0; i < width; ++i) {
                bar.append('-');
            }
            
            bar.append('\n');
            buffer.append(bar.toString() + "|");
            
            // The column names are part of the results. Retrieve
            // the labels and print them.
            
            for (i = 1; i <= cols; ++i) {
                StringBuffer filler = new StringBuffer();
                String label = meta.getColumnLabel(i);
                int size = meta.getColumnDisplaySize(i);
                
                if (label.length() > size) {
                    label = label.substring(0, size);
                }
                
                if (label.length() < size) {
                    // Centres the text by padding both sides with half the free space. For size 7
                    // and label "id", x is 2, giving "  id  " of length 6, and the loop below adds
                    // one trailing space to reach 7.
                    int x = (size - label.length()) / 2;
                    
                    for (int j = 0; j < x; ++j) {
                        filler.append(' ');
                    }
                    
                    label = filler + label + filler;
                    
                    if (label.length() > size) {
                        label = label.substring(0, size);
                    } else {
                        while (label.length() < size) {
                            label += " ";
                        }
                    }
                }
                
                buffer.append(label + "|");
            }
            
            buffer.append("\n" + bar.toString());
            
            // Now print the data.
            
            while (results.next()) {
                ++row_count;
                buffer.append('|');
                
                for (i = 1; i <= cols; ++i) {
                    StringBuffer filler = new StringBuffer();
                    Object value = results.getObject(i);
                    int size = meta.getColumnDisplaySize(i);                    
                    String str;
                    
                    // wasNull is checked after getObject, so SQL NULL prints as "NULL" and is then
                    // truncated or centred like any other value.
                    if (results.wasNull()) {
                        str = "NULL";
                    } else {
                        str = value.toString();
                    }
                    
                    if (str.length() > size) {
                        str = str.substring(0, size);
                    }
                    
                    if (str.length() < size) {
                        int x = (size - str.length()) / 2;
                        
                        for (int j = 0; j < x; ++j) {
                            filler.append(' ');
                        }
                        
                        str = filler + str + filler;
                        
                        if (str.length() > size) {
                            str = str.substring(0, size);
                        } else {
                            while (str.length() < size) {
                                str += " ";
                            }
                        }
                    }
                    
                    buffer.append(str + "|");
                }
                
                buffer.append("\n");
            }
            
            // The row-count line is put in front of the table. With no rows, the header built so
            // far is discarded and only the message is printed.
            if (row_count == 0) {
                buffer = new StringBuffer("No rows selected.\n");
            } else if (row_count == 1) {
                buffer = new StringBuffer("1 row selected.\n" +
                        buffer.toString() +
                        bar.toString());
            } else {
                buffer = new StringBuffer(row_count + " rows selected.\n" +
                        buffer.toString() +
                        bar.toString());
            }
            
            System.out.print(buffer.toString());
            System.out.flush();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                results.close();
            } catch (SQLException e) {}
        }
        
    }
    
    
    /**
     *
     * 
     * @param sql
     * 
     * @return
     * 
     * @throws BitException
     */
    public List executeQueryFena(String sql) throws BitException {
    	// Each element of obj is one row. A row is a list of column values in column order. A
    	// query with no rows returns an empty list.
    	List obj = null;   
    	List objc = null;    	
    	ResultSet rs=null;
        Connection con = null;       
        try {
        	// The connection is closed on success, in the catch block and again in finally, so
        	// cerrarConexion may run two or three times per call. Any failure is printed and
        	// wrapped in a BitException.
        	con = conexiones.getConnectionFENADS();
        	Statement statement=null;
        	statement=con.createStatement();
        	rs=statement.executeQuery(sql);
            ResultSetMetaData meta = rs.getMetaData();
            int cols = meta.getColumnCount();
            obj = new ArrayList();
            
            while (rs.next()) 
            {
            	objc = new ArrayList();
                
                for (int i = 1; i <= cols; ++i) {
                	objc.add(rs.getObject(i));
                }
                obj.add(objc);
            }
            conexiones.cerrarConexion(con, null);
		} catch (Exception e) {
			e.printStackTrace();
			conexiones.cerrarConexion(con, null);
			BitException rc = new BitException(e);
			throw rc;			
		} finally {
            conexiones.cerrarConexion(con, null);
		}
        return obj; 
    }
    
	/**
	 * 
	 * @param id
	 * @param entity
	 * @return Long
	 * @throws Exception 
	 */
	public Long lastId(String id, Object entity) throws SQLException, ClassNotFoundException, Exception {

		ResultSet rs = null;
		Long idSecuencia = new Long(0);
		// The table name comes from the entity's class through getTableName and the column name is
		// used verbatim. For a class BitacoraEvento and id "ID_EVENTO", the query is "select
		// max(ID_EVENTO) from BITACORA_EVENTO".
		String sql = "select max(" + id + ") from " + getTableName(entity.getClass());
		
		Connection con = conexiones.getConnectionFENADS();
		try {
		Statement statement=null;
		statement=con.createStatement();
		rs=statement.executeQuery(sql);		
		
        rs.next();
        // JDBC getLong returns 0 for SQL NULL, so an empty table yields 0.
        idSecuencia = rs.getLong(1);
        
		} finally {
		conexiones.cerrarConexion(con, null);
		}
		
		return idSecuencia;		
		
	}	
	   
	public void beginTransaccionFena(Connection conn) 
	{
		try 
		{
			// Only stores the connection and does not change its auto-commit mode. The caller
			// decides whether the following update and delete calls form one transaction that
			// Commit or Rollback ends.
			con = conn;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void Commit() 
	{
		try 
		{
			// A commit failure is printed and not rethrown. The connection is closed in either
			// case, so the object needs a new connection before further writes.
			con.commit();
		} catch (SQLException e) 
		{
			e.printStackTrace();
		} finally 
		{
			conexiones.cerrarConexion(con, null);
		}

	}
	
	public void Rollback() 
	{
		try 
		{
			// Like Commit, a failure is printed only, and the connection is closed afterwards
			// regardless.
			con.rollback();
		} catch (SQLException e) 
		{
			e.printStackTrace();
		} finally 
		{
			conexiones.cerrarConexion(con, null);
		}

	}
	
	public void closeConn() 
	{
		conexiones.cerrarConexion(con, null);
	}	
	/**
	 * 
	 * @param statement
	 * @param parameters
	 * @return PreparedStatement
	 */
	public PreparedStatement getStatement(PreparedStatement statement, HashMap parameters) throws SQLException 
	{
		// The position of each value comes from its key, parsed as an int. Keys may therefore be
		// Integers or numeric Strings, and the map's iteration order does not matter. A null map
		// leaves the statement untouched.
		int p=0;
		if (parameters!=null) 
		{
			Iterator vIterator = parameters.keySet().iterator();
			Object vKey = null;
			while (vIterator.hasNext()) 
			{
				vKey = vIterator.next();
				p = Integer.parseInt(vKey.toString());
				if (parameters.get(vKey)==null)
				{
					// Null values are bound as SQL NULL through setObject.
					statement.setObject(p, null);
					continue;
				}
				// The checks compare exact classes, so subclasses and other types such as Integer
				// or BigDecimal match no branch and their placeholder stays unbound.
				if (parameters.get(vKey).getClass()==Long.class)
				{
					statement.setLong(p,Long.parseLong(parameters.get(vKey).toString()));
				}
			    if (parameters.get(vKey).getClass()==String.class)
			    {
			    	statement.setString(p,parameters.get(vKey).toString());
			    }
			    if (parameters.get(vKey).getClass()==Date.class) 
			    {
			    	// A java.sql.Date is formatted to text by Utilidades.fechaFormato and bound as
			    	// a string, not as a date.
			    	statement.setString(p, Utilidades.fechaFormato((java.util.Date)parameters.get(vKey)));
			    }
			    if (parameters.get(vKey).getClass()==java.util.Date.class) 
			    {
			    	java.util.Date fecha = (java.util.Date)parameters.get(vKey);
			    	// A plain java.util.Date is first passed through Utilidades.crearFecha and
			    	// then bound as a Timestamp. A Timestamp value reaches only the branch below,
			    	// because the class test is exact.
			    	statement.setTimestamp(p, new Timestamp(Utilidades.crearFecha(fecha).getTime()));
			    }
			    if (parameters.get(vKey).getClass()==Timestamp.class) 
			    {
			    	statement.setTimestamp(p, new Timestamp(((java.util.Date)parameters.get(vKey)).getTime()));
			    }
			}
		}
		return statement;
	}	
   public String getDbField(String objeto)
	{
		String clase="";
		// Puts "_" before every character that equals its own upper case, except space, "=", "*",
		// "?" and ".". Letters keep their case, and digits count as upper case: "codUsuario" gives
		// "cod_Usuario", and "a1" gives "a_1".
		for(int i=0; i<objeto.length();i++){
			String letra=objeto.substring(i,i+1);
			if(letra.endsWith(letra.toUpperCase())&& !letra.equals(" ") && !letra.equals("=") && !letra.equals("*") 
					&& !letra.equals("?")&& !letra.equals("."))
			{
				clase=clase+"_"+objeto.substring(i,i+1);
			}else{
			clase=clase+objeto.substring(i,i+1);
			}
		}
		return clase;
		
	}
	public String getTableName(Class pcClassName) 
	{
		String vcClass = pcClassName.getName();
		// Keeps only the simple name after the last ".". Then it adds "_" before each upper-case
		// letter except the first and upper-cases everything, so BitacoraEvento becomes
		// "BITACORA_EVENTO".
		String vsClassName = vcClass.substring(vcClass.lastIndexOf(".") + 1);

		// Determine table name, based on the class name.
		StringBuffer vsTableName = new StringBuffer();

		char[] vLetters = vsClassName.toCharArray();

		for (int i = 0; i < vLetters.length; i++) {
			if (i != 0 && Character.isUpperCase(vLetters[i])) {
				vsTableName.append("_");
			}
			vsTableName.append(Character.toUpperCase(vLetters[i]));
		}
		return vsTableName.toString();
	}
	/**
	 * Recibe nombre de atributo, a continuacion lo convierte al nombre del campo en base de datos 
	 * @param atributo
	 * @return String
	 */
	public String getFieldName(String atributo) 
	{
		String vcAttribute = atributo;
		String vsAttributeName = vcAttribute.substring(vcAttribute.lastIndexOf(".") + 1);

		// Determine column name, based on the attribute name.
		StringBuffer vsFieldName = new StringBuffer();

		char[] vLetters = vsAttributeName.toCharArray();

		// Each capital gets its own underscore: "fechaRegistro" becomes "FECHA_REGISTRO", and
		// "numNIT" becomes "NUM_N_I_T". Anything up to the last "." is dropped first.
		for (int i = 0; i < vLetters.length; i++) {
			if (i != 0 && Character.isUpperCase(vLetters[i])) {
				vsFieldName.append("_");
			}
			vsFieldName.append(Character.toUpperCase(vLetters[i]));
		}
		return vsFieldName.toString();    	
	}
	/**
	 * Convierte en el nombre del accesor id = getId, id=setId
	 * @param type
	 * @param campo
	 * @return
	 */
    public String getAccessorName(String type,String campo) 
    {
		String vcField = campo;
		String vsFieldName = vcField.substring(vcField.lastIndexOf(".") + 1);

		// Capitalize the first letter of the attribute name.
		StringBuffer vsAccessor = new StringBuffer();

		char[] vLetters = vsFieldName.toCharArray();

		// Only the first character is upper-cased. ("set", "fechaRegistro") gives
		// "setFechaRegistro", and an empty field name returns the prefix alone.
		for (int i = 0; i < vLetters.length; i++) {
			if (i==0){
				vsAccessor.append(Character.toUpperCase(vLetters[i]));
			}else{
			vsAccessor.append(vLetters[i]);
			}
		}
		return type +vsAccessor.toString();    	
    }	      

	public List<Object> getResulList2(Object entity,ResultSet rs) 
	throws SQLException, ClassNotFoundException,InstantiationException
	{
		Class cls = null;
    	List<Object> o2 = null;
    	o2=new ArrayList();
    	String nomField="";
    	String nomCol="";
    	// The passed entity acts only as a template. Every row gets a fresh instance made with the
    	// class's no-argument constructor, and the list holds those new instances.
    	Field[] c = entity.getClass().getDeclaredFields();
    	try 
    	{
    		while (rs.next())
    		{
    			cls = Class.forName(entity.getClass().getName());
    			entity=entity.getClass().newInstance();
    	    	for(Field s : c)
    	    	{
        			nomField=s.getName();
    		    	nomCol=getFieldName(nomField);
    		    	// Class.getField finds public fields only. Any declared field that is not
    		    	// public raises NoSuchFieldException, which is rethrown wrapped in
    		    	// SQLException.
    		    	Field f = cls.getField(nomField);

    		    	if (s.getType()==String.class)
    		    	{
    		    		f.set(entity, rs.getString(nomCol));
    		    	}
    		    	
    		    	if (s.getType() == Long.class) 
    		    	{
    		    		// getLong returns 0 for SQL NULL, so a NULL column becomes 0L rather than
    		    		// null.
    		    		f.set(entity, rs.getLong(nomCol));

    				}
    		    	if (s.getType() == java.util.Date.class) 
    		    	{
    		    		// A java.util.Date field receives a java.sql.Date, which is a subclass.
    		    		// Fields of types not listed here are left at their default.
    		    		f.set(entity, rs.getDate(nomCol));
    		    	}
    		    	if (s.getType() == java.sql.Date.class) 
    		    	{
    		    		f.set(entity, rs.getDate(nomCol));
    		    	}
    		    	if (s.getType() == Timestamp.class) 
    		    	{
    		    		f.set(entity, rs.getTimestamp(nomCol));
    		    	}        		    	
    	    	}
    	    	o2.add(entity);
    		}
    	} catch (NoSuchFieldException e) 
    	{
    		e.printStackTrace();
    		throw new SQLException(e);
    	} catch (IllegalAccessException e) 
    	{
    		e.printStackTrace();
    		throw new SQLException(e);
    	}
    
    	return o2;
	}
	/**
	 * 
	 * @param entity
	 * @param rs
	 * @return List
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	public List<Object> getResulList(Object entity,ResultSet rs) 
	throws SQLException, ClassNotFoundException,InstantiationException, NoSuchMethodException, InvocationTargetException
	{
		Class cls = null;
    	List<Object> o2 = null;
    	o2=new ArrayList();
    	Method mt = null;
    	String nomField="";
    	String nomCol="";
    	// Fills each new instance through public setters named by getAccessorName instead of
    	// direct field access. Each setter must take exactly the field's declared type, or
    	// getMethod throws NoSuchMethodException, which propagates.
    	Field[] c = entity.getClass().getDeclaredFields();
    	try 
    	{
    		
    		while (rs.next())
    		{
    			cls = Class.forName(entity.getClass().getName());
    			entity=entity.getClass().newInstance();
    	    	for(Field s : c)//Recorere c y obtengo los metodos de los campos
    	    	{
        			
        			Class[] partypes = new Class[1];
        			Object[] param = new Object[1];
        			nomField=s.getName();
    		    	nomCol=getFieldName(nomField);
    		    	

    		    	if (s.getType()==String.class)
    		    	{
    		    		partypes[0]= String.class;//indicar el parametro de entrada
    		    		mt = cls.getMethod(getAccessorName("set", nomField),partypes);//llamo el metodo
    		    		param[0]=rs.getString(nomCol);//Indico el parametro
    		    		mt.invoke(entity, param);
    		    	}
    		    	
    		    	if (s.getType() == Long.class) 
    		    	{
    		    		partypes[0]= Long.class;
    		    		mt = cls.getMethod(getAccessorName("set", nomField),partypes);
    					// As in getResulList2, a NULL numeric column becomes 0L because getLong
    					// returns 0 for SQL NULL.
    					param[0]= new Long(rs.getLong(nomCol));
    					mt.invoke(entity, param);
    				}
    		    	if (s.getType() == java.util.Date.class) 
    		    	{
    		    		partypes[0]= java.util.Date.class;//indicar el parametro de entrada
    		    		mt = cls.getMethod(getAccessorName("set", nomField),partypes);
    		    		param[0]=rs.getDate(nomCol);
    		    		mt.invoke(entity, param);
    		    	}
    		    	// Date here is the imported java.sql.Date, and the branch above handles
    		    	// java.util.Date.
    		    	if (s.getType() == Date.class) 
    		    	{
    		    		partypes[0]= Date.class;//indicar el parametro de entrada
    		    		mt = cls.getMethod(getAccessorName("set", nomField),partypes);
    		    		param[0]=rs.getDate(nomCol);
    		    		mt.invoke(entity, param);
    		    	}
    		    	if (s.getType() == Timestamp.class) 
    		    	{
    		    		partypes[0]= Timestamp.class;//indicar el parametro de entrada
    		    		mt = cls.getMethod(getAccessorName("set", nomField),partypes);
    		    		param[0]=rs.getTimestamp(nomCol);
    		    		mt.invoke(entity, param);
    		    	}        		    	
    	    	}
    	    	o2.add(entity);
    		}
    	} catch (IllegalAccessException e) 
    	{
    		// An IllegalAccessException is printed and not rethrown, so the rows mapped so far are
    		// returned.
    		e.printStackTrace();
    	}
    	return o2;
	}
	/**
	 * 
	 * @param entity
	 * @return
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	public String getObjectInsert(Object entity) 
	throws ClassNotFoundException,
		   InstantiationException,
		   IllegalAccessException,
		   NoSuchFieldException,
		   NoSuchMethodException,
		   InvocationTargetException
	{
		HashMap parameters=null;
		parameters=new HashMap();
		String sql = "INSERT INTO " + getTableName(entity.getClass());
		String sql2=" (";
		String sql3=" VALUES (";
    	Class cls = null;
    	Object o = null;
    	Method mt = null;
    	String nomField="";
    	String nomCol="";
    	Field[] c = entity.getClass().getDeclaredFields();
		cls = Class.forName(entity.getClass().getName());		
		int i = 1;
		parameters.clear();
    	// Columns, placeholders and parameter positions are all built in the same pass over the
    	// fields, so they stay aligned. Fields idEvento and descripcion give "INSERT INTO
    	// BITACORA_EVENTO (ID_EVENTO,DESCRIPCION) VALUES (?,?)" with {1=id, 2=descripcion}.
    	for(Field s : c)
    	{
    		nomField=s.getName();
    		nomCol=getFieldName(nomField);
    		
    		// Every declared field needs a public no-argument getter, or getMethod throws. Null
    		// getter results are still included and are bound as SQL NULL by getStatement.
    		mt = cls.getMethod(getAccessorName("get", nomField), null);
    		try 
    		{
    			o = mt.invoke(entity, null);
    		} catch (Exception ex) 
        	{
        		// Prints the accessor that failed before rethrowing, to help trace which field
        		// caused the error.
        		System.out.println("No fue invocado:"+getAccessorName("get", nomField));
        		throw ex;
        	} 
    		
			if (i != 1) 
			{
				sql2 += ",";
				sql3 += ",";
			}
		    sql3+="?";
		    sql2+=nomCol;
		    parameters.put(i, o);
			i++; 
    	}
    	setQparameters(parameters);
		sql = sql +sql2 +")"+sql3 +")";
		
		return sql;
	}
	/**
	 * 
	 * @param entity
	 * @param whParameters
	 * @return
	 */	
	public String getObjectDelete(Object entity, HashMap whParameters) 
	{
		HashMap parameters=null;
		parameters=new HashMap();
		
		String sql = "DELETE FROM " + getTableName(entity.getClass())+" WHERE ";
    	
				// Keys of whParameters are pasted into the SQL verbatim as column names and joined
				// with AND. Each value is bound as text through String.valueOf, so a null value
				// becomes the string "null".
				Iterator vIterator = whParameters.keySet().iterator();
				Object vKey = null;
				int inx = 1;
				while (vIterator.hasNext()) 
				{
					vKey = vIterator.next();
					if (inx != 1) 
					{
						sql +=  " AND ";
					}
					// el valor del filtro se enlaza como parametro de texto
					sql += vKey.toString() + "=?";
					parameters.put(inx, String.valueOf(whParameters.get(vKey)));
				    inx++;
				}		
				setQparameters(parameters);
		
		return sql;
	}		
	public String getObjectUpdate(Object entity, HashMap whParameters) 
	throws ClassNotFoundException,
		   InstantiationException,
		   IllegalAccessException,
		   NoSuchFieldException,
		   NoSuchMethodException,
		   InvocationTargetException
	{
		HashMap parameters=null;
		parameters=new HashMap();
		String sql = "Update " +getTableName(entity.getClass());
		String sql2=" set ";
    	Class cls = null;
    	Object o = null;
    	Method mt = null;
    	String nomField="";
    	String nomCol="";
    	try {
			Field[] c = entity.getClass().getDeclaredFields();
			cls = Class.forName(entity.getClass().getName());		
			int i = 1;
			parameters.clear();
	    	// Only fields whose getter returns non-null enter the SET clause, so null fields leave
	    	// their columns unchanged.
	    	for(Field s : c)
	    	{
	    		nomField=s.getName();
	    		nomCol=getFieldName(nomField);
	    		mt = cls.getMethod(getAccessorName("get", nomField), null);
	    		if(mt!=null){
		    		try 
		    		{
						o = mt.invoke(entity, null);
					} catch (Exception ex) 
		        	{
		        		System.out.println("No fue Invocado:"+getAccessorName("get", nomField));
		        		throw ex;
		        	} 
		    		
		    		if(o!=null) 
		    		{
						if (i != 1) 
						{
							sql2 += ",";
						}
					    sql2+=nomCol+"=?";
					    parameters.put(i, o);
						i++;
					}
	    		}
	    	}
	    	// The same map object stays in Qparameters, so the WHERE values added below still
	    	// reach the statement. Their positions continue from i. For descripcion="x", an estado
	    	// of null and where {ID_EVENTO=5}, the result is "Update BITACORA_EVENTO set
	    	// DESCRIPCION=? where ID_EVENTO=?" with {1="x", 2="5"}.
	    	setQparameters(parameters);
			sql = sql +sql2 +" where ";
				Iterator vIterator = whParameters.keySet().iterator();
				Object vKey = null;
				int inx = 1;
				while (vIterator.hasNext()) 
				{
					vKey = vIterator.next();
					if (inx != 1) 
					{
						sql +=  " AND ";
					}
					// el valor del filtro se enlaza como parametro de texto
					sql += vKey.toString() + "=?";
					// i, not inx, sets the position, so the WHERE placeholders follow the SET
					// placeholders. inx only decides where " AND " goes.
					parameters.put(i, String.valueOf(whParameters.get(vKey)));
					i++;
				    inx++;
				}
				
			return sql;
		} catch (Exception ex) 
    	{
    		ex.printStackTrace();
    		throw ex;
    	} 
		
	}	
	public Object setInsert(Object entity) {

		try {
			// Opens a connection into the shared con field and closes it in finally, without
			// running any statement on it.
			this.con = conexiones.getConnectionFENA();

			Class cls = Class.forName(entity.getClass().getName());
			
			Class[] partypes = new Class[1];
			partypes[0]= String.class;

			// Replaces the argument with a fresh instance and runs the setApartadoAereo and
			// getApartadoAereo pair on it, printing the value read back. If an earlier step fails,
			// the original argument is returned.
			entity=entity.getClass().newInstance();
			Method mtd = cls.getMethod("setApartadoAereo",partypes);
			Object[] par = new Object[1];
			par[0]= "123456789";

			mtd.invoke(entity, par);
			mtd = cls.getMethod("getApartadoAereo", null);
			Object o1 = mtd.invoke(entity, null);
			System.out.println("VALOR "+o1);
		} catch (Exception e) {
			e.printStackTrace();
		} finally
		{
			conexiones.cerrarConexion(con, null);
		}
		
		return entity;
	}
	
	/**
	 * Muestra columna de la tabla especifica
	 * @param catalogo 
	 * @param tabla
	 * @param columna
	 * @return boolean
	 */
	private boolean muestraColumnas(String catalogo,String tabla,
            						String columna) 
	{
		try 
		{
			// Reads the metadata of the shared con, so a connection must be set first. Only the
			// first matching column is printed, and it returns true. No match or an SQLException
			// gives false.
			DatabaseMetaData metaDatos = con.getMetaData();
			ResultSet rs = metaDatos.getColumns(catalogo, null, tabla,
			columna.toUpperCase());
			while (rs.next()) 
			{
				String nombreColumna = rs.getString(4);
				String tipoColumna = rs.getString(6);
				System.out.println("   COLUMNA, nombre=" +
						nombreColumna + " tipo = " + tipoColumna);
				return true;
			}
		} catch (SQLException e) 
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * muestra la tabla a la que se conecta
	 * @param nomTabla
	 * @return String[]
	 */
	private String [] muestraTablas(String nomTabla) 
    {
		String [] reData={"",""};
        try 
        {
        	DatabaseMetaData metaDatos = con.getMetaData();
            String[] tipo = {"TABLE"};
            // The loop keeps overwriting reData, so the catalog and name of the last matching
            // table are returned. {"",""} means no match or an error.
            ResultSet rs = metaDatos.getTables(null, null, nomTabla.toUpperCase(),
                                               tipo);
            while (rs.next()) 
            {
            	String catalogo = rs.getString(1);
            	String tabla   = rs.getString(3);
            	System.out.println("TABLA=" + catalogo+"."+  tabla);
            	reData[0] = catalogo;
            	reData[1] = tabla;
            }
        } catch (SQLException e) 
        {
        	e.printStackTrace();
        }
        return reData;
    }   


	
	
	/**
	 * 
	 * @param entity
	 * @param sql
	 * @param parameters
	 * @return List
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	public List<Object> executeQueryOpen(Object entity,String sql,HashMap parameters) throws SQLException, ClassNotFoundException, Exception 
	{
		ResultSet rs=null;
		List<Object> o = null;
		PreparedStatement statement=null;
		
		// Uses the OPENDS source and stores it in the shared con field. It is closed in finally,
		// and exceptions propagate unwrapped.
		con = conexiones.getConnectionOPENDS();
		try {
		
		statement=con.prepareStatement(sql);
		statement=getStatement(statement, parameters);
		rs=statement.executeQuery();
		o=getResulList(entity, rs);
		} finally {
		conexiones.cerrarConexion(con, null);
		}
		return o;			
	}	
	public List<Object> executeQueryFena(Object entity,String sql,HashMap parameters) throws BitException 
	{
		ResultSet rs=null;
		List<Object> o = null;
		
		// Uses a local connection, so the shared con field and any transaction on it are not
		// touched.
		Connection cono = null;
		
		try {
			cono = conexiones.getConnectionFENADS();
			
			PreparedStatement statement=null;
			
			statement=cono.prepareStatement(sql);
			statement=getStatement(statement, parameters);
			rs=statement.executeQuery();
			o=getResulList(entity, rs);
			conexiones.cerrarConexion(cono, null);
			return o;			
		} catch (BitException e) {
			conexiones.cerrarConexion(cono, null);
			e.printStackTrace();
			throw e;			
		} catch (Exception e) {
			e.printStackTrace();
			conexiones.cerrarConexion(cono, null);
			BitException rc = new BitException(e);
			throw rc;
		}
		
	}		
	/**
	 * Inserta la entidad usando la conexion actual
	 * @param entity
	 * @return boolean
	 * @throws BitException
	 */
	public boolean updateQueryFena(Object entity) throws BitException 
	{
		boolean resultado = false;
		PreparedStatement statement=null;
		try {
			// Runs an INSERT built by getObjectInsert on the shared con, which must be set first.
			// execute returns false when the first result is an update count, as it is for an
			// INSERT. On failure con is closed, not rolled back.
			String sql = getObjectInsert(entity);
	
			statement=con.prepareStatement(sql);
			statement=getStatement(statement, getQparameters());
			resultado=statement.execute();
			statement.close();
	
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			conexiones.cerrarConexion(con, null);
			BitException rc = new BitException(e);
			throw rc;			
		}
	}	
	/**
	 * 
	 * @param entity
	 * @param where
	 * @return boolean
	 * @throws BitException
	 */
	public boolean updateQueryFena(Object entity,HashMap where) throws BitException 
	{
		boolean resultado = false;
		PreparedStatement statement=null;
		
		try {

			// Runs the UPDATE built by getObjectUpdate on the shared con. On failure it behaves
			// like the insert method: it closes con and wraps the exception.
			String sql = getObjectUpdate(entity, where);
			statement=con.prepareStatement(sql);
			statement=getStatement(statement, getQparameters());
			resultado=statement.execute();
			statement.close();
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
			conexiones.cerrarConexion(con, null);
			BitException rc = new BitException(e);
			throw rc;
		}
		
		
	}	
	
	public boolean deleteQueryFena(Object entity,HashMap where) throws BitException 
	{
		boolean resultado = false;
		PreparedStatement statement=null;
		
		try {
			// Unlike the insert and update methods, a failure rolls back con instead of closing
			// it, so the connection stays open for the caller.
			String sql = getObjectDelete(entity, where);
			statement=con.prepareStatement(sql);
			statement=getStatement(statement, getQparameters());
			resultado=statement.execute();
			statement.close();
			
			return resultado;			
		} catch (Exception e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException f) {
				f.printStackTrace();
			}
			BitException rc = new BitException(e);
			throw rc;			
		}
		
		
	}	
	
	
	/**
	 * Entry point with an empty body.
	 */
	public static void main(String[] args) 
	{		
	}


public void setPStatement(PreparedStatement pStatement) {
    this.pStatement = pStatement;
}

public PreparedStatement getPStatement() {
    return this.pStatement;
}

public void setQparameters(HashMap qparameters) {
	Qparameters = qparameters;
}

public HashMap getQparameters() {
	return Qparameters;
}

/**
 * Setting the connection here has the same effect as beginTransaccionFena. The write methods and
 * Commit use whatever connection was set last.
 */
public void setCon(Connection con) {
	this.con = con;
}

public Connection getCon() {
	return con;
}

public void setTotalFilas(Long totalFilas) {
	this.totalFilas = totalFilas;
}

public Long getTotalFilas() {
	return totalFilas;
}

	
}
