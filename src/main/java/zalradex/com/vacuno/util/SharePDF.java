package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;
import zalradex.com.vacuno.R;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import java.util.List;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.server.servicio.DatosCultivos;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.modelovespa.server.servicio.GuiasGTR;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import java.util.Iterator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.FileProvider;
import zalradex.com.modelovespa.server.servicio.TimeLine;

@SuppressWarnings({"deprecation", "WeakerAccess"})
public class SharePDF{

	/**
	 * Created lazily on first call, with no locking. Every field and method in this class is
	 * static, so all callers share the same state whether or not they go through this instance.
	 */
	private static SharePDF sharePDF = null;

	private static final int TABLE_COLUMNS_EXPLOTACIONES = 7;

	private static final int TABLE_COLUMNS_KILOMETROS = 12;
	private static final int TABLE_COLUMNS_MUESTRAS = 3;
	/**
	 * Both stay 0 until a module case sets them, and they are rewritten on every call.
	 */
	private static int TABLE_COLUMNS_MUESTRAS_EXPLO;
	private static int TABLE_COLUMNS_MUESTRAS_ANIMAL;

	/**
	 * Shared by all callers. Each report call overwrites these, so only the values from the last
	 * call remain.
	 */
	private static String nameFile;
	/**
	 * The file location is kept in static fields, so viewPdf and shareDocument open whichever
	 * document was set last; path must end with a separator because it is joined directly to
	 * nameFile.
	 */
	private static String path;
	private static String text;
	private static String typeFamily;
	/**
	 * These fields are static and shared by every call. The header builder reads idFamily and both
	 * column counts, so they must be set before it runs, and they persist between documents. The
	 * two counts are passed directly as PdfPTable column counts.
	 */
	/**
	 * Static state read while building rows. It must be set before the rows are created, and it is
	 * shared across calls.
	 */
	private static String idFamily;
	/**
	 * Only its length is read here. It decides which disease columns follow the fixed twelve. If
	 * it is null, the first completed sanitation row throws.
	 */
	/**
	 * Its length decides which extra disease cells are written for each sanitation row, so it must
	 * be set before createObjectsLineMuestra runs.
	 */
	private static String[] listaEnfermedades;

	public static SharePDF getInstance() {

		if (sharePDF==null) {
			sharePDF = new SharePDF();
		}

		return sharePDF;
	}

	/**
	 * Static and replaced on each report call. After a call it still refers to the writer of a
	 * document that is already closed.
	 */
	static PdfWriter pdfWriter;


	/**
	 * Builds the big data report as an A4 PDF in Constantes.csavePDFfileGenericSuite. The report
	 * is a cover page followed by one section per list held in Singleton, and the user sees the
	 * file path in a Toast when done. Each call overwrites the static nameFile, path and
	 * pdfWriter.
	 */
	public static void initShareToPDFReportBigData(Activity activity, String nombreEducacionSuite) {

		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String dateString = sdf.format(d);

		// File name is "report_bigdata_" + suite name + timestamp + ".pdf". The timestamp is
		// fifteen characters: eight date digits, an underscore, six time digits. It follows the
		// suite name with no separator. The resolution is one second, so two reports for the same
		// suite within the same second get the same name, and the second overwrites the first,
		// because FileOutputStream truncates an existing file.
		nameFile = "report_bigdata_" + nombreEducacionSuite + dateString + ".pdf";
		String fileURLPDFExport = Constantes.csavePDFfileGenericSuite + File.separator+ "/" + "report_bigdata_" + nombreEducacionSuite + dateString + ".pdf";
		path = "ZalraDex/SuiteBNA/ReportPDF/PDFUser/";

		// Creates any missing directories before FileOutputStream opens the file; FileOutputStream
		// throws FileNotFoundException when the directory does not exist. Directories that already
		// exist are left as they are.
		new File(Constantes.csavePDFfileGenericSuite + File.separator).mkdirs();

		com.itextpdf.text.Document pdfdocument = new com.itextpdf.text.Document(PageSize.A4);

		try {
			// The writer must be attached before open(), because only a document that has a writer
			// listening when it opens sends added content to the file. The writer is kept in the
			// static pdfWriter, and each call replaces it.
			pdfWriter = PdfWriter.getInstance(pdfdocument, new FileOutputStream(fileURLPDFExport));
			// Content can be added only between open() and close(). Everything in
			// addTitlePageReportBigdata relies on this order.
			pdfdocument.open();
			addMetaData(pdfdocument);
			addTitlePageReportBigdata(activity, pdfdocument, nombreEducacionSuite);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		// Runs after a successful build and also after either caught exception. It finishes the
		// PDF and closes the output stream the writer was given. An unchecked exception thrown
		// while building the pages skips both this call and the Toast.
		pdfdocument.close();

		// Toast needs a thread with a Looper, so this method is expected to run on the main
		// thread. The message is the resource text followed directly by the full file path. It is
		// shown after close whether or not a caught exception occurred.
		Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + fileURLPDFExport, Toast.LENGTH_LONG ).show();
	}


	/*BIG DATA REPORT PAGES*/
	private static void addTitlePageReportBigdata(Activity activity, Document pdfdocument, String nombreEducacionFather) throws DocumentException{

		// FONTS
		Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 26,Font.BOLD);
		// 18 pt bold: used for the cover lines and for every section heading.
		Font _catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,Font.BOLD);
		Font _catFontColorPrimaryADD = new Font(Font.FontFamily.TIMES_ROMAN, 22,Font.BOLDITALIC, BaseColor.GRAY);
		Font _catFontColorPrimary = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD, BaseColor.GRAY);
		Font _catFontColorPrimarySend = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
		Font _catFontColorSecondary = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
		// 10 pt normal: used for every header cell and data cell in all tables, so changing it
		// resizes every table row.
		Font _catFontColorSecondarySend = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL);
		Font _catFontColorSecondaryAdd = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLDITALIC, BaseColor.GRAY);
		Font _catFontColorSecondaryBackgroundColor = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLD);
		Font _catFontColorSecondaryBackgroundColorDATA = new Font(Font.FontFamily.TIMES_ROMAN, 14);
		Font _catFontColorSecondaryBackgroundColorDATAURL = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.BOLD);
		Font resaltarURL = new Font(Font.FontFamily.TIMES_ROMAN, 7,Font.NORMAL);
		// 6 pt: used for the right-aligned section markers ("1" to "11").
		Font mediumCat = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.NORMAL);
		Font resaltarAuthor = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD);
		Font resaltarTable = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
		Font resaltarAppEntregables = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.NORMAL);

		// VARIABLES
		String SubtitlePage;
		String tituloCab;
		String dia;

		// The cover image is added before any text, so it sits at the top of the first page. The
		// blank lines that follow position the title below it.
		loadImageFromResourceInitialLogoBookFront(activity, pdfdocument, "profile_bigdata.png");

		SubtitlePage = activity.getString(R.string.book_explotation_page_font_subtitle_bigdata);
		tituloCab = activity.getString(R.string.book_explotation_page_font_bigdata);

		Paragraph preface = new Paragraph();
		preface.add("\n\n\n\n\n\n");
		pdfdocument.add(preface);

		preface = new Paragraph();
        // Paragraph.add(String) wraps the text in a chunk that uses the paragraph's current font.
        // setFont must therefore come before add; text added earlier keeps the font that was
        // current when it was added.
        preface.setFont(_catFont);
        preface.add(tituloCab);
        // Alignment values are iText Element constants: 0 is left, 1 is center, 2 is right.
        // Headings use 1, the cover lines use 0, and the small section markers use 2.
        preface.setAlignment(1);
        preface.add("\n\n\n");
		pdfdocument.add(preface);

		Paragraph preface2 = new Paragraph();
        preface2.setFont(_catFont);
        preface2.add(SubtitlePage);
        preface2.setAlignment(1);
        preface2.add("\n\n\n\n\n\n");
		pdfdocument.add(preface2);

		// Year, month and day separated by slashes, in the device's default time zone. The time of
		// day is not shown.
		String pattern = "yyyy/MM/dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

		String date = simpleDateFormat.format(Calendar.getInstance().getTime());
		dia = date;

		Paragraph prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		// getString with arguments formats the resource with String.format. The date appears only
		// if the resource has a placeholder for it; extra arguments are ignored.
		prefaceSend.add(activity.getString(R.string.dialog_resume_explotacion_completa_f_bigdata, dia) + "\n");
		prefaceSend.setAlignment(0);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);

		// TextUtils.isEmpty is true for both null and "". When no single data user is set, the
		// cover shows the item_profile_admin label in its place. The same check later decides
		// whether sections 7 and 8 are built.
		if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
			prefaceSend.add(activity.getString(R.string.book_explotation_page_font_title, activity.getString(R.string.item_profile_admin)));
		} else {
			prefaceSend.add(activity.getString(R.string.book_explotation_page_font_title, Singleton.getInstance().getSingleDataUser()));
		}

		prefaceSend.setAlignment(0);
		prefaceSend.add("\n\n\n");
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		// Prints the module name on the cover. The same value decides further down which
		// module-specific sections are built.
		prefaceSend.add(activity.getString(R.string.book_explotation_page_font_app, Singleton.getInstance().getChooseModule()));
		prefaceSend.setAlignment(0);
		prefaceSend.add("\n\n\n\n\n\n\n\n\n\n");
		pdfdocument.add(prefaceSend);

		// The second image goes at the bottom of the cover, just before the page break that starts
		// the data sections.
		loadImageFromResourceInitialLogoBook(activity, pdfdocument, "collage.png");
		// Only this call forces a page break. The later section markers "2" to "11" are printed as
		// text, so each section continues on the same physical page as the one before whenever
		// space remains. A marker number therefore does not match the PDF page number, and adding
		// or removing a section does not change the pagination of the others.
		pdfdocument.newPage();

		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		// The marker number is passed as a string argument to the resource, not as an int.
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "1"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.total_visits));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// Each section builds two tables with the same column count and widths. tableData takes
		// the orange header row and is added to the document first; tableDataFirst takes the data
		// rows and is added right after it. Because the width arrays match, the header columns
		// line up with the data columns, so a width or column change must be made to both tables.
		PdfPTable tableDataFirst = new PdfPTable(2);
		PdfPTable tableData = new PdfPTable(2);
		PdfPCell cellPdfData;
		PdfPCell cellPdfDataFirst;

		// Widths are relative, not points. With setWidthPercentage(100) on A4 (595 pt wide, 36 pt
		// default margins on each side, about 523 pt usable), {400, 200} gives roughly 349 pt and
		// 174 pt, a 2:1 split.
		float[] tableWidthsFirst = {400f,200f};
		float[] tableWidths = {400f,200f};

		// setWidths throws DocumentException when the array length differs from the column count
		// passed to the PdfPTable constructor. The exception leaves this method, is logged by the
		// caller, and the document is still closed with whatever was added before it.
		tableData.setWidths(tableWidthsFirst);
		tableData.setWidthPercentage(100);

		tableDataFirst.setWidths(tableWidthsFirst);
		tableDataFirst.setWidthPercentage(100);

		cellPdfDataFirst = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_apps_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst.setBackgroundColor(BaseColor.ORANGE);
		tableData.addCell(cellPdfDataFirst);

		cellPdfDataFirst = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_apps_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst.setBackgroundColor(BaseColor.ORANGE);
		tableData.addCell(cellPdfDataFirst);
		pdfdocument.add(tableData);

		// A null or empty list adds no data rows, so the section shows only its orange header. The
		// getter is called again on every pass, so the list must not change size while the loop
		// runs.
		if (Singleton.getInstance().getTendenciaList() != null && Singleton.getInstance().getTendenciaList().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getTendenciaList().size(); i++) {

				// A PdfPTable shows a row only once every column has a cell, so each pass of this
				// loop must add exactly as many cells as the table has columns (two here). One
				// missing cell leaves the last row incomplete and it is not rendered. One extra
				// cell shifts every later value one column to the right. The same rule holds for
				// every data loop below.
				cellPdfData = new PdfPCell(new Phrase(Singleton.getInstance().getTendenciaList().get(i).getNameCategory(), _catFontColorSecondarySend));
				cellPdfData.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst.addCell(cellPdfData);

				// String.valueOf prints numbers in plain decimal form and turns a null object into
				// the text "null". Values passed without it must already be String to match the
				// Phrase constructor.
				cellPdfData = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getTendenciaList().get(i).getValueTop()), _catFontColorSecondarySend));
				cellPdfData.setHorizontalAlignment(Element.ALIGN_RIGHT);
				tableDataFirst.addCell(cellPdfData);
			}
		}

		// Added after the header table so the data rows appear directly beneath the orange header.
		pdfdocument.add(tableDataFirst);

//		PAGE 2
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "2"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.btn_audient));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// {400, 200, 200} sums to 800, giving 50%, 25% and 25%: about 261.5 pt, 130.8 pt and 130.8
		// pt. Three cells per row.
		PdfPTable tableDataFirst2 = new PdfPTable(3);
		PdfPTable tableData2 = new PdfPTable(3);
		PdfPCell cellPdfData2;
		PdfPCell cellPdfDataFirst2;

		float[] tableWidthsFirst2 = {400f,200f,200f};
		float[] tableWidths2 = {400f,200f,200f};

		tableData2.setWidths(tableWidthsFirst2);
		tableData2.setWidthPercentage(100);

		tableDataFirst2.setWidths(tableWidthsFirst2);
		tableDataFirst2.setWidthPercentage(100);

		cellPdfDataFirst2 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_country), _catFontColorSecondarySend));
		cellPdfDataFirst2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst2.setBackgroundColor(BaseColor.ORANGE);
		tableData2.addCell(cellPdfDataFirst2);

		cellPdfDataFirst2 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_sessions), _catFontColorSecondarySend));
		cellPdfDataFirst2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst2.setBackgroundColor(BaseColor.ORANGE);
		tableData2.addCell(cellPdfDataFirst2);

		cellPdfDataFirst2 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_por), _catFontColorSecondarySend));
		cellPdfDataFirst2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst2.setBackgroundColor(BaseColor.ORANGE);
		tableData2.addCell(cellPdfDataFirst2);
		pdfdocument.add(tableData2);

		if (Singleton.getInstance().getAudienciaList() != null && Singleton.getInstance().getAudienciaList().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getAudienciaList().size(); i++) {

				cellPdfData2 = new PdfPCell(new Phrase(Singleton.getInstance().getAudienciaList().get(i).getPais(), _catFontColorSecondarySend));
				cellPdfData2.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst2.addCell(cellPdfData2);

				cellPdfData2 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAudienciaList().get(i).getSesiones()), _catFontColorSecondarySend));
				cellPdfData2.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst2.addCell(cellPdfData2);

				cellPdfData2 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAudienciaList().get(i).getPorcentaje()), _catFontColorSecondarySend));
				cellPdfData2.setHorizontalAlignment(Element.ALIGN_RIGHT);
				tableDataFirst2.addCell(cellPdfData2);
			}
		}

		pdfdocument.add(tableDataFirst2);

//		PAGE 3
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "3"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.btn_times));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// The six widths sum to 2000, giving 20%, 10%, 10%, 20%, 20% and 20%: about 104.6 pt, 52.3
		// pt, 52.3 pt, then 104.6 pt for each of the last three. Six cells per row.
		PdfPTable tableDataFirst3 = new PdfPTable(6);
		PdfPTable tableData3 = new PdfPTable(6);
		PdfPCell cellPdfData3;
		PdfPCell cellPdfDataFirst3;

		float[] tableWidthsFirst3 = {400f,200f,200f, 400f, 400f, 400f};
		float[] tableWidths3 = {400f,200f,200f, 400f, 400f, 400f};

		tableData3.setWidths(tableWidthsFirst3);
		tableData3.setWidthPercentage(100);

		tableDataFirst3.setWidths(tableWidthsFirst3);
		tableDataFirst3.setWidthPercentage(100);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_sessions), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_wool_sort_date), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item_country), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item_device), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		cellPdfDataFirst3 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item_cvapp), _catFontColorSecondarySend));
		cellPdfDataFirst3.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst3.setBackgroundColor(BaseColor.ORANGE);
		tableData3.addCell(cellPdfDataFirst3);

		pdfdocument.add(tableData3);

		if (Singleton.getInstance().getInteractionsList() != null && Singleton.getInstance().getInteractionsList().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getInteractionsList().size(); i++) {

				cellPdfData3 = new PdfPCell(new Phrase(Singleton.getInstance().getInteractionsList().get(i).getUsuario(), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst3.addCell(cellPdfData3);

				cellPdfData3 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getInteractionsList().get(i).getSesiones()), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst3.addCell(cellPdfData3);

				cellPdfData3 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getInteractionsList().get(i).getFecha()), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst3.addCell(cellPdfData3);

				cellPdfData3 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getInteractionsList().get(i).getPais()), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst3.addCell(cellPdfData3);

				cellPdfData3 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getInteractionsList().get(i).getDispositivo()), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst3.addCell(cellPdfData3);

				cellPdfData3 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getInteractionsList().get(i).getVersionApp()), _catFontColorSecondarySend));
				cellPdfData3.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst3.addCell(cellPdfData3);
			}
		}

		pdfdocument.add(tableDataFirst3);

//		PAGE 4
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "4"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.btn_ocupation));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// Three equal columns, about 174.3 pt each.
		PdfPTable tableDataFirst4 = new PdfPTable(3);
		PdfPTable tableData4 = new PdfPTable(3);
		PdfPCell cellPdfData4;
		PdfPCell cellPdfDataFirst4;

		float[] tableWidthsFirst4 = {400f,400f,400f};
		float[] tableWidths4 = {400f,400f,400f};

		tableData4.setWidths(tableWidthsFirst4);
		tableData4.setWidthPercentage(100);

		tableDataFirst4.setWidths(tableWidthsFirst4);
		tableDataFirst4.setWidthPercentage(100);

		cellPdfDataFirst4 = new PdfPCell(new Phrase(activity.getString(R.string.btn_ocupation), _catFontColorSecondarySend));
		cellPdfDataFirst4.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst4.setBackgroundColor(BaseColor.ORANGE);
		tableData4.addCell(cellPdfDataFirst4);

		cellPdfDataFirst4 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_por), _catFontColorSecondarySend));
		cellPdfDataFirst4.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst4.setBackgroundColor(BaseColor.ORANGE);
		tableData4.addCell(cellPdfDataFirst4);

		cellPdfDataFirst4 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item_country), _catFontColorSecondarySend));
		cellPdfDataFirst4.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst4.setBackgroundColor(BaseColor.ORANGE);
		tableData4.addCell(cellPdfDataFirst4);

		pdfdocument.add(tableData4);

		if (Singleton.getInstance().getOcupationsList() != null && Singleton.getInstance().getOcupationsList().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getOcupationsList().size(); i++) {

				cellPdfData4 = new PdfPCell(new Phrase(Singleton.getInstance().getOcupationsList().get(i).getOcupacion(), _catFontColorSecondarySend));
				cellPdfData4.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst4.addCell(cellPdfData4);

				cellPdfData4 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getOcupationsList().get(i).getPorcentaje()), _catFontColorSecondarySend));
				cellPdfData4.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst4.addCell(cellPdfData4);

				cellPdfData4 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getOcupationsList().get(i).getPais()), _catFontColorSecondarySend));
				cellPdfData4.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst4.addCell(cellPdfData4);
			}
		}

		pdfdocument.add(tableDataFirst4);

//		PAGE 5
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "5"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		// The clock is read again here and in section 6. A report built across midnight can
		// therefore show a different day on the cover than in these headings.
		String patternPlatforms = "yyyy/MM/dd";
		SimpleDateFormat simpleDateFormatPlatforms = new SimpleDateFormat(patternPlatforms);

		String datePlatforms = simpleDateFormatPlatforms.format(Calendar.getInstance().getTime());

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.info_platforms, datePlatforms));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		PdfPTable tableDataFirst5 = new PdfPTable(2);
		PdfPTable tableData5 = new PdfPTable(2);
		PdfPCell cellPdfData5;
		PdfPCell cellPdfDataFirst5;

		// Two equal columns, about 261.5 pt each.
		float[] tableWidthsFirst5 = {400f,400f};
		float[] tableWidths5 = {400f,400f};

		tableData5.setWidths(tableWidthsFirst5);
		tableData5.setWidthPercentage(100);

		tableDataFirst5.setWidths(tableWidthsFirst5);
		tableDataFirst5.setWidthPercentage(100);

		cellPdfDataFirst5 = new PdfPCell(new Phrase(activity.getString(R.string.info_interactions_prod_users_item_device), _catFontColorSecondarySend));
		cellPdfDataFirst5.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst5.setBackgroundColor(BaseColor.ORANGE);
		tableData5.addCell(cellPdfDataFirst5);

		cellPdfDataFirst5 = new PdfPCell(new Phrase(activity.getString(R.string.item_audience_por), _catFontColorSecondarySend));
		cellPdfDataFirst5.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst5.setBackgroundColor(BaseColor.ORANGE);
		tableData5.addCell(cellPdfDataFirst5);

		pdfdocument.add(tableData5);

		if (Singleton.getInstance().getDevicesList() != null && Singleton.getInstance().getDevicesList().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getDevicesList().size(); i++) {

				cellPdfData5 = new PdfPCell(new Phrase(Singleton.getInstance().getDevicesList().get(i).getDispositivo(), _catFontColorSecondarySend));
				cellPdfData5.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst5.addCell(cellPdfData5);

				cellPdfData5 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getDevicesList().get(i).getPorcentaje()), _catFontColorSecondarySend));
				cellPdfData5.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst5.addCell(cellPdfData5);
			}
		}

		pdfdocument.add(tableDataFirst5);

