/*
 * Holds one list item: a title, a text body kept in itemPurchased, and an int image resource id,
 * plus optional brand and product URLs, a product id, a second image id and a unit count. It is
 * Serializable, so Java serialization can write it. Four static factories each take an Activity,
 * create items through the no-argument constructor and setters, read every text through
 * activity.getString, and return a new ArrayList. The factories fill only title, itemPurchased and
 * image; every other field keeps its default until a caller sets it.
 */
package zalradex.com.vacuno.model;

import android.app.Activity;

import zalradex.com.vacuno.R;

import java.io.Serializable;
import java.util.ArrayList;

public class Data_Model implements Serializable {

    /**
     * The factories fill both strings from string resources; they stay null on an instance built
     * with the no-argument constructor until a setter runs.
     */
    private String title, itemPurchased;
    /**
     * Holds an Android resource id such as R.mipmap.confidor_logo, not image data; 0 means no id
     * has been set.
     */
    private int image;
    /**
     * These URL strings are never set by the factory lists, so on factory-built items they stay
     * null.
     */
    private String urlServerBrand, urlServerBrandProduct;
    private int image_product;
    /**
     * idProduct is stored as text and is null until set; no format is checked.
     */
    private String idProduct;
    /**
     * Defaults to 0 and is never set by the factories.
     */
    private int unidades;

    /**
     * Used by all four factories; leaves every String null and every int 0.
     */
    public Data_Model() {

    }

