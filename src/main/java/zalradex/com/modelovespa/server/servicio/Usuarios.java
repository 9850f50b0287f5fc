/*
 * Holds one user's account data and turns a JSON array of users into stored records. The JSON
 * constructor builds a separate Usuarios for each array element and fills its key, Perfil, flags
 * and optional TcProvincias, TcAreas and TcComarcas links. It passes each one to a
 * FachadaUsuariosImpl and commits once after the loop. The two test methods instead build a fixed
 * user, then store and commit it through the DAO obtained from DAOFactory. The other members are
 * plain field accessors.
 */
package zalradex.com.modelovespa.server.servicio;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaUsuarios;
import zalradex.com.modelovespa.facade.impl.FachadaUsuariosImpl;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Data model for a User
 */
public class Usuarios implements Serializable {


    /**
     * Composite key. The JSON constructor puts the JSON contrasena value here as passwdUser and
     * leaves the contrasena field below null.
     */
    private UsuariosPK usuariosPK;
    private boolean habilitado;
    /**
     * Separate from perfil: the JSON constructor fills perfil and leaves idPerfil null, while the
     * test methods set only idPerfil.
     */
    private String idPerfil;
    private String altaUser;
    private int provPerf;
    private String areaPerf;
    private int comarcaPerf;
    private long fechaAlta;
    private String nombre;
    private String mail;
    private int isSendMail;

    private String contrasena;
    private Perfil perfil;
    private TcProvincias tcProvincias;
    private TcAreas tcAreas;
    /**
     * Left null when a JSON element has no comarca object, whereas the JSON constructor always
     * creates tcProvincias and tcAreas.
     */
    private TcComarcas tcComarcas;

    private boolean global;

    /**
     * Set only by the JSON constructor, so it is null for objects made with the no-arg
     * constructor.
     */
    private FachadaUsuarios fachadaUsuarios;

    /**
     * An int distinct from the String codVet in usuariosPK; the test methods set only the key's
     * one.
     */
    private int codVet;


    public Usuarios() {
    }


    /**
     * Builds and stores every user contained in the given {@link org.json.JSONArray}, then commits them.
     * @param jsonArrayUsers {@link org.json.JSONArray} that contains the users
     * @throws JSONException
     */
    public Usuarios(JSONArray jsonArrayUsers) throws JSONException {

        // The instance under construction only drives the import: apart from this facade its
        // fields keep their defaults, and the users read from JSON are the new instances made in
        // the loop.
        fachadaUsuarios = new FachadaUsuariosImpl();

        // A missing required key makes getString, getBoolean or getLong throw JSONException. The
        // required keys are usuario, contrasena, the perfil object and its three keys, habilitado,
        // usuarioAlta, fechaAlta and global. The exception ends the loop before the commit, though
        // earlier elements have already gone to storeUsuarios. An empty array stores nothing but
        // still commits.
        for (int i = 0; i < jsonArrayUsers.length(); i++) {

            UsuariosPK usuariosPK = new UsuariosPK();
            Usuarios usuarios = new Usuarios();

            usuariosPK.setIdUser(jsonArrayUsers.getJSONObject(i).getString("usuario"));
            usuariosPK.setPasswdUser(jsonArrayUsers.getJSONObject(i).getString("contrasena"));
            usuarios.setUsuariosPK(usuariosPK);

            // usuarioAlta and fechaAlta are read twice: the strings inside perfil build the
            // Perfil, while the top-level keys fill altaUser and the numeric fechaAlta.
            String idperfil = jsonArrayUsers.getJSONObject(i).getJSONObject("perfil").getString("idperfil");
            String usuarioAlta = jsonArrayUsers.getJSONObject(i).getJSONObject("perfil").getString("usuarioAlta");
            String fechaAlta = jsonArrayUsers.getJSONObject(i).getJSONObject("perfil").getString("fechaAlta");
            Perfil perfil = new Perfil(idperfil, usuarioAlta, fechaAlta);
            usuarios.perfil = perfil;

            usuarios.habilitado = jsonArrayUsers.getJSONObject(i).getBoolean("habilitado");

            usuarios.altaUser = jsonArrayUsers.getJSONObject(i).getString("usuarioAlta");

            usuarios.fechaAlta = jsonArrayUsers.getJSONObject(i).getLong("fechaAlta");


            // Always created, so tcProvincias is never null after this point; without a provincia
            // object it keeps TcProvincias defaults. optInt yields 0 for a missing or non-numeric
            // pvClave, and the BigDecimal round trip gives back the same int, e.g. 15 stays 15.
            usuarios.tcProvincias = new TcProvincias();
            if(jsonArrayUsers.getJSONObject(i).optJSONObject("provincia") != null) {
                BigDecimal bg = new BigDecimal(jsonArrayUsers.getJSONObject(i).optJSONObject("provincia").optInt("pvClave", 0));
                usuarios.tcProvincias.setPvClave(bg.intValue());
                usuarios.tcProvincias.setPvNombre(jsonArrayUsers.getJSONObject(i).optJSONObject("provincia").optString("pvNombre", ""));
            }

            usuarios.tcAreas = new TcAreas();
            if(jsonArrayUsers.getJSONObject(i).optJSONObject("area") != null) {
                usuarios.tcAreas.setArClave(jsonArrayUsers.getJSONObject(i).optJSONObject("area").optString("arClave", ""));
                usuarios.tcAreas.setArNombre(jsonArrayUsers.getJSONObject(i).optJSONObject("area").optString("arNombre", ""));
                // Links the area to the province object, which may be empty when the JSON had no
                // provincia.
                usuarios.tcAreas.setTcProvincias(usuarios.tcProvincias);
            }

            if(jsonArrayUsers.getJSONObject(i).optJSONObject("comarca") != null) {
                usuarios.tcComarcas = new TcComarcas();
                usuarios.tcComarcas.setCoClave(jsonArrayUsers.getJSONObject(i).optJSONObject("comarca").optInt("coClave", 0));
                usuarios.tcComarcas.setCoNombre(jsonArrayUsers.getJSONObject(i).optJSONObject("comarca").optString("coNombre", ""));
                // The comarca links to tcAreas, which is an empty TcAreas when the JSON had no
                // area object.
                usuarios.tcComarcas.setTcAreas(usuarios.tcAreas);
            }

            usuarios.global = jsonArrayUsers.getJSONObject(i).getBoolean("global");

            fachadaUsuarios.storeUsuarios(usuarios);

        }
        fachadaUsuarios.commitusuarios();
    }

