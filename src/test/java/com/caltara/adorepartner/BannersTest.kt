/*
 * Drives the partner's banner screens end to end under Robolectric, against the backend that
 * AppRun starts. Each test logs in as role 2, opens a form through the Settings tab's expandable
 * menu, fills and submits it, and then follows the activity the form started to its list screen.
 * The helpers share one pattern: tap a view, idle the main looper through AppRun.waitUntil while
 * network calls finish, then read the started intent, the latest dialog or the latest toast. Names
 * built from System.nanoTime keep each test's rows apart from rows that earlier tests left on the
 * same backend.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.Adapter.ListOfCompanyBannerAdapter
import com.caltara.adorepartner.NavSettingAllUI.AddCompanyBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.AddCompanyOffersBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.AddGallaryBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.CompanyOffersBannerUpdateActivity
import com.caltara.adorepartner.NavSettingAllUI.ListOfCompanyBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.ListOfGallaryBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Company_Offers_BannerActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateBannerGallaryActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateCompanyBannerActivity
import com.caltara.adorepartner.ViewModelClass.GetDeleteGallaryBannerViewModel
import com.caltara.adorepartner.ViewModelClass.OffersCompannyBannerListDeleteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

// Gallery, company and company offers banners of the partner (role 2), reached from the Settings tab.
@RunWith(RobolectricTestRunner::class)
class BannersTest {
    /**
     * Formatted once per test instance from the JVM's current date as yyyy-MM-dd, for example
     * 2031-01-15, and compared with the add and create dates that the lists show.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** Logs in, opens the Settings tab, expands [item] and taps its sub-item [sub]; returns the screen it opens. */
    private fun <T : Activity> open(item: String, sub: String, type: Class<T>, home: Activity = AppRun.home(2)): T {
        // The Settings tab is tapped only when its menu isn't already showing, so a caller can
        // pass the same home to several opens without tapping the tab again.
        if (home.findViewById<View>(R.id.contact_nav_recycler_view)?.isShown != true) {
            home.findViewById<View>(R.id.nav_setting).performClick()
        }
        AppRun.waitUntil { home.findViewById<View>(R.id.contact_nav_recycler_view)?.isShown == true }
        val menu = home.findViewById<RecyclerView>(R.id.contact_nav_recycler_view)
        // Each position is scrolled to and waited for before its title is read, because a
        // RecyclerView binds holders only for rows it has laid out; first throws
        // NoSuchElementException when no row has the title [item].
        val position = (0 until menu.adapter!!.itemCount).first { p ->
            menu.scrollToPosition(p)
            AppRun.waitUntil { menu.findViewHolderForAdapterPosition(p) != null }
            menu.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<TextView>(R.id.nav_text).text == item
        }
        // This is a lambda rather than a value, so each call reads the container of whichever
        // holder is bound to position at that moment.
        val subItems = { menu.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ViewGroup>(R.id.sub_item_container) }
        // Tapping the row expands it; the tap is skipped when its sub-items already show, so a row
        // that is already open isn't tapped again.
        if (subItems()?.isShown != true) menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.waitUntil { subItems()?.isShown == true }
        val container = subItems()!!
        (0 until container.childCount).map { container.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.subNavItemTitle).text == sub }.performClick()
        // AppRun.next checks that the activity home started last is of [type] and launches it, so
        // tapping the wrong sub-item fails here.
        return AppRun.next(home, type)
    }

    /** Taps the upload view, chooses "Choose from Gallery" and returns a small PNG as the gallery would. */
    private fun pickImage(screen: Activity, color: Int) {
        // nanoTime in the file name gives each pick a file of its own in the screen's cache
        // directory.
        val file = File(screen.cacheDir, "picked-${System.nanoTime()}.png")
        // Every pixel of the 8 by 6 PNG is set to [color], and the tests pass a different color to
        // different calls.
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 8) for (y in 0 until 6) setRGB(x, y, color)
        }, "png", file)
        screen.findViewById<View>(R.id.uploadcompany).performClick()
        // Item 0 of the chooser dialog is taken as the gallery choice; the check on the next lines
        // confirms that it started an ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picked file comes back as a file uri in the result's data, the way a gallery result
        // carries it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The upload hint turns GONE once the form has accepted and shown the image.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hint_companyimage).visibility)
    }

    /** Taps submit and waits until the form closes itself after the stand-in's answer. */
    private fun submit(form: Activity) {
        // Submit sends the form to the backend, and waitUntil keeps idling the main looper until
        // the form finishes itself.
        form.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { form.isFinishing }
        // The toast is read after the form has finished, so the success message must be the last
        // toast shown by then.
        assertEquals("Saved successfully", AppRun.lastToast())
    }

    /** Picks [year]-[month]-[day] in the date picker that [field] opens. */
    private fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
        field.performClick()
        // The field opens a DatePickerDialog, which ShadowAlertDialog reports as the latest alert
        // dialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog
        // DatePicker months run from 0 to 11, so the 1-based [month] is shifted down:
        // pickDate(field, 2031, 1, 15) selects January and leaves 2031-01-15 in the field.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the date-set callback write the field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only attached children are returned, which are the rows currently laid out rather than every
     * adapter item.
     */
    private fun rows(list: Activity): List<View> =
        list.findViewById<RecyclerView>(R.id.recyclerViewmymyteam).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Matches the exact text of view [textId]. It returns null when no laid-out row shows that
     * text, and the tests wait for that null to see a delete take effect.
     */
    private fun row(list: Activity, textId: Int, text: String): View? =
        rows(list).firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }

    /** Confirms the delete dialog that [button] of a row opens. */
    private fun confirmDelete(button: View) {
        // The row's delete button opens a confirmation, and only its positive button sends the
        // delete.
        button.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Taps an export button, handing the app the Downloads file MediaStore would; returns its name and bytes. */
    private fun export(list: Activity, button: Int): Pair<String, ByteArray> {
        // One fresh stream collects whatever the app writes to any of the registered rows, and
        // each call registers rows 1 to 10 again, so bytes from an earlier export never mix into
        // this one.
        val out = ByteArrayOutputStream()
        // The row MediaStore makes for the new file: the stand-in resolver numbers its inserts 1, 2, ...
        for (row in 1..10) shadowOf(list.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$row"), out)
        // out is read right after the click, so this relies on the export being written inside the
        // click handler.
        list.findViewById<View>(button).performClick()
        // The file name is the DISPLAY_NAME of the app's most recent insert into the resolver.
        val name = shadowOf(list.contentResolver).insertStatements.last().contentValues
            .getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        return name to out.toByteArray()
    }

    /**
     * Adds a gallery banner, finds it in the list with today's date, opens its full image, exports
     * CSV, XLSX and PDF, then renames and deletes it.
     */
    @Test
    fun galleryBannerAddListExportUpdateDelete() {
        val name = "Gallery ${System.nanoTime()}"
        val add = open("Gallary Banner", "Add Gallary Banner", AddGallaryBannerActivity::class.java)
        add.findViewById<EditText>(R.id.editbanername).setText(name)
        pickImage(add, 0xCC2222)
        submit(add)

        // Submit starts the list screen before the form finishes, so the list is the form's last
        // started activity.
        val list = AppRun.next(add, ListOfGallaryBannerActivity::class.java)
        AppRun.waitUntil { row(list, R.id.bannereditname, name) != null }
        assertEquals(today, row(list, R.id.bannereditname, name)!!.findViewById<TextView>(R.id.adddatebanner).text.toString())
        row(list, R.id.bannereditname, name)!!.findViewById<View>(R.id.leftImage).performClick()
        // Tapping the row's image shows a fragment tagged FullImageDialog, and the wait holds
        // until it is visible.
        AppRun.waitUntil { (list as AppCompatActivity).supportFragmentManager.findFragmentByTag("FullImageDialog")?.isVisible == true }

        val (csvName, csv) = export(list, R.id.csvButton)
        assertEquals("Gallary Banner.csv", csvName)
        // Every CSV value is quoted, and the header's "Add Date " keeps its trailing space. The
        // row is matched only up to the date because the image column follows it.
        assertTrue(String(csv).startsWith("Banner Name,Add Date ,Banner Image\n\"$name\",\"$today"))
        assertEquals("CSV saved to Downloads folder", AppRun.lastToast())
        val (xlsxName, xlsx) = export(list, R.id.excelButton)
        // XLSX files are ZIP archives, which begin with the bytes PK. The file name uses
        // underscores where the CSV and PDF names use spaces.
        assertEquals("Gallary_Banner.xlsx" to "PK", xlsxName to String(xlsx.copyOf(2)))
        val (pdfName, pdf) = export(list, R.id.pdfButton)
        // A PDF begins with the bytes %PDF, so the first four bytes show that a real PDF was
        // written.
        assertEquals("Gallary Banner.pdf" to "%PDF", pdfName to String(pdf.copyOf(4)))
        assertEquals("PDF saved to Downloads folder", AppRun.lastToast())

        row(list, R.id.bannereditname, name)!!.findViewById<View>(R.id.update).performClick()
        val update = AppRun.next(list, UpdateBannerGallaryActivity::class.java)
        assertEquals(name, update.findViewById<EditText>(R.id.editbanername).text.toString())
        update.findViewById<EditText>(R.id.editbanername).setText("$name renamed")
        submit(update)

        val updated = AppRun.next(update, ListOfGallaryBannerActivity::class.java)
        AppRun.waitUntil { row(updated, R.id.bannereditname, "$name renamed") != null }
        // The old name must be gone from the reloaded list, which shows that the update replaced
        // the row rather than adding one.
        assertEquals(null, row(updated, R.id.bannereditname, name))
        confirmDelete(row(updated, R.id.bannereditname, "$name renamed")!!.findViewById(R.id.delete_button))
        // showedToast searches every toast shown so far, not only the latest one.
        AppRun.waitUntil { ShadowToast.showedToast("Gallery banner deleted successfully.") }
        AppRun.waitUntil { row(updated, R.id.bannereditname, "$name renamed") == null }
    }

    /**
     * Company banners have no name field, so this test finds its banner by adapter position and
     * then by id.
     */
    @Test
    fun companyBannerAddListUpdateDelete() {
        val add = open("Company Banner", "Add Company Banner", AddCompanyBannerActivity::class.java)
        pickImage(add, 0x22CC22)
        submit(add)

        val list = AppRun.next(add, ListOfCompanyBannerActivity::class.java)
        val adapter = list.findViewById<RecyclerView>(R.id.recyclerViewmymyteam).adapter as ListOfCompanyBannerAdapter
        AppRun.waitUntil { adapter.itemCount > 0 }
        // The new banner is taken to be the adapter's last item. Its id is used afterwards to find
        // it wherever it ends up.
        val banner = adapter.getData().last()
        // The stored image path must point under /partner/Images/ of the backend.
        assertTrue(banner.bannerImage!!.contains("/partner/Images/"))
        // Once every adapter item has a laid-out row, rows(list).last() is the row of the last
        // item.
        AppRun.waitUntil { rows(list).size == adapter.itemCount }
        assertEquals(today, rows(list).last().findViewById<TextView>(R.id.date).text.toString())

        rows(list).last().findViewById<View>(R.id.update).performClick()
        val update = AppRun.next(list, UpdateCompanyBannerActivity::class.java)
        pickImage(update, 0x2222CC)
        submit(update)

        val updated = AppRun.next(update, ListOfCompanyBannerActivity::class.java)
        val updatedAdapter = updated.findViewById<RecyclerView>(R.id.recyclerViewmymyteam).adapter as ListOfCompanyBannerAdapter
        AppRun.waitUntil { updatedAdapter.itemCount > 0 }
        val changed = updatedAdapter.getData().single { it.id == banner.id }
        // A new image changes the stored image path, while the create date stays as it was.
        assertNotEquals(banner.bannerImage, changed.bannerImage)
        assertEquals(banner.createOn, changed.createOn)

        AppRun.waitUntil { rows(updated).size == updatedAdapter.itemCount }
        confirmDelete(rows(updated).last().findViewById(R.id.delete_button))
        AppRun.waitUntil { ShadowToast.showedToast("Company banner deleted successfully.") }
        // The check reads the adapter's data, so it passes once the reloaded list no longer holds
        // the banner's id.
        AppRun.waitUntil { updatedAdapter.getData().none { it.id == banner.id } }
    }

    @Test
    fun companyOffersBannerAddListExportUpdateDelete() {
        val add = open("Company Offers Banner", "Add Company Offers Banner", AddCompanyOffersBannerActivity::class.java)
        // The From and To dates are one month apart, and each is read back from its own column of
        // the row.
        pickDate(add.findViewById(R.id.fromedit), 2031, 1, 15)
        pickDate(add.findViewById(R.id.todate), 2031, 2, 15)
        assertEquals("2031-01-15", add.findViewById<EditText>(R.id.fromedit).text.toString())
        pickImage(add, 0xCCCC22)
        submit(add)

        val list = AppRun.next(add, List_Of_Company_Offers_BannerActivity::class.java)
        // The offers form has no name field, so the From date serves as the row's key throughout
        // this test.
        AppRun.waitUntil { row(list, R.id.fromdateedit, "2031-01-15") != null }
        val shown = row(list, R.id.fromdateedit, "2031-01-15")!!
        assertEquals("2031-02-15", shown.findViewById<TextView>(R.id.todateedit).text.toString())
        assertEquals(today, shown.findViewById<TextView>(R.id.createdateedit).text.toString())
        val (csvName, csv) = export(list, R.id.csvButton)
        assertEquals("Company Offers Banner.csv", csvName)
        // The CSV columns run From, To, Create date, then Image, with every value quoted.
        assertTrue(String(csv).startsWith("From Date,To Date,Create Date,Banner Image\n\"2031-01-15\",\"2031-02-15\",\"$today"))

        shown.findViewById<View>(R.id.update).performClick()
        val update = AppRun.next(list, CompanyOffersBannerUpdateActivity::class.java)
        // The update form opens prefilled with the row's dates.
        assertEquals("2031-02-15", update.findViewById<EditText>(R.id.todate).text.toString())
        // Only the To date changes, and it moves to the last day of a month.
        pickDate(update.findViewById(R.id.todate), 2031, 3, 31)
        submit(update)

        val updated = AppRun.next(update, List_Of_Company_Offers_BannerActivity::class.java)
        AppRun.waitUntil { row(updated, R.id.fromdateedit, "2031-01-15") != null }
        assertEquals("2031-03-31", row(updated, R.id.fromdateedit, "2031-01-15")!!.findViewById<TextView>(R.id.todateedit).text.toString())
        confirmDelete(row(updated, R.id.fromdateedit, "2031-01-15")!!.findViewById(R.id.delete_button))
        AppRun.waitUntil { ShadowToast.showedToast("Company offers banner deleted successfully.") }
        AppRun.waitUntil { row(updated, R.id.fromdateedit, "2031-01-15") == null }
    }

    /**
     * Submitting an add form without an image, or the offers form with only its From date, shows a
     * toast and leaves the form open.
     */
    @Test
    fun addFormsRefuseAMissingImageOrDate() {
        // One login serves all three forms; open reuses home and taps Settings only while its menu
        // is hidden.
        val home = AppRun.home(2)
        for ((item, type) in listOf("Gallary Banner" to AddGallaryBannerActivity::class.java,
                "Company Banner" to AddCompanyBannerActivity::class.java)) {
            val add = open(item, "Add $item", type, home)
            add.findViewById<View>(R.id.submit).performClick()
            assertEquals("Please upload a banner image.", AppRun.lastToast())
            assertFalse(add.isFinishing)
        }
        val offers = open("Company Offers Banner", "Add Company Offers Banner", AddCompanyOffersBannerActivity::class.java, home)
        pickImage(offers, 0x22CCCC)
        // The image and the From date are set but the To date is not, so the date check is what
        // refuses this submit.
        pickDate(offers.findViewById(R.id.fromedit), 2031, 5, 1)
        offers.findViewById<View>(R.id.submit).performClick()
        assertEquals("Please select the From and To dates.", AppRun.lastToast())
        assertFalse(offers.isFinishing)
    }

    /** Two deletes in a row on one list, of gallery and of company offers banners: each removes its banner and says so once. */
    @Test
    fun twoDeletesInARowOnOneList() {
        // Two banners of each kind are added first, and then both are deleted on one list screen.
        val home = AppRun.home(2)
        val names = (1..2).map { "Twice $it ${System.nanoTime()}" }
        var gallery: Activity = home
        for (name in names) {
            // Each pass opens a new add form from the same home. After the loop, gallery holds the
            // last form, whose started list shows both banners.
            gallery = open("Gallary Banner", "Add Gallary Banner", AddGallaryBannerActivity::class.java, home)
            gallery.findViewById<EditText>(R.id.editbanername).setText(name)
            pickImage(gallery, 0x22CCCC)
            submit(gallery)
        }
        // ViewModelProvider(it) returns the ViewModel instance the list activity already holds, so
        // the lambda reads the LiveData that screen posts its delete answer to.
        deleteOneByOne(AppRun.next(gallery, ListOfGallaryBannerActivity::class.java), R.id.bannereditname, names,
            "Gallery banner deleted successfully.") { ViewModelProvider(it)[GetDeleteGallaryBannerViewModel::class.java].deleteGallaryBanner.value }
        var offers: Activity = home
        for (month in 1..2) {
            offers = open("Company Offers Banner", "Add Company Offers Banner", AddCompanyOffersBannerActivity::class.java, home)
            // Months 1 and 2 of 2032 give the From dates 2032-01-01 and 2032-02-01 that
            // deleteOneByOne looks for.
            pickDate(offers.findViewById(R.id.fromedit), 2032, month, 1)
            pickDate(offers.findViewById(R.id.todate), 2032, month, 2)
            pickImage(offers, 0x22CCCC)
            submit(offers)
        }
        deleteOneByOne(AppRun.next(offers, List_Of_Company_Offers_BannerActivity::class.java), R.id.fromdateedit, listOf("2032-01-01", "2032-02-01"),
            "Company offers banner deleted successfully.") { ViewModelProvider(it)[OffersCompannyBannerListDeleteViewModel::class.java].deleteDeleteCompanyOffersBannerdata.value }
    }

    /** Deletes the rows showing [texts] one after the other, each once the delete before it has its answer ([answer]). */
    private fun deleteOneByOne(list: AppCompatActivity, textId: Int, texts: List<String>, done: String, answer: (AppCompatActivity) -> Any?) {
        for (text in texts) {
            AppRun.waitUntil { row(list, textId, text) != null }
            // The current answer is kept by reference. Waiting for a different object shows that
            // this delete's answer has arrived, even when it equals the earlier one.
            val earlier = answer(list)
            confirmDelete(row(list, textId, text)!!.findViewById(R.id.delete_button))
            AppRun.waitUntil { answer(list) !== earlier }
        }
        // Toasts across the application are counted by the text read from their shadows; each
        // delete must show its message exactly once, so two deletes must give two toasts.
        assertEquals(texts.size, shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .count { ReflectionHelpers.getField<String>(shadowOf(it), "text") == done })
        // The rows disappear only after the list reloads, hence this final wait.
        AppRun.waitUntil { texts.all { row(list, textId, it) == null } }
    }
}