//		PAGE 6
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "6"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		String patternTask = "yyyy/MM/dd";
		SimpleDateFormat simpleDateFormatTask = new SimpleDateFormat(patternTask);

		String dateTask = simpleDateFormatTask.format(Calendar.getInstance().getTime());

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.btn_task, dateTask));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		PdfPTable tableDataFirst6 = new PdfPTable(2);
		PdfPTable tableData6 = new PdfPTable(2);
		PdfPCell cellPdfData6;
		PdfPCell cellPdfDataFirst6;

		float[] tableWidthsFirst6 = {400f,400f};
		float[] tableWidths6 = {400f,400f};

		tableData6.setWidths(tableWidthsFirst6);
		tableData6.setWidthPercentage(100);

		tableDataFirst6.setWidths(tableWidthsFirst6);
		tableDataFirst6.setWidthPercentage(100);

		cellPdfDataFirst6 = new PdfPCell(new Phrase(activity.getString(R.string.btn_task), _catFontColorSecondarySend));
		cellPdfDataFirst6.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst6.setBackgroundColor(BaseColor.ORANGE);
		tableData6.addCell(cellPdfDataFirst6);

		cellPdfDataFirst6 = new PdfPCell(new Phrase(activity.getString(R.string.info_task), _catFontColorSecondarySend));
		cellPdfDataFirst6.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst6.setBackgroundColor(BaseColor.ORANGE);
		tableData6.addCell(cellPdfDataFirst6);

		pdfdocument.add(tableData6);

		if (Singleton.getInstance().getTaskSuites() != null && Singleton.getInstance().getTaskSuites().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getTaskSuites().size(); i++) {

				cellPdfData6 = new PdfPCell(new Phrase(Singleton.getInstance().getTaskSuites().get(i).getNameTask(), _catFontColorSecondarySend));
				cellPdfData6.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst6.addCell(cellPdfData6);

				cellPdfData6 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getTaskSuites().get(i).getCount()), _catFontColorSecondarySend));
				cellPdfData6.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst6.addCell(cellPdfData6);
			}
		}

		pdfdocument.add(tableDataFirst6);

//		PAGE 7
		if (!Singleton.getInstance().getChooseModule().equals("Vespa Velutina"))  {

			if (Singleton.getInstance().getChooseModule().equals("BioCrotalMobile") && TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {

				prefaceSend = new Paragraph();
				prefaceSend.setFont(mediumCat);
				prefaceSend.add(activity.getString(R.string.book_explotation_pages, "7"));
				prefaceSend.setAlignment(2);
				addEmptyLine(prefaceSend, 4);
				pdfdocument.add(prefaceSend);

				prefaceSend = new Paragraph();
				prefaceSend.setFont(_catFont);
				prefaceSend.add(activity.getString(R.string.tab_level_home_list_explo));
				prefaceSend.setAlignment(1);
				addEmptyLine(prefaceSend, 4);
				pdfdocument.add(prefaceSend);

				prefaceSend = new Paragraph();
				addEmptyLine(prefaceSend, 3);
				pdfdocument.add(prefaceSend);

				// Seventeen columns. The header below and each data row also add seventeen cells,
				// in the same column order.
				PdfPTable tableDataFirst7 = new PdfPTable(17);
				PdfPTable tableData7 = new PdfPTable(17);
				PdfPCell cellPdfData7;
				PdfPCell cellPdfDataFirst7;

				// The first column gets 100 and the other sixteen get 50, a total of 900. That is
				// about 11.1% (about 58 pt) for the first column and about 5.6% (about 29 pt) for
				// each of the rest. In 10 pt text, most values wrap at these widths, so rows grow
				// taller.
				float[] tableWidthsFirst7 = {100f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};
				float[] tableWidths7 = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};

				tableData7.setWidths(tableWidthsFirst7);
				tableData7.setWidthPercentage(100);

				tableDataFirst7.setWidths(tableWidthsFirst7);
				tableDataFirst7.setWidthPercentage(100);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_rega), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.lbllayoutanimaliot_table_tracker_list_name), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_munipicio), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_provincia), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_country), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_latitud), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_longitud), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_family), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_usuario_asent), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.lblClasifZoo), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.lblSistemaProd), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_aso), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.movements_documents_sanitation), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_telefono), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				pdfdocument.add(tableData7);

				if (Singleton.getInstance().getExplotacionListSuite() != null && Singleton.getInstance().getExplotacionListSuite().size() > 0) {
					for (int i = 0; i < Singleton.getInstance().getExplotacionListSuite().size(); i++) {

						cellPdfData7 = new PdfPCell(new Phrase(Singleton.getInstance().getExplotacionListSuite().get(i).getExplo(), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_LEFT);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getDate()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getName()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getMunicipy()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getProvince()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getCountry()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getLatitud()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getLongitud()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getFamily()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getUsuario()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getClasificacionZooTecnica()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getSistemaProductivo()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getAds()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getCalificacionSanitaria()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getAso()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getDocumentoSanitario()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionListSuite().get(i).getTelefono()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);
					}
				}

				pdfdocument.add(tableDataFirst7);

			}
		}

//		PAGE 8 VELUTINA
		if (Singleton.getInstance().getChooseModule().equals("Vespa Velutina")) {

			if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {

				prefaceSend = new Paragraph();
				prefaceSend.setFont(mediumCat);
				prefaceSend.add(activity.getString(R.string.book_explotation_pages, "8"));
				prefaceSend.setAlignment(2);
				addEmptyLine(prefaceSend, 4);
				pdfdocument.add(prefaceSend);

				prefaceSend = new Paragraph();
				prefaceSend.setFont(_catFont);
				prefaceSend.add(activity.getString(R.string.dialog_resume_asentamientos_completa_f_bigdata));
				prefaceSend.setAlignment(1);
				addEmptyLine(prefaceSend, 4);
				pdfdocument.add(prefaceSend);

				prefaceSend = new Paragraph();
				addEmptyLine(prefaceSend, 3);
				pdfdocument.add(prefaceSend);

				// Fifteen equal columns, about 523 / 15 ≈ 34.9 pt each. The header and each data
				// row add fifteen cells.
				PdfPTable tableDataFirst7 = new PdfPTable(15);
				PdfPTable tableData7 = new PdfPTable(15);
				PdfPCell cellPdfData7;
				PdfPCell cellPdfDataFirst7;

				float[] tableWidthsFirst7 = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};
				float[] tableWidths7 = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};

				tableData7.setWidths(tableWidthsFirst7);
				tableData7.setWidthPercentage(100);

				tableDataFirst7.setWidths(tableWidthsFirst7);
				tableDataFirst7.setWidthPercentage(100);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_rega), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.lbllayoutanimaliot_table_tracker_list_name), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_munipicio), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_provincia), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_country), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_latitud), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_longitud), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_usuario_asent), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_crops), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_type_hive_f_bigdata), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_paraje_f_bigdata), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_number_hive_bigdata), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_station_bigdata), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);

				cellPdfDataFirst7 = new PdfPCell(new Phrase(activity.getString(R.string.title_section_5_level2), _catFontColorSecondarySend));
				cellPdfDataFirst7.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellPdfDataFirst7.setBackgroundColor(BaseColor.ORANGE);
				tableData7.addCell(cellPdfDataFirst7);


				pdfdocument.add(tableData7);

				if (Singleton.getInstance().getAsentamientoListSuite() != null && Singleton.getInstance().getAsentamientoListSuite().size() > 0) {
					for (int i = 0; i < Singleton.getInstance().getAsentamientoListSuite().size(); i++) {

						cellPdfData7 = new PdfPCell(new Phrase(Singleton.getInstance().getAsentamientoListSuite().get(i).getExplotacion(), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_LEFT);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getFecha()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getNombre()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getMunicipio()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getProvincia()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getPais()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getLatitud()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getLongitud()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getUsuario()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getCultivo()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getTipo_colmena()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getParaje()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getNm_colmenas()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getEstacion()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);

						cellPdfData7 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getAsentamientoListSuite().get(i).getObservaciones()), _catFontColorSecondarySend));
						cellPdfData7.setHorizontalAlignment(Element.ALIGN_CENTER);
						tableDataFirst7.addCell(cellPdfData7);
					}
				}

				pdfdocument.add(tableDataFirst7);

			}
		}

//		PAGE 9 VELUTINA
		if (Singleton.getInstance().getChooseModule().equals("Vespa Velutina")) {
			prefaceSend = new Paragraph();
			prefaceSend.setFont(mediumCat);
			prefaceSend.add(activity.getString(R.string.book_explotation_pages, "9"));
			prefaceSend.setAlignment(2);
			addEmptyLine(prefaceSend, 4);
			pdfdocument.add(prefaceSend);

			prefaceSend = new Paragraph();
			prefaceSend.setFont(_catFont);
			prefaceSend.add(activity.getString(R.string.dialog_resume_explotaciones_bigdata));
			prefaceSend.setAlignment(1);
			addEmptyLine(prefaceSend, 4);
			pdfdocument.add(prefaceSend);

			prefaceSend = new Paragraph();
			addEmptyLine(prefaceSend, 3);
			pdfdocument.add(prefaceSend);

			// Sixteen equal columns, about 523 / 16 ≈ 32.7 pt each. The header and each data row
			// add sixteen cells in the same order.
			PdfPTable tableDataFirst7Velutina = new PdfPTable(16);
			PdfPTable tableData7Velutina = new PdfPTable(16);
			PdfPCell cellPdfData7Velutina;
			PdfPCell cellPdfDataFirst7Velutina;

			float[] tableWidthsFirst7Velutina = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};
			float[] tableWidths7Velutina = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};

			tableData7Velutina.setWidths(tableWidthsFirst7Velutina);
			tableData7Velutina.setWidthPercentage(100);

			tableDataFirst7Velutina.setWidths(tableWidthsFirst7Velutina);
			tableDataFirst7Velutina.setWidthPercentage(100);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_rega), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.lbllayoutanimaliot_table_tracker_list_name), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.fragment_explo_item_sort_munipicio), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_provincia), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_maps_dialog_description), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.lblCIF), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_localidad_bigdata), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_cod_postal), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_telefono), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_usuario_asent), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_marca_oficial_bigdata), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_aso), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_tipoexplo_bigdata), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			cellPdfDataFirst7Velutina = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_tipopro_bigdata), _catFontColorSecondarySend));
			cellPdfDataFirst7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellPdfDataFirst7Velutina.setBackgroundColor(BaseColor.ORANGE);
			tableData7Velutina.addCell(cellPdfDataFirst7Velutina);

			pdfdocument.add(tableData7Velutina);

			// Unlike section 8, this table does not depend on the single data user. It is filled
			// for every "Vespa Velutina" run.
			if (Singleton.getInstance().getExplotacionVelutinaList() != null && Singleton.getInstance().getExplotacionVelutinaList().size() > 0) {
				for (int i = 0; i < Singleton.getInstance().getExplotacionVelutinaList().size(); i++) {

					cellPdfData7Velutina = new PdfPCell(new Phrase(Singleton.getInstance().getExplotacionVelutinaList().get(i).getExplo(), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_LEFT);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getDate()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getNombreExplo()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getMunicipio()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getProvincia()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getNombreTitular()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getNifTitular()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getLocalidad()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getCodPostal()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getTelefono()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getUsuario()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getMarcaOficial()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getPerteneceADS()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getAso()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getTipoexplo()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);

					cellPdfData7Velutina = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getExplotacionVelutinaList().get(i).getTipopro()), _catFontColorSecondarySend));
					cellPdfData7Velutina.setHorizontalAlignment(Element.ALIGN_CENTER);
					tableDataFirst7Velutina.addCell(cellPdfData7Velutina);
				}
			}

			pdfdocument.add(tableDataFirst7Velutina);
		}

//		PAGE 10
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		// Sections 10 and 11 are always built, whatever the module or user.
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "10"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.item_audience_sessions));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// Eight equal columns, about 523 / 8 ≈ 65.4 pt each, with eight cells per row.
		PdfPTable tableDataFirst10 = new PdfPTable(8);
		PdfPTable tableData10 = new PdfPTable(8);
		PdfPCell cellPdfData10;
		PdfPCell cellPdfDataFirst10;

		float[] tableWidthsFirst10 = {50f,50f,50f,50f,50f,50f,50f,50f};
		float[] tableWidths10 = {50f,50f,50f,50f,50f,50f,50f,50f};

		tableData10.setWidths(tableWidthsFirst10);
		tableData10.setWidthPercentage(100);

		tableDataFirst10.setWidths(tableWidthsFirst10);
		tableDataFirst10.setWidthPercentage(100);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_ip_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_country), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.item_device_historial), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.item_type_of_sesion_historial), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.tab_premium_view_version), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.info_add_mp_ocupation), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		cellPdfDataFirst10 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_usuario_asent), _catFontColorSecondarySend));
		cellPdfDataFirst10.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst10.setBackgroundColor(BaseColor.ORANGE);
		tableData10.addCell(cellPdfDataFirst10);

		pdfdocument.add(tableData10);

		if (Singleton.getInstance().getSesionsSuite() != null && Singleton.getInstance().getSesionsSuite().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getSesionsSuite().size(); i++) {

				cellPdfData10 = new PdfPCell(new Phrase(Singleton.getInstance().getSesionsSuite().get(i).getFecha(), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getIp()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getPais()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getDispositivo()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getTipo_inicio_sesion()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getVersionApp()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getOcupacion()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);

				cellPdfData10 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getSesionsSuite().get(i).getUsuario()), _catFontColorSecondarySend));
				cellPdfData10.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst10.addCell(cellPdfData10);
			}
		}

		pdfdocument.add(tableDataFirst10);

//		PAGE 11
		prefaceSend = new Paragraph();
		prefaceSend.setFont(mediumCat);
		prefaceSend.add(activity.getString(R.string.book_explotation_pages, "11"));
		prefaceSend.setAlignment(2);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		prefaceSend.setFont(_catFont);
		prefaceSend.add(activity.getString(R.string.timeline));
		prefaceSend.setAlignment(1);
		addEmptyLine(prefaceSend, 4);
		pdfdocument.add(prefaceSend);

		prefaceSend = new Paragraph();
		addEmptyLine(prefaceSend, 3);
		pdfdocument.add(prefaceSend);

		// Five equal columns, about 523 / 5 ≈ 104.6 pt each, with five cells per row.
		PdfPTable tableDataFirst11 = new PdfPTable(5);
		PdfPTable tableData11 = new PdfPTable(5);
		PdfPCell cellPdfData11;
		PdfPCell cellPdfDataFirst11;

		float[] tableWidthsFirst11 = {50f, 50f, 50f, 50f, 50f};
		float[] tableWidths11 = {50f, 50f, 50f, 50f, 50f};

		tableData11.setWidths(tableWidthsFirst11);
		tableData11.setWidthPercentage(100);

		tableDataFirst11.setWidths(tableWidthsFirst11);
		tableDataFirst11.setWidthPercentage(100);

		cellPdfDataFirst11 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_titulo_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst11.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst11.setBackgroundColor(BaseColor.ORANGE);
		tableData11.addCell(cellPdfDataFirst11);

		cellPdfDataFirst11 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_action_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst11.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst11.setBackgroundColor(BaseColor.ORANGE);
		tableData11.addCell(cellPdfDataFirst11);

		cellPdfDataFirst11 = new PdfPCell(new Phrase(activity.getString(R.string.dialog_resume_description_bigdata), _catFontColorSecondarySend));
		cellPdfDataFirst11.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst11.setBackgroundColor(BaseColor.ORANGE);
		tableData11.addCell(cellPdfDataFirst11);

		cellPdfDataFirst11 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_maps_fragment_details_fecha), _catFontColorSecondarySend));
		cellPdfDataFirst11.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst11.setBackgroundColor(BaseColor.ORANGE);
		tableData11.addCell(cellPdfDataFirst11);

		cellPdfDataFirst11 = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_usuario_asent), _catFontColorSecondarySend));
		cellPdfDataFirst11.setHorizontalAlignment(Element.ALIGN_CENTER);
		cellPdfDataFirst11.setBackgroundColor(BaseColor.ORANGE);
		tableData11.addCell(cellPdfDataFirst11);

		pdfdocument.add(tableData11);

		if (Singleton.getInstance().getTimeLineListSuite() != null && Singleton.getInstance().getTimeLineListSuite().size() > 0){
			for (int i = 0; i < Singleton.getInstance().getTimeLineListSuite().size(); i++) {

				cellPdfData11 = new PdfPCell(new Phrase(Singleton.getInstance().getTimeLineListSuite().get(i).getTitle(), _catFontColorSecondarySend));
				cellPdfData11.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst11.addCell(cellPdfData11);

				cellPdfData11 = new PdfPCell(new Phrase(Singleton.getInstance().getTimeLineListSuite().get(i).getAction(), _catFontColorSecondarySend));
				cellPdfData11.setHorizontalAlignment(Element.ALIGN_LEFT);
				tableDataFirst11.addCell(cellPdfData11);

				cellPdfData11 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getTimeLineListSuite().get(i).getDescription()), _catFontColorSecondarySend));
				cellPdfData11.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst11.addCell(cellPdfData11);

				// getTimeLinePK() must be non-null for every entry in the list. It is dereferenced
				// here and in the next cell without a check.
				cellPdfData11 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getTimeLineListSuite().get(i).getTimeLinePK().getDate()), _catFontColorSecondarySend));
				cellPdfData11.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst11.addCell(cellPdfData11);

				cellPdfData11 = new PdfPCell(new Phrase(String.valueOf(Singleton.getInstance().getTimeLineListSuite().get(i).getTimeLinePK().getUsuario()), _catFontColorSecondarySend));
				cellPdfData11.setHorizontalAlignment(Element.ALIGN_CENTER);
				tableDataFirst11.addCell(cellPdfData11);
			}
		}

		// The document is not closed here; the caller closes it after this method returns or
		// throws.
		pdfdocument.add(tableDataFirst11);
	}

