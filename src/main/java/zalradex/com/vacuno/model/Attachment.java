/*
 * Holds one attachment record: a MIME type, name, source, size and several related strings. It can
 * be built from plain strings, from a local File or from a JSONObject, and written back to JSON
 * with toJSONObject. The JSON constructor and toJSONObject use the same nine keys, so those fields
 * survive a round trip through JSON. The explotacion, categoria, urlphoto, usuario, file and
 * file_path fields are set only through constructors or setters and never appear in JSON. Two
 * static factories each return a new, fixed-order list of remote image attachments.
 */
package zalradex.com.vacuno.model;

import zalradex.com.vacuno.util.AttachmentUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String, an int or a java.io.File, and all of these are serializable types. Fields that a
 * constructor does not assign keep their Java defaults, null for references and 0 for ints.
 */
public class Attachment implements Serializable {
    /**
     * Assigned only by the six- and seven-argument constructors or setExplotacion; neither read
     * from nor written to JSON.
     */
    private String explotacion;
    /**
     * Like explotacion, set only by the six- and seven-argument constructors or its setter, and
     * kept out of JSON.
     */
    private String categoria;
    /**
     * The one field the JSON constructor requires: a missing "type" key makes that constructor
     * throw. The File constructor fills it from AttachmentUtil.getFileMimeType.
     */
    private String type;
    /**
     * Set from file.getName() in the File constructor and read from "name" in JSON; the static
     * factories store an empty string here, not null.
     */
    private String name;
    /**
     * In the static factories this holds the remote address of the image; in JSON it maps to the
     * "source" key.
     */
    private String source;
    /**
     * Maps to the "att_id" JSON key. The idPhoto argument of the six- and seven-argument
     * constructors goes to urlphoto, not here.
     */
    private String att_id;
    /**
     * Non-null only after the File constructor or setFile; toJSONObject never writes it, so a JSON
     * round trip drops the file reference.
     */
    private File file;
    /**
     * Byte count taken from File.length() in the File constructor, or the "size" JSON value; stays
     * 0 when neither source supplies it.
     */
    private int size;
    /**
     * Read from and written to the "thumb" JSON key; no constructor other than the JSON one
     * assigns it.
     */
    private String thumb;
    private String txt;
    /**
     * Independent of size: it comes only from the "length" JSON key (default 0) or setLength, and
     * no other code here derives it.
     */
    private int length;
    /**
     * Read from and written to the "link" JSON key; null unless the JSON held it or setLink was
     * called.
     */
    private String link;
    /**
     * Absolute path captured by the File constructor; kept out of JSON like file.
     */
    private String file_path;
    /**
     * Assigned only by the seven-argument constructor (from name_user) or setUsuario.
     */
    private String usuario;
    /**
     * Receives the idPhoto constructor argument; not part of the JSON form.
     */
    private String urlphoto;


    /**
     * Argument order here is name before source, unlike the three- and five-argument constructors,
     * which take source before name. All JSON-only fields, att_id, file, file_path and usuario
     * stay null or 0.
     */
    public Attachment(String expl, String cat, String idPhoto, String type, String name, String source){
        this.explotacion=expl;
        this.categoria=cat;
        this.urlphoto=idPhoto;
        this.type=type;
        this.name=name;
        this.source=source;
    }

    /**
     * Repeats the six-argument body instead of delegating to it, so a field added to one must also
     * be added to the other; the only extra step is storing name_user in usuario.
     */
    public Attachment(String expl, String cat, String idPhoto, String type, String name, String source, String name_user){
        this.explotacion=expl;
        this.categoria=cat;
        this.urlphoto=idPhoto;
        this.type=type;
        this.name=name;
        this.source=source;
        this.usuario=name_user;
    }

    /**
     * Used by both static factories; sets only type, source and name, leaving size and length at 0
     * and every other reference null.
     */
    public Attachment(String type, String source, String name){
        this.type=type;
        this.source=source;
        this.name=name;
    }

    /**
     * Adds an id and a byte size to the three-argument form; the other fields keep their defaults.
     */
    public Attachment(String type, String source, String name, String att_id, int size ){
        this.type=type;
        this.source=source;
        this.name=name;
        this.att_id=att_id;
        this.size=size;
    }



    /**
     * Leaves every field null or 0, so callers are expected to fill the object through setters.
     */
    public Attachment() {
    }

