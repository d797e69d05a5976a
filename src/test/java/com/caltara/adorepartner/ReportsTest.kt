/*
 * Opens the lead-report and feedback screens from the partner dashboard under Robolectric. A
 * Downloads content provider is registered under the MediaStore authority so the screens' exports
 * can be read back by file name. Each test waits for the list rows and narrows them through the
 * SearchView. It then compares the CSV, Excel and PDF exports with the rows shown. Workbooks are
 * read with Apache POI and PDF text with iText. PDF text is compared as a sorted word list because
 * its cells wrap text.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.NavSettingAllUI.Lead_ReportsActivity
import com.caltara.adorepartner.NavSettingAllUI.User_Responce_FeedbackActivity
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Lead reports and user feedback, from the dashboard's cards against the backend stand-in, with their exports.
// A tall screen keeps every row of the short lists on it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ReportsTest {

    /**
     * Expected header for Excel and PDF; the CSV header differs ("Category Name " with a trailing
     * space) and is checked literally.
     */
    private val leadHeader = listOf("Service Name", "Category Name", "Customer Name", "Customer Mobile No",
        "Customer Email Id", "Customer Message", "Request Date")
    /**
     * The last five lead columns only, since service and category are dropped before comparing.
     */
    private val neha = listOf("Neha Sharma", "9000000001", "neha@example.com", "Saturday 10 am please", "2026-12-10T09:30:00")
    private val arjun = listOf("Arjun Mehta", "9000000002", "arjun@example.com", "Home visit", "2026-12-11T14:00:00")

    @Test
    fun leadReportsListSearchAndExportToCsvExcelAndPdf() {
        val (screen, downloads) = openFromHome(R.id.card3, Lead_ReportsActivity::class.java)
        // Rows arrive asynchronously; the wait ends once both leads are shown.
        AppRun.waitUntil { rows(screen, leadFields).size == 2 }
        // Service and category come from the partner's services, which other tests may change.
        assertEquals(listOf(neha, arjun), rows(screen, leadFields).map { it.drop(2) })

        // Matching ignores case and covers both the message and the mobile number.
        search(screen, "HOME VISIT")
        assertEquals(listOf(arjun), rows(screen, leadFields).map { it.drop(2) })
        search(screen, "9000000001")
        assertEquals(listOf(neha), rows(screen, leadFields).map { it.drop(2) })
        search(screen, "nobody")
        assertEquals(0, rows(screen, leadFields).size)
        // An empty query restores the full list before the exports.
        search(screen, "")

        // Each export holds the header and one row per lead, in the list's order.
        val shown = rows(screen, leadFields)
        assertEquals(2, shown.size)
        screen.findViewById<Button>(R.id.csvButton).performClick()
        assertEquals("CSV file saved to Downloads folder", AppRun.lastToast())
        // File names are matched exactly, leading spaces included; blank lines are dropped before
        // comparing.
        val csv = String(downloads.read(screen, " Leads Report.csv")).lines().filter { it.isNotEmpty() }
        assertEquals("Service Name,Category Name ,Customer Name,Customer Mobile No,Customer Email Id,Customer Message,Request Date", csv[0])
        // Each data value is quoted and joined by commas, one line per shown row, in list order.
        assertEquals(shown.map { row -> row.joinToString(",") { "\"$it\"" } }, csv.drop(1))

        screen.findViewById<Button>(R.id.excelButton).performClick()
        assertEquals("Excel file saved to Downloads folder", AppRun.lastToast())
        assertEquals(listOf(leadHeader) + shown, sheet(downloads.read(screen, " Leads Report.xlsx"), "Leads Report"))

        screen.findViewById<Button>(R.id.pdfButton).performClick()
        assertEquals("PDF file saved to Downloads folder", AppRun.lastToast())
        // The PDF name starts with two spaces, the CSV and Excel names with one.
        val pdf = pdfText(downloads.read(screen, "  Leads Report.pdf"))
        assertTrue(pdf, pdf.startsWith("Leads Report"))
        assertEquals(words("Leads Report", listOf(leadHeader) + shown), words(pdf))
    }

    @Test
    fun userFeedbackListSearchAndExportToCsvExcelAndPdf() {
        val (screen, downloads) = openFromHome(R.id.card4, User_Responce_FeedbackActivity::class.java)
        AppRun.waitUntil { rows(screen, feedbackFields).size == 1 }
        // The list shows only the date part, while the exports below carry the full timestamp.
        assertEquals(listOf("5", "Great haircut", "Quick and friendly", "2026-12-09"), rows(screen, feedbackFields)[0])

        // The search covers subject, message, date and rating.
        for (query in listOf("FRIENDLY", "haircut", "2026-12-09", "5")) {
            search(screen, query)
            // The query is the assertion message, naming the search that failed.
            assertEquals(query, 1, rows(screen, feedbackFields).size)
        }
        search(screen, "slow")
        assertEquals(0, rows(screen, feedbackFields).size)
        // An export takes the list as it is shown: here, none.
        screen.findViewById<Button>(R.id.csvButton).performClick()
        // With nothing shown, the CSV holds only its header line.
        assertEquals(listOf("Rating,Subject,Message,Feedback Date"),
            String(downloads.read(screen, "Company_Feedback.csv")).lines().filter { it.isNotEmpty() })
        // Clears the stored files so the next read sees only the new export.
        downloads.byName.clear()
        search(screen, "")

        screen.findViewById<Button>(R.id.csvButton).performClick()
        assertEquals("CSV file saved to Downloads folder", AppRun.lastToast())
        assertEquals(listOf("Rating,Subject,Message,Feedback Date", "\"5\",\"Great haircut\",\"Quick and friendly\",\"2026-12-09T18:00:00.250\""),
            String(downloads.read(screen, "Company_Feedback.csv")).lines().filter { it.isNotEmpty() })

        screen.findViewById<Button>(R.id.excelButton).performClick()
        assertEquals("Excel file saved to Downloads folder", AppRun.lastToast())
        // The Excel rating reads "5.0" because the cell is numeric and POI prints it as a double;
        // the PDF shows "5".
        assertEquals(listOf(listOf("Rating", "Subject", "Message", "Feedback Date"),
            listOf("5.0", "Great haircut", "Quick and friendly", "2026-12-09T18:00:00.250")),
            sheet(downloads.read(screen, "Company_Feedback.xlsx"), "Company Feedback"))

        screen.findViewById<Button>(R.id.pdfButton).performClick()
        assertEquals("PDF file saved to Downloads folder", AppRun.lastToast())
        val pdf = pdfText(downloads.read(screen, "Company_Feedback.pdf"))
        assertTrue(pdf, pdf.startsWith("Company Feedback"))
        assertEquals(words("Company Feedback", listOf(listOf("Rating", "Subject", "Message", "Feedback Date"),
            listOf("5", "Great haircut", "Quick and friendly", "2026-12-09T18:00:00.250"))), words(pdf))
    }

    /** From the partner's dashboard, taps [card] and returns the screen it opens, with the MediaStore in place. */
    private fun <T : Activity> openFromHome(card: Int, type: Class<T>): Pair<T, Downloads> {
        // The provider is registered before the dashboard opens, so every export goes to it.
        val downloads = Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        val home = AppRun.home(2)
        // The cards are awaited before the tap because the dashboard content appears only after it
        // loads.
        AppRun.waitUntil { home.findViewById<View>(card) != null }
        home.findViewById<View>(card).performClick()
        return AppRun.next(home, type) to downloads
    }

    private fun search(screen: Activity, query: String) {
        screen.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        // Idling the main looper applies the filter before rows are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val leadFields = listOf(R.id.servicenameedit, R.id.CategoryNameedit, R.id.customername, R.id.customermobilenoedit,
        R.id.customeremailiddit, R.id.customermessageedit, R.id.requestdateedit)
    private val feedbackFields = listOf(R.id.rettingedit, R.id.subjectname, R.id.messageedit, R.id.feedbakedit)

    /** The texts of [fields] in each row that the list shows. */
    private fun rows(screen: Activity, fields: List<Int>): List<List<String>> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewmymyteam)
        // Only attached, shown children count, so a row scrolled off is missed; the tall screen
        // keeps both leads attached.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
            .map { row -> fields.map { row.findViewById<TextView>(it).text.toString() } }
    }

    /**
     * Reads the named sheet row by row, each cell through its toString.
     */
    private fun sheet(bytes: ByteArray, name: String): List<List<String>> = XSSFWorkbook(bytes.inputStream()).use { book ->
        book.getSheet(name).map { row -> row.map { it.toString() } }
    }

    /** The words of a title and a table, counted: a PDF's narrow cells wrap their text over lines, and break after a hyphen. */
    private fun words(title: String, table: List<List<String>>) = words(title + " " + table.flatten().joinToString(" "))

    /**
     * A space after each hyphen splits words where the PDF may break them, so "a-b" becomes "a-"
     * and "b"; sorting makes order irrelevant.
     */
    private fun words(text: String) = text.replace("-", "- ").split(Regex("\\s+")).filter { it.isNotEmpty() }.sorted()

    /**
     * Page numbers start at 1; each page's text is joined with newlines, and the document is
     * closed after extraction.
     */
    private fun pdfText(bytes: ByteArray): String = PdfDocument(PdfReader(bytes.inputStream())).let { pdf ->
        (1..pdf.numberOfPages).joinToString("\n") { PdfTextExtractor.getTextFromPage(pdf.getPage(it)) }.also { pdf.close() }
    }
}
