/*
 * Holds one timeline entry (id, picture URL, title, description, date, action and user) and
 * supplies static helpers that turn a domain record and an action tag into the text and icon shown
 * for an entry. The no-arg constructor reads the active module from Singleton and stores a family
 * value in a static field. The title and icon helpers read that field to choose between branches
 * that share an action tag. getDescriptionn builds a multi-line body from whichever record
 * argument is non-null, and each helper returns an empty string when nothing matches.
 */
package zalradex.com.vacuno.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.io.Serializable;

/**
 * Implements Serializable so an entry can travel through Java serialization; the static idFamily
 * belongs to the class, not the instance, so it is never part of the serialized state.
 */
public class TimeLineModel implements Serializable {

    /**
     * Per-entry display values, set through the six-argument constructor or the setters; the
     * no-arg constructor leaves every one of them null, and title is filled from the parameter
     * named text.
     */
    private String idTimeLine, urlPicture, title, description, date, action;
    // Family of the active module, used to tell apart species that share an action code
    private static String idFamily;
    /**
     * Neither constructor assigns usuario; only setUsuario does, so it stays null until that call.
     */
    private String usuario;

    /**
     * Fills no instance field; its only effect is to overwrite the static idFamily shared by all
     * instances and by the static helpers. The module is read each time an instance is built, so
     * the most recent no-arg construction decides idFamily for every caller. Modules not named in
     * the switch leave idFamily as it was, which is null if no earlier construction stored a
     * value.
     */
    public TimeLineModel() {
        // Caprino, Equidos and Conejos store names, while Pesca and Caza store the strings "10"
        // and "09", the same strings used as action tags further down.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Caprino:
                idFamily = "Caprino";
                break;
            case Pesca:
                idFamily = "10";
                break;
            case Caza:
                idFamily = "09";
                break;
            case Equidos:
                idFamily = "Equidos";
                break;
            case Conejos:
                idFamily = "Conejos";
                break;
        }
    }

    /**
     * Sets the six display fields directly and does not touch idFamily, so helpers called
     * afterwards still see whatever the last no-arg construction stored.
     */
    public TimeLineModel(String idTimeLine, String urlPicture, String text, String description, String date, String action) {
        this.idTimeLine = idTimeLine;
        this.urlPicture = urlPicture;
        this.title = text;
        this.description = description;
        this.date = date;
        this.action = action;
    }

    public String getIdTimeLine() {
        return idTimeLine;
    }

    public void setIdTimeLine(String idTimeLine) {
        this.idTimeLine = idTimeLine;
    }

    public String getUrlPicture() {
        return urlPicture;
    }

    public void setUrlPicture(String urlPicture) {
        this.urlPicture = urlPicture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * Checks the record arguments in parameter order and formats only the first non-null one,
     * returning at once; any later non-null arguments are ignored. Each branch joins two to four
     * fields with newlines, and the weighed and counted branches add unit text. With every record
     * null it returns an empty string.
     */
    public static String getDescriptionn(Activity mActivity, Explotacion expl, ResFicadi ficadi, KilometrosFc fc,
                                         Tuberculina tuberculina, PesaLeche pesaleche, Puntuacion puntuacion,
                                         PuestaHuevos puestaHuevos, Wool wool, Licencia licencia, Balistica balistica,
                                         Ingreso ingreso, Gasto gasto) {
        StringBuilder description = new StringBuilder();
        if (null != expl) {
            // The holding branch prints the explo value from its id object, then the name and the
            // estado, each on its own line, with no trailing newline.
            description.append(expl.getId().getExplo()).append("\n");
            description.append(expl.getName()).append("\n");
            description.append(expl.getEstado());
            return description.toString();
        } else if (null != ficadi) {
            description.append(ficadi.getId().getCrotal()).append("\n");
            // Both lines come from the record's id object rather than from the record itself.
            description.append(ficadi.getId().getIdFami());
            return description.toString();
        } else if (null != fc) {
            description.append(fc.getId().getMatricula()).append("\n");
            description.append(fc.getLitros());
            return description.toString();
        } else if (null != tuberculina) {
            description.append(tuberculina.getId().getCrotal()).append("\n");
            // The second line is read through getTcProbaTuberc, so the record must carry that
            // linked object for getPrtuDesc to be called on it.
            description.append(tuberculina.getTcProbaTuberc().getPrtuDesc());
            return description.toString();
        } else if (null != pesaleche) {
            // Example: a PesaLeche with peso 12 and jornada "M" yields the key's fecha, a newline,
            // the crotal, a newline, then " - 12Kg - M". The weight line starts with a dash
            // separator even though it follows a newline.
            description.append(pesaleche.getPesaLechePK().getFecha()).append("\n");
            description.append(pesaleche.getPesaLechePK().getCrotal()).append("\n");
            description.append(" - " + pesaleche.getPesoLeche() + "Kg").append(" - ");
            description.append(pesaleche.getJornada());
            return description.toString();
        } else if (null != puntuacion) {
            // Same layout as the milk branch, but the trailing value is getPuntGlobal instead of
            // the jornada.
            description.append(puntuacion.getPuntuacionPK().getFecha()).append("\n");
            description.append(puntuacion.getPuntuacionPK().getCrotal()).append("\n");
            description.append(" - " + puntuacion.getPeso() + "Kg").append(" - ");
            description.append(puntuacion.getPuntGlobal());
            return description.toString();
        } else if (null != puestaHuevos) {
            // The unit text is appended straight after the quantity with no space, so a quantity
            // of 7 reads " - 7Eggs".
            description.append(puestaHuevos.getPuestaHuevosPK().getDate()).append("\n");
            description.append(puestaHuevos.getPuestaHuevosPK().getExplo()).append("\n");
            description.append(" - " + puestaHuevos.getQuantity() + "Eggs");
            return description.toString();
        } else if (null != wool) {
            // Same layout as the egg branch with "KGs" as the unit, so a quantity of 3 reads " -
            // 3KGs".
            description.append(wool.getWoolPK().getDate()).append("\n");
            description.append(wool.getWoolPK().getExplo()).append("\n");
            description.append(" - " + wool.getQuantity() + "KGs");
            return description.toString();
        } else if (null != licencia) {
            // The licence, weapon and finance branches read plain fields of the record rather than
            // a key object.
            description.append(licencia.getTipo()).append("\n");
            description.append(licencia.getFechaLic()).append("\n");
            description.append(licencia.getNombre());
            return description.toString();
        } else if (null != balistica) {
            description.append(balistica.getFechaRevista()).append("\n");
            description.append(balistica.getTipo()).append("\n");
            description.append(balistica.getMarca());
            return description.toString();
        } else if (null != ingreso) {
            // The income and expense bodies differ only in the last line: cliente for Ingreso,
            // proveedor for Gasto.
            description.append(ingreso.getConcepto()).append("\n");
            description.append(ingreso.getImporte()).append("\n");
            description.append(ingreso.getCliente());
            return description.toString();
        } else if (null != gasto) {
            description.append(gasto.getConcepto()).append("\n");
            description.append(gasto.getImporte()).append("\n");
            description.append(gasto.getProveedor());
            return description.toString();
        } else {
            // Reached only when every record argument is null.
            return "";
        }
    }

    /**
     * Maps the action tag to a localized title through context.getString, testing tags in a fixed
     * order and returning on the first match. For animal tags the ficadi record picks the label:
     * getcSexo equal to "02" is checked first, then getCSexo equal to a male code specific to the
     * tag, then the destetado flag, then the ternero flag. If none holds, control leaves the chain
     * and the method returns "". Example: action "03" with getcSexo "01" and getCSexo "03" yields
     * timeline_new_topic_muestra filled with lblhome_carner.
     */
    public static String getTitleanByTagAction(Context context, String action, ResFicadi ficadi) {
        // Tags are compared with equals on action, so action must be non-null and must match
        // exactly, including accent and case.
        if (action.equals("explotación")) {
            return new String(context.getString(R.string.timeline_new_topic_explo));
        } else if (action.equals("vaca")) {
            // For "vaca", the fill-in for the muestra format is the tag text itself, and the male
            // case passes the literal "toro" rather than a resource string.
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, action));
            } else if (ficadi.getCSexo().equals("01")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "toro"));
            } else if (ficadi.getIsDestetado().equals("1")) {
                // Destetado is tested before ternero in every animal branch, so a record with both
                // flags set gets the destetado label.
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "ternero"));
            }
        } else if (action.equals("05")) {
            // Tags "05" and "06" use the muestra format with different fixed names, while the icon
            // helper gives them one shared image.
            return new String(context.getString(R.string.timeline_new_topic_muestra, "Gallo"));
        } else if (action.equals("06")) {
            return new String(context.getString(R.string.timeline_new_topic_muestra, "Gallina"));
        } else if (action.equals("kilometros")) {
            return new String(context.getString(R.string.timeline_new_topic_desplazamiento));
        } else if (action.equals("saneamiento")) {
            return new String(context.getString(R.string.timeline_new_topic_sanemaiento));
        } else if (action.equals("muerta")) {
            // The "muerta" title reuses the string defined for the animal item delete event.
            return new String(context.getString(R.string.fragment_animal_item_delete_muestra_event));
        } else if (action.equals("Pesa Leche")) {
            return new String(context.getString(R.string.item_level_muestra_item_pesaleche_peso_leche_register));
        } else if (action.equals("Puesta Huevos")) {
            return new String(context.getString(R.string.item_level_muestra_item_puesta_huevos_register_two));
        } else if (action.equals("Wool")) {
            return new String(context.getString(R.string.item_level_muestra_item_wool_register_two));
        } else if (action.equals("puntuaciones")) {
            return new String(context.getString(R.string.item_level_muestra_item_points_register));
        } else if (action.equals("03")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_sheep)));
            } else if (ficadi.getCSexo().equals("03")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_carner)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_corder)));
            }
        } else if (action.equals("04") && idFamily.equals("Caprino")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_goats)));
            } else if (ficadi.getCSexo().equals("04")) {
                // The male goat label reuses lblhome_carner, the same string the "03" branch uses
                // for its male case.
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_carner)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_goatson)));
            }
        } else if (action.equals("02")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_pigs_females)));
            } else if (ficadi.getCSexo().equals("02M")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_pigs_males)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_pigs_piglets)));
            }
        } else if (action.equals("10")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_fish_females)));
            } else if (ficadi.getCSexo().equals("10")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_fish_malee)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_fish_son)));
            }
        } else if (action.equals("09")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_especie_females)));
            } else if (ficadi.getCSexo().equals("09")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_especie_malee)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_especie_son)));
            }
        } else if (action.equals("Licencias")) {
            return new String(context.getString(R.string.item_level_muestra_item_lic_register));
        } else if (action.equals("Armas")) {
            return new String(context.getString(R.string.item_level_muestra_item_bal_register));
        } else if (action.equals("FinanzasING")) {
            return new String(context.getString(R.string.item_level_muestra_item_citrus_register_ing));
        } else if (action.equals("FinanzasGAS")) {
            return new String(context.getString(R.string.item_level_muestra_item_citrus_register_gas));
        } else if (action.equals("04") && idFamily.equals("Equidos")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_item_horse_female)));
            } else if (ficadi.getCSexo().equals("04")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_item_horse_male)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_item_potrillo)));
            }
        } else if (action.equals("1606") && idFamily.equals("Conejos")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_item_rabbit_female)));
            } else if (ficadi.getCSexo().equals("1606")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_item_rabbit_male)));
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, "destetado"));
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String(context.getString(R.string.timeline_new_topic_muestra, context.getString(R.string.lblhome_conejillo)));
            }
        } else if (action.equals("123")) {
            return new String(context.getString(R.string.item_level_muestra_item_citrus_register));
        } else if (action.equals("126")) {
            return new String(context.getString(R.string.timeline_new_topic_muestra_crops));
        } else if (action.equals("1107")) {
            return new String(context.getString(R.string.item_level_muestra_item_water_register));
        } else if (action.equals("2020")) {
            return new String(context.getString(R.string.timeline_new_topic_muestra_crops));
        }
        // Reached for unrecognized tags and for animal branches whose four inner tests all fail.
        return "";
    }

    /**
     * Follows the title helper's tag order but returns a fixed icon address instead of a resource
     * string. Animal tags pick the icon with the same four-step ficadi test, and the destetado
     * case returns one shared image for every species. Tag "vendida" has an icon here but no title
     * in the helper above, and the finance, licence and weapon tags are handled too.
     */
    public static String getUrlWebByTagAction(Context context, String action, ResFicadi ficadi) {
        if (action.equals("explotación")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_home48.png");
        } else if (action.equals("vaca")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_cowhome48dp.png");
            } else if (ficadi.getCSexo().equals("01")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/iconhomebull48dp.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_home_calf48dp.png");
            }
        } else if (action.equals("05") || action.equals("06")) {
            return new String("http://media.example/bioanillamobile/ga/iconos/TimeLine/ic_chicken48white.png");
        } else if (action.equals("vendida")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_ventablack.png");
        } else if (action.equals("muerta")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_muerte.png");
        } else if (action.equals("saneamiento")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_tuberculina48.png");
        } else if (action.equals("kilometros")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_gas48.png");
        } else if (action.equals("Pesa Leche")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_milk48.png");
        } else if (action.equals("Puesta Huevos")) {
            return new String("http://media.example/bioanillamobile/ga/iconos/TimeLine/ic_puesta48white.png");
        } else if (action.equals("Wool")) {
            return new String("http://media.example/bioovinomobile/iconos/ic_woolwhite48.png");
        } else if (action.equals("puntuaciones")) {
            return new String("http://media.example/bioanillamobile/ga/iconos/TimeLine/ic_starevent48.png");
        } else if (action.equals("03")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/bioovinomobile/iconos/ic_sheep48.png");
            } else if (ficadi.getCSexo().equals("03")) {
                return new String("http://media.example/bioovinomobile/iconos/ic_carnero48black.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/bioovinomobile/iconos/ic_cordero48black.png");
            }
        } else if (action.equals("04") && !"Equidos".equals(idFamily)) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/biocaprinomobile/iconos/ic_homefront48black.png");
            } else if (ficadi.getCSexo().equals("04")) {
                return new String("http://media.example/biocaprinomobile/iconos/ic_cabrones48black.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/biocaprinomobile/iconos/ic_cabritos48black.png");
            }
        } else if (action.equals("02")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/bioporcinomobile/iconos/ic_cerdas48black.png");
            } else if (ficadi.getCSexo().equals("02M")) {
                return new String("http://media.example/bioporcinomobile/iconos/ic_cerdos48black.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/bioporcinomobile/iconos/ic_lechonporcino48black.png");
            }
        } else if (action.equals("10")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/biopescamobile/iconos/ic_pezhembra48black.png");
            } else if (ficadi.getCSexo().equals("10")) {
                return new String("http://media.example/biopescamobile/iconos/ic_pezmacho48black.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/biopescamobile/iconos/ic_sonsfish48black.png");
            }
        } else if (action.equals("09")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/biocazamobile/iconos/ic_especiehembra48black.png");
            } else if (ficadi.getCSexo().equals("09")) {
                return new String("http://media.example/biocazamobile/iconos/ic_especiemacho48black.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/biocazamobile/iconos/ic_especieson48black.png");
            }
        } else if (action.equals("Licencias")) {
            // The icon depends on the module read from Singleton at call time, not on idFamily.
            // Modules other than Pesca and Caza leave path empty, so "" is returned.
            String path = "";
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Pesca:
                    path = new String("http://media.example/biopescamobile/iconos/ic_licencia48black.png");
                    break;
                case Caza:
                    path = new String("http://media.example/biocazamobile/iconos/ic_licencia48black.png");
                    break;
            }
            return path;
        } else if (action.equals("Armas")) {
            // Chooses by module in the same way as the licence branch, with a weapon image for
            // Pesca and for Caza.
            String path = "";
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Pesca:
                    path = new String("http://media.example/biopescamobile/iconos/ic_arma48black.png");
                    break;
                case Caza:
                    path = new String("http://media.example/biocazamobile/iconos/ic_arma48black.png");
                    break;
            }
            return path;
        } else if (action.equals("FinanzasING")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_buy48black.png");
        } else if (action.equals("FinanzasGAS")) {
            return new String("http://media.example/vacovmobile/iconos/TimeLine/ic_sell48black.png");
        } else if (action.equals("04") && !TextUtils.isEmpty(idFamily) && idFamily.equals("Equidos")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/bioequidos/iconos/ic_yeguas.png");
            } else if (ficadi.getCSexo().equals("04")) {
                return new String("http://media.example/bioequidos/iconos/ic_horse_machos.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/bioequidos/iconos/ic_horse_potrillos.png");
            }
        } else if (action.equals("1606")) {
            if (ficadi.getcSexo().equals("02")) {
                return new String("http://media.example/biorabbits/iconos/ic_hembra_conejos.png");
            } else if (ficadi.getCSexo().equals("1606")) {
                return new String("http://media.example/biorabbits/iconos/ic_macho_machos.png");
            } else if (ficadi.getIsDestetado().equals("1")) {
                return new String("http://media.example/vacovmobile/iconos/TimeLine/icon_destetado.png");
            } else if (ficadi.getIsTernero().equals("1")) {
                return new String("http://media.example/biorabbits/iconos/ic_conejitos.png");
            }
        } else if (action.equals("123")) {
            return new String("http://media.example/biocitricos/iconos/ic_pomelo48.png");
        } else if (action.equals("126")) {
            return new String("http://media.example/biocrops/images/especies/tomate.png");
        } else if (action.equals("1107")) {
            return new String("http://media.example/bioliquid/iconos/ic_lotewater.png");
        }else if (action.equals("2020")) {
            // This tag is the only one whose address uses https.
            return new String("https://media.example/biosnails/iconos/razas/cogus_magus.jpg");
        }

        // Reached for unrecognized tags and for animal branches where none of the four ficadi
        // tests held.
        return "";
    }

}