    /**
     * Dereferences file immediately, so a null argument throws NullPointerException before any
     * field is set. File.length() returns 0 for a path that does not exist, so such a file yields
     * size 0 while name and file_path are still filled from the path. The long length is cast to
     * int before it is stored.
     */
    public Attachment(File file) {
        this.file = file;
        this.name = file.getName();
        this.size = (int)file.length();
        this.type = AttachmentUtil.getFileMimeType(file);
        this.file_path = file.getAbsolutePath();
    }

    /**
     * Only "type" is mandatory: getString throws JSONException when it is absent. Every other key
     * is guarded by has or read with an opt method, so an absent string key gives null and an
     * absent or non-numeric size or length gives 0. Example: {"type":"image/png"} produces an
     * object with type image/png, size 0, length 0 and name, source, link, thumb, txt and att_id
     * all null.
     */
    public Attachment(JSONObject att_json) throws JSONException {
        this.name = att_json.has("name")?att_json.getString("name"):null;
        this.source = att_json.has("source")?att_json.getString("source"):null;
        this.type = att_json.getString("type");
        this.link = att_json.has("link")?att_json.getString("link"):null;
        this.thumb = att_json.has("thumb")?att_json.getString("thumb"):null;
        this.txt = att_json.optString("txt",null);
        this.size = att_json.optInt("size",0);
        this.length = att_json.optInt("length",0);
        this.att_id = att_json.optString("att_id",null);
    }

    /**
     * Writes the same nine keys the JSON constructor reads, so passing the result back into that
     * constructor restores those fields. JSONObject.put with a null value removes the key rather
     * than storing JSON null, so null fields are simply absent from the output, and the
     * constructor's has checks turn them back into null. size and length are ints and are always
     * written. Example: an object built from {"type":"image/png"} serializes to
     * {"type":"image/png","size":0,"length":0}.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject att_json = new JSONObject();
        att_json.put("name",name);
        att_json.put("source",source);
        att_json.put("type",type);
        att_json.put("thumb",thumb);
        // txt is written here even though the constructor reads it with optString; a null txt is
        // therefore omitted and read back as null.
        att_json.put("txt",txt);
        att_json.put("size",size);
        att_json.put("length",length);
        att_json.put("link",link);
        att_json.put("att_id",att_id);

        return att_json;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAtt_id() {
        return att_id;
    }

    public void setAtt_id(String att_id) {
        this.att_id = att_id;
    }

    /**
     * Returns null unless the object came from the File constructor or setFile was called.
     */
    public File getFile() {
        return file;
    }

