/*
 * Two-string key, id and sympid, that Diseases holds in its diseasesPK field; a plain mutable
 * Serializable holder with no activation calls.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiseasesPK implements Serializable{

    private String id;
    private String sympid;

    public String getId() {
	return id;
    }
    
    public void setId(String id) {
	this.id = id;
    }
    
    public String getSympid() {
	return sympid;
    }
    
    public void setSympid(String sympid) {
	this.sympid = sympid;
    }
    
    
}
