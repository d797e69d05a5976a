/*
 * Drives the partner's category type and sub service screens under Robolectric, reaching them from
 * the cards on role 2's home and running against the backend that AppRun starts. Tests either add
 * a record through the app's forms or post one straight to the backend over HttpURLConnection with
 * the saved login key. They then find the record through the list's SearchView, so each test works
 * on rows of its own. Export tests install the Downloads provider under the MediaStore authority
 * and parse the CSV, XLSX and PDF files back with POI and iText. Each helper acts and then idles
 * the main looper through AppRun.waitUntil until the app's network answer shows on screen.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltara.Fragment.FullImageDialogFragment
import com.caltara.adorepartner.NavSettingAllUI.Add_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateSubServicesActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdatecategoryTypeActivty
import com.caltara.adorepartner.ViewModelClass.DeleteAddServiceCategoryTypeViewModel
import com.caltara.adorepartner.ViewModelClass.GetDeleteServiceViewModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// Category types and sub services, from the dashboard's cards, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * Logs in afresh, taps the dashboard card once it exists, and returns both home and the list
     * it opened, so a caller can go on to open other cards from the same home.
     */
    private fun <T : Activity> openFromHome(card: Int, type: Class<T>): Pair<Activity, T> {
        val home = AppRun.home(2)
        AppRun.waitUntil { home.findViewById<View>(card) != null }
        home.findViewById<View>(card).performClick()
        return home to AppRun.next(home, type)
    }

    /**
     * Row texts come from visibleTexts, so they follow view order and include the hints of empty
     * fields; an empty result means nothing in the recycler is shown.
     */
    private fun rows(list: Activity, recycler: Int): List<String> = AppRun.visibleTexts(list.findViewById(recycler))

    /** Narrows the list with the screen's search field and returns the first row's view. */
    private fun firstRowFor(list: Activity, recycler: Int, query: String): View {
        // setQuery without submitting still fires the query text listener, and that listener is
        // what narrows the list here.
        list.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        val view = list.findViewById<RecyclerView>(recycler)
        // The query must leave exactly one adapter item, so callers pass text unique to their row,
        // such as a name with nanoTime. The holder check waits for that row to be laid out.
        AppRun.waitUntil { view.adapter!!.itemCount == 1 && view.findViewHolderForAdapterPosition(0) != null }
        return view.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Taps a dropdown field, waits for its list from the stand-in and taps the entry [text] in it. */
    private fun pick(activity: Activity, field: Int, text: String) {
        val view = activity.findViewById<AutoCompleteTextView>(field)
        view.performClick()
        AppRun.waitUntil { view.isPopupShowing }
        // first throws when [text] isn't among the entries, so a missing entry fails the test at
        // this point.
        val position = (0 until view.adapter.count).first { view.adapter.getItem(it) == text }
        // AutoCompleteTextView keeps its dropdown in the private field mPopup. Clicking through
        // that popup's ListView runs the item click listener the way a real tap would.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(view, "mPopup").listView!!
        popup.performItemClick(view.adapter.getView(position, null, popup), position, position.toLong())
        // Choosing the entry writes its text into the field, which confirms that the selection
        // took.
        assertEquals(text, view.text.toString())
    }

    /** Taps [view], chooses the gallery and hands back a small PNG from the app's cache as the picked image. */
    private fun chooseImage(activity: Activity, view: Int) {
        activity.findViewById<View>(view).performClick()
        // Item 0 of the chooser dialog is the gallery choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The pick is read as a start-for-result, so its request code travels with it to
        // receiveResult below.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // Robolectric may also list the picker among the plain starts: take it off so the next start is the app's.
        if (shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_PICK) shadowOf(activity).nextStartedActivity
        val png = File(activity.cacheDir, "picked.png")
        // An 8 by 8 bitmap erased to Color.RED is compressed to PNG, and every call overwrites the
        // same picked.png.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // receiveResult gets the request's own intent, so Robolectric routes the result to the
        // matching request code.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }

    /** Adds a record straight to the stand-in as the logged-in partner, so a test has a row of its own. */
    private fun post(home: Activity, path: String, json: String) {
        // The key that login saved through SharePrefranceClass goes on the direct request, so the
        // record belongs to the logged-in partner.
        val key = SharePrefranceClass(home).getLoginData().key
        // The URL is built on the baseUrl system property that AppRun.backend sets, for example
        // .../partner/AddService?key=... .
        val connection = URL(System.getProperty("adorepartner.baseUrl") + path + "?key=" + key).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Reading responseCode sends the request, and any status other than 200 fails the test
        // before a screen is opened.
        assertEquals(200, connection.responseCode)
    }

    /** Adds a category type of the partner's through the stand-in and opens its row in the list from role 2's home. */
    private fun categoryTypeRow(name: String, description: String): Pair<List_Of_Category_TypeActivity, View> {
        val home = AppRun.home(2)
        // A type posted with CategoryId 1 opens in the update form with the category Hair, as
        // updateCategoryType checks.
        post(home, "AddServiceCategoryType", """{"CategoryId":1,"CategoryTypeName":"$name","Discreaption":"$description","Image":"","MemberId":"M1001","CategoryTypeId":0}""")
        home.findViewById<View>(R.id.card1).performClick()
        val list = AppRun.next(home, List_Of_Category_TypeActivity::class.java)
        // The name is unique per call, so searching for it reduces the list to this one row.
        return list to firstRowFor(list, R.id.recyclerViewmylistcategory, name)
    }

    /**
     * Adds a category type through the form with a picked category and image, then finds it in the
     * list and opens its image full screen.
     */
    @Test
    fun addCategoryTypeWithCategoryAndImage() {
        val (_, list) = openFromHome(R.id.card1, List_Of_Category_TypeActivity::class.java)
        list.findViewById<View>(R.id.addCategoryType).performClick()
        val add = AppRun.next(list, Add_Category_TypeActivity::class.java)
        pick(add, R.id.categorySpinner, "Skin")
        val name = "Facial ${System.nanoTime()}"
        add.findViewById<EditText>(R.id.editcategoryname).setText(name)
        add.findViewById<EditText>(R.id.editdiscription).setText("Deep cleansing")
        chooseImage(add, R.id.hint_companyimage)
        // The upload hint hides once the form shows the chosen image.
        assertEquals(View.GONE, add.findViewById<View>(R.id.hint_companyimage).visibility)
        add.findViewById<View>(R.id.submit).performClick()
        // A save is detected by the form starting another activity, and the toast is then checked.
        AppRun.waitUntil { shadowOf(add).peekNextStartedActivity() != null }
        assertEquals("Category type saved", AppRun.lastToast())

        val shown = AppRun.next(add, List_Of_Category_TypeActivity::class.java)
        val row = firstRowFor(shown, R.id.recyclerViewmylistcategory, name)
        // The first three visible texts of a row are the category, the type name and the
        // description.
        assertEquals(listOf("Skin", name, "Deep cleansing"), AppRun.visibleTexts(row).take(3))
        // The uploaded image is served back by URL; a tap shows it full screen.
        row.findViewById<View>(R.id.leftImage).performClick()
        AppRun.waitUntil { shown.supportFragmentManager.findFragmentByTag("FullImageDialog") != null }
        // Finding the fragment isn't enough: its dialog must actually be showing.
        assertTrue((shown.supportFragmentManager.findFragmentByTag("FullImageDialog") as FullImageDialogFragment).dialog!!.isShowing)
    }

    @Test
    fun updateCategoryType() {
        val name = "Braids ${System.nanoTime()}"
        val (list, listed) = categoryTypeRow(name, "Plaits")
        listed.findViewById<View>(R.id.update).performClick()

        val update = AppRun.next(list, UpdatecategoryTypeActivty::class.java)
        // The update form opens prefilled from the row, with category 1 shown as Hair and the
        // posted description.
        assertEquals("Hair", update.findViewById<EditText>(R.id.categorySpinner).text.toString())
        assertEquals("Plaits", update.findViewById<EditText>(R.id.editdiscription).text.toString())
        update.findViewById<EditText>(R.id.editcategoryname).setText("$name v2")
        update.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { shadowOf(update).peekNextStartedActivity() != null }
        assertEquals("Category type saved", AppRun.lastToast())

        val shown = AppRun.next(update, List_Of_Category_TypeActivity::class.java)
        // The old name is a prefix of the new one, so the same query still finds the renamed row.
        val row = firstRowFor(shown, R.id.recyclerViewmylistcategory, name)
        // Only the name changed; the category and description keep the values the form was
        // prefilled with.
        assertEquals(listOf("Hair", "$name v2", "Plaits"), AppRun.visibleTexts(row).take(3))
    }

    @Test
    fun deleteCategoryType() {
        val name = "Perm ${System.nanoTime()}"
        val (list, listed) = categoryTypeRow(name, "Curls")
        listed.findViewById<View>(R.id.delete_button).performClick()
        // The positive button of the confirmation sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { AppRun.lastToast() == "Service deleted successfully." }
        // The list reloads from the stand-in without the row.
        AppRun.waitUntil { rows(list, R.id.recyclerViewmylistcategory).contains("Haircut") }
        // Rows are matched by prefix, so no visible text that starts with the deleted name may
        // remain.
        assertTrue(rows(list, R.id.recyclerViewmylistcategory).none { it.startsWith(name) })
    }

    /**
     * Narrows the category types to one seeded row, exports it in all three formats, and then
     * checks that searching empties and restores the list.
     */
    @Test
    fun searchAndExportCategoryTypes() {
        val (_, list) = openFromHome(R.id.card1, List_Of_Category_TypeActivity::class.java)
        // Installing Downloads under MediaStore.AUTHORITY makes the app's MediaStore inserts land
        // in temporary files, which read returns by display name.
        val downloads = Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        // The lower-case query "cuts and" finds the row whose description is "Cuts and styling",
        // the one row firstRowFor requires.
        firstRowFor(list, R.id.recyclerViewmylistcategory, "cuts and")
        assertEquals(listOf("Hair", "Haircut", "Cuts and styling"), rows(list, R.id.recyclerViewmylistcategory).take(3))
        // All three exports run on the filtered list, so each file below holds only the one
        // matching row.
        for (button in listOf(R.id.csvButton, R.id.excelButton, R.id.pdfButton)) list.findViewById<View>(button).performClick()
        assertEquals("PDF saved to Downloads folder", AppRun.lastToast())

        // Every CSV value is quoted and every line ends with a newline; the empty Image column is
        // written as an empty quoted value.
        assertEquals("Category Type Name,Category Name,Description,Image\n\"Hair\",\"Haircut\",\"Cuts and styling\",\"\"\n",
            String(downloads.read(list, "Services_Category.csv")))
        XSSFWorkbook(downloads.read(list, "Services_Category.xlsx").inputStream()).use { book ->
            val sheet = book.getSheet("Services Category")
            // lastRowNum is zero-based, so 1 means a header row plus exactly one data row.
            assertEquals(1, sheet.lastRowNum)
            assertEquals(listOf("Hair", "Haircut", "Cuts and styling", ""), sheet.getRow(1).map { it.stringCellValue })
        }
        PdfDocument(PdfReader(downloads.read(list, "Services_Category.pdf").inputStream())).use { pdf ->
            val text = PdfTextExtractor.getTextFromPage(pdf.firstPage)
            // Passing text as the message shows the extracted page whenever the check fails.
            assertTrue(text, text.startsWith("Services Category") && text.contains("Haircut") && text.contains("Cuts and styling"))
        }
        // A search that matches nothing empties the list; clearing it brings the rows back.
        list.findViewById<SearchView>(R.id.searchView).setQuery("no such thing", false)
        AppRun.waitUntil { rows(list, R.id.recyclerViewmylistcategory).isEmpty() }
        // An empty query restores the full list, which the seeded Haircut row confirms.
        list.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        AppRun.waitUntil { rows(list, R.id.recyclerViewmylistcategory).contains("Haircut") }
    }

    /**
     * Adds a sub service and checks that changing the category clears the chosen type, which must
     * then be picked again before the form saves.
     */
    @Test
    fun addSubServiceWithCategoryAndType() {
        val (_, list) = openFromHome(R.id.card2, List_Of_Sub_ServiceActivity::class.java)
        list.findViewById<View>(R.id.addservice).performClick()
        val add = AppRun.next(list, Sub_ServiceActivity::class.java)
        val name = "Kids cut ${System.nanoTime()}"
        add.findViewById<EditText>(R.id.editname).setText(name)
        // The price is entered as plain digits and comes back in the row as "180 ₹".
        add.findViewById<EditText>(R.id.editprice).setText("180")
        add.findViewById<EditText>(R.id.editdiscrivework).setText("Under twelve")
        chooseImage(add, R.id.uploadcompany)
        // A type picked for one category is asked for again once the category changes.
        pick(add, R.id.stateSpinner, "Hair")
        pick(add, R.id.categorytypeSpinner, "Haircut")
        pick(add, R.id.stateSpinner, "Skin")
        assertEquals("", add.findViewById<EditText>(R.id.categorytypeSpinner).text.toString())
        add.findViewById<View>(R.id.submit).performClick()
        // Submit is refused while the type is blank, and no activity starts.
        assertEquals("Please select a category type", AppRun.lastToast())
        assertNull(shadowOf(add).peekNextStartedActivity())
        // Picking Hair and then Haircut again makes the form valid.
        pick(add, R.id.stateSpinner, "Hair")
        pick(add, R.id.categorytypeSpinner, "Haircut")
        add.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { shadowOf(add).peekNextStartedActivity() != null }
        assertEquals("Service saved", AppRun.lastToast())

        val shown = AppRun.next(add, List_Of_Sub_ServiceActivity::class.java)
        // The row is found by its description, "Under twelve".
        val row = firstRowFor(shown, R.id.recyclerViewmymyteam, "Under twelve")
        // The first four visible texts of a row are the category, the type, the name and the price
        // with " ₹" appended.
        assertEquals(listOf("Hair", "Haircut", name, "180 ₹"), AppRun.visibleTexts(row).take(4))
    }

    @Test
    fun updateSubService() {
        val home = AppRun.home(2)
        val name = "Beard trim ${System.nanoTime()}"
        // A fresh type name for each run means the dropdown pick can't match a type left by
        // another test.
        val type = "Grooming ${System.nanoTime()}"
        post(home, "AddService", """{"CategoryId":1,"CategoryTypeId":1,"ServiceName":"$name","Price":"90","Discreaption":"Quick trim","Image":"","MemberId":"M1001","ServiceId":0}""")
        // The type is posted under CategoryId 1, so it appears among the types listed for Hair,
        // which is picked below.
        post(home, "AddServiceCategoryType", """{"CategoryId":1,"CategoryTypeName":"$type","Discreaption":"","Image":"","MemberId":"M1001","CategoryTypeId":0}""")
        home.findViewById<View>(R.id.card2).performClick()
        val list = AppRun.next(home, List_Of_Sub_ServiceActivity::class.java)
        firstRowFor(list, R.id.recyclerViewmymyteam, "Quick trim").findViewById<View>(R.id.update).performClick()

        val update = AppRun.next(list, UpdateSubServicesActivity::class.java)
        assertEquals(name, update.findViewById<EditText>(R.id.editname).text.toString())
        // The service was posted with CategoryTypeId 1, and the form shows that type as Haircut.
        assertEquals("Haircut", update.findViewById<EditText>(R.id.categorytypeSpinner).text.toString())
        pick(update, R.id.stateSpinner, "Hair")
        pick(update, R.id.categorytypeSpinner, type)
        // A field left blank keeps the value the screen opened with.
        update.findViewById<EditText>(R.id.editname).setText("")
        // The price changes from 90 to 120, while the blanked name keeps its old value.
        update.findViewById<EditText>(R.id.editprice).setText("120")
        update.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { shadowOf(update).peekNextStartedActivity() != null }
        assertEquals("Service saved", AppRun.lastToast())

        val shown = AppRun.next(update, List_Of_Sub_ServiceActivity::class.java)
        val row = firstRowFor(shown, R.id.recyclerViewmymyteam, "Quick trim")
        // The name stays as it was, while the type and the price take their new values.
        assertEquals(listOf("Hair", type, name, "120 ₹"), AppRun.visibleTexts(row).take(4))
    }

    @Test
    fun deleteSubService() {
        val home = AppRun.home(2)
        val name = "Head massage ${System.nanoTime()}"
        // The name doubles as the description, so the search finds the row by it.
        post(home, "AddService", """{"CategoryId":1,"CategoryTypeId":1,"ServiceName":"$name","Price":"60","Discreaption":"$name","Image":"","MemberId":"M1001","ServiceId":0}""")
        home.findViewById<View>(R.id.card2).performClick()
        val list = AppRun.next(home, List_Of_Sub_ServiceActivity::class.java)
        // This screen's confirmation is an androidx AlertDialog rather than
        // android.app.AlertDialog, so the next line gets it through ShadowDialog and casts it.
        firstRowFor(list, R.id.recyclerViewmymyteam, name).findViewById<View>(R.id.delete_button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { AppRun.lastToast() == "Service deleted successfully." }
        // Waiting for the seeded "Men's haircut" row shows that the list has reloaded before the
        // check that the deleted row is gone.
        AppRun.waitUntil { rows(list, R.id.recyclerViewmymyteam).contains("Men's haircut") }
        assertTrue(rows(list, R.id.recyclerViewmymyteam).none { it.startsWith(name) })
    }

    /**
     * Narrows the sub services to one seeded row and checks all three exports field by field.
     */
    @Test
    fun searchAndExportSubServices() {
        val (_, list) = openFromHome(R.id.card2, List_Of_Sub_ServiceActivity::class.java)
        val downloads = Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        // "wash and" finds the seeded row through its description, "Wash and cut".
        firstRowFor(list, R.id.recyclerViewmymyteam, "wash and")
        for (button in listOf(R.id.csvButton, R.id.excelButton, R.id.pdfButton)) list.findViewById<View>(button).performClick()
        assertEquals("PDF saved to Downloads folder", AppRun.lastToast())

        // The row that every export should hold, in column order; the create date and the empty
        // image come from the seeded record.
        val row = listOf("Hair", "Haircut", "Men's haircut", "250", "2026-12-01T10:05:00", "Wash and cut", "")
        assertEquals("Category Name,Category Type Name,Service Name,Price,Create Date,Description,Image\n" +
            row.joinToString(",") { "\"$it\"" } + "\n", String(downloads.read(list, "Category Sub Service.csv")))
        XSSFWorkbook(downloads.read(list, "Category Sub Service.xlsx").inputStream()).use { book ->
            val sheet = book.getSheet("Category Sub Service")
            // A lastRowNum of 1 means a header row plus one data row, the filtered one.
            assertEquals(1, sheet.lastRowNum)
            assertEquals(row, sheet.getRow(1).map { it.stringCellValue })
        }
        PdfDocument(PdfReader(downloads.read(list, "Category Sub Service.pdf").inputStream())).use { pdf ->
            val text = PdfTextExtractor.getTextFromPage(pdf.firstPage)
            // Narrow cells wrap their text: the row's first line holds the start of each cell.
            assertTrue(text, text.startsWith("Category Sub Service") && text.contains("\nHair Haircut Men's 250 2026-12- Wash and"))
        }
    }

    /**
     * Each form refuses to go on until the picker it depends on is filled: the category before
     * submit, and the category before the type dropdown opens.
     */
    @Test
    fun formsAskForTheirPickersFirst() {
        val (home, types) = openFromHome(R.id.card1, List_Of_Category_TypeActivity::class.java)
        types.findViewById<View>(R.id.addCategoryType).performClick()
        val addType = AppRun.next(types, Add_Category_TypeActivity::class.java)
        addType.findViewById<View>(R.id.submit).performClick()
        // Submitting an empty add form names the first missing picker, the category.
        assertEquals("Please select a Category", AppRun.lastToast())
        assertNull(shadowOf(addType).peekNextStartedActivity())

        home.findViewById<View>(R.id.card2).performClick()
        val services = AppRun.next(home, List_Of_Sub_ServiceActivity::class.java)
        services.findViewById<View>(R.id.addservice).performClick()
        val add = AppRun.next(services, Sub_ServiceActivity::class.java)
        add.findViewById<View>(R.id.categorytypeSpinner).performClick()
        // Tapping the type dropdown before any category is chosen shows a toast instead of a list.
        assertEquals("Please select a category first.", AppRun.lastToast())
        add.findViewById<View>(R.id.submit).performClick()
        assertEquals("Please select a Category", AppRun.lastToast())
        pick(add, R.id.stateSpinner, "Skin")
        add.findViewById<View>(R.id.submit).performClick()
        // Once a category is chosen, the missing type is what refuses the submit.
        assertEquals("Please select a category type", AppRun.lastToast())
        assertNull(shadowOf(add).peekNextStartedActivity())
    }

    /** Two deletes in a row on one list, of category types and of sub services: each removes its row and says so once. */
    @Test
    fun twoDeletesInARowOnOneList() {
        val home = AppRun.home(2)
        // The same token in every description lets one search narrow each list to exactly the rows
        // this test posted.
        val token = "twice${System.nanoTime()}"
        for (n in 1..2) {
            // Each pass posts one category type and one service, so each list gets two rows of its
            // own.
            post(home, "AddServiceCategoryType", """{"CategoryId":1,"CategoryTypeName":"Type $n","Discreaption":"$token","Image":"","MemberId":"M1001","CategoryTypeId":0}""")
            post(home, "AddService", """{"CategoryId":1,"CategoryTypeId":1,"ServiceName":"Service $n","Price":"10","Discreaption":"$token","Image":"","MemberId":"M1001","ServiceId":0}""")
        }
        // One loop handles both lists; each triple gives the card, its recycler, and a seeded row
        // whose presence shows that the list has loaded.
        for ((card, recycler, seed) in listOf(Triple(R.id.card1, R.id.recyclerViewmylistcategory, "Haircut"),
                Triple(R.id.card2, R.id.recyclerViewmymyteam, "Men's haircut"))) {
            home.findViewById<View>(card).performClick()
            val list = AppRun.next(home, if (card == R.id.card1) List_Of_Category_TypeActivity::class.java else List_Of_Sub_ServiceActivity::class.java)
            // answer reads the delete LiveData of the ViewModel that the opened list holds,
            // whichever of the two screens it is.
            val answer = { if (list is List_Of_Category_TypeActivity) ViewModelProvider(list)[DeleteAddServiceCategoryTypeViewModel::class.java].deleteAddServiceCategoryType.value
                else ViewModelProvider(list)[GetDeleteServiceViewModel::class.java].deleteService.value }
            val view = list.findViewById<RecyclerView>(recycler)
            // left counts this test's rows still in the list, first 2 and then 1, and is the item
            // count the search must yield.
            for (left in 2 downTo 1) {
                // The list as the stand-in gives it (again after a delete), narrowed to this test's rows.
                AppRun.waitUntil { rows(list, recycler).contains(seed) }
                // Clearing the query and entering the token again makes the filter run on the list
                // that reloaded after the previous delete.
                list.findViewById<SearchView>(R.id.searchView).setQuery("", false)
                list.findViewById<SearchView>(R.id.searchView).setQuery(token, false)
                AppRun.waitUntil { view.adapter!!.itemCount == left && view.findViewHolderForAdapterPosition(0) != null }
                val earlier = answer()
                view.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
                // android.R.id.button1 is the positive button of the platform dialog layouts,
                // found by id so that either AlertDialog class works.
                ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
                // The earlier answer is compared by reference, so an equal answer from this delete
                // still counts as new.
                AppRun.waitUntil { answer() !== earlier }
            }
        }
        // Four deletes in all, two on each list, and each must show its toast exactly once.
        assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .count { ReflectionHelpers.getField<String>(shadowOf(it), "text") == "Service deleted successfully." })
    }

    @Test
    fun updateCategoryTypeOutlastsAnEmptyGalleryAnswerAndARotation() {
        val name = "Waxing ${System.nanoTime()}"
        val (list, listed) = categoryTypeRow(name, "Smooth")
        listed.findViewById<View>(R.id.update).performClick()
        // The activity is built by hand rather than through AppRun.next, so its controller is kept
        // for the recreate() below.
        val screen = Robolectric.buildActivity(UpdatecategoryTypeActivty::class.java, shadowOf(list).nextStartedActivity).setup()
        // A gallery that answers OK with no image, or with one that can't be read, leaves the form as it was.
        for (answer in listOf(Intent(), Intent().setData(Uri.fromFile(File(screen.get().cacheDir, "gone.png"))))) {
            screen.get().findViewById<View>(R.id.uploadcompany).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            val request = shadowOf(screen.get()).nextStartedActivityForResult
            // The picker is dropped from the plain starts as well, so the later wait for a started
            // activity sees only the app's list screen.
            if (shadowOf(screen.get()).peekNextStartedActivity()?.action == Intent.ACTION_PICK) shadowOf(screen.get()).nextStartedActivity
            // Both answers are RESULT_OK: the first carries no data, and the second a file uri for
            // a file that doesn't exist.
            shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_OK, answer)
        }
        // The category picked before the screen turns is the one saved.
        pick(screen.get(), R.id.categorySpinner, "Skin")
        // recreate() destroys and rebuilds the activity as a rotation would, and the Skin pick
        // must carry over into the new instance.
        val update = screen.recreate().get()
        update.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { shadowOf(update).peekNextStartedActivity() != null }
        val shown = AppRun.next(update, List_Of_Category_TypeActivity::class.java)
        // The saved row shows Skin, the category picked before recreation, together with the
        // unchanged name.
        assertEquals(listOf("Skin", name), AppRun.visibleTexts(firstRowFor(shown, R.id.recyclerViewmylistcategory, name)).take(2))
    }
}