    /**
     * Replaces only the File reference; name, size, type and file_path keep whatever values they
     * held, so they can describe a different file than this one.
     */
    public void setFile(File file) {
        this.file = file;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Unrelated to getSize; its value comes only from JSON or setLength.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getFile_path() {
        return file_path;
    }

    /**
     * Changing the path does not touch the file field, and neither value is included in
     * toJSONObject.
     */
    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getExplotacion() {
        return explotacion;
    }

    public void setExplotacion(String explotacion) {
        this.explotacion = explotacion;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    /**
     * Returns the idPhoto value given to the six- or seven-argument constructor, or whatever
     * setUrlphoto stored.
     */
    public String getUrlphoto() {
        return urlphoto;
    }

    public void setUrlphoto(String urlphoto) {
        this.urlphoto = urlphoto;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * Builds a new ArrayList on every call, so a caller may add, remove or reorder entries without
     * affecting the next call's result. The result holds 61 entries, each made by the
     * three-argument constructor with type image/jpeg, a remote image address as source and an
     * empty name, so att_id, thumb, link and txt are null and size and length are 0.
     */
    public static List<Attachment> getAttachmentsFichaVespaVelutina()
    {
        List<Attachment> listAtttachments = new ArrayList<>();
        // Each entry passes "" as its name; toJSONObject will write "name":"" for it rather than
        // dropping the key, since only null values are omitted.
        Attachment at = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0.png", "");
        Attachment at1 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_1.png", "");
        Attachment at2 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_2.png", "");
        Attachment at3 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_3.png", "");
        Attachment at4 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_4.png", "");
        Attachment at5 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_5.png", "");
        Attachment at6 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_6.png", "");
        Attachment at7 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_7.png", "");
        Attachment at8 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_8.png", "");
        Attachment at9 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_9.png", "");
        Attachment at10 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_10.png", "");
        Attachment at11 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_11.png", "");
        Attachment at12 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_12.png", "");
        Attachment at13 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/images_vespa_updated_1_4_0_13.png", "");
        Attachment at14 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.00.19.png", "");
        Attachment at15 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.01.33.png", "");
        Attachment at16 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.01.46.png", "");
        Attachment at17 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.01.58.png", "");
        Attachment at18 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.02.20.png", "");
        Attachment at19 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.02.34.png", "");
        Attachment at20 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.02.54.png", "");
        Attachment at21 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.03.02.png", "");
        Attachment at22 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.03.12.png", "");
        Attachment at23 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.03.28.png", "");
        Attachment at24 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.03.41.png", "");
        Attachment at25 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.03.56.png", "");
        Attachment at26 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.09.png", "");
        Attachment at27 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.19.png", "");
        Attachment at28 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.28.png", "");
        Attachment at29 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.38.png", "");
        Attachment at30 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.45.png", "");
        Attachment at31 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.04.52.png", "");
        Attachment at32 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.01.png", "");
        Attachment at33 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.09.png", "");
        Attachment at34 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.17.png", "");
        Attachment at35 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.25.png", "");
        Attachment at36 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.33.png", "");
        Attachment at37 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.41.png", "");
        Attachment at38 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.05.50.png", "");
        Attachment at39 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.09.png", "");
        Attachment at40 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.23.png", "");
        Attachment at41 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.32.png", "");
        Attachment at42 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.41.png", "");
        Attachment at43 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.48.png", "");
        Attachment at44 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.06.54.png", "");
        Attachment at45 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.07.02.png", "");
        Attachment at46 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.07.10.png", "");
        Attachment at47 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.07.17.png", "");
        Attachment at48 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.07.50.png", "");
        Attachment at49 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.07.59.png", "");
        Attachment at50 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.06.png", "");
        Attachment at51 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.14.png", "");
        Attachment at52 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.22.png", "");
        Attachment at53 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.33.png", "");
        Attachment at54 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.41.png", "");
        Attachment at55 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.08.48.png", "");
        Attachment at56 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.09.04.png", "");
        Attachment at57 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.09.13.png", "");
        Attachment at58 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.09.20.png", "");
        Attachment at59 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.09.29.png", "");
        // at60 is the last element created and is appended after at59, so it ends up last in the
        // returned list regardless of where its source would sort.
        Attachment at60 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_vespa_velutina/Captura%20de%20pantalla%202016-02-17%20a%20las%2011.00.38.png", "");
        // Elements are appended in variable order, so a variable's numeric suffix equals its list
        // index, with at at index 0; for example at14 sits at index 14 and at60 at index 60.
        listAtttachments.add(at);
        listAtttachments.add(at1);
        listAtttachments.add(at2);
        listAtttachments.add(at3);
        listAtttachments.add(at4);
        listAtttachments.add(at5);
        listAtttachments.add(at6);
        listAtttachments.add(at7);
        listAtttachments.add(at8);
        listAtttachments.add(at9);
        listAtttachments.add(at10);
        listAtttachments.add(at11);
        listAtttachments.add(at12);
        listAtttachments.add(at13);
        listAtttachments.add(at14);
        listAtttachments.add(at15);
        listAtttachments.add(at16);
        listAtttachments.add(at17);
        listAtttachments.add(at18);
        listAtttachments.add(at19);
        listAtttachments.add(at20);
        listAtttachments.add(at21);
        listAtttachments.add(at22);
        listAtttachments.add(at23);
        listAtttachments.add(at24);
        listAtttachments.add(at25);
        listAtttachments.add(at26);
        listAtttachments.add(at27);
        listAtttachments.add(at28);
        listAtttachments.add(at29);
        listAtttachments.add(at30);
        listAtttachments.add(at31);
        listAtttachments.add(at32);
        listAtttachments.add(at33);
        listAtttachments.add(at34);
        listAtttachments.add(at35);
        listAtttachments.add(at36);
        listAtttachments.add(at37);
        listAtttachments.add(at38);
        listAtttachments.add(at39);
        listAtttachments.add(at40);
        listAtttachments.add(at41);
        listAtttachments.add(at42);
        listAtttachments.add(at43);
        listAtttachments.add(at44);
        listAtttachments.add(at45);
        listAtttachments.add(at46);
        listAtttachments.add(at47);
        listAtttachments.add(at48);
        listAtttachments.add(at49);
        listAtttachments.add(at50);
        listAtttachments.add(at51);
        listAtttachments.add(at52);
        listAtttachments.add(at53);
        listAtttachments.add(at54);
        listAtttachments.add(at55);
        listAtttachments.add(at56);
        listAtttachments.add(at57);
        listAtttachments.add(at58);
        listAtttachments.add(at59);
        listAtttachments.add(at60);

        // The returned list holds 61 attachments, indices 0 through 60, none of which carry a
        // local file.
        return listAtttachments;
    }

    /**
     * Works like the factory above: each call returns a new ArrayList, here of 47 attachments, all
     * with type image/jpeg, a remote source and an empty name, built through the three-argument
     * constructor.
     */
    public static List<Attachment> getAttachmentsBioCrotalMobile()
    {
        List<Attachment> listAtttachments = new ArrayList<>();
        // Here the suffix in the source is one greater than the variable suffix; for example at
        // holds image_1 and at46 holds image_47.
        Attachment at = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_1.png", "");
        Attachment at1 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_2.png", "");
        Attachment at2 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_3.png", "");
        Attachment at3 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_4.png", "");
        Attachment at4 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_5.png", "");
        Attachment at5 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_6.png", "");
        Attachment at6 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_7.png", "");
        Attachment at7 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_8.png", "");
        Attachment at8 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_9.png", "");
        Attachment at9 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_10.png", "");
        Attachment at10 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_11.png", "");
        Attachment at11 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_12.png", "");
        Attachment at12 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_13.png", "");
        Attachment at13 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_14.png", "");
        Attachment at14 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_15.png", "");
        Attachment at15 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_16.png", "");
        Attachment at16 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_17.png", "");
        Attachment at17 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_18.png", "");
        Attachment at18 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_19.png", "");
        Attachment at19 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_20.png", "");
        Attachment at20 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_21.png", "");
        Attachment at21 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_22.png", "");
        Attachment at22 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_23.png", "");
        Attachment at23 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_24.png", "");
        Attachment at24 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_25.png", "");
        Attachment at25 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_26.png", "");
        Attachment at26 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_27.png", "");
        Attachment at27 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_28.png", "");
        Attachment at28 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_29.png", "");
        Attachment at29 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_30.png", "");
        Attachment at30 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_31.png", "");
        Attachment at31 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_32.png", "");
        Attachment at32 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_33.png", "");
        Attachment at33 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_34.png", "");
        Attachment at34 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_35.png", "");
        Attachment at35 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_36.png", "");
        Attachment at36 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_37.png", "");
        Attachment at37 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_38.png", "");
        Attachment at38 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_39.png", "");
        Attachment at39 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_40.png", "");
        Attachment at40 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_41.png", "");
        Attachment at41 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_42.png", "");
        Attachment at42 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_43.png", "");
        Attachment at43 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_44.png", "");
        Attachment at44 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_45.png", "");
        Attachment at45 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_46.png", "");
        Attachment at46 = new Attachment("image/jpeg", "http://media-host.example/app_android/modulo_ganaderia/biocrotalmobile/image_47.png", "");
        // Appended in variable order, so index 0 is at (image_1) and index 46 is at46 (image_47);
        // any code relying on positions in this list depends on this order.
        listAtttachments.add(at);
        listAtttachments.add(at1);
        listAtttachments.add(at2);
        listAtttachments.add(at3);
        listAtttachments.add(at4);
        listAtttachments.add(at5);
        listAtttachments.add(at6);
        listAtttachments.add(at7);
        listAtttachments.add(at8);
        listAtttachments.add(at9);
        listAtttachments.add(at10);
        listAtttachments.add(at11);
        listAtttachments.add(at12);
        listAtttachments.add(at13);
        listAtttachments.add(at14);
        listAtttachments.add(at15);
        listAtttachments.add(at16);
        listAtttachments.add(at17);
        listAtttachments.add(at18);
        listAtttachments.add(at19);
        listAtttachments.add(at20);
        listAtttachments.add(at21);
        listAtttachments.add(at22);
        listAtttachments.add(at23);
        listAtttachments.add(at24);
        listAtttachments.add(at25);
        listAtttachments.add(at26);
        listAtttachments.add(at27);
        listAtttachments.add(at28);
        listAtttachments.add(at29);
        listAtttachments.add(at30);
        listAtttachments.add(at31);
        listAtttachments.add(at32);
        listAtttachments.add(at33);
        listAtttachments.add(at34);
        listAtttachments.add(at35);
        listAtttachments.add(at36);
        listAtttachments.add(at37);
        listAtttachments.add(at38);
        listAtttachments.add(at39);
        listAtttachments.add(at40);
        listAtttachments.add(at41);
        listAtttachments.add(at42);
        listAtttachments.add(at43);
        listAtttachments.add(at44);
        listAtttachments.add(at45);
        listAtttachments.add(at46);
        // The returned list holds 47 attachments, indices 0 through 46.
        return listAtttachments;
    }

}