/*
 * Builds the farm book PDFs for the active module. The static fields are shared by every call, so
 * each call overwrites nameFile, path and pdfWriter with its own values, and a later call replaces
 * what an earlier one left.
 */
    /*****LIBRO DE EXPLOTACIÓN*******/
    public static void initShareToPDFBook(Activity activity, Explotacion explotacion, TitularExplotacion titularExplotacion,
                                          List<ResFicadi> listaResFicadi, List<Tuberculina> listaTuberculinas,
                                          List<Tratamiento> listaTratamiento, List<ControlVeterinario> listaControl,
                                          List<Alimentacion> listaAlimentacions, String material) {
        // Stays empty unless the switch below matches the module.
        String csavePDFfile = "";
        Document document = new Document(PageSize.A4);
        String date = "";

        Date time = new Date();
        // The stamp has second resolution: eight date digits, an underscore, then six time digits.
        // Two books for the same material in the same second share one name, and the later one
        // overwrites the earlier file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        date = dateFormat.format(time);
        // material goes directly before the stamp with no separator between them.
        nameFile = "libro_explotacion_" + material + date + ".pdf";
        // The module decides the base folder. A module without a case leaves csavePDFfile empty,
        // so the FileOutputStream below throws FileNotFoundException, which is only printed.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                csavePDFfile = Constantes.csavePDFfileGeneric + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                // mkdirs creates the base folder if it is missing. Without it the FileOutputStream
                // below fails with FileNotFoundException. Its result is ignored because it is
                // false when the folder already exists.
                File dir = new File(Constantes.csavePDFfileGeneric + File.separator);
                dir.mkdirs();
                break;
            case Ovino:
                csavePDFfile = Constantes.csavePDFfileGenericBioOvino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                File dir1 = new File(Constantes.csavePDFfileGenericBioOvino + File.separator);
                dir1.mkdirs();
                break;
            case Caprino:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaprino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                File dir2 = new File(Constantes.csavePDFfileGenericBioCaprino + File.separator);
                dir2.mkdirs();
                break;
            case Gallinas:
                csavePDFfile = Constantes.csavePDFfileGenericAnilla + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                File dir3 = new File(Constantes.csavePDFfileGenericAnilla + File.separator);
                dir3.mkdirs();
                break;
            case Pesca:
                csavePDFfile = Constantes.csavePDFfileGenericBioPesca + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioPescaMobile/ReportPDF/PDFUser/";
                File dir4 = new File(Constantes.csavePDFfileGenericBioPesca + File.separator);
                dir4.mkdirs();
                break;
            case Caza:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaza + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCazaMobile/ReportPDF/PDFUser/";
                File dir5 = new File(Constantes.csavePDFfileGenericBioCaza + File.separator);
                dir5.mkdirs();
                break;
            case Porcino:
                csavePDFfile = Constantes.csavePDFfileGenericBioPorcino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                File dir6 = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator);
                dir6.mkdirs();
                break;
            case Equidos:
                csavePDFfile = Constantes.csavePDFfileGenericBioEquidos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                File dir7 = new File(Constantes.csavePDFfileGenericBioEquidos + File.separator);
                dir7.mkdirs();
                break;
            case Conejos:
                csavePDFfile = Constantes.csavePDFfileGenericBioRabbits + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                File dir8 = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator);
                dir8.mkdirs();
                break;
            case Liquidos:
                csavePDFfile = Constantes.csavePDFfileGenericBioLiquidos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioLiquidos/ReportPDF/PDFUser/";
                File dir9 = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator);
                dir9.mkdirs();
                break;
            case Citricos:
                csavePDFfile = Constantes.csavePDFfileGenericBioPCitricos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                File dir10 = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator);
                dir10.mkdirs();
                break;
            case Crops:
                csavePDFfile = Constantes.csavePDFfileGenericBioCrops + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                File dir11 = new File(Constantes.csavePDFfileGenericBioCrops + File.separator);
                dir11.mkdirs();
                break;
            case Caracoles:
                csavePDFfile = Constantes.csavePDFfileGenericBioSnails + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                File dir12 = new File(Constantes.csavePDFfileGenericBioSnails + File.separator);
                dir12.mkdirs();
                break;

        }

        // Save the document to an outputstream using a file
        try {
            // The writer must be attached to the document before open(), because open() starts the
            // PDF output through it.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(csavePDFfile));

            // Open to write
            document.open();

            addMetaData(document);
            addTitlePageBook(activity, explotacion, titularExplotacion, listaResFicadi, listaTuberculinas, listaTratamiento,
                    listaControl, listaAlimentacions, document, material);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Runs whether or not the writing above succeeded. Closing the document finishes the PDF
        // through the writer and closes its file stream.
        document.close();

        // Both exceptions are only printed and the method returns normally, so this message
        // appears even when no file was written. It shows the full path built above.
        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + csavePDFfile, Toast.LENGTH_LONG).show();
    }


    /*****LIBRO DE LA PRODUCCIÓN DE LECHE******/
    public static void initShareToPDFBookMilk(Activity activity, Explotacion explotacion, TitularExplotacion titularExplotacion,
                                              List<ResFicadi> listaResFicadi, List<PesaLeche> listaPesaLeche,
                                              List<PesaLeche> listaPesaLecheFinal, List<Actuacion> actuacions,
                                              List<Analitica> analiticas, List<Residuos> listaResiduosLeche,
                                              List<MaterialGenetico> materials, String material) {


        // Stays empty unless the switch below matches the module.
        String csavePDFfile = "";
        Document document = new Document(PageSize.A4);
        String date = "";
        Date time = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        date = dateFormat.format(time);



        // Default name for the milk book. The control-book cases below replace it.
        nameFile = "libro_explotacion_produccionleche_" + material + date + ".pdf";
        // Pesca and Caza have no case here, so for them csavePDFfile stays empty and no file is
        // written.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                csavePDFfile = Constantes.csavePDFfileGeneric + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                // mkdirs also creates every missing parent, so the base folder that holds the PDF
                // exists after this call even though the leaf it creates is the material folder.
                File dir = new File(Constantes.csavePDFfileGeneric + File.separator + material);
                dir.mkdirs();
                break;
            case Ovino:
                csavePDFfile = Constantes.csavePDFfileGenericBioOvino + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                File dir1 = new File(Constantes.csavePDFfileGenericBioOvino + File.separator + material);
                dir1.mkdirs();
                break;
            case Caprino:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaprino + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                File dir2 = new File(Constantes.csavePDFfileGenericBioCaprino + File.separator + material);
                dir2.mkdirs();
                break;

            // The other modules get a control book instead of a milk production book
            case Gallinas:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericAnilla + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                File dir3 = new File(Constantes.csavePDFfileGenericAnilla + File.separator+ material);
                dir3.mkdirs();
                break;

            case Porcino:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioPorcino + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                File dir6 = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator+ material);
                dir6.mkdirs();
                break;
            case Equidos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioEquidos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                File dir7 = new File(Constantes.csavePDFfileGenericBioEquidos + File.separator + material);
                dir7.mkdirs();
                break;
            case Conejos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioRabbits + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                File dir8 = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator + material);
                dir8.mkdirs();
                break;
            case Liquidos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioLiquidos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/Bioliquidos/ReportPDF/PDFUser/";
                File dir9 = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator + material);
                dir9.mkdirs();
                break;
            case Citricos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioPCitricos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                File dir10 = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator + material);
                dir10.mkdirs();
                break;
            case Crops:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioCrops + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                File dir11 = new File(Constantes.csavePDFfileGenericBioCrops + File.separator + material);
                dir11.mkdirs();
                break;
            case Caracoles:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioSnails + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                File dir12 = new File(Constantes.csavePDFfileGenericBioSnails + File.separator + material);
                dir12.mkdirs();
                break;

        }


        // Save the document to an outputstream using a file
        try {
            // Same order as the other book: attach the writer first, then open.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(csavePDFfile));

            // Open to write
            document.open();

            addMetaData(document);
            addTitlePageBookMilk(activity, explotacion, titularExplotacion, listaResFicadi, listaPesaLeche, listaPesaLecheFinal,
                    actuacions, analiticas, listaResiduosLeche, materials, document, material);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Runs after success or after a caught exception.
        document.close();

        // Also shown after a caught exception, with csavePDFfile empty when the module had no
        // case.
        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + csavePDFfile, Toast.LENGTH_LONG).show();
    }

