package zalradex.com.vacuno.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Builds the sections of the PDF book and opens or shares the generated document.
 */
public class SharePDF {

    /**
     * The file location is kept in static fields, so viewPdf and shareDocument open whichever
     * document was set last; path must end with a separator because it is joined directly to
     * nameFile.
     */
    private static String path;
    private static String nameFile;

    private static String idFamily;
    private static String typeFamily;

    /**
     * Its length decides which extra disease cells are written for each sanitation row, so it must
     * be set before createObjectsLineMuestra runs.
     */
    private static String[] listaEnfermedades;

	/**
	 * Fills three tables (time line, offspring, sanitation) and adds to the document only the
	 * offspring and sanitation tables, and only when they have enough rows.
	 */
	private static void createObjectsLineMuestra(Activity mContext, PdfPTable table, PdfPTable table1, PdfPTable table2,
												 Explotacion explotacion, List<ResFicadi> listResFicadi, ResFicadi ficadi,
												 Tuberculina tuberculina, KilometrosFc kilometrosFc, Font mReceiversFont,
												 Document document, FachadaTuberculina fachadaTuberculina) throws DocumentException {

		// One cell object is reused for every value, so each value's phrase and alignment are set
		// before its addCell call.
		PdfPCell cell = new PdfPCell();

		if(ficadi != null && ficadi.getTimeLineList() != null && ficadi.getTimeLineList().size() > 0){

			// Each time-line entry fills three consecutive cells (action, description, date), so a
			// row lines up only in a three-column table.
			for(TimeLine myTimeLine: ficadi.getTimeLineList()){

				cell.setPhrase(new Phrase(myTimeLine.getAction(), mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
				cell.setPhrase(new Phrase(myTimeLine.getDescription(), mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
				// Every entry must have a non-null TimeLinePK, or this throws.
				cell.setPhrase(new Phrase(myTimeLine.getTimeLinePK().getDate(), mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);

				table.addCell(cell);
			}
		}

		boolean isFicadi = false;

		// Null items are skipped; isFicadi becomes true only if at least one item was written, so
		// an all-null list leaves the offspring section out.
		if (listResFicadi != null && listResFicadi.size() > 0){

			for(ResFicadi item : listResFicadi){
				if(item != null){

					cell.setPhrase(new Phrase(item.getEstado(), mReceiversFont));
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table1.addCell(cell);
					// getId() must not be null for a non-null item.
					cell.setPhrase(new Phrase(item.getId().getCrotal(), mReceiversFont));
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table1.addCell(cell);
					cell.setPhrase(new Phrase(item.getFnacString(), mReceiversFont));
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table1.addCell(cell);

					isFicadi = true;

				}
			}
		}

		// A null getCheckDone() counts as not done and is tested before unboxing; without a done
		// check, no sanitation cells are written.
		if(tuberculina != null && tuberculina.getCheckDone() != null && tuberculina.getCheckDone()){

			cell.setPhrase(new Phrase (mContext.getString(R.string.yes), mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (tuberculina.getFechaSaneamiento(), mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (tuberculina.getNameVet(), mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (tuberculina.getComentVet(), mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			// A disease cell gets "X" only when its value is exactly "1"; null, empty or any other
			// value leaves the cell blank.
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getTuberculosis()) && tuberculina.getTuberculosis().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getBrucelosis()) && tuberculina.getBrucelosis().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getLeucosis()) && tuberculina.getLeucosis().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getPerineumonia()) && tuberculina.getPerineumonia().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getAdsactivo()) && tuberculina.getAdsactivo().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getAcruga()) && tuberculina.getAcruga().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);
			cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getBoaga()) && tuberculina.getBoaga().equals("1") ? "X":"", mReceiversFont));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.addCell(cell);

			// For family "02", IBR and the other-diseases text are written only when the list has
			// exactly 9 entries. A row then has 4 + 7 + 2 = 13 cells; with any other length it has
			// 11.
			if(listaEnfermedades.length==9 && tuberculina.getId().getIdFami().equals("02")){
				cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1") ? "X":"", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
				cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades():"", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
			}

			// For families other than "02", more than 8 entries gives IBR here plus four more
			// cells below, 4 + 7 + 1 + 4 = 16 cells. Otherwise only the other-diseases text is
			// added, giving 12. These counts must match table2's column count, or rows shift.
			if(listaEnfermedades.length>8 && !tuberculina.getId().getIdFami().equals("02")){
				cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1") ? "X":"", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
			}else if(!tuberculina.getId().getIdFami().equals("02")){
				cell.setPhrase(new Phrase (!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades():"", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
			}

			if(listaEnfermedades.length>8 && !tuberculina.getId().getIdFami().equals("02")) {

				cell.setPhrase(new Phrase(!TextUtils.isEmpty(tuberculina.getMaediVisna()) && tuberculina.getMaediVisna().equals("1") ? "X" : "", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
				cell.setPhrase(new Phrase(!TextUtils.isEmpty(tuberculina.getNeospora()) && tuberculina.getNeospora().equals("1") ? "X" : "", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
				cell.setPhrase(new Phrase(!TextUtils.isEmpty(tuberculina.getPlanNacional()) && tuberculina.getPlanNacional().equals("1") ? "X" : "", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
				cell.setPhrase(new Phrase(!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades() : "", mReceiversFont));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table2.addCell(cell);
			}
		}

		// size() counts rows, so the table needs at least one row besides the first. isFicadi also
		// requires that this call wrote at least one row.
		if (table1 != null && table1.size() > 1 && isFicadi) {

			Paragraph mReceiver = new Paragraph();

			Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
			addEmptyLine(mReceiver, 2);

			// idFamily and typeFamily must be set. Family "04" is split by typeFamily. A family
			// that matches no branch gets no title text, but the table is still added.
			if(idFamily.equals("01")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.fragment_list_terneros).toUpperCase() + "\n\n");
			}else if(idFamily.equals("03")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.lblhome_corders).toUpperCase() + "\n\n");
			}else if(idFamily.equals("04") && typeFamily.equals("Caprino")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.lblhome_goatson).toUpperCase() + "\n\n");
			}else if(idFamily.equals("02")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.lblhome_pigs_piglet).toUpperCase() + "\n\n");
			}else if(idFamily.equals("04") && typeFamily.equals("Equidos")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.lblhome_potrillos).toUpperCase() + "\n\n");
			}else if(idFamily.equals("1606") && typeFamily.equals("Conejos")){
				mReceiver.add(
						"\n\n" + mContext.getString(R.string.lblhome_conejillos).toUpperCase() + "\n\n");
			}

