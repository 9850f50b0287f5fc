/*
 * Attachment finders keyed by Attachment itself, each filtering on user, explo, String id or name.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Attachment;

import java.util.List;

public interface AttachmentDAO extends FicadiGenericDAO<Attachment, Attachment> {

    public List<Attachment> findByUserAndExplo(String usuario, String explo);
    public List<Attachment> findByUserSendedATT(String usuario);
    public Attachment findById(String idAtt);
    /**
     * Argument order here is explo, user, name, the reverse of findByUserAndExplo, so check call
     * sites carefully.
     */
    public Attachment findByUserExploName(String explo, String user, String name);
}