/*
 * Builds the farm book as an iText PDF. The active module in Singleton decides the cover, the
 * headings and which columns and pages appear.
 */
    /**
     * Writes the whole book into an already open Document, in this order: cover, page 1 with
     * holder data and signatures, page 2 with movements, page 3 with treatments and page 4 with
     * veterinary controls. An optional feeding sheet and annex pages follow. explotacion,
     * explotacion.getId(), titular, tratamientos and controles are dereferenced or iterated
     * without checks, so they must be non-null. Only ficadiList may be null or empty; it then
     * yields a no-data notice. Any DocumentException thrown by iText propagates to the caller.
     */
    private static void addTitlePageBook(Activity activity, Explotacion explotacion, TitularExplotacion titular,
                                         List<ResFicadi> ficadiList,
                                         List<Tuberculina> tuberculinaList, List<Tratamiento> tratamientos, List<ControlVeterinario> controles,
                                         List<Alimentacion> alimentacions, Document document, String email) throws DocumentException {
        // These stay empty for modules that fall into the default branch. With code empty, every
        // later code test is false, so neither the crop-book nor the animal-book layout is chosen.
        String subject = "";
        String title = "";
        String code = "";
        String moduleName = "";
        String file = "";

        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 26, Font.BOLD);
        Font bigFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font littleFont = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font extraSmalFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD, BaseColor.GRAY);
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font tableFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL);
        Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font sheetFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);
        Font normalSmallFont = new Font(Font.FontFamily.TIMES_ROMAN, 14);
        Font normalSmallFontBold = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);
        Font normalSmallFontSeven = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.NORMAL);
        Font mediumFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
        Font bigFontWiteBold = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);
        Font bigFontBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font mediumNormalFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
        // Each case fixes the cover image, the two heading strings and code. Every later layout
        // decision reads code, so a new module needs a case here and matching branches further
        // down.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle);
                subject = activity.getString(R.string.book_explotation_page_font);
                code = "01";
                break;
            case Ovino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_ovino.jpg");
                subject = activity.getString(R.string.book_explotation_page_font);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_ovino);
                code = "03";
                break;
            case Caprino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_caprino.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_caprino);
                subject = activity.getString(R.string.book_explotation_page_font);
                code = "04";
                break;
            case Gallinas:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_avicola.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_avicola);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "05";
                break;
            case Pesca:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explotacion_pesca.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_fish);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "10";
                break;
            case Caza:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explotacion_caza.png");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_hunter);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "09";
                break;
            case Porcino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion_porcina.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_porcino);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "02";
                break;
            case Equidos:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_equidos);
                subject = activity.getString(R.string.book_explotation_page_font);
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_equidos.jpg");
                // Equidos shares code "04" with Caprino. moduleName is the only thing that tells
                // them apart when the movements title is chosen on page 2.
                moduleName = "Equidos";
                code = "04";
                break;
            case Conejos:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_conejos);
                subject = activity.getString(R.string.book_explotation_page_font);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion_conejos.jpg");
                code = "1606";
                break;
            case Liquidos:
                subject = activity.getString(R.string.book_explotation_page_font_title_water);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_water);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion.jpg");
                code = "1107";
                break;
            case Citricos:
                subject = activity.getString(R.string.book_explotation_page_font_title_crops);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_crops);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explo_citricos.jpg");
                code = "123";
                break;
            case Crops:
                subject = activity.getString(R.string.book_explotation_page_font_title_crops);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_crops_boook);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explo_citricos.jpg");
                code = "126";
                break;
            case Caracoles:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_snails);
                subject = activity.getString(R.string.book_explotation_page_font_snail);
                loadImageFromResourceInitialLogoBookFront(activity, document, "explotacion_caracoles.jpg");
                code = "2020";
                break;
            default:
                break;
        }
        // The leading blank lines push the headings down the cover. The number of newlines sets
        // their vertical position.
        Paragraph titlePage0 = new Paragraph();
        titlePage0.add("\n\n\n\n\n\n");
        document.add(titlePage0);
        Paragraph titlePage1 = new Paragraph();
        titlePage1.setFont(bigFont);
        titlePage1.add(subject);
        titlePage1.setAlignment(Paragraph.ALIGN_CENTER);
        titlePage1.add("\n");
        document.add(titlePage1);
        Paragraph titlePage11 = new Paragraph();
        titlePage11.setFont(bigFont);
        titlePage11.add(title);
        titlePage11.setAlignment(Paragraph.ALIGN_CENTER);
        titlePage11.add("\n\n\n\n\n\n");
        document.add(titlePage11);

        // file is reused as a scratch string for each formatted cover line.
        file = activity.getString(R.string.book_explotation_page_font_title, titular.getNomCif());
        Paragraph titlePage111 = new Paragraph();
        titlePage111.setFont(bigFont);
        titlePage111.add(file);
        titlePage111.setAlignment(Paragraph.ALIGN_LEFT);
        titlePage111.add("\n");
        document.add(titlePage111);

        file = activity.getString(R.string.book_explotation_page_font_explotation, explotacion.getId().getExplo());
        Paragraph titlePage22 = new Paragraph();
        titlePage22.setFont(bigFont);
        titlePage22.add(file);
        titlePage22.setAlignment(Paragraph.ALIGN_LEFT);
        titlePage22.add("\n\n\n\n\n\n\n\n\n\n");
        document.add(titlePage22);

        loadImageFromResourceInitialLogoBook(activity, document, "collage.png");

        // Page 1 carries the holder and farm data, followed by the signature block.
        document.newPage();
        Paragraph page1 = new Paragraph();
        page1.setFont(mediumFont);
        page1.add(activity.getString(R.string.book_explotation_pages, "1"));
        page1.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page1, 4);
        document.add(page1);

        Paragraph page11 = new Paragraph();
        page11.setFont(bigFont);
        page11.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page11.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page11, 4);
        document.add(page11);

        Paragraph page12 = new Paragraph();
        page12.setFont(normalSmallFont);
        page12.add("\n");
        page12.add(subject + " " + title);
        page12.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page12, 4);
        document.add(page12);

        Paragraph page13 = new Paragraph();
        page13.setFont(smallBold);
        page13.add("\n" + activity.getString(R.string.book_explotation_page_font_gestor_data) + "\n");
        page13.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page13, 4);
        document.add(page13);

        Paragraph spacing1 = new Paragraph();
        addEmptyLine(spacing1, 3);
        document.add(spacing1);

        // Widths are relative and are scaled to the full text width. For example, {400, 200} gives
        // the name two thirds and the tax id one third. The array length must equal the column
        // count passed to PdfPTable, or setWidths throws DocumentException.
        PdfPTable table = new PdfPTable(2);
        table.setWidths(new float[]{400f, 200f});
        table.setWidthPercentage(100);
        PdfPCell nameCell = new PdfPCell(new Phrase(activity.getString(R.string.lblNombre).toUpperCase() + " " + titular.getNomCif(), tableFont));
        nameCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(nameCell);
        PdfPCell cifCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCIF).toUpperCase() + " " + titular.getCif(), tableFont));
        cifCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(cifCell);
        document.add(table);

        // 200 + 100 + 120 = 420, so the address takes about 48% of the width, the postcode about
        // 24% and the phone about 29%.
        PdfPTable table1 = new PdfPTable(3);
        table1.setWidths(new float[]{200f, 100f, 120f});
        table1.setWidthPercentage(100);
        PdfPCell addressCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_domicilio).toUpperCase() + " " + titular.getDireccion(), tableFont));
        addressCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(addressCell);
        PdfPCell postalCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_cod_postal).toUpperCase() + " " + titular.getCodPostal(), tableFont));
        postalCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(postalCell);
        PdfPCell phoneCell = new PdfPCell(new Phrase(activity.getString(R.string.lblTelefono).toUpperCase() + " " + explotacion.getTelefono(), tableFont));
        phoneCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(phoneCell);
        document.add(table1);

        Paragraph spacing2 = new Paragraph();
        addEmptyLine(spacing2, 3);
        document.add(spacing2);

        PdfPTable table2 = new PdfPTable(2);
        table2.setWidths(new float[]{120f, 120f});
        table2.setWidthPercentage(100);
        PdfPCell municipyCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() + " " + explotacion.getMunicipy(), tableFont));
        municipyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(municipyCell);
        PdfPCell provinceCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() + " " + explotacion.getProvince(), tableFont));
        provinceCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(provinceCell);
        document.add(table2);

        Paragraph listaExplotacion = new Paragraph();
        listaExplotacion.setFont(smallBold);
        listaExplotacion.add("\n" + activity.getString(R.string.book_explotation_page_font_explo) + "\n");
        listaExplotacion.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(listaExplotacion, 1);
        document.add(listaExplotacion);

        PdfPTable table3 = new PdfPTable(4);
        table3.setWidths(new float[]{150f, 120f, 120f, 100f});
        table3.setWidthPercentage(100);
        PdfPCell exploNameCell = new PdfPCell(new Phrase(activity.getString(R.string.info_explo_name_explo).toUpperCase() + " " + explotacion.getName(), tableFont));
        exploNameCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploNameCell);
        PdfPCell parajeCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_paraje).toUpperCase() + " " + titular.getDireccion(), tableFont));
        parajeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(parajeCell);
        PdfPCell exploMunicipyCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() + " " + explotacion.getMunicipy(), tableFont));
        exploMunicipyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploMunicipyCell);
        PdfPCell exploProvinceCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() + " " + explotacion.getProvince(), tableFont));
        exploProvinceCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploProvinceCell);
        document.add(table3);

        PdfPTable table4 = new PdfPTable(3);
        table4.setWidths(new float[]{150f, 120f, 120f});
        table4.setWidthPercentage(100);
        // Citrus ("123") and water ("1107") books swap the zoo-technical fields for
        // classification, crop type and surface. Crops ("126") keeps the livestock fields in this
        // table. Each branch adds exactly three cells, so the row is complete.
        if (!code.equals("123") && !code.equals("1107")) {
            PdfPCell zooCell = new PdfPCell(new Phrase(activity.getString(R.string.lblClasifZoo).toUpperCase() + " " + explotacion.getClasificacionZooTecnica(), tableFont));
            zooCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(zooCell);
            PdfPCell adsCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads).toUpperCase() + " " + explotacion.getAds(), tableFont));
            adsCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(adsCell);
            // fishing farms show the maritime district instead of the association
            int asoLabel = code.equals("10")
                    ? R.string.book_explotation_page_font_distrito_marino
                    : R.string.book_explotation_page_form_explo_aso;
            PdfPCell asoCell = new PdfPCell(new Phrase(activity.getString(asoLabel).toUpperCase() + " " + explotacion.getAso(), tableFont));
            asoCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(asoCell);
        } else {
            PdfPCell clasifCell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_clasif_explo).toUpperCase() + " " + explotacion.getClasificacionZooTecnica(), tableFont));
            clasifCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(clasifCell);
            PdfPCell cultivoCell = new PdfPCell(new Phrase(activity.getString(R.string.texto_boton_cultivo).toUpperCase() + " " + explotacion.getTipoCultivo(), tableFont));
            cultivoCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(cultivoCell);
            PdfPCell superficieCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoSuperficie).toUpperCase() + " " + explotacion.getSuperficie(), tableFont));
            superficieCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(superficieCell);
        }
        document.add(table4);

        PdfPTable table5 = new PdfPTable(2);
        table5.setWidths(new float[]{120f, 120f});
        table5.setWidthPercentage(100);
        // Same split as table4. Every path adds exactly two cells, matching the two columns.
        if (!code.equals("123") && !code.equals("1107")) {
            PdfPCell sanitaryCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria).toUpperCase() + " " + explotacion.getCalificacionSanitaria(), tableFont));
            sanitaryCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(sanitaryCell);
            // Fishing ("10") and hunting ("09") show productive capacity, read from
            // getTipoCultivo. Hens ("05") keep the getHasTanqueLeche value but under the
            // egg-laying label.
            if (!code.equals("10") && !code.equals("09")) {
                int tankLabel = code.equals("05") ? R.string.lblhome_puesta_huevos : R.string.lblTanquedeLeite;
                PdfPCell tankCell = new PdfPCell(new Phrase(activity.getString(tankLabel).toUpperCase() + " " + explotacion.getHasTanqueLeche(), tableFont));
                tankCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(tankCell);
            } else {
                PdfPCell capacityCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCapacidadProductivaPesca).toUpperCase() + " " + explotacion.getTipoCultivo(), tableFont));
                capacityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(capacityCell);
            }
        } else {
            PdfPCell perimeterCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoPerimetro).toUpperCase() + " " + explotacion.getPerimetro(), tableFont));
            perimeterCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(perimeterCell);
            PdfPCell pacCell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_header_pac).toUpperCase() + " " + explotacion.getHasTanqueLeche(), tableFont));
            pacCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(pacCell);
        }
        document.add(table5);

        PdfPTable table6 = new PdfPTable(1);
        table6.setWidths(new float[]{300f});
        table6.setWidthPercentage(100);
        PdfPCell sistemaCell = new PdfPCell(new Phrase(activity.getString(R.string.lblSistemaProd).toUpperCase() + " " + explotacion.getSistemaProductivo(), tableFont));
        sistemaCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(sistemaCell);
        document.add(table6);

        PdfPTable table7 = new PdfPTable(1);
        table7.setWidths(new float[]{300f});
        table7.setWidthPercentage(100);
        // Signature block. setHeaderRows(1) below marks the grey title row, so it repeats at the
        // top if the table breaks across pages.
        PdfPCell pdfPCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign).toUpperCase(), tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        pdfPCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table7.addCell(pdfPCell);
        table7.setHeaderRows(1);
        pdfPCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign_vet).toUpperCase(), tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(pdfPCell);
        pdfPCell = new PdfPCell(new Phrase("\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_func).toUpperCase(), tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        pdfPCell = new PdfPCell(new Phrase("\n\n\n\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_func_user, titular.getNomCif()).toUpperCase(), tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        // SimpleDateFormat is built without a locale, so the month name from "MMMM" follows the
        // device's default language. "dd" is zero-padded, so the 5th prints as "05".
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy");
        SimpleDateFormat df3 = new SimpleDateFormat("MMMM");
        pdfPCell = new PdfPCell(new Phrase("\n\n\n\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_oca, explotacion.getProvince(),
                String.valueOf(df.format(c.getTime())),
                String.valueOf(df3.format(c.getTime())),
                String.valueOf(df2.format(c.getTime()))).toUpperCase(), tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        // This spacer is added before table7, so the signature block starts lower on page 1.
        Paragraph espaciado2 = new Paragraph();
        espaciado2.setFont(smallBold);
        espaciado2.add("\n\n\n");
        addEmptyLine(espaciado2, 1);
        document.add(espaciado2);
        document.add(table7);

        // page 2: movements of the farm
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page2 = new Paragraph();
        page2.setFont(mediumFont);
        page2.add(activity.getString(R.string.book_explotation_pages, "2"));
        page2.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page2, 1);
        page2.add("\n\n");
        document.add(page2);

        Paragraph page21 = new Paragraph();
        page21.setFont(normalSmallFont);
        page21.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page21.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page21, 1);
        page21.add("\n\n\n");
        document.add(page21);

        // Titles are checked in this order: crop and water codes, then fishing, hunting and hens,
        // then pig, then horses (code "04" plus moduleName). Every other case gets the generic
        // movements title, including Caprino and an empty code.
        Paragraph page22 = new Paragraph();
        page22.setFont(bigFontBold);
        if (!TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107") || code.equals("126"))) {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro_citrus));
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("09") || code.equals("05"))) {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish));
        } else if (!TextUtils.isEmpty(code) && code.equals("02")) {
            page22.add(activity.getString(R.string.book_explotation_page_font_subtitle_movements_pork));
        } else if (!TextUtils.isEmpty(code) && code.equals("04") && !TextUtils.isEmpty(moduleName)
                && moduleName.equals("Equidos")) {
            page22.add(activity.getString(R.string.book_explotation_page_font_subtitle_equido_sheets));
        } else {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro));
        }
        page22.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page22, 1);
        page22.add("\n\n");
        document.add(page22);

        // crop books use other headers and columns than the animal books
        boolean cropsBook = !TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107") || code.equals("126"));
        // cropsBook and animalBook exclude each other, and both are false when code is empty.
        // citrusOrWaterBook is cropsBook without "126".
        boolean animalBook = !TextUtils.isEmpty(code) && !code.equals("123") && !code.equals("1107") && !code.equals("126");
        boolean citrusOrWaterBook = !TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107"));

        // This three-column band sits above the movements table and heads its groups:
        // identification, entries and exits.
        PdfPTable table8 = new PdfPTable(3);
        float[] columnWidths8;
        if (cropsBook) {
            columnWidths8 = new float[]{210f, 250f, 250f};
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("09"))) {
            columnWidths8 = new float[]{330f, 291f, 250f};
        } else {
            columnWidths8 = new float[]{300f, 291f, 250f};
        }
        table8.setWidths(columnWidths8);
        table8.setWidthPercentage(100);
        PdfPCell idHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_id).toUpperCase(), normalSmallFontBold));
        idHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(idHeader);
        PdfPCell addHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_add).toUpperCase(), normalSmallFontBold));
        addHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(addHeader);
        // Only citrus and water books get the crop wording for the exits header; Crops ("126")
        // keeps the animal wording.
        int deleteLabel = citrusOrWaterBook
                ? R.string.book_citrus_info_page_update_repro_delete
                : R.string.book_bovino_info_page_update_repro_delete;
        PdfPCell deleteHeader = new PdfPCell(new Phrase(activity.getString(deleteLabel).toUpperCase(), normalSmallFontBold));
        deleteHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(deleteHeader);
        document.add(table8);

        // The column count must match the headers added below and the cells added per row. Crop
        // books use 5 columns. Fishing, hunting and hens use 12, because they have no mother
        // column. Other animal books use 13: code, sex, birth date, breed and mother, then entry
        // date, cause, origin and document, then exit date, cause, destination and document.
        float[] columnWidths9;
        PdfPTable table9;
        if (cropsBook) {
            columnWidths9 = new float[]{200f, 100f, 150f, 120f, 120f};
            table9 = new PdfPTable(5);
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("05") || code.equals("09"))) {
            columnWidths9 = new float[]{220f, 100f, 150f, 180f, 150f, 200f, 130f, 220f, 160f, 140f, 120f, 220f};
            table9 = new PdfPTable(12);
        } else {
            columnWidths9 = new float[]{220f, 100f, 150f, 120f, 220f, 200f, 130f, 220f, 160f, 140f, 120f, 220f, 150f};
            table9 = new PdfPTable(13);
        }
        table9.setWidths(columnWidths9);
        table9.setWidthPercentage(100);
        PdfPCell header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res).toUpperCase(), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.lblAnimalSexo).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (!TextUtils.isEmpty(code) && code.equals("123")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_citrico_citrus).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else if (!TextUtils.isEmpty(code) && code.equals("126")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_crops).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else if (!TextUtils.isEmpty(code) && code.equals("1107")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_single_water).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else {
            header = new PdfPCell(new Phrase(activity.getString(R.string.lblAnimalRaza).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        // The mother column header is added only for these modules. The row switch further down
        // adds getCrotalMadre for Vacuno, Ovino, Caprino, Porcino, Equidos, Conejos and Caracoles.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
            case Ovino:
            case Caprino:
            case Porcino:
            case Equidos:
            case Conejos:
            case Caracoles:
            case Hamster:
                header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_mothers).toUpperCase().replace(":", ""), mediumNormalFont));
                header.setHorizontalAlignment(Element.ALIGN_CENTER);
                header.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table9.addCell(header);
                break;
            default:
                break;
        }
        header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_cause).toUpperCase(), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_origin).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_guia).toUpperCase().replace(":", ""), mediumFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_cause).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_detiny).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_guia).toUpperCase().replace(":", ""), mediumFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        // The grey header row repeats on each page that the movements table spans.
        table9.setHeaderRows(1);
        // A null or empty list skips the whole table, headers included, and prints the no-data
        // notice instead.
        if (ficadiList != null && ficadiList.size() > 0) {
            for (ResFicadi ficadi : ficadiList) {
                // Cells fill the table left to right and wrap after the last column. Every branch
                // below must therefore add exactly one cell per column. A skipped cell shifts the
                // rest of this animal's data, and every later animal's, into the wrong columns.
                PdfPCell cell = new PdfPCell(new Phrase(ficadi.getId().getCrotal(), mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                if (animalBook) {
                    // In animal books, getcSexo must be non-null, because equals is called on it
                    // directly. Any code not in the list prints "H".
                    String sexo = ficadi.getcSexo();
                    // these sex codes mark a male animal
                    if (!sexo.equals("01") && !sexo.equals("03")
                            && !sexo.equals("04") && !sexo.equals("1606")
                            && !sexo.equals("2020") && !sexo.equals("10")
                            && !sexo.equals("02M") && !sexo.equals("05")
                            && (!sexo.equals("04") || TextUtils.isEmpty(moduleName) || !moduleName.equals("Equidos"))) {
                        cell = new PdfPCell(new Phrase("H", mediumNormalFont));
                    } else {
                        cell = new PdfPCell(new Phrase("M", mediumNormalFont));
                    }
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                }
                // The birth date fills the date column that follows the sex column, or the code
                // column in crop books.
                cell = new PdfPCell(new Phrase(ficadi.getFnacString(), mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                // Cattle rows print the raw breed code, which the breed annex at the end decodes.
                // The other modules look up a TcRazas description and fall back to the raw code
                // when no row matches.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        cell = new PdfPCell(new Phrase(ficadi.getcRaza(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        cell = new PdfPCell(new Phrase(ficadi.getCrotalMadre(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    case Ovino:
                    case Caprino:
                    case Porcino:
                    case Equidos:
                    case Conejos:
                    case Caracoles: {
                        TcRazas razas = DAOFactory.getInstance().getTcRazasDAO()
                                .findByTipoFamilyByCrotalKey(ficadi.getcRaza());
                        String raza = razas != null ? razas.getRaDesc() : ficadi.getcRaza();
                        cell = new PdfPCell(new Phrase(raza, mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        cell = new PdfPCell(new Phrase(ficadi.getCrotalMadre(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    }
                    case Gallinas:
                    case Pesca:
                    case Caza:
                    case Liquidos:
                    case Citricos:
                    case Crops: {
                        TcRazas razas = DAOFactory.getInstance().getTcRazasDAO()
                                .findByTipoFamilyByCrotalKey(ficadi.getcRaza());
                        String raza = razas != null ? razas.getRaDesc() : ficadi.getcRaza();
                        cell = new PdfPCell(new Phrase(raza, mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    }
                    default:
                        break;
                }
                // Entry date rules. For Proce "A" it is the FEst value, with zero or negative
                // values passed as "0" (FEst -3 becomes "0"); FEst must then be non-null. Animals
                // present ("X") or born on the farm (IsTernero "1") use the birth date. Citrus and
                // water books also use the birth date. Anything else is blank. Because && binds
                // tighter than ||, the second test reads as (present) or (farm-born).
                String entryDate;
                if (!TextUtils.isEmpty(ficadi.getProce()) && ficadi.getProce().equals("A")) {
                    entryDate = Util.converDateOnlyClientAnimalFragment(activity,
                            String.valueOf(ficadi.getFEst().intValue() > 0 ? ficadi.getFEst().intValue() : 0));
                } else if (!TextUtils.isEmpty(ficadi.getPresente()) && ficadi.getPresente().equals("X")
                        || !TextUtils.isEmpty(ficadi.getIsTernero()) && ficadi.getIsTernero().equals("1")) {
                    entryDate = ficadi.getFnacString();
                } else if (citrusOrWaterBook) {
                    entryDate = ficadi.getFnacString();
                } else {
                    entryDate = "";
                }
                cell = new PdfPCell(new Phrase(entryDate, mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                String entryDocument;
                String explNacim;
                // Entry cause letters are "C" for Proce "A", "P" for present, "N" for farm-born,
                // the record's estado for citrus and water books, and blank otherwise. Only the
                // "A" branch fills the origin farm and the entry document; every other branch
                // leaves both blank.
                if (!TextUtils.isEmpty(ficadi.getProce()) && ficadi.getProce().equals("A")) {
                    cell = new PdfPCell(new Phrase("C", mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    // The entry document is looked up by the record's farm, family id and user.
                    ExplotacionDAO explotacionDAO = DAOFactory.getInstance().getExplotacionDAO();
                    entryDocument = explotacionDAO.findByExploDocumentSanitation(ficadi.getId().getExplo(),
                            ficadi.getId().getIdFami(), ficadi.getUsuario());
                    explNacim = ficadi.getExplNacim();
                } else {
                    String entryCause;
                    if (!TextUtils.isEmpty(ficadi.getPresente()) && ficadi.getPresente().equals("X")) {
                        entryCause = "P";
                    } else if (!TextUtils.isEmpty(ficadi.getIsTernero()) && ficadi.getIsTernero().equals("1")) {
                        entryCause = "N";
                    } else if (citrusOrWaterBook) {
                        entryCause = ficadi.getEstado();
                    } else {
                        entryCause = "";
                    }
                    cell = new PdfPCell(new Phrase(entryCause, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    entryDocument = "";
                    explNacim = "";
                }
                // These six cells exist only in animal books. They match the six animal-only
                // headers: origin, document, exit date, exit cause, destination and document.
                if (animalBook) {
                    cell = new PdfPCell(new Phrase(explNacim, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(entryDocument, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    String exitDate;
                    // A missing or zero FBaja leaves the exit date blank.
                    if (ficadi.getfBaja() != null && ficadi.getFBaja().intValue() > 0) {
                        exitDate = Util.converDateOnlyClientAnimalFragment(activity, ficadi.getFBaja().toString());
                    } else {
                        exitDate = "";
                    }
                    cell = new PdfPCell(new Phrase(exitDate, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    // Blank defaults ensure all three exit cells are still added for animals that
                    // have not left, so the row stays complete.
                    String exitCause = "";
                    String explDestino = "";
                    String exitDocument = "";
                    // only sale, death and slaughter exits carry a destination
                    if (!TextUtils.isEmpty(ficadi.getCausaBaja())
                            && (ficadi.getCausaBaja().equals("V") || ficadi.getCausaBaja().equals("M")
                            || ficadi.getCausaBaja().equals("S"))) {
                        exitCause = ficadi.getCausaBaja();
                        explDestino = !TextUtils.isEmpty(ficadi.getExplDes()) ? ficadi.getExplDes() : "";
                        exitDocument = DAOFactory.getInstance().getExplotacionDAO()
                                .findByExploDocumentSanitation(ficadi.getId().getExplo(),
                                        ficadi.getId().getIdFami(), ficadi.getUsuario());
                    }
                    cell = new PdfPCell(new Phrase(exitCause, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(explDestino, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(exitDocument, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                }
            }
            document.add(table9);
        } else {
            Paragraph noData = new Paragraph();
            noData.setFont(mediumNormalFont);
            if (citrusOrWaterBook) {
                noData.add(activity.getString(R.string.book_crops_info_page_update_repro_obs_non_data));
            } else {
                noData.add(activity.getString(R.string.book_bovino_info_page_update_repro_obs_non_data));
            }
            noData.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(noData, 1);
            noData.add("\n\n");
            document.add(noData);
        }
        // The observations legend is printed only for animal books, whether or not the movements
        // table had rows.
        if (animalBook) {
            Paragraph observaciones = new Paragraph();
            observaciones.setFont(bigFontWiteBold);
            observaciones.add("\n");
            observaciones.add(activity.getString(R.string.dialog_alta_multiple_observaciones));
            observaciones.setAlignment(Paragraph.ALIGN_LEFT);
            addEmptyLine(observaciones, 1);
            observaciones.add("\n");
            document.add(observaciones);
            Paragraph observacionesOne = new Paragraph();
            observacionesOne.setFont(mediumFont);
            observacionesOne.add(activity.getString(R.string.book_bovino_info_page_update_repro_obs_one));
            observacionesOne.setAlignment(Paragraph.ALIGN_LEFT);
            addEmptyLine(observacionesOne, 1);
            observacionesOne.add("\n");
            document.add(observacionesOne);
        }

        // page 3: treatments
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page3 = new Paragraph();
        page3.setFont(mediumFont);
        page3.add(activity.getString(R.string.book_explotation_pages, "3"));
        page3.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page3, 1);
        page3.add("\n\n");
        document.add(page3);
        Paragraph page31 = new Paragraph();
        page31.setFont(normalSmallFont);
        page31.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page31.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page31, 1);
        page31.add("\n\n\n");
        document.add(page31);
        Paragraph page32 = new Paragraph();
        page32.setFont(bigFontBold);
        if (cropsBook) {
            page32.add(activity.getString(R.string.item_book_treaments_header_crops));
        } else {
            page32.add(activity.getString(R.string.item_book_treaments_header));
        }
        page32.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page32, 1);
        page32.add("\n\n");
        document.add(page32);
        // Crop books use five treatment columns. Each treatment adds exactly five values in header
        // order, and getTratamientoPK must be non-null.
        if (cropsBook) {
            PdfPTable treatmentsTable = new PdfPTable(5);
            treatmentsTable.setWidths(new float[]{120f, 120f, 200f, 120f, 200f});
            treatmentsTable.setWidthPercentage(100);
            // The five labels here, the five widths above, the constructor count and the five
            // values per row must stay in step. Adding a column means touching all four.
            int[] headers = {R.string.item_fecha_historial, R.string.pillow_documents_medi, R.string.lblExplotacion,
                    R.string.pillow_documents_duration, R.string.pillow_documents_ie_sample};
            for (int label : headers) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), mediumNormalFont));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                treatmentsTable.addCell(headerCell);
            }
            treatmentsTable.setHeaderRows(1);
            for (Tratamiento tratamiento : tratamientos) {
                String[] values = {tratamiento.getFechaTratamiento(), tratamiento.getTipo(),
                        tratamiento.getTratamientoPK().getExplo(), tratamiento.getDuracion(),
                        tratamiento.getTratamientoPK().getAnilla()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, mediumNormalFont));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    treatmentsTable.addCell(valueCell);
                }
            }
            document.add(treatmentsTable);
        } else {
            // Animal books use eleven columns. The eleven widths, eleven labels and eleven values
            // per treatment must keep the same order and count.
            PdfPTable treatmentsTable = new PdfPTable(11);
            treatmentsTable.setWidths(new float[]{120f, 120f, 200f, 100f, 120f, 200f, 100f, 120f, 120f, 200f, 200f});
            treatmentsTable.setWidthPercentage(100);
            int[] headers = {R.string.item_fecha_historial, R.string.pillow_documents_medi, R.string.pillow_documents_dosis,
                    R.string.pillow_documents_duration, R.string.alert_message_share_header_proveedor_gasto,
                    R.string.pillow_documents_wait_milk, R.string.pillow_documents_wait_meal,
                    R.string.pillow_documents_date_num_rec, R.string.pillow_documents_wait_vet,
                    R.string.pillow_documents_pro_enfer, R.string.pillow_documents_ie};
            for (int label : headers) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), mediumNormalFont));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                treatmentsTable.addCell(headerCell);
            }
            treatmentsTable.setHeaderRows(1);
            for (Tratamiento tratamiento : tratamientos) {
                String[] values = {tratamiento.getFechaTratamiento(), tratamiento.getTipo(), tratamiento.getDosis(),
                        tratamiento.getDuracion(), tratamiento.getProveedor(), tratamiento.getEsperaLeche(),
                        tratamiento.getEsperaCarne(), tratamiento.getNumReceta(), tratamiento.getVeterinario(),
                        tratamiento.getEnfermedad(), tratamiento.getTratamientoPK().getAnilla()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, mediumNormalFont));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    treatmentsTable.addCell(valueCell);
                }
            }
            document.add(treatmentsTable);
        }

        // page 4: veterinary controls
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page4 = new Paragraph();
        page4.setFont(mediumFont);
        page4.add(activity.getString(R.string.book_explotation_pages, "4"));
        page4.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page4, 1);
        document.add(page4);
        Paragraph page41 = new Paragraph();
        page41.setFont(sheetFont);
        if (cropsBook) {
            page41.add(activity.getString(R.string.info_sheet_tec).toUpperCase());
        } else {
            page41.add(activity.getString(R.string.info_sheet_vets).toUpperCase());
        }
        page41.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page41, 1);
        document.add(page41);
        Paragraph page42 = new Paragraph();
        page42.setFont(normalSmallFont);
        page42.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page42.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page42, 1);
        page42.add("\n\n\n");
        document.add(page42);
        // controlWidths and lastCell are handed on to generateSheetFeeding below. lastCell ends up
        // as the final data cell built here, or as the last header when controles is empty.
        PdfPTable controlTable = new PdfPTable(4);
        float[] controlWidths = {120f, 200f, 120f, 120f};
        controlTable.setWidths(controlWidths);
        controlTable.setWidthPercentage(100);
        PdfPCell lastCell = null;
        int[] controlHeaders = {R.string.item_fecha_historial, R.string.item_incidence, R.string.item_num_act,
                R.string.item_name_vet};
        for (int label : controlHeaders) {
            lastCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
            lastCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            lastCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            controlTable.addCell(lastCell);
        }
        controlTable.setHeaderRows(1);
        for (ControlVeterinario veterinario : controles) {
            String[] values = {veterinario.getFecha(), veterinario.getIncidencias(), veterinario.getNumActa(),
                    veterinario.getVeterinario()};
            for (String value : values) {
                lastCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                lastCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                controlTable.addCell(lastCell);
            }
        }
        document.add(controlTable);
        Paragraph vetsObs = new Paragraph();
        vetsObs.setFont(mediumFont);
        vetsObs.add(activity.getString(R.string.info_sheet_vets_obs));
        vetsObs.setAlignment(Paragraph.ALIGN_LEFT);
        addEmptyLine(vetsObs, 1);
        document.add(vetsObs);
        // The feeding sheet is added only for these modules. Fishing, hunting, water, citrus,
        // crops, snails and all other modules end page 4 without it.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
            case Ovino:
            case Caprino:
            case Gallinas:
            case Porcino:
            case Equidos:
            case Conejos:
                generateSheetFeeding(activity, document, page4, mediumFont, page41, sheetFont, page42, normalSmallFont,
                        explotacion, controlTable, controlWidths, lastCell, normalSmallFontSeven, alimentacions);
                break;
            default:
                break;
        }

        // annex with the cattle breed codes
        if (!TextUtils.isEmpty(code) && code.equals("01")) {
            // The annex is built only for cattle (code "01"), whose movement rows show raw breed
            // codes. It is set back to portrait and lists every family "01" breed key with its
            // description, using iText's default font rather than the Times fonts above.
            document.newPage();
            document.setPageSize(PageSize.A4);
            PdfPTable anexoTable = new PdfPTable(1);
            anexoTable.setWidths(new float[]{300f});
            anexoTable.setWidthPercentage(100);
            PdfPCell anexoHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_pages_anexo).toUpperCase().replace(":", ""), mediumFont));
            anexoHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
            anexoHeader.setBackgroundColor(BaseColor.LIGHT_GRAY);
            anexoTable.addCell(anexoHeader);
            anexoTable.setHeaderRows(1);
            for (TcRazas razas : DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByHeader("01")) {
                PdfPCell razaCell = new PdfPCell(new Phrase(razas.getId().getRaClave() + " - " + razas.getRaDesc()));
                razaCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                anexoTable.addCell(razaCell);
            }
            document.add(anexoTable);
        }

        // fishing farms: crops, zoosanitary watch and analytics
        if (!TextUtils.isEmpty(code) && code.equals("10")) {
            // Fishing farms only: pages 5 to 7. Crop and zoosanitary records are filtered by the
            // session user and this farm. Analytics are filtered by the session user only.
            List<DatosCultivos> cultivosList = DAOFactory.getInstance().getDatosCultivosDAO()
                    .findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), explotacion.getId().getExplo());
            List<VigilanciaZoosanitaria> vigilancias = DAOFactory.getInstance().getVigilanciaDAO()
                    .findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), explotacion.getId().getExplo());
            List<Analitica> analiticas = DAOFactory.getInstance().getAnaliticaDAO()
                    .findByUser(Vacuno.loadUserInSessiomEmail(activity));
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page5 = new Paragraph();
            page5.setFont(mediumFont);
            page5.add(activity.getString(R.string.book_explotation_pages, "5"));
            page5.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page5, 1);
            document.add(page5);
            Paragraph page51 = new Paragraph();
            page51.setFont(sheetFont);
            page51.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish_crops).toUpperCase());
            page51.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page51, 1);
            document.add(page51);
            Paragraph page52 = new Paragraph();
            page52.setFont(normalSmallFont);
            page52.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page52.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page52, 1);
            page52.add("\n\n\n");
            document.add(page52);
            // Eight widths, eight header labels and eight values per crop record must line up in
            // the same order.
            PdfPTable cultivosTable = new PdfPTable(8);
            cultivosTable.setWidths(new float[]{120f, 120f, 150f, 180f, 200f, 150f, 100f, 120f});
            cultivosTable.setWidthPercentage(100);
            int[] cultivosHeaders = {R.string.lblAnimalEspecie, R.string.fase, R.string.book_explotation_page_font_date_ini,
                    R.string.book_explotation_page_font_date_end, R.string.book_explotation_page_font_amb,
                    R.string.lblCapacidadProductivaPesca, R.string.book_explotation_page_font_tpagua,
                    R.string.book_explotation_page_font_install};
            for (int label : cultivosHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                cultivosTable.addCell(headerCell);
            }
            cultivosTable.setHeaderRows(1);
            // Each record adds exactly eight cells, so every record fills one full row.
            for (DatosCultivos cultivos : cultivosList) {
                String[] values = {cultivos.getEspecie(), cultivos.getFase(), cultivos.getFechaFin(),
                        cultivos.getFechaFin(), cultivos.getAmbiente(), cultivos.getTipoCultivo(),
                        cultivos.getTipoAgua(), cultivos.getInstalacion()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cultivosTable.addCell(valueCell);
                }
            }
            document.add(cultivosTable);

            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page6 = new Paragraph();
            page6.setFont(mediumFont);
            page6.add(activity.getString(R.string.book_explotation_pages, "6"));
            page6.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page6, 1);
            document.add(page6);
            Paragraph page61 = new Paragraph();
            page61.setFont(sheetFont);
            page61.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish_watch).toUpperCase());
            page61.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page61, 1);
            document.add(page61);
            Paragraph page62 = new Paragraph();
            page62.setFont(normalSmallFont);
            page62.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page62.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page62, 1);
            page62.add("\n\n\n");
            document.add(page62);
            PdfPTable vigilanciaTable = new PdfPTable(3);
            vigilanciaTable.setWidths(new float[]{120f, 120f, 150f});
            vigilanciaTable.setWidthPercentage(100);
            int[] vigilanciaHeaders = {R.string.item_actuacion_date, R.string.item_expandable_respo,
                    R.string.item_expandable_dateres};
            for (int label : vigilanciaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                vigilanciaTable.addCell(headerCell);
            }
            vigilanciaTable.setHeaderRows(1);
            for (VigilanciaZoosanitaria zoosanitaria : vigilancias) {
                String[] values = {zoosanitaria.getFecha(), zoosanitaria.getResponsableSistemaVigilancia(),
                        zoosanitaria.getFechaResultado()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    vigilanciaTable.addCell(valueCell);
                }
            }
            document.add(vigilanciaTable);

            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page7 = new Paragraph();
            page7.setFont(mediumFont);
            page7.add(activity.getString(R.string.book_explotation_pages, "7"));
            page7.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page7, 1);
            document.add(page7);
            Paragraph page71 = new Paragraph();
            page71.setFont(sheetFont);
            page71.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
            page71.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page71, 1);
            document.add(page71);
            Paragraph page72 = new Paragraph();
            page72.setFont(normalSmallFont);
            page72.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page72.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page72, 1);
            page72.add("\n\n\n");
            document.add(page72);
            PdfPTable analiticaTable = new PdfPTable(7);
            analiticaTable.setWidths(new float[]{140f, 160f, 120f, 120f, 100f, 120f, 120f});
            analiticaTable.setWidthPercentage(100);
            int[] analiticaHeaders = {R.string.item_analy_date, R.string.item_analy_sample, R.string.item_analy_num_lote,
                    R.string.item_analy_source, R.string.item_analy_date_results, R.string.item_analy_measure,
                    R.string.item_analy_observations};
            for (int label : analiticaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                analiticaTable.addCell(headerCell);
            }
            analiticaTable.setHeaderRows(1);
            // Seven values per analytic match the seven headers and widths.
            for (Analitica analitica : analiticas) {
                String[] values = {analitica.getFechaMuestra(), analitica.getMuestra(), analitica.getNumLote(),
                        analitica.getOrigen(), analitica.getFechaResultados(), analitica.getMedidaCorrectora(),
                        analitica.getObservaciones()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    analiticaTable.addCell(valueCell);
                }
            }
            document.add(analiticaTable);
        }

        // hunting grounds: analytics
        if (!TextUtils.isEmpty(code) && code.equals("09")) {
            // Hunting grounds get only the analytics page, built the same way as in the fishing
            // block and also numbered "7", without pages 5 and 6.
            List<Analitica> analiticas = DAOFactory.getInstance().getAnaliticaDAO()
                    .findByUser(Vacuno.loadUserInSessiomEmail(activity));
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page7 = new Paragraph();
            page7.setFont(mediumFont);
            page7.add(activity.getString(R.string.book_explotation_pages, "7"));
            page7.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page7, 1);
            document.add(page7);
            Paragraph page71 = new Paragraph();
            page71.setFont(sheetFont);
            page71.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
            page71.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page71, 1);
            document.add(page71);
            Paragraph page72 = new Paragraph();
            page72.setFont(normalSmallFont);
            page72.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page72.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page72, 1);
            page72.add("\n\n\n");
            document.add(page72);
            PdfPTable analiticaTable = new PdfPTable(7);
            analiticaTable.setWidths(new float[]{140f, 160f, 120f, 120f, 100f, 120f, 120f});
            analiticaTable.setWidthPercentage(100);
            int[] analiticaHeaders = {R.string.item_analy_date, R.string.item_analy_sample, R.string.item_analy_num_lote,
                    R.string.item_analy_source, R.string.item_analy_date_results, R.string.item_analy_measure,
                    R.string.item_analy_observations};
            for (int label : analiticaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                analiticaTable.addCell(headerCell);
            }
            analiticaTable.setHeaderRows(1);
            for (Analitica analitica : analiticas) {
                String[] values = {analitica.getFechaMuestra(), analitica.getMuestra(), analitica.getNumLote(),
                        analitica.getOrigen(), analitica.getFechaResultados(), analitica.getMedidaCorrectora(),
                        analitica.getObservaciones()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    analiticaTable.addCell(valueCell);
                }
            }
            document.add(analiticaTable);
        }
    }

