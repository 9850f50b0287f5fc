/*
 * Serializable bean recording a diagnosis by fecha, crotal, usuario and resultados, all held as
 * Strings with no activation calls and no checks on content.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiagnosisDone implements Serializable{
    
    /**
     * Text only, so no date parsing or ordering happens here.
     */
    private String fecha;
    private String crotal;
    private String usuario;
    private String resultados;
    
    public DiagnosisDone(){
	
    }
        
    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getCrotal() {
        return crotal;
    }

    /**
     * The parameter is named vaca but is stored in crotal, which getCrotal returns.
     */
    public void setCrotal(String vaca) {
        this.crotal = vaca;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getResultados() {
        return resultados;
    }

    public void setResultados(String resultados) {
        this.resultados = resultados;
    }
   
    
    
    
    
    

}
