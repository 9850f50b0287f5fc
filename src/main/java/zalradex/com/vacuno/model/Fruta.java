/*
 * Holds nutrition values for one fruit as Strings, with an Integer id and two long dates. A static
 * lookup turns a tag from "0" to "5" into a Fruta whose id is the parsed tag and whose calorie,
 * fat, protein and carbohydrate texts come from the Activity's string resources. The lookup leaves
 * nombre, descripcion and both dates unset.
 */
package zalradex.com.vacuno.model;

import android.app.Activity;

import zalradex.com.vacuno.R;

import java.io.Serializable;

public class Fruta implements Serializable {
    private String carbohidratos;
    /**
     * Both dates are raw longs that default to 0; no unit or conversion appears in this class.
     */
    private long dateEnd;
    private long dateIni;
    private String descripcion;
    private String grasas;
    /**
     * A boxed Integer, so it is null until setId runs; unboxing it before then throws.
     */
    private Integer id;
    private String kcal;
    private String nombre;
    private String proteinas;

    public Fruta() {
    }

    public String getCarbohidratos() {
        return this.carbohidratos;
    }

    public void setCarbohidratos(String carbohidratos) {
        this.carbohidratos = carbohidratos;
    }

    public long getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public long getDateIni() {
        return this.dateIni;
    }

    public void setDateIni(long dateIni) {
        this.dateIni = dateIni;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getGrasas() {
        return this.grasas;
    }

    public void setGrasas(String grasas) {
        this.grasas = grasas;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKcal() {
        return this.kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getProteinas() {
        return this.proteinas;
    }

    public void setProteinas(String proteinas) {
        this.proteinas = proteinas;
    }

    /**
     * tag must be non-null, because tag.equals is called first. "1" to "5" and "0" each build a
     * new Fruta; any other text, such as "6", " 1" or "01", matches no branch and returns null.
     * For tag "4", id becomes 4 and the four values come from the naranja resources.
     */
    public static Fruta getFrutaByTag(Activity activity, String tag) {
        Fruta fruta = null;
        // "0" is tested by negation, so its case is handled in the final else branch.
        if (!tag.equals("0")) {
            if (tag.equals("1")) {
                fruta = new Fruta();
                // parseInt cannot fail here, because the tag has already matched a digit string.
                fruta.setId(Integer.parseInt(tag));
                fruta.setKcal(activity.getString(R.string.item_value_nutrition_lima_cal));
                fruta.setGrasas(activity.getString(R.string.item_value_nutrition_lima_fat));
                fruta.setProteinas(activity.getString(R.string.item_value_nutrition_lima_pro));
                fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_lima_car));
            } else if (tag.equals("2")) {
                fruta = new Fruta();
                fruta.setId(Integer.parseInt(tag));
                fruta.setKcal(activity.getString(R.string.item_value_nutrition_mandarina_cal));
                fruta.setGrasas(activity.getString(R.string.item_value_nutrition_mandarina_fat));
                fruta.setProteinas(activity.getString(R.string.item_value_nutrition_mandarina_pro));
                fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_mandarina_car));
            } else if (tag.equals("3")) {
                fruta = new Fruta();
                fruta.setId(Integer.parseInt(tag));
                fruta.setKcal(activity.getString(R.string.item_value_nutrition_mandarina_cal));
                fruta.setGrasas(activity.getString(R.string.item_value_nutrition_mandarina_fat));
                fruta.setProteinas(activity.getString(R.string.item_value_nutrition_mandarina_pro));
                fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_mandarina_car));
            } else if (tag.equals("4")) {
                fruta = new Fruta();
                fruta.setId(Integer.parseInt(tag));
                fruta.setKcal(activity.getString(R.string.item_value_nutrition_naranja_cal));
                fruta.setGrasas(activity.getString(R.string.item_value_nutrition_naranja_fat));
                fruta.setProteinas(activity.getString(R.string.item_value_nutrition_naranja_pro));
                fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_naranja_car));
            } else if (tag.equals("5")) {
                fruta = new Fruta();
                fruta.setId(Integer.parseInt(tag));
                fruta.setKcal(activity.getString(R.string.item_value_nutrition_pomelo_cal));
                fruta.setGrasas(activity.getString(R.string.item_value_nutrition_pomelo_fat));
                fruta.setProteinas(activity.getString(R.string.item_value_nutrition_pomelo_pro));
                fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_pomelo_car));
            }
        } else {
            // Reached only when tag equals "0", so id is set to 0 and the cidra resources are
            // used.
            fruta = new Fruta();
            fruta.setId(Integer.parseInt(tag));
            fruta.setKcal(activity.getString(R.string.item_value_nutrition_cidra_cal));
            fruta.setGrasas(activity.getString(R.string.item_value_nutrition_cidra_fat));
            fruta.setProteinas(activity.getString(R.string.item_value_nutrition_cidra_pro));
            fruta.setCarbohidratos(activity.getString(R.string.item_value_nutrition_cidra_car));
        }

        // Returns null when no branch matched, so callers must check before use.
        return fruta;
    }
}