/*
 * Class : SharePDF
 *
 * <b>Descripción:</b> Ofrece la generación de documentos pdf del libro de explotación
 */
    /**
     * Writes the whole farm book into an already open Document. It adds a cover page and the
     * holder and farm form (page 1). The milk quality and milk sale pages (2 and 3) appear only
     * for modules that set hasMilk. Analytics, actions, waste and genetic material follow (pages 4
     * to 7), then a movement guide page (8) only for module "02" when guides exist. Each section
     * starts on a new page, so sections never share a page. Any iText layout error reaches the
     * caller as DocumentException.
     */
    private static void addTitlePageBookMilk(Activity activity, Explotacion explotation, TitularExplotacion titularExplotacion, List<ResFicadi> datos, List<PesaLeche> datosPesaLecheQuality,
                                             List<PesaLeche> datosPesaLecheSale, List<Actuacion> datosActuaciones, List<Analitica> datosAnaliticas, List<Residuos> datosTrash, List<MaterialGenetico> datosGeneticos, Document document,String pathImages)
            throws DocumentException {
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 26,
                Font.BOLD);
        Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD, BaseColor.GRAY);
        Font paragraph = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font titleValueFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font titleValueContentFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                Font.NORMAL);
        Font italicRed = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font contentHeader = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD);
        Font contentContent = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.NORMAL);
        Font italicBlue = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                Font.BOLD);
        Font littleFontNormal = new Font(Font.FontFamily.TIMES_ROMAN, 7,
                Font.NORMAL);
        Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.NORMAL);
        Font footerFontRed = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD);
        Font fontRedBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font fontTitles = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.NORMAL);





        // These defaults stand when the switch hits its default branch: empty titles, empty
        // id_module and no milk pages.
        String title = "";
        String title_2 = "";
        String id_module = "";
        boolean hasMilk = false;
        // The module chosen in preferences sets four things at once: the cover image, the two
        // title lines, the id_module code and hasMilk. Later code branches only on id_module and
        // hasMilk, so a new module needs a case here that sets both. Vacuno, Ovino and Caprino are
        // the only cases that turn on the milk pages. Caprino and Equidos both get "04", so no
        // later check can tell them apart. An unmatched module falls to default, which leaves both
        // titles and id_module empty and adds no cover image. The farm form then takes the
        // non-crop branch.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // The cover image is added first so it sits at the top of the cover page, above
                // the titles.
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle);
                id_module = "01";
                hasMilk = true;
                break;
            case Ovino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_ovino.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_ovino);
                id_module = "03";
                hasMilk = true;
                break;
            case Caprino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_caprino.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_caprino);
                id_module = "04";
                hasMilk = true;
                break;
            case Gallinas:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_avicola.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_avicola_cattle);
                id_module = "05";
                break;
            case Porcino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_porcina.jpg");
                title = activity.getString(R.string.book_explotation_page_font_fish);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_porcino);
                id_module = "02";
                break;
            case Equidos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_equidos.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_equidos);
                id_module = "04";
                break;
            case Conejos:
                loadImageFromResourceInitialLogoBookFront(activity,document, "img_explotacion_conejos.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_conejos);
                id_module = "1606";
                break;
            case Liquidos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                id_module = "1107";
                hasMilk = false;
                break;
            case Citricos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_citricos.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                id_module = "123";
                hasMilk = false;
                break;
            case Crops:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_citricos.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                hasMilk = false;
                id_module = "126";
                break;
            case Caracoles:
                loadImageFromResourceInitialLogoBookFront(activity,document,"explotacion_caracoles.jpg");
                title = activity.getString(R.string.book_explotation_page_font_snail);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_snails);
                id_module = "2020";
                hasMilk = false;
                break;
            default:

                break;
        }



        Paragraph preface = new Paragraph();

        // Six blank lines push the titles down the cover.
        preface.add("\n\n\n\n\n\n");
        document.add(preface);


        Paragraph titleBook = new Paragraph();
        titleBook.setFont(redFont);
        titleBook.add(title);
        titleBook.setAlignment(Element.ALIGN_CENTER);
        titleBook.add("\n");
        document.add(titleBook);

        Paragraph titleBook2 = new Paragraph();
        titleBook2.setFont(redFont);
        titleBook2.add(title_2);
        titleBook2.setAlignment(Element.ALIGN_CENTER);
        titleBook2.add("\n\n\n\n\n\n");
        document.add(titleBook2);

        Paragraph subtitleBook = new Paragraph();
        subtitleBook.setFont(redFont);
        // The holder's name fills the placeholder in the resource string. The same getNomCif value
        // reappears on page 1 and in the signature block.
        subtitleBook.add(activity.getString(R.string.book_explotation_page_font_title,titularExplotacion.getNomCif()));
        subtitleBook.setAlignment(Element.ALIGN_LEFT);
        subtitleBook.add("\n");
        document.add(subtitleBook);

        Paragraph subtitleBookExplo = new Paragraph();
        subtitleBookExplo.setFont(redFont);
        subtitleBookExplo.add(activity.getString(R.string.book_explotation_page_font_explotation,explotation.getId().getExplo()));
        subtitleBookExplo.setAlignment(Element.ALIGN_LEFT);
        subtitleBookExplo.add("\n\n\n\n\n\n\n\n\n\n");
        document.add(subtitleBookExplo);

        // The collage goes below the titles, and the following newPage ends the cover so the form
        // starts on its own page.
        loadImageFromResourceInitialLogoBook(activity,document,"collage.png");

        document.newPage();