    /**
     * Stores a fixed test user directly through the DAO and commits; fechaAlta, perfil and the Tc
     * objects stay unset.
     */
    public void firstUserCreatedTest() {

        UsuariosPK usuariosPK = new UsuariosPK();
        usuariosPK.setIdUser("fandroid");
        usuariosPK.setPasswdUser("fandroid");
        usuariosPK.setCodVet("9999");

        Usuarios usuario = new Usuarios();
        usuario.setUsuariosPK(usuariosPK);
        usuario.setHabilitado(true);
        usuario.setIdPerfil("campo");
        usuario.setAltaUser("admin");
        usuario.setProvPerf(15);
        usuario.setAreaPerf("C");
        usuario.setComarcaPerf(20);
        usuario.setNombre("prueba");
        usuario.setMail("prueba@correo.example");
        usuario.setIsSendMail(1);
        DAOFactory.getInstance().getUsuariosDAO().store(usuario);
        DAOFactory.getInstance().getUsuariosDAO().commit();

    }

    /**
     * Same user as firstUserCreatedTest except that the key's codVet is 1111 rather than 9999.
     * Because UsuariosPK equality and hashing include codVet, the two keys differ even though id
     * and password match.
     */
    public void secondUserCreatedTest() {

        UsuariosPK usuariosPK = new UsuariosPK();
        usuariosPK.setIdUser("fandroid");
        usuariosPK.setPasswdUser("fandroid");
        usuariosPK.setCodVet("1111");
        Usuarios usuario = new Usuarios();
        usuario.setUsuariosPK(usuariosPK);
        usuario.setHabilitado(true);
        usuario.setIdPerfil("campo");
        usuario.setAltaUser("admin");
        usuario.setProvPerf(15);
        usuario.setAreaPerf("C");
        usuario.setComarcaPerf(20);
        usuario.setNombre("prueba");
        usuario.setMail("prueba@correo.example");
        usuario.setIsSendMail(1);
        DAOFactory.getInstance().getUsuariosDAO().store(usuario);
        DAOFactory.getInstance().getUsuariosDAO().commit();

    }

    public UsuariosPK getUsuariosPK() {
        return usuariosPK;
    }

    public void setUsuariosPK(UsuariosPK usuariosPK) {
        this.usuariosPK = usuariosPK;
    }

    public boolean isHabilitado() {
        return habilitado;
    }

    public void setHabilitado(boolean habilitado) {
        this.habilitado = habilitado;
    }

    public String getIdPerfil() {
        return idPerfil;
    }

    public void setIdPerfil(String idPerfil) {
        this.idPerfil = idPerfil;
    }

    public String getAltaUser() {
        return altaUser;
    }

    public void setAltaUser(String altaUser) {
        this.altaUser = altaUser;
    }

    public int getProvPerf() {
        return provPerf;
    }

    public void setProvPerf(int provPerf) {
        this.provPerf = provPerf;
    }

    public String getAreaPerf() {
        return areaPerf;
    }

    public void setAreaPerf(String areaPerf) {
        this.areaPerf = areaPerf;
    }

    public int getComarcaPerf() {
        return comarcaPerf;
    }

    public void setComarcaPerf(int comarcaPerf) {
        this.comarcaPerf = comarcaPerf;
    }

    public long getFechaAlta() {
        return fechaAlta;
    }

    public boolean isGlobal() {
        return global;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getIsSendMail() {
        return isSendMail;
    }

    public void setIsSendMail(int isSendMail) {
        this.isSendMail = isSendMail;
    }

    public Perfil getPerfil() {
        return perfil;
    }

    public void setPerfil(Perfil perfil) {
        this.perfil = perfil;
    }

    public String getContrasena() {
        return contrasena;
    }

    public void setContrasena(String contrasena) {
        this.contrasena = contrasena;
    }

    public void setFechaAlta(long fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public TcProvincias getTcProvincias() {
        return tcProvincias;
    }

    public void setTcProvincias(TcProvincias tcProvincias) {
        this.tcProvincias = tcProvincias;
    }

    public TcAreas getTcAreas() {
        return tcAreas;
    }

    public void setTcAreas(TcAreas tcAreas) {
        this.tcAreas = tcAreas;
    }

    public TcComarcas getTcComarcas() {
        return tcComarcas;
    }

    public void setTcComarcas(TcComarcas tcComarcas) {
        this.tcComarcas = tcComarcas;
    }

    public int getCodVet() {
        return codVet;
    }

    public void setCodVet(int codVet) {
        this.codVet = codVet;
    }
}
