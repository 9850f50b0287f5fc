package zalradex.com.vacuno.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.adapters.AttachmentsGridButtonAdapter;
import zalradex.com.vacuno.view.TouchImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AttachmentUtil {

    private static final int HUNDRED_KBYTES = 100 * 1024;
    private static final int	KBYTES = 1024;								//Un kilobyte
    private static final int	MBYTES = KBYTES * KBYTES;					//Un megabyte!

    //directorio de imagenes para BioPesca

    public static final String imagesDirectory = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZalraDex/BioPescaMobile/media/catches/attachments";
    //directorio de imagenes para BioCaza
    public static final String imagesDirectoryCAZA = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZalraDex/BioCazaMobile/media/catches/attachments";
    //directorio de imagenes para Marketplace
    public static final String imagesDirectoryMarketplace = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/BioNaturalApps/SuiteBNA/media/marketplace/attachments";

    public static final String videosDirectory = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera";

    public static String urlAttachmentSDCAR = "/storage/extSdCard/DCIM/Camera";

    public static String urlBody ="http://";

    /**
     * Holds the dialog opened by showDialog so that closeDialog can reach it. Only one dialog is
     * tracked, so a second showDialog replaces the reference.
     */
    private static AlertDialog attachmentsDialog;

    /*
     * Recibe el nombre de la imagen y el directorio y devuelve el bitmap
     */
    public static Bitmap getBitmapFromImageWithName(String imgName) {

        // Looks only in the BioPesca images directory. decodeFile yields null when the file is
        // missing or cannot be decoded.
        File imgDirectory = new File(imagesDirectory);

        String imgPath = new File(imgDirectory, "/" + imgName).getAbsolutePath();

        return BitmapFactory.decodeFile(imgPath);

    }

    /*
     * Muestra un dialogo con la cuadricula y accion/pasos a realizar segun la posicion
     */

    public static void showDialog(Activity activity, AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener listnr, String picNameBase){

        attachmentsDialog = null;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.mydialogo, (ViewGroup) activity.findViewById(R.id.layout_rootp));
        GridView gridView = (GridView) popupView.findViewById(R.id.gridview);
        gridView.setAdapter(new AttachmentsGridButtonAdapter(activity, listnr, picNameBase));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dark_Dialog);
        // Back and outside touches do not dismiss it, so it stays open until closeDialog or the
        // grid's listener closes it.
        builder.setCancelable(false);
        builder.setView(popupView);
        attachmentsDialog = builder.create();
        attachmentsDialog.show();
    }

    /*
     * Cerrar el dialogo de atatchments
     */

    public static void closeDialog(){

        // The reference is cleared only when the dialog was showing.
        if(attachmentsDialog != null && attachmentsDialog.isShowing()){
            attachmentsDialog.dismiss();
            attachmentsDialog = null;
        }
    }

    /*
     * Notifica al escaner de medios el nuevo fichero
     */

    public static void galleryAddPic(String filePath, Context context) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /*
     * Crear una imagen File a partir de un Uri resultante de un intent
     */

    public static File convertImageUriToFile(Uri imageUri, Activity activity) {
        Cursor cursor = null;

        try {
            String[] projection = {
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.ORIENTATION };
            // The cursor from managedQuery is managed by the activity, and the success path
            // returns without closing it.
            cursor = activity.managedQuery(
                    imageUri,         //Uri
                    projection,       //Projection
                    null,             //Selection
                    null,             //Selection args (none)
                    null              //Sort order
            );

            int column_index_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int column_index_orientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);

            // Returns the DATA path of the first row. The result is null when there is no row or
            // when any step throws, such as a missing column in getColumnIndexOrThrow.
            if (cursor.moveToFirst()) {

                String orientation =  cursor.getString(column_index_orientation);
                return new File(cursor.getString(column_index_name));
            }

            cursor.close();
        }catch (Exception e) {
            if (cursor != null)
                cursor.close();
            return null;
        }
        return null;
    }

    /*
     * Metodo donde traslada la imagen al directorio de imagenes y devuelve el nuevo objeto File
     */

    public static File copyImageBitmapInYambingFile(Bitmap picture, Context context, String prefijo) throws IOException {

        Bitmap out = Bitmap.createScaledBitmap(picture, picture.getWidth(), picture.getHeight(), false);

        // The directory is created on first use. IOException from createNewFile or the stream goes
        // to the caller.
        File file = new File(imagesDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the prefix plus the current milliseconds, for example prefix "p" gives
        // "p1234567890123.jpg".
        String photoName= prefijo + System.currentTimeMillis() + ".jpg";
        File new_pic = new File(file, photoName);
        new_pic.createNewFile();

        FileOutputStream fOut = new FileOutputStream(new_pic);
        try {
            // Written as JPEG at quality 80.
            out.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
        } finally {
            fOut.close();
        }

        AttachmentUtil.galleryAddPic(new_pic.getAbsolutePath(), context);

        // Both bitmaps are recycled, so the caller must not use the passed bitmap after this
        // returns.
        picture.recycle();
        out.recycle();

        return new_pic;
    }

    /*
     * Crear un video File a partir de un Uri resultante de un intent
     */

    public static File convertVideoUriToFile(Uri videoUri, Activity activity) {
        Cursor cursor = null;
        try {
            String[] projection = {
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.ALBUM };
            ContentResolver cr = activity.getContentResolver();
            // A null cursor makes the next line throw, and the catch turns that into a null
            // result, as does an empty cursor. The cursor is closed on every path.
            cursor = cr.query(
                    videoUri,         //Uri
                    projection,       //Projection
                    null,             //Selection
                    null,             //Selection args (none)
                    null              //Sort order
            );

            int column_index_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int column_index_orientation = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);

            if (cursor.moveToFirst()) {
                String orientation =  cursor.getString(column_index_orientation);
                File file = new File(cursor.getString(column_index_name));
                cursor.close();
                return file;
            }

            cursor.close();
        }catch (Exception e) {

            if (cursor != null)
                cursor.close();
            return null;
        }
        return null;

    }

    /*
     * Traducir la longitud en bytes y establecerla en los TextView correspondientes
     */

    public static void adjustAttachmentLength(int length, TextView tvSize, TextView tvLength){
        // Widens to float and delegates.
        adjustAttachmentLength((float) length, tvSize, tvLength);
    }

    /*
     * Traducir la longitud en bytes y establecerla en los TextView correspondientes
     */

    public static void adjustAttachmentLength(float length, TextView tvSize, TextView tvLength){

        // Units are Bytes below 1024, KB from 1024 to 102399, and MB from 102400 up. For example,
        // 50000 shows "48.83" KB and 204800 shows "0.20" MB. The format uses the default locale,
        // so the separator may be a comma. A null TextView is skipped.
        float max = 0;
        String aux = "";

        if(length < KBYTES){						//Archivo con menos de un kilobyte

            max = length;
            aux = " Bytes";
        }
        else if(KBYTES <= length && length < 100 * KBYTES){	//Archivo con tamanyo en kilobytes

            max = length / KBYTES;
            aux = " KB";
        }
        else if(length >= 100 * KBYTES){		//Archivo con tamanyo en megabytes

            max = (length / MBYTES);
            aux = " MB";
        }

        if(tvSize != null)
            tvSize.setText(String.format("%.2f", max));
        if(tvLength != null)
            tvLength.setText(aux);
    }

    /*
     *  Obtener la extension del recurso a partir de su tipo mime
     */

    public static String getFileExtension(String mime){
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // Returns null for a MIME type that MimeTypeMap does not know.
        return map.getExtensionFromMimeType(mime);
    }

    /*
     * Obtener el tipo MIME correspondiente del fichero File
     */

    public static String getFileMimeType(File file){
        // The path must contain a dot. The substring keeps the dot, as in ".jpg", and
        // getFileExtensionFromUrl reduces it to "jpg" before the lookup. An unknown extension
        // gives null.
        String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf('.'));
        String extensionFound = MimeTypeMap.getFileExtensionFromUrl(extension);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFound);
    }

    /*
     * Recupera el path de la ultima imagen tomada
     */

    public static String getLastImagePath(Activity activity) {

        final String[] imageColumns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
        // Ordering by _ID descending puts the most recently inserted image first. The result is
        // null when there are no images.
        final String imageOrderBy = MediaStore.Images.Media._ID + " DESC";
        String path = null;

        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        @SuppressWarnings("deprecation")
        Cursor imageCursor = activity.getContentResolver().query(imageUri, imageColumns, null, null, imageOrderBy);
        if (imageCursor.moveToFirst()) {
            path = new String(imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        }
        imageCursor.close();

        return path;
    }

    /*
     * Calcula la lista de ficheros de imagen en la tarjeta SD/CAR de Yambing
     */

    public static ArrayList<String> fetchFileListAttachmentsSdcar() {

        ArrayList<String> list = new ArrayList<String>();
        String temp;

        File root = android.os.Environment.getExternalStorageDirectory();

        // Lists the Yambing folder when it exists, otherwise the storage root itself.
        File f = new File(root.getAbsolutePath() + "/Yambing/");//Sets the file location
        if(f.exists())//If there is no such path, the root stays the storage directory
        {
            root = f;
        }

        if(root.exists()){

            File[] filesList = root.listFiles();

            // listFiles returns null when the path is not a readable directory, and the list then
            // stays empty.
            if(filesList != null){

                for(int i=0; i < filesList.length; i++){

                    temp = filesList[i].getName();

                    // Matches only all-lowercase or all-uppercase extensions. The list holds bare
                    // file names, not paths.
                    if (temp.endsWith(".png") || temp.endsWith(".PNG") || temp.endsWith(".jpg") || temp.endsWith(".JPG") || temp.endsWith(".gif") || temp.endsWith(".GIF")) {
                        list.add(filesList[i].getName());
                    }
                }

            }
        }

        return list;
    }

    /*
     * Set pic para reducir el tamanyo de la imagen de galeria al tomar una nueva imagen
     */

    public static Bitmap setPic(ImageView mImageView, String imgName) {

        /* Pre-scale the target bitmap into which the file is decoded */
		
		/* Get the size of the ImageView */
        int targetW = mImageView.getWidth();
        int targetH = mImageView.getHeight();
		
		/* Get the size of the image */
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // This first pass reads only the dimensions and decodes no pixels.
        bmOptions.inJustDecodeBounds = true;
        File imgDirectory = new File(imagesDirectory);
        File origin_file = new File(imgDirectory, "/" + imgName);
        String photoPath = origin_file.getAbsolutePath();

        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);

        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        int scaleFactor = 1;
        // The scale is the smaller of the two ratios: a 3000x2000 photo for a 600x500 view gives
        // min(5, 4) = 4. When either view size is 0, as before layout, it stays 1.
        if (targetW > 0 && targetH > 0) {
            scaleFactor = Math.min(photoW/targetW, photoH/targetH);
        }

		/* Set bitmap options to scale the image decode target */
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

		/* Decode the JPEG file into a Bitmap */
        bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);
        return bitmap;
    }

    /*
     * Obtener el icono segun el tipo mime del fichero
     */

    public static int getDefaultIconFromType(String mimeType){

        int resId = R.mipmap.imagen_no_disponible;

        if(mimeType != null){

            // Checks "image" without a slash, unlike audio/ and video/. A null or unmatched type
            // gives the no-image icon.
            if(mimeType.startsWith("image"))				//Imagen
                resId = R.mipmap.jpg_icon;
            else if(mimeType.startsWith("audio/"))		//Audio
                resId = R.mipmap.audio_file;
            else if(mimeType.startsWith("video/"))		//Video
                resId = R.mipmap.videofile;
            else									//Desconocido
                resId = R.mipmap.imagen_no_disponible;
        }

        return resId;
    }

    /*
     * Opens the attachment
     */

    public static void openAttachment(Context context, String fullFilePath, String mimeType) {

        if(fullFilePath != null && mimeType != null) {

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            File file = new File(fullFilePath);
            intent.setDataAndType(FileProvider.getUriForFile(context, "zalradex.com.biocrops.provider", file), mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Starting the intent only when some activity resolves it avoids
            // ActivityNotFoundException, and otherwise an alert is shown. A null path or type does
            // nothing.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
            }
            else{
                Util.showAlert(context, "Abriendo archivo",
                        "No tiene aplicacion para abrir este tipo de fichero");
            }

        }
    }

    /*
     * Abrir imagen en dialogo emergente.
     */

    public static void openDialog(final Context context, int backupResourceId, final String imagePath) {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen); // this style is fullscreen
        dialog.setContentView(R.layout.dialog_image_viewer);

        final TouchImageView image = (TouchImageView) dialog.findViewById(R.id.imageView_imageViewerDialog_image);
        // Only positive ids are set. The resource stays as the placeholder until a bitmap loads,
        // or for good if none loads.
        if(backupResourceId > 0){
            image.setImageResource(backupResourceId);
        }

        if(imagePath != null){

            new Thread(new Runnable(){

                @Override
                public void run() {

                    Bitmap bm = null;

                    File file = new File(imagePath);

                    // The local file is tried first. It downloads only when the file is missing
                    // and a network is available, and a null bitmap leaves the placeholder.
                    if(file.exists()){
                        bm = decodeFile(file);
                    }
                    else if(Util.checkNetwork(context)){
                        bm = ImageDownloader.getImageBitmap(imagePath);
                    }

                    if(bm != null){

                        final Bitmap finalBm = bm;
                        // The bitmap is built off the UI thread, and post runs setImageBitmap back
                        // on the UI thread.
                        image.post(new Runnable(){
                            public void run(){
                                image.setImageBitmap(finalBm);
                            }
                        });

                    }
                }
            }).start();
        }
        dialog.show();

        Button button = (Button) dialog.findViewById(R.id.button1_imageViewerDialog_salir);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    public static void openDialogFollow(Activity activity, int backupResourceId, final String imagePath) {

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen); // this style is fullscreen
        dialog.setContentView(R.layout.dialog_image_viewer);

        final TouchImageView image = (TouchImageView) dialog.findViewById(R.id.imageView_imageViewerDialog_image);
        if(backupResourceId > 0){
            image.setImageResource(backupResourceId);
        }

        if(imagePath != null){

            new Thread(new Runnable(){

                @Override
                public void run() {

                    // Always downloads, even when a local file exists at that path.
                    Bitmap bm = ImageDownloader.getImageBitmap(imagePath);

                    if(bm != null){

                        final Bitmap finalBm = bm;

                        image.post(new Runnable(){
                            public void run(){
                                image.setImageBitmap(finalBm);
                            }
                        });

                    }
                }
            }).start();
        }

        dialog.show();

        Button button = (Button) dialog.findViewById(R.id.button1_imageViewerDialog_salir);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /*
     * Obtener el thumbnail de una imagen desde su path, util para mostrar imagenes en Dialog
     */

    public static Bitmap getThumbnail(ContentResolver cr, String path) {

        // Finds the MediaStore row whose DATA equals the path. The result is null when the file is
        // not indexed.
        Cursor ca = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=?", new String[] { path }, null);
        if (ca != null && ca.moveToFirst()) {
            int id = ca.getInt(ca.getColumnIndex(MediaStore.Images.Media._ID));
            ca.close();
            return MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MICRO_KIND, null );
        }

        if (ca != null)
            ca.close();
        return null;
    }

    /*
     * Obtener un Bitmap del thumbnail de un video desde su path, util para mostrar imagenes en Dialog
     */

    public static Bitmap getVideoThumbnail(String path) {
        Bitmap bMap = null;
        if (path != null) {
            bMap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            Matrix matrix = new Matrix();
            // The identity matrix means this copies the frame unchanged.
            if (bMap != null) {
                bMap = Bitmap.createBitmap(bMap , 0, 0, bMap .getWidth(), bMap .getHeight(), matrix, true);
            }
        }
        return bMap;
    }

    /*
     * Obtiene el thumbnail de cada attachment
     */

    public static Bitmap getAttachmentThumbnail(Context context, Attachment attach) {

        if(attach != null){
            String path = attach.getFile_path();
            if(path != null){

                String type = attach.getType();
                // type must be non-null whenever a path is set. Only image/ and video/ produce a
                // thumbnail, and zip, pdf, apk and every other type return null.
                if(type.startsWith("image/")){
                    return AttachmentUtil.getThumbnail(context.getContentResolver(), path);
                }
                else if(type.startsWith("video/")){
                    return AttachmentUtil.getVideoThumbnail(path);
                }
                else if(type.equals("application/zip")){

                }
                else if(type.equals("application/pdf")){

                }
                else if(type.equals("application/vnd.android.package-archive")){

                }
            }
        }

        return null;
    }

    /*
     * Decodificar el fichero de imagen File para mostrarlo en un Dialog.
     */

    public static Bitmap decodeFile(File f){
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // The bounds pass consumes this stream, so a second stream is opened for the real
            // decode.
            FileInputStream in1 = new FileInputStream(f);
            try {
                BitmapFactory.decodeStream(in1,null,o);
            } finally {
                closeQuietly(in1);
            }

            //The new size we want to scale to
            final int REQUIRED_SIZE=600;

            //Find the correct scale value. It should be the power of 2.
            int scale=1;
            // Doubles the scale while both halved dimensions stay at least 600. For 4000x3000 it
            // goes to 2 and then 4, stops because 4000/4/2 = 500 < 600, and decodes about
            // 1000x750.
            while(o.outWidth/scale/2>=REQUIRED_SIZE && o.outHeight/scale/2>=REQUIRED_SIZE)
                scale*=2;

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize=scale;
            FileInputStream in2 = new FileInputStream(f);
            try {
                return BitmapFactory.decodeStream(in2, null, o2);
            } finally {
                closeQuietly(in2);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void closeQuietly(FileInputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