//=======================================FIRST PAGE FORM BOOK DATA========================================
        Paragraph pageEncabezado = new Paragraph();

        pageEncabezado.setFont(footerFont);
        // Page labels are fixed strings, not iText page numbers. When hasMilk is false, pages 2
        // and 3 are never written, so the labels run 1, 4, 5, 6, 7. A section that spans more than
        // one physical page keeps a single label.
        pageEncabezado.add(activity.getString(R.string.book_explotation_pages, "1"));
        pageEncabezado.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(pageEncabezado, 4);
        document.add(pageEncabezado);

        Paragraph code = new Paragraph();
        code.setFont(redFont);
        // The farm code line is repeated, right-aligned, near the top of every later section.
        code.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        code.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(code, 4);
        document.add(code);

        Paragraph title_module = new Paragraph();
        title_module.setFont(contentContent);
        title_module.add("\n");
        // Both title lines are joined with a single space between them.
        title_module.add(title +" "+ title_2);
        title_module.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(title_module, 4);
        document.add(title_module);

        Paragraph gestor = new Paragraph();
        gestor.setFont(paragraph);
        gestor.add("\n"+ activity.getString(R.string.book_explotation_page_font_gestor_data) + "\n");
        gestor.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(gestor, 4);
        document.add(gestor);

        Paragraph gestor2 = new Paragraph();
        addEmptyLine(gestor2, 3);
        document.add(gestor2);

        PdfPTable table2 = new PdfPTable(2);
        // Widths are relative, not points. 400 and 200 split the full page width two to one, so
        // the name takes about 67% and the CIF about 33%. The array length must equal the column
        // count, or setWidths throws DocumentException.
        table2.setWidths(new float[]{400,200});
        table2.setWidthPercentage(100);

        // Only the label is upper-cased; the holder's name and CIF print as stored.
        PdfPCell cell = new PdfPCell(new Phrase(activity.getString(R.string.lblNombre).toUpperCase() + " "+titularExplotacion.getNomCif(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblCIF).toUpperCase() +" " +titularExplotacion.getCif(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell);
        document.add(table2);


        PdfPTable table3 = new PdfPTable(3);
        // 200, 100 and 120 sum to 420, so address, postal code and phone take about 48%, 24% and
        // 29% of the width.
        table3.setWidths(new float[]{200,100,120});
        table3.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_domicilio).toUpperCase() +" "+titularExplotacion.getDireccion(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_cod_postal).toUpperCase() +" "+titularExplotacion.getCodPostal(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblTelefono).toUpperCase() +" "+explotation.getTelefono(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        document.add(table3);

        Paragraph gestor3 = new Paragraph();
        addEmptyLine(gestor3, 3);
        document.add(gestor3);

        PdfPTable table4 = new PdfPTable(2);
        table4.setWidths(new float[]{120,120});
        table4.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() +" "+ explotation.getMunicipy(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() +" "+ explotation.getProvince(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell);
        document.add(table4);

        Paragraph explotation3 = new Paragraph();
        explotation3.setFont(paragraph);
        explotation3.add("\n"+activity.getString(R.string.book_explotation_page_font_explo)+"\n");
        explotation3.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(explotation3, 1);
        document.add(explotation3);

        PdfPTable table6 = new PdfPTable(4);
        table6.setWidths(new float[]{150,120,120,100});
        table6.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.info_explo_name_explo).toUpperCase() +" " + explotation.getName(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_paraje).toUpperCase() +" " + titularExplotacion.getDireccion(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() +" "+ explotation.getMunicipy(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() +" "+ explotation.getProvince(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        document.add(table6);

        PdfPTable table7 = new PdfPTable(3);
        table7.setWidths(new float[]{150,120,120});
        table7.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblClasifZoo).toUpperCase()+" "+ explotation.getClasificacionZooTecnica(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads).toUpperCase()+" "+ explotation.getAds(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_aso).toUpperCase()+" " + explotation.getAso(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        document.add(table7);

        PdfPTable table8 = new PdfPTable(2);
        table8.setWidths(new float[]{120,120});
        table8.setWidthPercentage(100);
        // Crop and liquid modules ("123", "1107", "126") swap sanitary status and milk tank for
        // perimeter and PAC. In every branch the second cell reads
        // explotation.getHasTanqueLeche(); only its label changes, and "05" shows it under the egg
        // laying label. Each branch adds exactly two cells, so the two-column row is always
        // complete.
        if(!id_module.equals("123") && !id_module.equals("1107") && !id_module.equals("126")  ) {// not for crop and liquid modules
            cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria).toUpperCase()+" " + explotation.getCalificacionSanitaria(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);
            if(id_module.equals("05")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhome_puesta_huevos).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);
            } else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblTanquedeLeite).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);
            }
        }else{
            cell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoPerimetro).toUpperCase() +" " + explotation.getPerimetro(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_header_pac).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);
        }
        document.add(table8);

        PdfPTable table9 = new PdfPTable(1);
        table9.setWidths(new float[]{300});
        table9.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblSistemaProd).toUpperCase() +" " + explotation.getSistemaProductivo(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table9.addCell(cell);
        document.add(table9);


        PdfPTable table10 = new PdfPTable(1);
        table10.setWidths(new float[]{300});
        table10.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10.addCell(cell);
        // The grey title cell becomes a header row, repeated at the top of each page if the
        // signature table is split across pages.
        table10.setHeaderRows(1);

        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign_vet).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table10.addCell(cell);

        cell = new PdfPCell(new Phrase("\n\n\n" +activity.getString(R.string.book_explotation_page_form_explo_sign_func).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);

        // toUpperCase applies to the whole formatted line here, so the holder's name is
        // upper-cased too, unlike the form cells above.
        cell = new PdfPCell(new Phrase("\n\n\n\n\n\n"  +activity.getString(R.string.book_explotation_page_form_explo_sign_func_user,titularExplotacion.getNomCif()).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);


        // The signature date is the device's current date at generation time. "dd" always gives
        // two digits, so day 5 prints "05". "MMMM" prints the full month name in the device's
        // default locale.
        Calendar calendario = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM");

        // Province, day, month name and year fill the resource placeholders in that order.
        // Reordering the resource's arguments needs the same change here. toUpperCase covers the
        // whole formatted line, month name included.
        cell = new PdfPCell(new Phrase("\n\n\n\n\n\n"  + activity.getString(R.string.book_explotation_page_form_explo_sign_oca, explotation.getProvince(),sdf.format(calendario.getTime()),sdfMonth.format(calendario.getTime()),sdfYear.format(calendario.getTime())).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);


        // Blank spacing paragraph that lowers the signature table. It is added before table10 even
        // though table10 was built first, because document order is add order.
        Paragraph gestorSig = new Paragraph();
        gestorSig.setFont(paragraph);
        gestorSig.add("\n\n\n");
        addEmptyLine(gestorSig, 1);
        document.add(gestorSig);

        document.add(table10);

//======================================SECOND PAGE DATA PESALECHE QULAITY==========================================
        if(hasMilk){
        document.newPage();
        // A4.rotate() swaps A4's width and height, giving a landscape page for the wide tables.
        // Every later section requests the same size again before its content.
        document.setPageSize(PageSize.A4.rotate());

            Paragraph pages_book = new Paragraph();
            pages_book.setFont(footerFont);
            pages_book.add(activity.getString(R.string.book_explotation_pages, "2"));
            pages_book.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(pages_book, 1);
            pages_book.add("\n\n");
            document.add(pages_book);

            Paragraph title_milk = new Paragraph();
            title_milk.setFont(contentContent);
            title_milk.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
            title_milk.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(title_milk, 1);
            title_milk.add("\n\n\n");
            document.add(title_milk);

            Paragraph title_plumbline = new Paragraph();
            title_plumbline.setFont(fontRedBold);
            title_plumbline.add(activity.getString(R.string.book_bovino_info_page_milk));
            title_plumbline.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(title_plumbline, 1);
            title_plumbline.add("\n\n");
            document.add(title_plumbline);

            // Eleven relative widths summing to 1390. The widest, 200, gives the second column
            // about 14% of the row. The header cells below must stay in the same order as the data
            // cells added per record.
            PdfPTable table = new PdfPTable(11);
            table.setWidths(new float[]{120, 200, 120, 100, 150, 150, 150, 100, 100,100,100});
            table.setWidthPercentage(100);
            PdfPCell cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_jornada).toUpperCase(), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.pillow_documents_ie).toUpperCase(), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            // replace removes any colon from the label text, so the same strings can serve as
            // column headings.
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_cond).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_pesoanimal).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_peso_leche).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_racion_concentrado).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_peso_grasa_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_solidos_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_proteina_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_conteo_celular_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);


            // The header row repeats at the top of every page the quality table runs onto.
            table.setHeaderRows(1);
            // A null or empty list leaves only the header row.
            if (datosPesaLecheQuality != null){
                if(datosPesaLecheQuality.size()>0) {
                    // PdfPTable writes only complete rows, and a short last row is dropped. Each
                    // record here adds exactly eleven cells, one per header, so every record fills
                    // one row. Adding or removing a cell means changing the header cells and the
                    // widths array with it.
                    for (PesaLeche dato : datosPesaLecheQuality) {
                    PdfPCell cellTable2 = new PdfPCell(new Phrase(dato.getJornada(), fontTitles));
                    cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cellTable2);

                    cellTable2 = new PdfPCell(new Phrase(dato.getPesaLechePK().getCrotal(), fontTitles));
                    cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesaLechePK().getFecha(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                    cellTable2 = new PdfPCell(new Phrase(dato.getCondicion(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesoAnimal(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesoLeche(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getRacionConcentrado(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getGrasa(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getSolidos(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getProteina(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getConteoCelular(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);



                    }
                }
            }
            // Added even with no rows, so the milk quality page always shows its column heads.
            document.add(table);

            //=======================================3 page DATA PESALECHE OUT SALE==========================================
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());

            pages_book = new Paragraph();
            pages_book.setFont(footerFont);
            pages_book.add(activity.getString(R.string.book_explotation_pages, "3"));
            pages_book.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(pages_book, 1);
            pages_book.add("\n\n");
            document.add(pages_book);

            title_milk = new Paragraph();
            title_milk.setFont(contentContent);
            title_milk.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
            title_milk.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(title_milk, 1);
            title_milk.add("\n\n\n");
            document.add(title_milk);

            title_plumbline = new Paragraph();
            title_plumbline.setFont(fontRedBold);
            title_plumbline.add(activity.getString(R.string.book_bovino_info_page_milk_out));
            title_plumbline.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(title_plumbline, 1);
            title_plumbline.add("\n\n");
            document.add(title_plumbline);

            // Six relative widths summing to 840, so the 200 column gets about 24% of the row.
            PdfPTable table_out = new PdfPTable(6);
            table_out.setWidths(new float[]{120, 200, 120, 100, 150, 150});
            table_out.setWidthPercentage(100);
            PdfPCell cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_num_potrero).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_sell_liters).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_client).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_consume_cattle).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_consume_home).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            table_out.setHeaderRows(1);

            // Same null and empty handling as the quality table: with no sales, only the header
            // row is printed.
            if (datosPesaLecheSale != null){
                if(datosPesaLecheSale.size()>0) {
                    for (PesaLeche dato : datosPesaLecheSale) {

                        // Six cells per sale, matching the six header cells above, so each sale
                        // fills one row.
                        cellTable_fisico = new PdfPCell(new Phrase(dato.getFechaVenta(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getNumPotrero(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getLitrosVendidos(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getComprador(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getConsumoTernerosLitros(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getConsumoCasaLitros(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                    }
                }
                }
            document.add(table_out);

        }
        //=======================================4 page DATA ANALITICA==========================================
        document.newPage();
        // From here on, sections are written for every module, with or without milk pages.
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphAnaliticasNumPage = new Paragraph();
        paragraphAnaliticasNumPage.setFont(footerFont);
        paragraphAnaliticasNumPage.add(activity.getString(R.string.book_explotation_pages, "4"));
        paragraphAnaliticasNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphAnaliticasNumPage, 1);
        document.add(paragraphAnaliticasNumPage);


        Paragraph paragraphAnaliticas = new Paragraph();
        paragraphAnaliticas.setFont(contentHeader);
        paragraphAnaliticas.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
        paragraphAnaliticas.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphAnaliticas, 1);
        document.add(paragraphAnaliticas);

        Paragraph title_analytics = new Paragraph();
        title_analytics.setFont(contentContent);
        title_analytics.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_analytics.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_analytics, 1);
        title_analytics.add("\n\n\n");
        document.add(title_analytics);

        PdfPTable table10_1 = new PdfPTable(7);
        table10_1.setWidths(new float[]{140,160, 120, 120, 100,120,120});
        table10_1.setWidthPercentage(100);

        PdfPCell cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_sample).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_num_lote).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_source).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date_results).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_measure).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);

        table10_1.setHeaderRows(1);
        // datosAnaliticas must not be null. Unlike the milk lists it is not checked, and the
        // for-each throws NullPointerException on null. An empty list prints the header row only.
        // Seven cells per record keep each record on one row under the seven headers.
        for (Analitica data : datosAnaliticas) {


            cellTable10_1 = new PdfPCell(new Phrase(data.getFechaMuestra(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getMuestra(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getNumLote(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getOrigen(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getFechaResultados(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getMedidaCorrectora(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

        }

        document.add(table10_1);

        //=======================================5 page ACTUACIONES==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphActuationsNumPage = new Paragraph();
        paragraphActuationsNumPage.setFont(footerFont);
        paragraphActuationsNumPage.add(activity.getString(R.string.book_explotation_pages, "5"));
        paragraphActuationsNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphActuationsNumPage, 1);
        document.add(paragraphActuationsNumPage);

        Paragraph paragraphActuations = new Paragraph();
        paragraphActuations.setFont(contentHeader);
        paragraphActuations.add(activity.getString(R.string.title_section_actuation_level2_tab).toUpperCase());
        paragraphActuations.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphActuations, 1);
        document.add(paragraphActuations);

        Paragraph title_actuation = new Paragraph();
        title_actuation.setFont(contentContent);
        title_actuation.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_actuation.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_actuation, 1);
        title_actuation.add("\n\n\n");
        document.add(title_actuation);

        PdfPTable table11 = new PdfPTable(10);
        table11.setWidths(new float[]{140,160, 120, 120, 100,120,120,150,150,200});
        table11.setWidthPercentage(100);

        PdfPCell cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_wool_sort_explotacion).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desin).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desis).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desra).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuacion_clean).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_product).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_quantity).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_person_place_in).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);

        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);

        table11.setHeaderRows(1);

        // datosActuaciones must not be null, for the same reason as the analytics list. Each
        // action adds ten cells, one per header column, so changing either side means changing
        // both.
        for (Actuacion data : datosActuaciones) {



                cellTable11 = new PdfPCell(new Phrase(data.getFecha(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getLugarAplicado(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesinsectacion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesinfeccion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesratizacion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getLimpieza(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getProducto(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getCantidad(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getAplicador(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);


        }

        document.add(table11);

        //=======================================6 page TRASH==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphTrashNumPage = new Paragraph();
        paragraphTrashNumPage.setFont(footerFont);
        paragraphTrashNumPage.add(activity.getString(R.string.book_explotation_pages, "6"));
        paragraphTrashNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphTrashNumPage, 1);
        document.add(paragraphTrashNumPage);

        Paragraph paragraphTrash = new Paragraph();
        paragraphTrash.setFont(contentHeader);
        paragraphTrash.add(activity.getString(R.string.title_section_trash_level2_tab).toUpperCase());
        paragraphTrash.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphTrash, 1);
        document.add(paragraphTrash);

        Paragraph title_Trash = new Paragraph();
        title_Trash.setFont(contentContent);
        title_Trash.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_Trash.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_Trash, 1);
        title_Trash.add("\n\n\n");
        document.add(title_Trash);

        PdfPTable table12 = new PdfPTable(4);
        table12.setWidths(new float[]{140,160, 120, 120});
        table12.setWidthPercentage(100);

        PdfPCell cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_trash_type).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_trash_destiny).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);

        table12.setHeaderRows(1);
        // datosTrash must not be null. Each waste record adds exactly four cells, whichever branch
        // of the type lookup runs.
        for (Residuos data : datosTrash) {
            cellTable12 = new PdfPCell(new Phrase(data.getFechaEliminacion(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);

            // The waste type is stored as a key, and its description is looked up per row, which
            // means one DAO query per record. When the key has no match, the raw key is printed
            // instead, so the row still gets its second cell.
            TcResiduos tcR = DAOFactory.getInstance().getTcResiduosDAO().findByIdKey(data.getTipoResiduo());
            if (tcR!=null) {
                cellTable12 = new PdfPCell(new Phrase(tcR.getDescripcion(), littleFontNormal));
                cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
                table12.addCell(cellTable12);
            }else {
                cellTable12 = new PdfPCell(new Phrase(data.getTipoResiduo(), littleFontNormal));
                cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
                table12.addCell(cellTable12);
            }

            cellTable12 = new PdfPCell(new Phrase(data.getDestino(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);


            cellTable12 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);


        }
        document.add(table12);

        //=======================================7 page GENETIC==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphGenNumPage = new Paragraph();
        paragraphGenNumPage.setFont(footerFont);
        paragraphGenNumPage.add(activity.getString(R.string.book_explotation_pages, "7"));
        paragraphGenNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphGenNumPage, 1);
        document.add(paragraphGenNumPage);

        Paragraph paragraphGene = new Paragraph();
        paragraphGene.setFont(contentHeader);
        paragraphGene.add(activity.getString(R.string.title_section_genetica_level2_tab).toUpperCase());
        paragraphGene.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphGene, 1);
        document.add(paragraphGene);

        Paragraph title_Genetic = new Paragraph();
        title_Genetic.setFont(contentContent);
        title_Genetic.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_Genetic.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_Genetic, 1);
        title_Genetic.add("\n\n\n");
        document.add(title_Genetic);

        PdfPTable table13 = new PdfPTable(5);
        table13.setWidths(new float[]{140,160, 120, 120, 100});
        table13.setWidthPercentage(100);

        PdfPCell cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_proveetor).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_genetic_dosis).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_genetic_zoo).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);

        table13.setHeaderRows(1);
        // datosGeneticos must not be null. Each record adds five cells, matching the five headers.
        for (MaterialGenetico data : datosGeneticos) {

            cellTable13 = new PdfPCell(new Phrase(data.getFechaCompra(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getProveedor(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getNumeroDosis(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getCodZoo(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

        }

        document.add(table13);

        // The guide page exists only for module "02", which the switch sets in the Porcino case.
        // The equals test alone already excludes an empty id_module.
        if(!TextUtils.isEmpty(id_module)&&id_module.equals("02")){
            // Guides are read here rather than passed in, filtered by the session user's email and
            // this farm's code. A null or empty result skips the page, so the book then ends at
            // page 7.
            List<GuiasGTR> guias = DAOFactory.getInstance().getGuiasGTRDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),explotation.getId().getExplo());
            if (guias!=null&&guias.size()>0){
                //=======================================8  page GTR==========================================
                document.newPage();
                document.setPageSize(PageSize.A4.rotate());

                Paragraph paragraphGTRNumPage = new Paragraph();
                paragraphGTRNumPage.setFont(footerFont);
                paragraphGTRNumPage.add(activity.getString(R.string.book_explotation_pages, "8"));
                paragraphGTRNumPage.setAlignment(Element.ALIGN_RIGHT);
                addEmptyLine(paragraphGTRNumPage, 1);
                document.add(paragraphGTRNumPage);

                Paragraph paragraphGTR = new Paragraph();
                paragraphGTR.setFont(contentHeader);
                paragraphGTR.add(activity.getString(R.string.item_home_gtr).toUpperCase());
                paragraphGTR.setAlignment(Element.ALIGN_CENTER);
                addEmptyLine(paragraphGTR, 1);
                document.add(paragraphGTR);

                Paragraph title_GTR = new Paragraph();
                title_GTR.setFont(contentContent);
                title_GTR.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
                title_GTR.setAlignment(Element.ALIGN_RIGHT);
                addEmptyLine(title_GTR, 1);
                title_GTR.add("\n\n\n");
                document.add(title_GTR);

                // Ten relative widths summing to 1340. The first two columns, at 180 each, get
                // about 13% of the row.
                PdfPTable table_gtr = new PdfPTable(10);
                table_gtr.setWidths(new float[]{180,180,120,100,120,120,160,120,120,100});
                table_gtr.setWidthPercentage(100);

                PdfPCell cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_exploO).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_exploD).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_category).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_tani).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_departure).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_arrive).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_code_sirentra).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_matricula).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_nif).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_movility).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                table_gtr.setHeaderRows(1);
                // Ten cells per guide, one per header above and in the same order, so each guide
                // fills exactly one row.
                for (GuiasGTR data : guias) {

                    cellTable_gtr = new PdfPCell(new Phrase(data.getExplotacionOrigen(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getExplotacionDestino(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getCategoria(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getTotalAnimales(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getSalidaPrevista(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getLlegadaPrevista(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getCodigoSirentra(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getMatricula(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getNifConductor(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getMovilidad(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                }

                document.add(table_gtr);

            }
        }


    }

/*
 * Static helper that writes a report PDF for the active module. All of its state lives in static
 * fields, and each call to initShareToPDF overwrites them, so they hold the values of the most
 * recent call.
 */
    /**
     * OBJETIVO: Comparte la información indicada en de la explotación en un archivo PDF
     * @param activity
     */

    public static void initShareToPDF(Activity activity, Explotacion explotacion, List<ResFicadi> params_resFicadiList, ResFicadi resFicadi, Tuberculina tuberculina, KilometrosFc kilometros, String title){


        // Stays empty if the active module matches none of the cases below, because the switch has
        // no default branch; the static fields then keep what an earlier call set.
        String path_file = "";
        // Falls back to the caller's title. It is replaced only when the module case finds a
        // non-null explotacion or resFicadi.
        String title_file = title;

        Date date = new Date();
        // The timestamp has one-second resolution, for example informe_<8 digits>_<6 digits>.pdf.
        // Two reports built in the same second get the same name, and FileOutputStream truncates
        // the earlier file.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date_format = sdf.format(date);

        // Folder, file name, title and table layout depend on the active module
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {

                path_file =  Constantes.csavePDFfileGeneric +File.separator + "/informe_" + date_format + ".pdf";
                // Relative folder name kept with nameFile for this module. Unlike path_file, it is
                // not the location the writer uses.
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                // Creates the module folder before FileOutputStream opens the file inside it; a
                // missing folder makes that open fail. The result of mkdirs is ignored, and it
                // also returns false when the folder already exists.
                File file_f = new File(Constantes.csavePDFfileGeneric +File.separator);
                file_f.mkdirs();

                idFamily = "01";


                // A farm report takes precedence: when both explotacion and resFicadi are given,
                // the farm title wins. When both are null, the caller's title is kept.
                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                // In this module the farm sample table has one column more than the per-animal
                // table (17 against 16). Change both together when a column is added or removed.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                // Header text for the identifier list. It differs by module (crotals, anillas,
                // codes, citrus, crops), so copy the right resource when adding a module.
                text = activity.getString(R.string.fragment_list_crotals);

            }
            break;
            case Ovino: {

                path_file = Constantes.csavePDFfileGenericBioOvino +File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioOvino +File.separator);
                file_f.mkdirs();

                idFamily = "03";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_ovino);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);


            }
            break;
            case Caprino: {


                path_file = Constantes.csavePDFfileGenericBioCaprino +File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCaprino +File.separator);
                file_f.mkdirs();

                idFamily = "04";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_caprino);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);

                typeFamily = "Caprino";

            }
            break;

            case Gallinas: {
                path_file = Constantes.csavePDFfileGenericAnilla +File.separator + "/informe_" +date_format + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" +date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericAnilla +File.separator);
                file_f.mkdirs();

                idFamily = "05";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_anilla);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Smaller layout, 13 against 12 columns, shared by Gallinas, Pesca and Caza.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);

            }
            break;
            case Pesca: {
                path_file = Constantes.csavePDFfileGenericBioPesca+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioPescaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPesca+File.separator);
                file_f.mkdirs();

                idFamily = "10";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biopesca);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);
            }
            break;
            case Caza: {
                path_file = Constantes.csavePDFfileGenericBioCaza+File.separator  + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCazaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCaza+File.separator );
                file_f.mkdirs();

                idFamily = "09";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocaza);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);

            }
            break;

            case Porcino: {
                path_file = Constantes.csavePDFfileGenericBioPorcino + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator);
                file_f.mkdirs();

                idFamily = "02";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_porcina);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Porcino keeps the one-column difference with 14 against 13.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 14;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 13;

                text = activity.getString(R.string.fragment_list_crotals);
            }
            break;
            case Equidos: {
                path_file = Constantes.csavePDFfileGenericBioEquidos+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioEquidos+File.separator);
                file_f.mkdirs();

                idFamily = "04";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_equidos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Equidos";
            }
            break;

            case Conejos: {
                path_file = Constantes.csavePDFfileGenericBioRabbits + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator);
                file_f.mkdirs();

                idFamily = "1606";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_conejos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Conejos";
            }
            break;

            case Liquidos: {
                path_file = Constantes.csavePDFfileGenericBioLiquidos + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioLiquidos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator);
                file_f.mkdirs();

                idFamily = "1107";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_liquidos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_codess);
                typeFamily="Liquidos";
            }
            break;

            case Citricos: {
                path_file = Constantes.csavePDFfileGenericBioPCitricos + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator);
                file_f.mkdirs();

                idFamily = "123";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocitricos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Citricos and Crops break the plus-one pattern: the farm table has 19 columns and
                // the per-animal table 12.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 19;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_citrus);
            }
            break;

            case Crops: {
                path_file = Constantes.csavePDFfileGenericBioCrops + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCrops + File.separator);
                file_f.mkdirs();

                idFamily = "123";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocrops);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 19;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.alert_message_share_header_cropss_list);
            }
            break;

            case Caracoles: {
                path_file = Constantes.csavePDFfileGenericBioSnails+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioSnails+File.separator);
                file_f.mkdirs();

                idFamily = "2020";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_snails);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Caracoles";
            }
            break;

        }

        // The page size is fixed at A4 for every module.
        Document document = new Document(PageSize.A4);

        try{

            // The writer must be attached before open(); open() is what starts writing to
            // path_file.
            PdfWriter.getInstance(document, new FileOutputStream(path_file));
            document.open();
            addMetaData(document);

            // Receives the locally chosen title_file, not the title argument directly.
            addTitlePage(activity, explotacion, params_resFicadiList, resFicadi, tuberculina ,kilometros, document, title_file);

        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch (DocumentException e) {
            e.printStackTrace();
        }

        // Closing the document flushes and finishes the PDF on disk.
        document.close();

        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + path_file, Toast.LENGTH_LONG).show();

    }

    /**
     * Writes the document information fields: title, subject, keywords, author and creator. They
     * are the same for every module and every report.
     */
    private static void addMetaData(Document document) {
        document.addTitle("EXAMPLEAPPS");
        document.addSubject("Erradicación e control");
        document.addKeywords("ZalraDex, www.app-site.example, www.exampleapps.example");
        document.addAuthor("ExampleApps");
        document.addCreator("Jane Doe");
    }

