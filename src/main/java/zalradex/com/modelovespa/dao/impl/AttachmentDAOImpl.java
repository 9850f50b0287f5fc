/*
 * Queries Attachment records in the db4o store behind accessDb() with native Predicates. The
 * lookups cover: by user and explotacion, a user's records whose send flag is "0", by attachment
 * id, and by explotacion, user and name together. The list lookups return matches in the store's
 * order without sorting. The single-record lookups return the first match or null.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.AttachmentDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Attachment;

import com.db4o.query.Predicate;

import java.util.List;

public class AttachmentDAOImpl extends Db4oGenericDAOImpl<Attachment, Attachment> implements AttachmentDAO {
    public AttachmentDAOImpl() {
    }

    @Override
    public List<Attachment> findByUserAndExplo(final String usuario, final String explo) {

        return accessDb().query(new Predicate<Attachment>() {
            @Override
            public boolean match(Attachment att) {
                // Calls equals on the stored fields, so each stored Attachment is expected to have
                // a non-null usuario and explotacion.
                return att.getUsuario().equals(usuario) && att.getExplotacion().equals(explo);
            }
        });
    }

    @Override
    public List<Attachment> findByUserSendedATT(final String usuario) {
        return accessDb().query(new Predicate<Attachment>() {
            @Override
            public boolean match(Attachment a) {
                // TextUtils.isEmpty excludes a null or empty isSend. Only the exact string "0"
                // qualifies, so "1" or any other value is skipped.
                return a.getUsuario().equals(usuario) && (!TextUtils.isEmpty(a.getIsSend()) && a.getIsSend().equals("0"));
            }
        });
    }

    @Override
    public Attachment findById(final String idAtt) {
        List<Attachment> list = accessDb().query(new Predicate<Attachment>() {
            @Override
            public boolean match(Attachment c) {
                return c.getAtt_id().equals(idAtt);
            }
        });
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }

    @Override
    public Attachment findByUserExploName(final String explo, final String user, final String name) {
        List<Attachment> list = accessDb().query(new Predicate<Attachment>() {
            @Override
            public boolean match(Attachment c) {
                // All three fields must be equal. A record with the same name under another user
                // or explotacion does not match.
                return c.getExplotacion().equals(explo) && c.getUsuario().equals(user) && c.getName().equals(name);
            }
        });
        // Returns null when nothing matches. With duplicates, the first in the store's order wins.
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }
}
