package zalradex.com.vacuno.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

import zalradex.com.vacuno.model.adapters.AttachmentsGridButtonAdapter;

/**
 * Acciones de los botones de adjuntos (cuadrícula de AttachmentUtil.showDialog y botones de las
 * capturas). La posición elige la acción: 0 información, 1 galería, 2 foto, 3 vídeo, 4 audio; el
 * último botón de la cuadrícula es Cancelar.
 * Los resultados llegan al onActivityResult de la actividad con los códigos: foto 2, galería 3 y
 * vídeo 6; el audio se graba aquí mismo. Para foto, vídeo y audio se avisa con onFileCreated antes
 * de escribir el fichero.
 */
public class AttachmentsGridButtonsOnClickListener implements View.OnClickListener {

    public static final int REQUEST_FOTO = 2;
    public static final int REQUEST_GALERIA = 3;
    public static final int REQUEST_VIDEO = 6;

    private int position;
    private Activity activity;
    // base del nombre de las fotos (picNameBase de AttachmentUtil.showDialog)
    private String tag;
    private OnAttachmentsCreationListener onAttachmentsCreationListener;

    public AttachmentsGridButtonsOnClickListener(int position, Activity activity, String tag) {
        this.position = position;
        this.activity = activity;
        this.tag = tag;
    }

    public void setOnAttachmentsCreationListener(OnAttachmentsCreationListener onAttachmentsCreationListener) {
        this.onAttachmentsCreationListener = onAttachmentsCreationListener;
    }

    @Override
    public void onClick(View v) {
        // El último botón de la cuadrícula es Cancelar
        if (position == AttachmentsGridButtonAdapter.buttonsNames.length - 1) {
            AttachmentUtil.closeDialog();
            return;
        }
        switch (position) {
            case 0:
                showInfo();
                break;
            case 1:
                abrirGaleria();
                break;
            case 2:
                tomarFotoInstatanea(tag, directorioModulo());
                break;
            case 3:
                tomarVideoInstantaneo(tag);
                break;
            case 4:
                abrirAudio();
                break;
            default:
                AttachmentUtil.closeDialog();
                break;
        }
    }

    /*
     * Directorio de adjuntos del módulo activo: Caza, Marketplace (Suite) o Pesca
     */
    private String directorioModulo() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Caza:
                return AttachmentUtil.imagesDirectoryCAZA;
            case Suite:
                return AttachmentUtil.imagesDirectoryMarketplace;
            default:
                return AttachmentUtil.imagesDirectory;
        }
    }

    /*
     * Crea el fichero de destino en el directorio y avisa al listener
     */
    private File crearFichero(String directory, String nombre) {
        File folder = new File(directory);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, nombre);
        if (onAttachmentsCreationListener != null) {
            onAttachmentsCreationListener.onFileCreated(file);
        }
        return file;
    }

    /*
     * Información sobre los adjuntos que se pueden añadir
     */
    public void showInfo() {
        AttachmentUtil.closeDialog();
        Util.showAlert(activity, "Adjuntos",
                "Puede adjuntar imágenes de la galería, fotos, vídeos y grabaciones de audio. "
                        + "Los adjuntos se envían al guardar el registro.");
    }

    /*
     * Elegir una imagen de la galería (resultado con código 3)
     */
    public void abrirGaleria() {
        AttachmentUtil.closeDialog();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALERIA);
    }

    /*
     * Foto con la cámara guardada en directory (resultado con código 2)
     */
    public void tomarFotoInstatanea(String prefix, String directory) {
        AttachmentUtil.closeDialog();
        File file = crearFichero(directory, prefix + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_FOTO);
    }

    /*
     * Vídeo con la cámara (resultado con código 6)
     */
    public void tomarVideoInstantaneo(String prefix) {
        AttachmentUtil.closeDialog();
        File file = crearFichero(directorioModulo(), prefix + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_VIDEO);
    }

    /*
     * Graba audio con el micrófono; al parar se avisa con onAudioRecorded
     */
    public void abrirAudio() {
        AttachmentUtil.closeDialog();
        File file = crearFichero(directorioModulo(), "audio" + System.currentTimeMillis() + ".m4a");

        final MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            Util.showAlert(activity, "Audio", "No se puede grabar audio en este dispositivo");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Audio");
        builder.setMessage("Grabando...");
        builder.setCancelable(false);
        builder.setPositiveButton("Parar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                recorder.release();
                dialog.dismiss();
                if (onAttachmentsCreationListener != null) {
                    onAttachmentsCreationListener.onAudioRecorded();
                }
            }
        });
        builder.show();
    }

    /**
     * Avisos de los adjuntos creados: el fichero de destino antes de escribirlo y el fin de la
     * grabación de audio.
     */
    public interface OnAttachmentsCreationListener {
        void onFileCreated(File file);

        void onAudioRecorded();
    }
}