    /**
     * The text argument becomes the title; the URL, product id, second image and unit fields are
     * left at their defaults.
     */
    public Data_Model(String text, int image, String itemPurchased) {
        this.title = text;
        this.image = image;
        this.itemPurchased = itemPurchased;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getItemPurchased() {
        return itemPurchased;
    }

    public void setItemPurchased(String itemPurchased) {
        this.itemPurchased = itemPurchased;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Builds ten items from the Activity's resources, so activity must be non-null because
     * getString is called on it. Each call creates new objects, so changing one returned list does
     * not affect another. plaga5 through plaga8 all use the same title resource and differ by body
     * text and image.
     */
    public static ArrayList<Data_Model> getListPlagas(Activity activity) {

      /*--------------- PLAGAS----------------*/
        ArrayList<Data_Model> listItems = new ArrayList<>();

        Data_Model plaga1 = new Data_Model();
        plaga1.setItemPurchased(activity.getString(R.string.informacion_plaga_0_dosis));
        plaga1.setTitle(activity.getString(R.string.informacion_plaga_0_title));
        plaga1.setImage(R.mipmap.envidor_logo);

        Data_Model plaga2 = new Data_Model();
        plaga2.setItemPurchased(activity.getString(R.string.informacion_plaga_1_dosis));
        plaga2.setTitle(activity.getString(R.string.informacion_plaga_1_title));
        plaga2.setImage(R.mipmap.envidor_speed_logo);

        Data_Model plaga3 = new Data_Model();
        plaga3.setItemPurchased(activity.getString(R.string.informacion_plaga_0_dosis_acrux));
        plaga3.setTitle(activity.getString(R.string.informacion_plaga_0_title_acrux));
        plaga3.setImage(R.mipmap.ic_logo_acrux_plaga);

        Data_Model plaga4 = new Data_Model();
        plaga4.setItemPurchased(activity.getString(R.string.informacion_plaga_1_dosis_boral));
        plaga4.setTitle(activity.getString(R.string.informacion_plaga_1_title_boreal));
        plaga4.setImage(R.mipmap.ic_boreal_plaga);

        Data_Model plaga5 = new Data_Model();
        plaga5.setItemPurchased(activity.getString(R.string.informacion_plaga_2_dosis_psi));
        plaga5.setTitle(activity.getString(R.string.informacion_plaga_2_title));
        plaga5.setImage(R.mipmap.confidor_logo);

        Data_Model plaga6 = new Data_Model();
        plaga6.setItemPurchased(activity.getString(R.string.informacion_plaga_3_dosis_psi));
        plaga6.setTitle(activity.getString(R.string.informacion_plaga_2_title));
        plaga6.setImage(R.mipmap.movento_logo);

        Data_Model plaga7 = new Data_Model();
        plaga7.setItemPurchased(activity.getString(R.string.informacion_plaga_4_dosis_psi));
        plaga7.setTitle(activity.getString(R.string.informacion_plaga_2_title));
        plaga7.setImage(R.mipmap.muralla_max_logo);

        Data_Model plaga8 = new Data_Model();
        plaga8.setItemPurchased(activity.getString(R.string.informacion_plaga_4_dosis_psi));
        plaga8.setTitle(activity.getString(R.string.informacion_plaga_2_title));
        plaga8.setImage(R.mipmap.sivanto_logo);

        Data_Model plaga9 = new Data_Model();
        plaga9.setItemPurchased(activity.getString(R.string.informacion_plaga_sagec_dosis_agriclor));
        plaga9.setTitle(activity.getString(R.string.informacion_plaga_sagec_title_agriclor));
        plaga9.setImage(R.mipmap.ic_agriclorplaga);

        Data_Model plaga10 = new Data_Model();
        plaga10.setItemPurchased(activity.getString(R.string.informacion_plaga_sagec_dosis_kopy));
        plaga10.setTitle(activity.getString(R.string.informacion_plaga_sagec_title_kopy));
        plaga10.setImage(R.mipmap.ic_kopyplaga);

        // Items are added in a different order from their creation: index 0 is plaga3, 1 is
        // plaga1, 2 is plaga4, 3 is plaga2, and indexes 4 to 9 are plaga5 to plaga10. Code that
        // picks an item by position depends on this order.
        listItems.add(plaga3);
        listItems.add(plaga1);
        listItems.add(plaga4);
        listItems.add(plaga2);
        listItems.add(plaga5);
        listItems.add(plaga6);
        listItems.add(plaga7);
        listItems.add(plaga8);
        listItems.add(plaga9);
        listItems.add(plaga10);

        return listItems;


    }

    /**
     * Builds three items that all share one title resource and differ only in body text and image;
     * activity must be non-null.
     */
    public static ArrayList<Data_Model> getListDiseases(Activity activity) {
        /*--------------- ENFERMEDADES ---------------*/

        ArrayList<Data_Model> listItems = new ArrayList<>();

        Data_Model enfermedad1 = new Data_Model();
        enfermedad1.setItemPurchased(activity.getString(R.string.informacion_disease_bayer_aliette));
        enfermedad1.setTitle(activity.getString(R.string.informacion_disease_title));
        enfermedad1.setImage(R.mipmap.aliette_logo);


        Data_Model enfermedad2 = new Data_Model();
        enfermedad2.setItemPurchased(activity.getString(R.string.informacion_disease_bayer_mancha_sangrienta));
        enfermedad2.setTitle(activity.getString(R.string.informacion_disease_title));
        enfermedad2.setImage(R.mipmap.tega_logo);

        Data_Model enfermedad3 = new Data_Model();
        enfermedad3.setItemPurchased(activity.getString(R.string.informacion_disease_sagec_agrilaxil25));
        enfermedad3.setTitle(activity.getString(R.string.informacion_disease_title));
        enfermedad3.setImage(R.mipmap.ic_agrilaxil25disease);

        // Added in the order enfermedad3, enfermedad1, enfermedad2, so index 0 holds the item
        // built last.
        listItems.add(enfermedad3);
        listItems.add(enfermedad1);
        listItems.add(enfermedad2);


        return listItems;
    }

    /**
     * maleza1 gets one title resource, while maleza2 and maleza3 share a second one; activity must
     * be non-null.
     */
    public static ArrayList<Data_Model> getListMalezas(Activity activity) {
        /*--------------- MALEZAS ----------------*/
        ArrayList<Data_Model> listItems = new ArrayList<>();

        Data_Model maleza1 = new Data_Model();
        maleza1.setItemPurchased(activity.getString(R.string.informacion_maleza_bayer_alion));
        maleza1.setTitle(activity.getString(R.string.informacion_malezas_title));
        maleza1.setImage(R.mipmap.alion_logo);

        Data_Model maleza2 = new Data_Model();
        maleza2.setItemPurchased(activity.getString(R.string.informacion_maleza_bayer_finale));
        maleza2.setTitle(activity.getString(R.string.informacion_malezas_title_two));
        maleza2.setImage(R.mipmap.finale_ultra_logo);

        Data_Model maleza3 = new Data_Model();
        maleza3.setItemPurchased(activity.getString(R.string.informacion_maleza_sagec_herpan));
        maleza3.setTitle(activity.getString(R.string.informacion_malezas_title_two));
        maleza3.setImage(R.mipmap.ic_herpan50maleza);


        // Index 0 is maleza3, index 1 is maleza1 and index 2 is maleza2.
        listItems.add(maleza3);
        listItems.add(maleza1);
        listItems.add(maleza2);
        return listItems;
    }

    /**
     * Builds three items that all share one title resource, each with its own body text and image;
     * activity must be non-null.
     */
    public static ArrayList<Data_Model> getListNutricion(Activity activity) {

        /*--------------- NUTRICIÓN ----------------*/
        ArrayList<Data_Model> listItems = new ArrayList<>();

        Data_Model nutricion1 = new Data_Model();
        nutricion1.setItemPurchased(activity.getString(R.string.informacion_nutricion_sagec_algae));
        nutricion1.setTitle(activity.getString(R.string.informacion_nutricion_title));
        nutricion1.setImage(R.mipmap.ic_algreenfruit);

        Data_Model nutricion2 = new Data_Model();
        nutricion2.setItemPurchased(activity.getString(R.string.informacion_nutricion_bayer_bayfolan));
        nutricion2.setTitle(activity.getString(R.string.informacion_nutricion_title));
        nutricion2.setImage(R.mipmap.bayfolan_logo);

        Data_Model nutricion3 = new Data_Model();
        nutricion3.setItemPurchased(activity.getString(R.string.informacion_nutricion_sagec_delfran));
        nutricion3.setTitle(activity.getString(R.string.informacion_nutricion_title));
        nutricion3.setImage(R.mipmap.ic_delfanpro24);

        // Index 0 is nutricion3, index 1 is nutricion1 and index 2 is nutricion2, again the
        // reverse of creation for the first slot.
        listItems.add(nutricion3);
        listItems.add(nutricion1);
        listItems.add(nutricion2);

        return listItems;


    }


    /**
     * A separate resource id from image; the factories never set it, so it reads 0 on their items.
     */
    public int getImage_product() {
        return image_product;
    }

    public void setImage_product(int image_product) {
        this.image_product = image_product;
    }

    public String getUrlServerBrand() {
        return urlServerBrand;
    }

    public void setUrlServerBrand(String urlServerBrand) {
        this.urlServerBrand = urlServerBrand;
    }

    public String getUrlServerBrandProduct() {
        return urlServerBrandProduct;
    }

    public void setUrlServerBrandProduct(String urlServerBrandProduct) {
        this.urlServerBrandProduct = urlServerBrandProduct;
    }

    public String getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(String idProduct) {
        this.idProduct = idProduct;
    }

    public int getUnidades() {
        return unidades;
    }

    /**
     * Stores any int, including zero or negative values; no range check is made.
     */
    public void setUnidades(int unidades) {
        this.unidades = unidades;
    }
}
