/*
 * Drives the role-1 leave, stock and allocation screens through their UI under Robolectric. Each
 * test logs in and taps a home tile through open, then works on RecyclerView rows and the dialogs
 * they raise, and waits until the backend's answers show as row text or toasts. Rows are found by
 * their visible text with row and rows, and rowValues turns a row into its data cells so that
 * whole rows can be compared as lists. Dates are set through the real DatePickerDialog in
 * pickDate, and popup menu entries are found in the menu's ListView among the window manager's
 * root views. The leave and allocation tests delete what they add, and unique subjects come from
 * System.nanoTime.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ProductAllocationActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ProductRequestActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ShowLeaveActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ViewListOfProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

// Role 1's leaves and products, reached from the home tab's tiles against the backend stand-in.
// A tall screen keeps every row of the short lists on it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class LeavesAndProductsTest {

    /**
     * Applies a leave with a unique subject and checks that its row shows the five values with
     * Pending. It then changes the reason through the prefilled edit form, deletes the leave, and
     * checks that a seeded leave is still listed.
     */
    @Test
    fun leavesAreListedAppliedUpdatedAndDeleted() {
        // A seeded leave's subject appearing shows that the list has loaded before the add button
        // is used.
        val screen = open(R.id.ll_leave_manegement, ShowLeaveActivity::class.java)
        AppRun.waitUntil { texts(screen).contains("Family function") }

        // The nanoTime suffix keeps the subject unique against a backend shared by other runs, so
        // the lookup by text finds only this leave.
        val subject = "Trip ${System.nanoTime()}"
        screen.findViewById<View>(R.id.add_leave).performClick()
        // The add button opens a plain Dialog, so the latest shown dialog is the form.
        val form = ShadowDialog.getLatestDialog()
        fillLeave(form, subject, "2027-03-10", "2027-03-12", "Travel")
        form.findViewById<View>(R.id.btn_apply).performClick()
        AppRun.waitUntil { texts(screen).contains(subject) }
        assertEquals("Leave applied", AppRun.lastToast())
        // rowValues gives subject, from date, to date, reason and status in that order, and a new
        // leave starts as Pending.
        assertEquals(listOf(subject, "2027-03-10", "2027-03-12", "Travel", "Pending"), rowValues(row(screen, subject)))

        // Edit opens the same form, prefilled from this leave.
        row(screen, subject).findViewById<View>(R.id.btnEdit).performClick()
        val edit = ShadowDialog.getLatestDialog()
        assertEquals(subject, edit.findViewById<EditText>(R.id.ed_subject).text.toString())
        // The to date is checked because it was set through the picker, not typed, so this shows
        // that the picked value was stored and read back.
        assertEquals("2027-03-12", edit.findViewById<EditText>(R.id.ed_todate).text.toString())
        edit.findViewById<EditText>(R.id.ed_reason).setText("Travel by train")
        edit.findViewById<View>(R.id.btn_apply).performClick()
        AppRun.waitUntil { texts(screen).contains("Travel by train") }
        assertEquals("Leave updated", AppRun.lastToast())
        // The edit form closes only once the update has been accepted.
        assertFalse(edit.isShowing)

        row(screen, subject).findViewById<View>(R.id.btnDelete).performClick()
        // Delete asks first in an AlertDialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { !texts(screen).contains(subject) }
        // The list reloads with the user's leaves, so the others stay.
        assertTrue(texts(screen).contains("Family function"))
    }

    /**
     * An empty form is refused with a toast. A form whose to date comes before its from date is
     * also refused, stays open and adds no row.
     */
    @Test
    fun leaveFormNeedsEveryFieldAndDatesInOrder() {
        val screen = open(R.id.ll_leave_manegement, ShowLeaveActivity::class.java)
        AppRun.waitUntil { texts(screen).contains("Family function") }
        screen.findViewById<View>(R.id.add_leave).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("All fields are required.", AppRun.lastToast())

        val subject = "Backwards ${System.nanoTime()}"
        // The to date is two days before the from date while every field is filled, so only the
        // order check can refuse it.
        fillLeave(form, subject, "2027-05-10", "2027-05-08", "Wrong order")
        form.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("To Date cannot be before From Date.", AppRun.lastToast())
        assertTrue(form.isShowing)
        AppRun.waitUntil { true }
        // The refused leave must not reach the list.
        assertFalse(texts(screen).contains(subject))
    }

    /**
     * Changes the sold quantity of a seeded product and checks that the row then shows the new
     * sold count and the available count derived from it.
     */
    @Test
    fun stockIsListedAndItsSoldQuantityUpdated() {
        val screen = open(R.id.ll_view_product, ViewListOfProductActivity::class.java)
        AppRun.waitUntil { texts(screen).contains("Shampoo 200 ml") }
        // The current sold value is read rather than assumed, because this test changes it on the
        // backend it shares with other runs.
        val before = row(screen, "Shampoo 200 ml").findViewById<TextView>(R.id.txt_sellingquantity).text.toString()
        val edit = row(screen, "Shampoo 200 ml").findViewById<View>(R.id.btnEdit)
        // Layout check: the edit button must start at or to the right of the name view's right
        // edge, so the two do not overlap.
        assertTrue("Edit lies over Update Stock", edit.left >= row(screen, "Shampoo 200 ml").findViewById<View>(R.id.name).right)
        // Picking the value that differs from the current one makes sure the row really changes.
        // If before is 4 then sold is 5 and available is 10 − 5 = 5; otherwise sold is 4 and
        // available is 6.
        val sold = if (before == "4") 5 else 4

        row(screen, "Shampoo 200 ml").findViewById<View>(R.id.btnEdit).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's custom view is the EditText itself, and it is prefilled with the current
        // sold quantity.
        val input = shadowOf(dialog).view as EditText
        assertEquals(before, input.text.toString())
        input.setText(sold.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toast and the refreshed row arrive separately, so each is awaited; index 5 is the
        // sold cell.
        AppRun.waitUntil { AppRun.lastToast() == "Stock updated" }
        AppRun.waitUntil { rowValues(row(screen, "Shampoo 200 ml"))[5] == "$sold" }
        // Category, name, expiry, amount, allocated, sold, available.
        assertEquals(listOf("Hair care", "Shampoo 200 ml", "2027-06-30", "1800.0", "10", "$sold", "${10 - sold}"),
            rowValues(row(screen, "Shampoo 200 ml")))
    }

    /**
     * Sends a product request and checks that it is listed as a Pending row with quantity 4. It
     * then edits the quantity to 6 and deletes the request, counting the Face cream rows to tell
     * the new request apart from seeded ones.
     */
    @Test
    fun allocationRequestsAreListedRequestedUpdatedAndDeleted() {
        val list = open(R.id.ll_productallocation, ProductAllocationActivity::class.java)
        AppRun.waitUntil { texts(list).contains("Hair oil 100 ml") }
        // The count of existing rows for this product lets the later waits detect exactly one row
        // added or removed.
        val seeded = texts(list).count { it == "Face cream 50 g" }

        // The menu button opens a popup menu, and chooseMenuItem taps its entry by title.
        list.findViewById<View>(R.id.menubutton).performClick()
        chooseMenuItem("Product Request")
        val request = AppRun.next(list, ProductRequestActivity::class.java)
        val category = request.findViewById<Spinner>(R.id.spin_category)
        // The category spinner fills after the screen opens, so it is awaited. Selecting index 1
        // then fills the product spinner for that category.
        AppRun.waitUntil { category.adapter?.count == 2 }
        category.setSelection(1)
        val product = request.findViewById<Spinner>(R.id.spin_product)
        AppRun.waitUntil { product.selectedItem == "Face cream 50 g" }
        request.findViewById<EditText>(R.id.ed_quanity).setText("4")
        // The price comes from the chosen product, and the total is price times quantity: 300.0 ×
        // 4 = 1200.0.
        assertEquals("300.0", request.findViewById<EditText>(R.id.ed_price).text.toString())
        assertEquals("1200.0", request.findViewById<EditText>(R.id.ed_totalamount).text.toString())
        request.findViewById<View>(R.id.btn_request1111111).performClick()
        AppRun.waitUntil { AppRun.lastToast() == "Product request sent" }
        // After sending, the request screen finishes and starts the allocation list again, which
        // is taken next.
        assertTrue(request.isFinishing)

        val again = AppRun.next(request, ProductAllocationActivity::class.java)
        AppRun.waitUntil { texts(again).count { it == "Face cream 50 g" } == seeded + 1 }
        // The new request is expected as the last row.
        val row = rows(again).last()
        // take(4) compares category, product, quantity and status, and leaves any further cells
        // unchecked.
        assertEquals(listOf("Skin care", "Face cream 50 g", "4", "Pending"), rowValues(row).take(4))

        row.findViewById<View>(R.id.btnEdit).performClick()
        val edit = ShadowAlertDialog.getLatestAlertDialog()
        edit.findViewById<EditText>(R.id.ed_quanity).setText("6")
        // The amount follows the typed quantity: 6 × 300.0 = 1800.0.
        assertEquals("1800.0", edit.findViewById<EditText>(R.id.ed_amount).text.toString())
        edit.findViewById<View>(R.id.cirLoginButton).performClick()
        // Index 2 is the quantity cell.
        AppRun.waitUntil { rowValues(rows(again).last())[2] == "6" }
        assertEquals("Update Successfully", AppRun.lastToast())

        rows(again).last().findViewById<View>(R.id.btnDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The count falling back to the seeded number shows that only the added request went, and
        // the check below shows that another seeded product stays.
        AppRun.waitUntil { texts(again).count { it == "Face cream 50 g" } == seeded }
        assertEquals("Delete Successfully", AppRun.lastToast())
        assertTrue(texts(again).contains("Hair oil 100 ml"))
    }

    /**
     * Checks four refusals: an empty and a too-large sold quantity in the stock dialog, a zero
     * quantity in the allocation edit dialog, and an empty quantity on the request screen. None of
     * them changes the shown data or closes the screen.
     */
    @Test
    fun productFormsRefuseMissingOrTooLargeQuantities() {
        val stock = open(R.id.ll_view_product, ViewListOfProductActivity::class.java)
        AppRun.waitUntil { texts(stock).contains("Shampoo 200 ml") }
        val sold = rowValues(row(stock, "Shampoo 200 ml"))[5]
        // An empty entry and 11, one more than the 10 allocated in the seeded row, each give their
        // own toast.
        for ((typed, message) in listOf("" to "Enter the selling quantity", "11" to "Data Not Found")) {
            // Clearing toasts before each try makes the wait below see only this try's toast.
            ShadowToast.reset()
            row(stock, "Shampoo 200 ml").findViewById<View>(R.id.btnEdit).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(typed)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppRun.waitUntil { AppRun.lastToast() != null }
            assertEquals(message, AppRun.lastToast())
        }
        // The sold cell is unchanged by both refused entries.
        assertEquals(sold, rowValues(row(stock, "Shampoo 200 ml"))[5])

        stock.findViewById<View>(R.id.menubutton).performClick()
        chooseMenuItem("Product Allocation")
        val list = AppRun.next(stock, ProductAllocationActivity::class.java)
        AppRun.waitUntil { texts(list).contains("Hair oil 100 ml") }
        // The first allocation row is edited with quantity 0, which is refused while the dialog
        // stays open.
        rows(list).first().findViewById<View>(R.id.btnEdit).performClick()
        val edit = ShadowAlertDialog.getLatestAlertDialog()
        edit.findViewById<EditText>(R.id.ed_quanity).setText("0")
        edit.findViewById<View>(R.id.cirLoginButton).performClick()
        assertEquals("Enter the quantity", AppRun.lastToast())
        assertTrue(edit.isShowing)

        list.findViewById<View>(R.id.menubutton).performClick()
        chooseMenuItem("Product Request")
        val request = AppRun.next(list, ProductRequestActivity::class.java)
        // Waiting for the product spinner's two entries makes sure the form has loaded, so the
        // refusal below comes from the empty quantity.
        AppRun.waitUntil { request.findViewById<Spinner>(R.id.spin_product).adapter?.count == 2 }
        request.findViewById<View>(R.id.btn_request1111111).performClick()
        assertEquals("Enter the quantity", AppRun.lastToast())
        // The request screen stays open after the refusal.
        assertFalse(request.isFinishing)
    }

    /** Logs in as the delivery partner and taps the home tab's [tile], returning the screen it opens. */
    private fun <T : Activity> open(tile: Int, type: Class<T>): T {
        // AppRun.home(1) logs in as role 1, and the tile may not exist straight after login, so it
        // is awaited before the tap.
        val home = AppRun.home(1)
        AppRun.waitUntil { home.findViewById<View>(tile) != null }
        home.findViewById<View>(tile).performClick()
        return AppRun.next(home, type)
    }

    /**
     * Every visible text on the screen, read from its decor view down; the tests use it to see
     * whether rows have loaded.
     */
    private fun texts(screen: Activity) = AppRun.visibleTexts(screen.window.decorView)

    /**
     * Only rows the RecyclerView has laid out as children are returned, and the tall screen
     * qualifier keeps every row of these short lists among them.
     */
    private fun rows(screen: Activity): List<View> =
        screen.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Returns the first row showing text, and throws NoSuchElementException if none does, so
     * callers wait for the text first.
     */
    private fun row(screen: Activity, text: String): View = rows(screen).first { AppRun.visibleTexts(it).contains(text) }

    /** The values a row shows, without the labels: the TextViews with ids, in order, but the buttons. */
    private fun rowValues(row: View): List<String> {
        // Depth-first walk, so the TextViews come in layout order.
        fun walk(v: View): List<TextView> = when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            is TextView -> listOf(v)
            else -> emptyList()
        }
        val skip = setOf(R.id.name, R.id.btnEdit, R.id.btnDelete, R.id.txtRestaurantName)
        // The id filter drops TextViews that have no id, and isShown drops cells hidden in this
        // row.
        return walk(row).filter { it.id != View.NO_ID && it.id !in skip && it.isShown }.map { it.text.toString() }
    }

    private fun fillLeave(form: Dialog, subject: String, from: String, to: String, reason: String) {
        form.findViewById<EditText>(R.id.ed_subject).setText(subject)
        pickDate(form.findViewById(R.id.ed_fromdate), from)
        // The to date is picked through its icon, not through the field.
        pickDate(form.findViewById(R.id.img_todate), to)
        form.findViewById<EditText>(R.id.ed_reason).setText(reason)
        // The picked to date is awaited in the field before the form is used.
        AppRun.waitUntil { form.findViewById<EditText>(R.id.ed_todate).text.toString() == to }
    }

    /** Taps [field] and sets [date] (yyyy-MM-dd) in the date picker it opens. */
    private fun pickDate(field: View, date: String) {
        field.performClick()
        // Splits yyyy-MM-dd into year, month and day integers.
        val (y, m, d) = date.split("-").map { it.toInt() }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so the month is lowered by one: March, 3, becomes
            // 2.
            updateDate(y, m - 1, d)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Taps the item titled [title] in the popup menu now showing. */
    private fun chooseMenuItem(title: String) {
        AppRun.waitUntil { true }
        // The popup menu sits in its own window outside the activity's view tree, so every root
        // view is read from WindowManagerGlobal's mViews field by reflection.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val windows = ReflectionHelpers.getField<List<View>>(global, "mViews")
        fun find(v: View): ListView? = when (v) {
            is ListView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Root views are kept in the order they were added, so searching from the end finds the
        // newest popup before any older window that holds a ListView.
        val list = windows.asReversed().firstNotNullOf { find(it) }
        // Each adapter item is a MenuItem; the first with exactly this title is used, and first
        // throws if none matches.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        // performItemClick fires the list's item listener as a tap would, given a freshly built
        // row view for that position.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }
}