			mReceiver.setAlignment(Paragraph.ALIGN_CENTER);
			document.add(mReceiver);
			addEmptyLine(mReceiver,2);
			document.add(table1);
		}

		// The sanitation section is added only when table2 has more than one row.
		if (table2 != null && table2.size() > 1) {

			Paragraph mSaneamiento = new Paragraph();
			Font saneamientoFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
			addEmptyLine(mSaneamiento, 2);
			mSaneamiento.setFont(saneamientoFont);
			mSaneamiento.add(
					"\n\n" + mContext.getString(R.string.info_level_two_saneamiento_share_coment_san_title).toUpperCase() + "\n\n");
			mSaneamiento.setAlignment(Paragraph.ALIGN_CENTER);
			document.add(mSaneamiento);
			document.add(table2);
			addEmptyLine(mSaneamiento, 2);
		}
	}

	public static void viewPdf(Activity activity) {

        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, "zalradex.com.biocrops.provider", new File("/sdcard/" + path + nameFile))
                : Uri.parse("file:///sdcard/" +path +nameFile);

		Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
		pdfIntent.setDataAndType(uri, "application/pdf");
		pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The viewer can read the content URI only because of this grant.
		pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		try
		{
			activity.startActivity(pdfIntent);
		}
		catch(ActivityNotFoundException e)
		{
			Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_info_preview),Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sends the last generated PDF through the system chooser, using the same URI rules as
	 * viewPdf.
	 */
	public static void shareDocument(Activity activity) {

        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, "zalradex.com.biocrops.provider", new File("/sdcard/" + path + nameFile))
                : Uri.parse("file:///sdcard/" +path +nameFile);

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("application/pdf");

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.alert_message_share_send_to)));
	}

	/**
	 * Reads an image from assets/pdf_images/ and re-encodes it as PNG bytes for iText. A missing
	 * asset throws an IOException that is caught silently, so nothing is added to the document.
	 */
	private static void loadImageFromResourceInitialLogoBookFront(Activity activity, Document document, String srcImage) {

		Bitmap imagenSource;

		try {
			imagenSource = BitmapFactory.decodeStream(activity.getAssets().open("pdf_images/" + srcImage));
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 has no effect.
			imagenSource.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image image = null;
			try {

				image = Image.getInstance(stream.toByteArray());

				if (srcImage != null && !srcImage.isEmpty() && !srcImage.equals("icon_launcher_final.png")) {
					image.setAlignment(Image.ALIGN_CENTER);
				} else {
					image.setAlignment(Image.ALIGN_CENTER);
				}
			} catch (BadElementException e) {
				e.printStackTrace();
			}

			try {

				document.add(image);
			} catch (DocumentException e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
		}
	}

	/**
	 * Same steps as loadImageFromResourceInitialLogoBookFront, for a different set of images.
	 */
	private static void loadImageFromResourceInitialLogoBook(Activity activity, Document document, String srcImage) {

		Bitmap imagenSource;

		try {
			imagenSource = BitmapFactory.decodeStream(activity.getAssets().open("pdf_images/" + srcImage));
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			imagenSource.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image image = null;
			try {

				image = Image.getInstance(stream.toByteArray());

				if (srcImage != null && !srcImage.isEmpty() && !srcImage.equals("collage.png")) {
					image.setAlignment(Image.ALIGN_CENTER);
				} else {
					image.setAlignment(Image.ALIGN_CENTER);
				}
			} catch (BadElementException e) {
				e.printStackTrace();
			}

			try {

				document.add(image);
			} catch (DocumentException e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
		}
	}

	/**
	 * Writes the feeding sheet, labelled as page 5, as one seven-column table. listAlimentacion
	 * must not be null; an empty list produces only the header row.
	 */
	private static void generateSheetFeeding(Activity activity, Document document, Paragraph educationTitle, Font eduTitleFont, Paragraph bodyEducation,
											 Font bodyEduFont, Paragraph codeBook, Font subTitleFont, Explotacion explotacion,
											 PdfPTable table, float[] colsWidth, PdfPCell cell, Font fontTitleTables, List<Alimentacion> listAlimentacion) throws DocumentException {
		document.newPage();
		// Rotating A4 gives landscape, which fits the seven columns.
		document.setPageSize(PageSize.A4.rotate());

		Paragraph pageNumber = new Paragraph();
		pageNumber.setFont(eduTitleFont);
		pageNumber.add(activity.getString(R.string.book_explotation_pages, "5"));
		pageNumber.setAlignment(Paragraph.ALIGN_RIGHT);
		addEmptyLine(pageNumber, 1);
		document.add(pageNumber);

		Paragraph title = new Paragraph();
		title.setFont(bodyEduFont);
		title.add(activity.getString(R.string.info_sheet_feeding).toUpperCase());
		title.setAlignment(Paragraph.ALIGN_CENTER);
		addEmptyLine(title, 1);
		document.add(title);


		Paragraph paragraphIdExplotation = new Paragraph();
		paragraphIdExplotation.setFont(subTitleFont);

		paragraphIdExplotation.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));

		paragraphIdExplotation.setAlignment(Paragraph.ALIGN_RIGHT);
		addEmptyLine(paragraphIdExplotation, 1);
		paragraphIdExplotation.add("\n\n\n");
		document.add(paragraphIdExplotation);

		table = new PdfPTable(7);
		// Widths are relative. They sum to 1020, so for example the date column gets 120/1020,
		// about 11.8 % of the full page width.
		table.setWidths(
				new float[]{120f, 120f, 150f, 180f, 200f, 150f, 100f});
		table.setWidthPercentage(100f);
		/***************************** Celda fecha ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda nombre del pienso ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_feeding_name_pro).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda proveedor ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.item_proveetor).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda lote ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.item_num_lote).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda destino ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_feeding_destiny).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda cantidad ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.item_quantity).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		/***************************** Celda medicado ********************************************/
		cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_feeding_medicate).toUpperCase().replace(":", ""), fontTitleTables));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
		table.addCell(cell);
		// The first row is repeated at the top of every page the table spans.
		table.setHeaderRows(1);

		/***************************** Valores ********************************************/
		for (Alimentacion item : listAlimentacion) {

			// Data cells use the header font too, so data rows look the same as the header text.
			cell = new PdfPCell(new Phrase(item.getFecha(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getNombrePienso(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getProveedor(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getNumeroLote(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getDestino(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getCantidad(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(item.getMedicado(), fontTitleTables));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}

		document.add(table);
	}

    private void SharePDF(Activity activity){
    }
}