/*
 * Builds the cover page of a shared PDF for either a farm (Explotacion) or a single sample
 * (ResFicadi). The static fields idFamily, typeFamily and text are read while the page is built,
 * so they must be set before addTitlePage runs. Because they are static, every call sees the
 * values from the most recent assignment.
 */
    /**
     * Writes the whole first page and ends it with newPage. When explotacion is non-null it takes
     * precedence and ficadi is ignored, even if both are given. When both are null, only the
     * title, the empty section heading, the user, the campaign year and the header table are
     * written.
     */
    private static void addTitlePage(Activity activity, Explotacion explotacion,
                                     List<ResFicadi> listFicadi, ResFicadi ficadi,
                                     Tuberculina tuberculina, KilometrosFc distanciaKm,
                                     Document document, String headerTitle)
            throws DocumentException {

        Font catFontHeader = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font catFontTitle = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);

        Font catFontTitleLogo = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.GRAY);
        Font catFontInfo = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.GRAY);
        Font catFontInfoBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);

        Font catFontValue = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL);
        Font catFontSubValue = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);

        Font catFontTitlePrincipalTable = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);
        Font catFontSubValuePrincipalTable = new Font(Font.FontFamily.TIMES_ROMAN, 9, Font.NORMAL);

        // Starts as black. It stays black for the ficadi branch and for any farm state other than
        // C, E or S. It is passed to createHeaderTableObjects below, so the state chosen here
        // colours that table.
        BaseColor baseColor = new BaseColor(0, 0, 0);

        Paragraph preface = new Paragraph();
        preface.setFont(catFontTitle);
        // Java string concatenation prints a null headerTitle as the text "null" rather than
        // failing.
        preface.add(headerTitle + "" + "\n\n");
        preface.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(preface, 2);
        document.add(preface);

        // The logo is picked from the farm's own family code, compared as an exact string, so "1"
        // does not match "01". Code "04" covers two families and is told apart by the static
        // typeFamily, so "04" with any other typeFamily gets no logo. The order matters because
        // the first matching branch wins. A code that matches no branch adds no image, and the
        // page continues without one.
        if (explotacion != null) {
            if(explotacion.getId().getIdFami().equals("01")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo.jpg");
            }else if(explotacion.getId().getIdFami().equals("05")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_avicola.jpg");
            }else if(explotacion.getId().getIdFami().equals("03")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_ovino.jpg");
            }else if(explotacion.getId().getIdFami().equals("04") && typeFamily.equals("Caprino")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_caprino.jpg");
            }else if(explotacion.getId().getIdFami().equals("02")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion_porcina.jpg");
            }else if(explotacion.getId().getIdFami().equals("10")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explotacion_pesca.jpg");
            }else if(explotacion.getId().getIdFami().equals("09")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explotacion_caza.png");
            }else if(explotacion.getId().getIdFami().equals("04") && typeFamily.equals("Equidos")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_equidos.jpg");
            }else if(explotacion.getId().getIdFami().equals("1107") && typeFamily.equals("Liquidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion.jpg");
            }else if(explotacion.getId().getIdFami().equals("1606") && typeFamily.equals("Conejos")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion_conejos.jpg");
            }else if(explotacion.getId().getIdFami().equals("123")){
                loadImageFromResourceInitialLogo(activity, document, "img_explo_citricos.jpg");
            }else if(explotacion.getId().getIdFami().equals("126")){
                loadImageFromResourceInitialLogo(activity, document, "img_explo_citricos.jpg");
            }else if(explotacion.getId().getIdFami().equals("2020")){
                loadImageFromResourceInitialLogo(activity, document, "explotacion_caracoles.jpg");
            }
        } else if (ficadi != null){
            if(ficadi.getId().getIdFami().equals("01")){
                loadImageFromResourceInitialLogo(activity, document, "img_vaca.jpg");
            }else if(ficadi.getId().getIdFami().equals("05")){
                loadImageFromResourceInitialLogo(activity, document, "img_gallina.jpg");
            }else if(ficadi.getId().getIdFami().equals("03")){
                loadImageFromResourceInitialLogo(activity, document, "img_oveja.jpg");
            }else if(ficadi.getId().getIdFami().equals("04") && typeFamily.equals("Caprino")){
                loadImageFromResourceInitialLogo(activity, document, "img_cabra.jpg");
            }else if(ficadi.getId().getIdFami().equals("02")){
                loadImageFromResourceInitialLogo(activity, document, "img_cerdas.jpg");
            }else if(ficadi.getId().getIdFami().equals("10")){
                loadImageFromResourceInitialLogo(activity, document, "img_pez.jpg");
            }else if(ficadi.getId().getIdFami().equals("09")){
                loadImageFromResourceInitialLogo(activity, document, "img_especie.jpg");
            }else if(ficadi.getId().getIdFami().equals("04") && typeFamily.equals("Equidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_yegua.jpg");
            }else if(ficadi.getId().getIdFami().equals("1107") && typeFamily.equals("Liquidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_agua_coco.jpg");
            }else if(ficadi.getId().getIdFami().equals("1606") && typeFamily.equals("Conejos")){
                loadImageFromResourceInitialLogo(activity, document, "img_coneja.jpg");
            }else if(ficadi.getId().getIdFami().equals("123")){
                loadImageFromResourceInitialLogo(activity, document, "img_citricos.jpg");
            }else if(ficadi.getId().getIdFami().equals("126")){
                loadImageFromResourceInitialLogo(activity, document, "img_citricos.jpg");
            }else if(ficadi.getId().getIdFami().equals("2020")){
                loadImageFromResourceInitialLogo(activity, document, "img_caracol.jpg");
            }
        }
        // The section heading depends on which branch applies. For a sample, headerTitle is
        // inserted into the string resource before upper-casing. With neither object, the
        // paragraph is still added but has no text.
        Paragraph listInfoTitle = new Paragraph();
        listInfoTitle.setFont(catFontInfoBold);
        if (explotacion != null) {
            listInfoTitle.add("\n\n" +
                    activity.getString(R.string.item_share_pdf_explo_data).toUpperCase());
        } else if (ficadi != null) {
            listInfoTitle.add("\n\n" +
                    activity.getString(R.string.item_share_pdf_muestra_data_single, headerTitle).toUpperCase());
        }
        listInfoTitle.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(listInfoTitle, 2);
        document.add(listInfoTitle);
        addEmptyLine(preface, 2);

        // The identifier label follows the static idFamily, not the family code read from the
        // object. With idFamily "123", farms are labelled with a cadastral reference and samples
        // with a generic code label. All other families use the REGA label or the crotal label.
        Paragraph explotacionNum = new Paragraph();
        explotacionNum.setFont(catFontInfoBold);
        if (explotacion != null){
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.fragment_add_riegos_explo_ref_catastralpoint) + " " + explotacion.getExplo());
            }else{
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblREGA) + " " + explotacion.getExplo());
            }
        }else if(ficadi != null){
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblhintCode).toUpperCase() + " " + ficadi.getId().getCrotal());
            }else{
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblAnimnalCrotal).toUpperCase() + " " + ficadi.getId().getCrotal());
            }
        }
        explotacionNum.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionNum);

        Paragraph explotacionUser = new Paragraph();
        explotacionUser.setFont(catFontInfo);
        explotacionUser.add(activity.getString(R.string.alert_message_share_header_usuario_asent) +
                " " + Vacuno.loadUserNameVespa(activity) + "\n");
        explotacionUser.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionUser);

        // The campaign year comes from the device clock when the PDF is generated, not from any
        // stored date. For example, a clock in 2024 prints "2024".
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        String yearString = sdfYear.format(Calendar.getInstance().getTime());

        Paragraph explotacionYear = new Paragraph();
        explotacionYear.setFont(catFontInfo);
        explotacionYear.add(activity.getString(R.string.fragment_detail_campaign, yearString) + "\n");
        explotacionYear.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionYear);

        // Only the states "C", "E" and "S" add a state line and change baseColor: red, green and
        // light grey. Any other value adds an empty paragraph and leaves baseColor black.
        Paragraph PrincipalTableExplo = new Paragraph();
        PrincipalTableExplo.setFont(catFontInfo);
        if (explotacion != null){
            if(explotacion.getEstado().equals("C")){
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Completada" + "\n");
                baseColor = BaseColor.RED;
            } else if(explotacion.getEstado().equals("E")) {
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Empezada" + "\n");
                baseColor = BaseColor.GREEN;
            } else if(explotacion.getEstado().equals("S")) {
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Sin Empezar" + "\n");
                baseColor = BaseColor.LIGHT_GRAY;
            }
            PrincipalTableExplo.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExplo);

            Paragraph PrincipalTableExploName = new Paragraph();
            PrincipalTableExploName.setFont(catFontInfo);
            PrincipalTableExploName.add(activity.getString(R.string.info_explo_name_explo) +
                    " " + explotacion.getName() + "\n");
            PrincipalTableExploName.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploName);

            Paragraph PrincipalTableMunicip = new Paragraph();
            PrincipalTableMunicip.setFont(catFontInfo);
            PrincipalTableMunicip.add(activity.getString(
                    R.string.alert_message_asentamiento_municipio) + " " +
                    explotacion.getMunicipy() + "\n");
            PrincipalTableMunicip.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableMunicip);

            Paragraph PrincipalTableProv = new Paragraph();
            PrincipalTableProv.setFont(catFontInfo);
            PrincipalTableProv.add(activity.getString(
                    R.string.alert_message_asentamiento_provincia) + " " +
                    explotacion.getProvince() + "\n");
            PrincipalTableProv.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableProv);

            Paragraph PrincipalTableCountry = new Paragraph();
            PrincipalTableCountry.setFont(catFontInfo);
            PrincipalTableCountry.add(activity.getString(R.string.alert_message_user_country) +
                    " " + explotacion.getCountry() + "\n");
            PrincipalTableCountry.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableCountry);

            Paragraph PrincipalTableLatitud = new Paragraph();
            PrincipalTableLatitud.setFont(catFontInfo);
            PrincipalTableLatitud.add(activity.getString(
                    R.string.alert_message_asentamiento_latitud) + " " +
                    explotacion.getLatitud() + "\n");
            PrincipalTableLatitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableLatitud);

            Paragraph PrincipalTableLongitud = new Paragraph();
            PrincipalTableLongitud.setFont(catFontInfo);
            PrincipalTableLongitud.add(activity.getString(
                    R.string.alert_message_asentamiento_longitud) + " " +
                    explotacion.getLongitud() + "\n");
            PrincipalTableLongitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableLongitud);

            Paragraph PrincipalTableAltitud = new Paragraph();
            PrincipalTableAltitud.setFont(catFontInfo);
            PrincipalTableAltitud.add(activity.getString(
                    R.string.alert_message_asentamiento_altitud) + " " +
                    explotacion.getAltitud() + "\n\n\n\n");
            PrincipalTableAltitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableAltitud);


            // The static text field becomes the centred, upper-cased heading for the
            // associated-records table. It must be non-null whenever a farm is passed.
            Paragraph TableAnimAsociados = new Paragraph();
            TableAnimAsociados.setFont(catFontInfoBold);
            TableAnimAsociados.add(text.toUpperCase() + "" + "\n\n");
            TableAnimAsociados.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(TableAnimAsociados, 2);
            document.add(TableAnimAsociados);
        } else if(ficadi != null) {

            Paragraph PrincipalTableExploFecha = new Paragraph();
            PrincipalTableExploFecha.setFont(catFontInfo);
            // The date is printed exactly as getFnacString returns it, with no reformatting here.
            String date = ficadi.getFnacString();
            PrincipalTableExploFecha.add(activity.getString(R.string.txtFecha) +
                    " " + date + "\n");
            PrincipalTableExploFecha.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploFecha);

            Paragraph PrincipalTableExploRental = new Paragraph();
            PrincipalTableExploRental.setFont(catFontInfo);
            PrincipalTableExploRental.add(activity.getString(
                    R.string.dialog_alta_xeral_explotacion) + " " + ficadi.getId().getExplo() + "\n");
            PrincipalTableExploRental.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploRental);

            Paragraph PrincipalTableExploEthenicalo = new Paragraph();
            PrincipalTableExploEthenicalo.setFont(catFontInfo);
            PrincipalTableExploEthenicalo.add(activity.getString(
                    R.string.fragment_insert_muestra_estado) + " " + ficadi.getEstado() + "\n");
            PrincipalTableExploEthenicalo.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploEthenicalo);

            // Each family compares cSexo against its own code. An equal value prints the male
            // label, and any other non-null value prints the female one. Pigs are the exception:
            // their male code is "02M". A null cSexo, or a family with no branch, leaves this
            // paragraph empty. For "04", typeFamily chooses between the two branches, and for
            // "1606" and "2020" it must also match.
            Paragraph PrincipalTableExploData = new Paragraph();
            PrincipalTableExploData.setFont(catFontInfo);
            if(ficadi.getcSexo() != null && idFamily.equals("01")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("01")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("05")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("05")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Gallo");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Gallina" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("03")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("03")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("04") && typeFamily.equals("Caprino")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("04")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("04") && typeFamily.equals("Equidos")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("04")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("02")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("02M")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("10")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("10")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("09")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("09")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("1606") && typeFamily.equals("Conejos")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("1606")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("2020") && typeFamily.equals("Caracoles")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("2020")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }
            // The sex line is only added for families other than "123" and "126", even though it
            // may have been filled in above.
            if(!idFamily.equals("123") && !idFamily.equals("126")) {
                PrincipalTableExploData.setAlignment(Element.ALIGN_LEFT);
                document.add(PrincipalTableExploData);
            }

            Paragraph PrincipalTableExploDataRaza = new Paragraph();
            PrincipalTableExploDataRaza.setFont(catFontInfo);
            // Breeds are loaded for the static idFamily and matched on the sample's breed key. The
            // loop stops at the first match. If nothing matches, an empty paragraph is still
            // added. With idFamily "123" the breed is labelled as a citrus type.
            List<TcRazas> listRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
            for (Iterator<TcRazas> it = listRazas.iterator(); it.hasNext(); ) {
                TcRazas castas = it.next();
                if (castas.getId().getRaClave().equals(ficadi.getcRaza())) {
                    if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                        PrincipalTableExploDataRaza.add(activity.getString(R.string.lblhintTypeCitrus) +
                                                " " + castas.getRaDesc() + "\n");
                    } else {
                        PrincipalTableExploDataRaza.add(activity.getString(R.string.lblAnimalRaza) +
                                                " " + castas.getRaDesc() + "\n");
                    }
                    break;
                }
            }
            PrincipalTableExploDataRaza.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploDataRaza);

            Paragraph PrincipalTableExploDataWeight = new Paragraph();
            PrincipalTableExploDataWeight.setFont(catFontInfo);
            // A null, zero or negative weight prints as 0.0. Otherwise String.valueOf prints the
            // double, so 350 prints "350.0".
            double pesoMedio = 0.0;
            if (ficadi.getPeso() != null && ficadi.getPeso().doubleValue() > 0.0) {
                pesoMedio = ficadi.getPeso().doubleValue();
            }
            PrincipalTableExploDataWeight.add(activity.getString(
                    R.string.action_insert_muestra_peso_animal) + " " + String.valueOf(pesoMedio) + "\n");
            PrincipalTableExploDataWeight.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploDataWeight);

            Paragraph PrincipalTableExploCountry = new Paragraph();
            PrincipalTableExploCountry.setFont(catFontInfo);
            PrincipalTableExploCountry.add(activity.getString(R.string.alert_message_user_country) +
                    " " + ficadi.getPais() + "\n");
            PrincipalTableExploCountry.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploCountry);

            // Mother and father lines are built only when idFamily is non-empty and not "123". An
            // empty crotal prints the placeholder string resource instead of a blank.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")) {
                Paragraph PrincipalTableExploMama = new Paragraph();
                PrincipalTableExploMama.setFont(catFontInfo);
                if (!TextUtils.isEmpty(ficadi.getCrotalMadre())) {
                    PrincipalTableExploMama.add(activity.getString(R.string.fragment_detail_muestra_crotal_madre) +
                                            " " + ficadi.getCrotalMadre() + "\n");
                } else {
                    PrincipalTableExploMama.add(activity.getString(R.string.fragment_detail_muestra_crotal_madre) +
                            " " + activity.getString(R.string.alert_message_complete_fields_empty_crotal) +
                            "\n");
                }
                PrincipalTableExploMama.setAlignment(Element.ALIGN_LEFT);
                // The paragraph is built for "1107" but only added to the document for other
                // families.
                if(!idFamily.equals("123") && !idFamily.equals("1107")) {
                    document.add(PrincipalTableExploMama);
                }

                Paragraph PrincipalTableExploPadre = new Paragraph();
                PrincipalTableExploPadre.setFont(catFontInfo);
                if (!TextUtils.isEmpty(ficadi.getCrotalPadre())) {
                    PrincipalTableExploPadre.add(activity.getString(R.string.fragment_detail_muestra_crotal_padre) +
                                             " " + ficadi.getCrotalPadre() + "\n");
                } else {
                    PrincipalTableExploPadre.add(activity.getString(R.string.fragment_detail_muestra_crotal_padre) +
                            " " + activity.getString(R.string.alert_message_complete_fields_empty_crotal) +
                            "\n");
                }
                PrincipalTableExploPadre.setAlignment(Element.ALIGN_LEFT);
                // Same rule as for the mother line: built for "1107" but not added.
                if(!idFamily.equals("123") && !idFamily.equals("1107")) {
                    document.add(PrincipalTableExploPadre);
                }
            }

            Paragraph PrincipalTableExploComentario = new Paragraph();
            PrincipalTableExploComentario.setFont(catFontInfo);
            // The comment is always printed, and a null value shows as the text "null".
            PrincipalTableExploComentario.add(activity.getString(R.string.lblComentario) +
                    " " + ficadi.getComentarios() + "\n");
            PrincipalTableExploComentario.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploComentario);

            // The observation block appears only for a non-empty idFamily other than "123", and
            // only when the sample has an observation key.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")) {
                if (!TextUtils.isEmpty(ficadi.getObs())) {
                    Paragraph PrincipalTableExploObs = new Paragraph();
                    PrincipalTableExploObs.setFont(catFontInfo);
                    // All observation types are loaded and matched on the sample's key. The first
                    // match wins. With no match, an empty paragraph is still added.
                    List<TcVresObs> listobs = DAOFactory.getInstance().getTcVresObsDAO().findAll();
                    for (Iterator<TcVresObs> it = listobs.iterator(); it.hasNext(); ) {
                        TcVresObs tcVresObs = it.next();
                        if (tcVresObs.getToClave().equals(ficadi.getObs())) {
                            PrincipalTableExploObs.add(activity.getString(R.string.lblTipoObservacion) +
                                    " " + tcVresObs.getToDesc() + "\n");
                            break;
                        }
                    }
                    PrincipalTableExploObs.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableExploObs);

                    Paragraph PrincipalTableObsData = new Paragraph();
                    PrincipalTableObsData.setFont(catFontInfo);
                    // A non-null, positive FBaja is passed as a string to the date converter. A
                    // null or non-positive value prints a literal 0 instead of a date.
                    if (ficadi.getFBaja() != null && ficadi.getFBaja().intValue() > 0) {
                        String dateDown = Util.converDateOnlyClientAnimalFragment(activity,
                                                    ficadi.getFBaja().toString());
                        PrincipalTableObsData.add(activity.getString(R.string.lblDataObsLV4) +
                                              " " + dateDown + "\n");
                    } else {
                        PrincipalTableObsData.add(activity.getString(R.string.lblDataObsLV4) + " "
                                + 0 + "\n");
                    }
                    PrincipalTableObsData.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableObsData);

                    Paragraph PrincipalTableObsCausa = new Paragraph();
                    PrincipalTableObsCausa.setFont(catFontInfo);
                    PrincipalTableObsCausa.add(activity.getString(R.string.lblCausaBaixa) +
                                           " " + ficadi.getCausaBaja() + "\n\n\n");
                    PrincipalTableObsCausa.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableObsCausa);
                }
            }
        }
        // The header table is always added after the farm or sample details, whichever branch ran.
        // It receives baseColor as it stands at this point.
        createHeaderTableObjects(activity, baseColor, document,
                new Paragraph(), catFontSubValue,
                catFontTitlePrincipalTable, catFontSubValuePrincipalTable, explotacion, listFicadi, ficadi,
                tuberculina, distanciaKm);
        // Ends the cover page, so anything the caller adds next starts on a new page.
        document.newPage();
    }

