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

@SuppressWarnings("deprecation")
public class SharePDF{

	/**
	 * Created lazily on first call, with no locking. Every field and method in this class is
	 * static, so all callers share the same state whether or not they go through this instance.
	 */
	private static SharePDF sharePDF = null;

	private static final int TABLE_COLUMNS_EXPLOTACIONES = 7;

	private static final int TABLE_COLUMNS_KILOMETROS = 12;
	private static final int TABLE_COLUMNS_MUESTRAS = 3;
	private static int TABLE_COLUMNS_MUESTRAS_EXPLO;
	private static int TABLE_COLUMNS_MUESTRAS_ANIMAL;

	/**
	 * Shared by all callers. Each report call overwrites these, so only the values from the last
	 * call remain.
	 */
	private static String nameFile;
	private static String path;
	private static String text;
	private static String typeFamily;
	private static String idFamily;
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




}