/*
 * This class writes iText PDF sections for farm, animal, tuberculin and mileage records. All of
 * its methods are static, and it holds layout state in static fields between calls.
 */
    /**
     * Adds a logo from the app's assets under "pdf_images/". The bitmap is decoded, re-encoded as
     * PNG, and wrapped as an iText Image. PNG is lossless, so the quality value of 100 has no
     * effect. An asset that cannot be opened raises IOException, which is caught here, and the
     * document is left without a logo.
     */
    private static void loadImageFromResourceInitialLogo(Activity activity, Document document, String logo) {
        Image image;
        try {
            InputStream inputStream = null;
            AssetManager assetManager = activity.getAssets();
            inputStream = assetManager.open("pdf_images/" + logo);
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                image = Image.getInstance(stream.toByteArray());
                if (logo != null && (!(logo.isEmpty())) && !logo.equals(logo)) {
                    image.setAlignment(Element.ALIGN_LEFT);
                } else {
                    image.setAlignment(Element.ALIGN_CENTER);
                }
            } catch (BadElementException e) {
                image = null;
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
     * Adds number empty strings to paragraph. A zero or negative number adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add("");
        }
    }

    /**
     * Adds the session user's profile image, stored as "<email>.jpg" under
     * Constantes.csaveFileImgProfile. The other branch builds a JPEG at quality 80 from the
     * drawable resource. Image.getInstance on a missing file throws IOException, and that
     * propagates to the caller.
     */
    private static void addImage(Activity activity, Document document, int resource) throws IOException, DocumentException {
        String path = "";
        path = Constantes.csaveFileImgProfile + File.separator + Vacuno.loadUserInSessiomEmail(activity) + ".jpg";
        if (path != null && path.isEmpty()) {
            Image image;
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), resource);
            int ancho = 48;
            int alto = 48;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            Util.resizeImageBitmap(activity.getApplicationContext(), resource, ancho, alto);
            image = Image.getInstance(stream.toByteArray());
            image.setAlignment(Element.ALIGN_LEFT);
            document.add(image);
        } else {
            Image image = Image.getInstance(path);
            image.setAlignment(Element.ALIGN_LEFT);
            document.add(image);
        }
    }

    /**
     * Builds the header rows for the tables that belong to whichever record is passed: a farm, an
     * animal, a tuberculin test or mileage. Row filling is delegated to createObjectsLineExplo or
     * createObjectsLineMuestra. It also loads listaEnfermedades for the current module as a side
     * effect.
     */
    private static void createHeaderTableObjects(Activity activity, BaseColor backColor, Document documentPrint, Paragraph paragraph, Font font, Font fontCategory, Font fontData, Explotacion explotacion, List<ResFicadi> listResFicadi, ResFicadi ficadi, Tuberculina tuberculina, KilometrosFc kilometrosFc) throws DocumentException {
        // Switching on an enum throws NullPointerException if the module is null, so a module must
        // be set before building a header. Any module not listed here leaves listaEnfermedades as
        // an earlier call left it, because the field is static.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades);
                break;
            case Ovino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_ovinos);
                break;
            case Caprino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caprinos);
                break;
            case Gallinas:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_anilla);
                break;
            case Pesca:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_pesca);
                break;
            case Caza:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caza);
                break;
            case Porcino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_porcinos);
                break;
            case Equidos:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_equidos);
                break;
            case Conejos:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_conejos);
                break;
            case Liquidos:
                // Liquidos takes its disease list from a differently named array resource than the
                // other modules.
                listaEnfermedades = activity.getResources().getStringArray(R.array.diseases_water_bottle);
                break;
            case Citricos: {
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                // Reassigning these parameters only affects this call. The 7-point bold headers
                // and 6-point data font then flow into every table and row helper below, so the
                // wider citrus tables fit on the page. The caller's own Font objects are left
                // unchanged.
                fontCategory = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);
                fontData = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
            }
            break;
            case Crops:
                // Crops uses the citrus disease array and the same reduced fonts as Citricos. Its
                // header codes below are likewise identical to the Citricos ones.
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                fontCategory = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);
                fontData = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
                break;
            case Caracoles:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_snails);
                break;
        }

        // One facade serves the whole header build. It finds the animal's check record and is
        // passed on to the row helpers.
        FachadaTuberculina fachadaTuberculina = new FachadaTuberculinaImp();
        // For an animal record, tableTuberculina (3 columns) holds the sample list and
        // tableFicadiMuestra holds the saneamiento columns
        PdfPTable table = null;
        PdfPTable tableFicadiMuestra = null;
        PdfPTable tableTuberculina = null;

        // The sizing blocks run in the order explotacion, ficadi, tuberculina, kilometrosFc. Each
        // later non-null argument replaces table, so when several are passed the last one decides
        // its size. The rendering further down checks explotacion before ficadi, so a farm object
        // wins there. At least one of the four must be non-null, or table is still null when its
        // widths are set.
        if (explotacion != null) {
            // TextUtils.isEmpty accepts null, so an unset idFamily falls to the 7-column farm
            // layout. The values "123" and "126" drop one column and use the 6-entry width set.
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                table = new PdfPTable(6);
            }else{
                table = new PdfPTable(7);
            }
            // The farm sample table's column count comes from static state rather than the module.
            // The width and header blocks below must agree with it.
            tableFicadiMuestra = new PdfPTable(TABLE_COLUMNS_MUESTRAS_EXPLO);
        }
        // For an animal record, table becomes the 3-column event timeline and tableTuberculina the
        // 3-column sample list. tableFicadiMuestra gets TABLE_COLUMNS_MUESTRAS_ANIMAL columns.
        if (ficadi != null) {
            table = new PdfPTable(3);
            tableFicadiMuestra = new PdfPTable(TABLE_COLUMNS_MUESTRAS_ANIMAL);
            tableTuberculina = new PdfPTable(3);
        }
        if (tuberculina != null) {
            table = new PdfPTable(3);
        }
        if (kilometrosFc != null) {
            table = new PdfPTable(12);
        }
        // Each array starts empty and is replaced only by a matching block. entradasExplo sizes
        // table and tableTuberculina, entradas sizes the farm sample table, and entradas1 sizes
        // the animal sample table.
        float[] entradasExplo = new float[0];
        float[] entradas = new float[0];
        float[] entradas1 = new float[0];
        if (explotacion != null) {
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                // Six farm widths total 480: the identifier, breed or type, and date columns get
                // 100 each, and the rest get 60.
                entradasExplo = new float[]{
                        100.0f, 60.0f, 60.0f, 100.0f, 60.0f, 100.0f,
                };
            }else{
                // Seven farm widths total 540. The extra 60 belongs to the sex column, which is
                // placed before breed.
                entradasExplo = new float[]{
                        100.0f, 60.0f, 60.0f, 60.0f, 100.0f, 60.0f, 100.0f,
                };
            }

            // Only 12, 13, 14, 17 and 19 get a width set. Each set has as many entries as that
            // count: three wide columns (identifier, saneamiento, date), then 50s, with a 40 in
            // the 17 and 19 sets. For 17 the total is 130+70+90 + 13×50 + 40 = 980, so the first
            // column takes 130/980, about 13.3 percent.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO == 17) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 40.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 13) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 14) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 12) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            }
            // This is a separate if rather than another else-if. The counts are mutually
            // exclusive, so at most one array is still chosen. The 19 set is the 17 set plus two
            // more 50s, for a total of 1080.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO == 19) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 40.0f, 50.0f, 50.0f
                };
            }
        }

        // The timeline table and tableTuberculina both use this set. Three equal widths give each
        // column one third of the page.
        if (ficadi != null) {
            entradasExplo = new float[]{
                    100.0f,
                    100.0f,
                    100.0f,
            };

            // These are the animal widths: 110, 120 and 80, then 50s. For 16 the total is
            // 110+120+80 + 13×50 = 960, so the first column gets about 11.5 percent. The 12 set
            // (total 760) and the 13 set (total 810) line up with the 12- and 13-cell headers
            // built in the ficadi branch.
            if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 16) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 12) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 13) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 11) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            }
        }

        if (tuberculina != null) {
            entradasExplo = new float[]{
                    60.0f,
                    100.0f,
                    120.0f,
                    120.0f,
                    140.0f,
                    180.0f,
                    120.0f
            };
        }

        if (kilometrosFc != null) {
            entradasExplo = new float[]{
                    60.0f,
                    100.0f,
                    120.0f,
                    120.0f,
                    140.0f,
                    180.0f
            };
        }
        // setWidths needs exactly one width per column, so entradasExplo's length must equal the
        // column count of whichever constructor ran last above. iText throws DocumentException on
        // a mismatch. With 100 percent width, each column gets its width divided by the array
        // total. For example, the 7-entry farm set totals 540, so its first column gets 100/540,
        // about 18.5 percent of the page.
        table.setWidths(entradasExplo);
        // A width percentage of 100 stretches the table across the full width between the page
        // margins.
        table.setWidthPercentage(100.0f);

        if (ficadi != null) {
            tableFicadiMuestra.setWidths(entradas1);
            tableFicadiMuestra.setWidthPercentage(100.0f);
            // tableTuberculina reuses entradasExplo, so this relies on the ficadi block having
            // left the 3-entry array in place. A non-null tuberculina or kilometrosFc runs later
            // and replaces entradasExplo before this line is reached.
            tableTuberculina.setWidths(entradasExplo);
            tableTuberculina.setWidthPercentage(100.0f);
        }

        if (explotacion != null) {
            tableFicadiMuestra.setWidths(entradas);
            tableFicadiMuestra.setWidthPercentage(100.0f);
        }

        // The background colour marks which table a header belongs to. Green is the event
        // timeline, light gray the sample list, and cyan the saneamiento table. The caller's
        // backColor is used for the farm tables.
        BaseColor cyan = BaseColor.CYAN;
        BaseColor green = BaseColor.GREEN;
        BaseColor lightgray = BaseColor.LIGHT_GRAY;
        BaseColor week = backColor;

        if (explotacion != null) {
            PdfPCell cell ;
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                // Any colon in the label is stripped for the header cell, for both the "123" and
                // "126" families. The same choice is repeated for the first column of
                // tableFicadiMuestra.
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintCode).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
            }

            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_variedad).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_family).toUpperCase(), fontCategory));
            }
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_state).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            // The sex column is skipped both for "123" and for an empty or null idFamily. Only a
            // non-empty idFamily other than "123" gets it.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_sex).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(week);
                table.addCell(cell);
            }

            // Only "123" gets the citrus type label. "126" and all other families keep the breed
            // label in this column.
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintTypeCitrus).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_raz).toUpperCase(), fontCategory));
            }
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.action_insert_muestra_peso_animal_export).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintCode).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
            }

            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            // This, together with the date, VET and OBS cells, makes four fixed columns after the
            // identifier. Every code set below adds on to these.
            cell = new PdfPCell(new Phrase("SANE".toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase("VET", fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase("OBS", fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            // The header cells here must add up to TABLE_COLUMNS_MUESTRAS_EXPLO so the first row
            // closes before data rows start. There are 5 fixed cells: the identifier, SANE, date,
            // VET and OBS. Counts 13 and 14 then add a fixed code set of 8 or 9 cells, whatever
            // the module. Counts 17 and 19 choose their codes by module in the switch below. Other
            // counts get only the five fixed cells.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO != 17 && TABLE_COLUMNS_MUESTRAS_EXPLO != 19) {
                if (TABLE_COLUMNS_MUESTRAS_EXPLO == 13) {
                    cell = new PdfPCell(new Phrase("CDA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("VA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("TFA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IBD", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MEK", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ENC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);
                } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 14) {
                    cell = new PdfPCell(new Phrase("ADC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("COL", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("EPB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ERP", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("FPA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("GUS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MAS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("SAR", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);
                }
            }else{
                // In this branch most modules add 12 codes, filling 5 + 12 = 17 columns. Citricos
                // and Crops add 14, filling 5 + 14 = 19. Gallinas adds none. Caracoles adds 8.
                // Adding or removing a code here means changing the matching count and width array
                // above.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        cell = new PdfPCell(new Phrase("TUB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("LEU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PER", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ADS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BOA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IBR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NEO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Ovino:
                        cell = new PdfPCell(new Phrase("ABD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ABS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ADM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TUB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DTA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ECO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ETM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FOO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SEN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caprino:
                        cell = new PdfPCell(new Phrase("AGC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AEC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NAI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IPR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IVR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PUR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAL", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("VIR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Pesca:
                        cell = new PdfPCell(new Phrase("PTB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("GLA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BLP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HPS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TPL", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EXO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ALE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caza:
                        cell = new PdfPCell(new Phrase("ETG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TRI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TEN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FAC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("GAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HIP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Equidos:
                        cell = new PdfPCell(new Phrase("TET", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RAV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("VNO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FLU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RHI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BOT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FDP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Conejos:
                        cell = new PdfPCell(new Phrase("ACT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EOI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HEM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("INF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MXM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NEV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OTR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RAB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Liquidos:
                        cell = new PdfPCell(new Phrase("CAN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DFT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AUT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SRP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SNC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TIR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OBS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HPT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DIA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DPR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ANS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Gallinas:
                        break;
                    case Citricos:
                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("APG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CBN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MMM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CUE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Crops:
                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("APG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CBN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MMM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CUE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caracoles:
                        cell = new PdfPCell(new Phrase("ACA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TMT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CTD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NMT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DIP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PUM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OTR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                }
            }
            // The first row repeats at the top of each page if the farm table breaks across pages.
            // table is not added to the document here. It goes to createObjectsLineExplo along
            // with documentPrint.
            table.setHeaderRows(1);

            // fontData may be the reduced citrus font set at the top of this method.
            createObjectsLineExplo(activity, table, tableFicadiMuestra, explotacion, listResFicadi, ficadi, tuberculina, kilometrosFc, fontData, fachadaTuberculina, documentPrint);
        }else if (ficadi != null) {
            PdfPCell cell;
            // The event section, including its title, is written only when the animal has at least
            // one timeline entry. A null or empty list skips it entirely.
            if(ficadi.getTimeLineList() != null && ficadi.getTimeLineList().size() > 0){
                addEmptyLine(paragraph, 2);
                // A fresh Paragraph holds the title, so the caller's paragraph is not reused for
                // it. The title is added to the document before the table, so it prints above the
                // events.
                paragraph = new Paragraph();
                paragraph.setFont(font);
                paragraph.add(activity.getString(R.string.fragment_list_eventos).toUpperCase()+"\n\n");
                paragraph.setAlignment(Element.ALIGN_CENTER);
                documentPrint.add(paragraph);
                addEmptyLine(paragraph, 2);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_type).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_desc).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);
                // The type, description and date header repeats on each page the timeline spans.
                table.setHeaderRows(1);

                // This call passes null for listResFicadi and the check record and passes ficadi.
                // The sample-list call below passes listResFicadi with null for both ficadi and
                // the check record. The saneamiento call passes ficadi with the check record.
                // Which arguments are null differs for each table.
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, null, ficadi, null, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
                // The timeline table is added only after createObjectsLineMuestra has filled its
                // rows, so header and data go out together.
                documentPrint.add(table);
            }

            // The sample list needs a non-empty listResFicadi. Its three header cells (state,
            // identifier, date) match the 3 columns of tableTuberculina.
            if(listResFicadi != null  && listResFicadi.size() > 0){
                // State comes first in this table, before the identifier and the date, unlike the
                // farm header.
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_state).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                // The header row repeats on each page of the sample list.
                tableTuberculina.setHeaderRows(1);
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, listResFicadi, null, null, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
            }

            ResFicadiId idFicadi = ficadi.getId();
            // The check record is looked up through the facade by the ficadi id. It does not
            // depend on the tuberculina parameter, which this branch never reads.
            Tuberculina tuberculinaCheck = fachadaTuberculina.getObjectTuberculina(idFicadi);
            // getCheckDone is tested for null before use because it is unboxed in the condition,
            // and unboxing a null Boolean throws NullPointerException. The saneamiento table is
            // only drawn when a check record exists and is marked done.
            if(tuberculinaCheck != null && tuberculinaCheck.getCheckDone() != null && tuberculinaCheck.getCheckDone()){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.info_level_two_saneamiento_share).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase("VET", fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase("OBS", fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                // The animal header has 4 fixed cells: saneamiento, date, VET and OBS. It has no
                // identifier column, so each animal count is one below its farm counterpart: 16
                // against 17, 12 against 13, 13 against 14. The module codes fill 4 + 12 = 16. The
                // fixed sets add 8 cells for 12 and 9 cells for 13.
                if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 16) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            cell = new PdfPCell(new Phrase("TUB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("LEU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PER", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ADS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BOA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(week);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IBR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NEO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Ovino:
                            cell = new PdfPCell(new Phrase("ABD", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ABS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ADM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TUB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DTA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ECO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ETM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FOO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SEN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Caprino:
                            cell = new PdfPCell(new Phrase("AGC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AEC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NAI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IPR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IVR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PUR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAL", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("VIR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Pesca:
                            cell = new PdfPCell(new Phrase("PTB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("GLA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BLP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HPS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TPL", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HON", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CON", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EXO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ALE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Caza:
                            cell = new PdfPCell(new Phrase("ETG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TRI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TEN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FAC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("GAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HIP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(week);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Equidos:
                            cell = new PdfPCell(new Phrase("ACT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCD", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EOI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HEM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("INF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MXM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NEV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OTR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RAB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Conejos:
                            cell = new PdfPCell(new Phrase("TET", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RAV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("VNO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FLU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RHI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BOT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FDP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OTR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Liquidos:
                            cell = new PdfPCell(new Phrase("CAN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DFT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AUT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SRP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SNC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TIR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OBS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HPT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DIA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DPR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ANS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Citricos:
                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("APG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CBN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MMM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CUE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Crops:
                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("APG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CBN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MMM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CUE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                    }
                } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 12) {
                    cell = new PdfPCell(new Phrase("CDA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("VA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("TFA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IBD", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MEK", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ENC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);
                } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 13) {
                    cell = new PdfPCell(new Phrase("ADC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("COL", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("EPB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ERP", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("FPA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("GUS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MAS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("SAR", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);
                }

                // The saneamiento header is set to repeat only after every header cell for the
                // chosen count has been added. The cells added so far form the first row.
                tableFicadiMuestra.setHeaderRows(1);
                // Unlike the sample-list call, this one passes both ficadi and the check record
                // that was just tested as done.
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, null, ficadi, tuberculinaCheck, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
            }
        }
    }

    /**
     * Writes one row per animal into the general table or the sanitation table, depending on its
     * Tuberculina check state. Each table is then added to the document only if it holds more than
     * one row. The sanitation table goes under an underlined grey title.
     */
    private static void createObjectsLineExplo(Activity context, PdfPTable table, PdfPTable tableSaneamiento, Explotacion explotacion,
                                               List<ResFicadi> listaResFicadi, ResFicadi resFicadi, Tuberculina tuberculina, KilometrosFc kilometrosFc, Font fontInfoExpl,
                                               FachadaTuberculina fachadaTuberculina, Document document)
            throws DocumentException {

        // One cell is reused for every column. Phrase and alignment are set again before each
        // addCell, so every added cell carries its own values.
        PdfPCell cell = new PdfPCell();

        for (ResFicadi itemResFicadi : listaResFicadi) {

            // The check record is looked up per animal by that animal's id.
            Tuberculina itemTuberculina = fachadaTuberculina.getObjectTuberculina(itemResFicadi.getId());

            // Because && binds tighter than ||, this reads as (not done) or (done flag null).
            // Either way the animal goes to the general table. Items with no Tuberculina record
            // match neither branch and are left out of both tables.
            if (itemResFicadi != null && (itemTuberculina != null && itemTuberculina.getCheckDone() != null && !itemTuberculina.getCheckDone()) ||
                (itemTuberculina != null && itemTuberculina.getCheckDone() == null)) {


                cell.setPhrase(new Phrase(itemResFicadi.getId().getCrotal(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                // Family "123" shows the holding's crop type in place of the animal's family code.
                if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                    cell.setPhrase(new Phrase(explotacion.getTipoCultivo(), fontInfoExpl));
                } else {
                    cell.setPhrase(new Phrase(itemResFicadi.getId().getIdFami(), fontInfoExpl));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                cell.setPhrase(new Phrase(itemResFicadi.getEstado(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);


                if (!TextUtils.isEmpty(idFamily) && (!idFamily.equals("123") ||
                        !idFamily.equals("126"))) {
                    cell.setPhrase(new Phrase(itemResFicadi.getcSexo(), fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                }

                if (!TextUtils.isEmpty(idFamily) && (!idFamily.equals("123") ||
                        !idFamily.equals("126"))) {
                    TcRazas tcRaza = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(itemResFicadi.getcRaza());

                    if (tcRaza != null) {
                        String razaDesc = tcRaza.getRaDesc();
                        cell.setPhrase(new Phrase(razaDesc, fontInfoExpl));
                    }

                } else {
                    cell.setPhrase(new Phrase(itemResFicadi.getcRaza(), fontInfoExpl));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                // A missing or non-positive weight prints as "0". For example, null, 0.0 or -3
                // give "0", and 450.5 gives "450.5".
                String peso = itemResFicadi.getPeso() != null && itemResFicadi.getPeso().doubleValue() > 0.0
                        ? String.valueOf(itemResFicadi.getPeso()) : "0";
                cell.setPhrase(new Phrase(peso, fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                cell.setPhrase(new Phrase(String.valueOf(itemResFicadi.getFnacString()), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

            } else if (itemResFicadi != null && (itemTuberculina != null && itemTuberculina.getCheckDone() != null && itemTuberculina.getCheckDone())) {

                //1 crotal
                cell.setPhrase(new Phrase(itemResFicadi.getId().getCrotal(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //2 done sanit?
                cell.setPhrase(new Phrase(context.getString(R.string.yes), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //3 sanitation date
                cell.setPhrase(new Phrase(itemTuberculina.getFechaSaneamiento(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //4 name vet
                cell.setPhrase(new Phrase(itemTuberculina.getNameVet(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //5 vet coment
                cell.setPhrase(new Phrase(itemTuberculina.getComentVet(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //6 TUBERCULOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getTuberculosis()) && itemTuberculina.getTuberculosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //7 BRUCELOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getBrucelosis()) && itemTuberculina.getBrucelosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //8 LEUCOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getLeucosis()) && itemTuberculina.getLeucosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //9 PERINEUMONIA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getPerineumonia()) && itemTuberculina.getPerineumonia().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //10 ADSACTIVO ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getAdsactivo()) && itemTuberculina.getAdsactivo().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //11 ACT RUGA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getAcruga()) && itemTuberculina.getAcruga().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //12 BOAGA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getBoaga()) && itemTuberculina.getBoaga().equals("1") ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);


                // Family "02" gets extra columns only when exactly 9 diseases are listed: IBR and
                // other diseases, for 14 cells per row. With any other count it stops at the 12
                // base cells.
                if (listaEnfermedades.length == 9 && itemTuberculina.getId().getIdFami().equals("02")) {

                    //13 IBR ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getIbr()) && itemTuberculina.getIbr().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    // The free-text other diseases column prints empty when no text is stored.
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades()
                            : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

                // Families other than "02" get IBR, maedi visna, neospora, plan nacional and other
                // diseases when more than 8 diseases are listed, and only other diseases
                // otherwise. For example, 12 diseases give 17 cells per row and 8 diseases give
                // 13.
                if (listaEnfermedades.length > 8 && !itemTuberculina.getId().getIdFami().equals("02")) {
                    //13 IBR ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getIbr()) && itemTuberculina.getIbr().equals("1") ? "X" : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                } else {
                    if (!itemTuberculina.getId().getIdFami().equals("02")) {
                        //13 OTRAS ENFERMEDADES ?
                        cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades() : "",
                                fontInfoExpl));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tableSaneamiento.addCell(cell);
                    }
                }

                if (listaEnfermedades.length > 8 && !itemTuberculina.getId().getIdFami().equals("02")) {
                    //14 MAEDI VISNA ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getMaediVisna()) && itemTuberculina.getMaediVisna().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    //15 NEOSPORA ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getNeospora()) && itemTuberculina.getNeospora().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    //16 PLAN NACIONAL ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getPlanNacional()) && itemTuberculina.getPlanNacional().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades()
                            : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

                // Family "123" pads each sanitation row with two empty cells.
                if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                    cell.setPhrase(new Phrase("", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                    cell.setPhrase(new Phrase("", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

            }

        }
        // Add PdfTable to the document
        if (table != null && table.size() > 1) {
            // size() counts rows, so a table with a single row is not written.
            document.add(table);
            Paragraph blankParagraph = new Paragraph();
            addEmptyLine(blankParagraph, 2);
        }

        if (tableSaneamiento != null && tableSaneamiento.size() > 1) {

            Paragraph informacionSaneamiento = new Paragraph();
            Font fontInfoSaneam = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
            addEmptyLine(informacionSaneamiento, 2);
            informacionSaneamiento.setFont(fontInfoSaneam);
            // The title is uppercased and padded with blank lines above and below.
            informacionSaneamiento.add("\n\n" + context.getString(R.string.info_level_two_saneamiento_share_coment_san_title).toUpperCase()
                    + "\n\n");

            informacionSaneamiento.setAlignment(Element.ALIGN_CENTER);

            document.add(informacionSaneamiento);

            document.add(tableSaneamiento);

            addEmptyLine(informacionSaneamiento, 2);

        }

    }

/*
 * Builds the sections of the PDF book and opens or shares the generated document.
 */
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
		pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
