/*
 * Drives the partner registration and forgotten-password screens under Robolectric. Each test
 * starts at the login screen from AppRun.start and follows started activities with AppRun.next.
 * Network-backed results (lists, dialogs, activity starts) are awaited with AppRun.waitUntil
 * before they are read. ShadowDialog.reset runs before a dialog is opened so that getLatestDialog
 * returns the new one. The registering tests build a fresh email and mobile from System.nanoTime
 * so repeated runs do not collide with earlier accounts, while the refusal test reuses the seeded
 * partner's details.
 */
package com.caltara.adorepartner

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.caltara.adorepartner.ViewModelClass.GetAllServicesCategoryViewModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

// Registering a partner and the forgotten password, from the login screen against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun newPartnerRegistersAndLogsInWithTheGivenPassword() {
        val form = openRegistration()
        // Embedding nanoTime gives each run an address not yet registered.
        val email = "salon${System.nanoTime()}@example.com"
        // Builds a ten-digit mobile starting with 7 from nanoTime's last nine digits, zero-padded
        // so a small remainder still gives ten digits: a remainder of 123456 becomes "7000123456".
        val mobile = "7" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

        // The lists come from the stand-in: states, then the districts of the chosen state only.
        form.binding(R.id.stateSpinner).performClick()
        assertEquals(listOf("Delhi", "Maharashtra"), dropDown())
        pick("Delhi")
        // Choosing a state loads its districts asynchronously, so the test waits for the adapter
        // to hold both entries; opening the popup sooner could show an empty or stale list.
        form.binding(R.id.districtSpinner).let { d -> AppRun.waitUntil { d.adapter?.count == 2 } }
        form.binding(R.id.districtSpinner).performClick()
        assertEquals(listOf("New Delhi", "South Delhi"), dropDown())
        pick("South Delhi")
        // These texts are what the form later sends as State and District, checked against the
        // stored profile at the end.
        assertEquals("Delhi", form.binding(R.id.stateSpinner).text.toString())
        assertEquals("South Delhi", form.binding(R.id.districtSpinner).text.toString())

        // Services: a tap selects, a second tap deselects.
        val services = openServices(form)
        // Categories are read through the adapter in the order the dialog lists them.
        assertEquals(listOf("Hair", "Skin", "Spa"), (0 until services.adapter.count).map { services.adapter.getItem(it) })
        // Skin is tapped twice, so it ends deselected and only Hair and Spa remain, joined in list
        // order.
        listOf("Hair", "Skin", "Spa", "Skin").forEach { shadowOf(services).clickFirstItemContainingText(it) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()
        assertEquals("Hair, Spa", form.binding(R.id.multiSelectTrigger).text.toString())

        fillPerson(form, email, mobile)
        form.findViewById<View>(R.id.submit).performClick()
        // The dialog with a copy button appears only after the backend answers, so
        // latestDialogWith waits for it.
        val dialog = latestDialogWith(R.id.btnCopy)
        val message = dialog.findViewById<TextView>(R.id.tvMessage).text.toString()
        assertTrue(message, message.startsWith("Registration successful. User name: $email Password: "))
        // Everything after "Password: " is taken as the generated password that the login below
        // must accept.
        val password = message.substringAfter("Password: ")

        // Copy puts the message on the clipboard and goes to the login screen, where the new partner logs in.
        dialog.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = form.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copy finishes the form, and the next started activity is expected to be the login
        // screen.
        assertTrue(form.isFinishing)
        val login = AppRun.next(form, LoginActivity::class.java)
        login.findViewById<RadioButton>(R.id.radioAdorepaterner).isChecked = true
        login.findViewById<EditText>(R.id.textInputEmail).setText(email)
        login.findViewById<EditText>(R.id.textInputPassword).setText(password)
        login.findViewById<View>(R.id.cirLoginButton).performClick()
        // Login is asynchronous: the test waits until some activity start is queued, then checks
        // it is MainActivity.
        AppRun.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // The stand-in holds what the form sent.
        val data = SharePrefranceClass(login).getLoginData()
        // Reads the saved profile straight over HTTP, using the base URL from the
        // adorepartner.baseUrl system property.
        val profile = JSONObject(URL("${System.getProperty("adorepartner.baseUrl")}api/users/GetUserById?UserId=${data.member_d}&key=${data.key}").readText())
        // Every value is compared as text: fillPerson's default spinner positions must read back
        // as Male and Married, and the Hair and Spa choice as [1,3].
        assertEquals(listOf("Glow Studio", mobile, "Delhi", "South Delhi", "Male", "Married", "[1,3]"),
            listOf("CompanyName", "MobileNo", "State", "District", "Gender", "Marital", "ProvideService").map { profile.get(it).toString() })
        // A path under /Images/ shows that the gallery image picked in fillPerson was uploaded.
        assertTrue(profile.getString("Photo").contains("/Images/"))
    }

    @Test
    fun registrationFormChecksEachRuleAndShowsTheServersRefusal() {
        val form = openRegistration()
        val submit = form.findViewById<Button>(R.id.submit)
        val terms = form.findViewById<CheckBox>(R.id.checkbox_terms_conditions)
        // Register follows the terms box.
        assertFalse(submit.isEnabled)
        terms.isChecked = true
        assertTrue(submit.isEnabled)
        terms.isChecked = false
        assertFalse(submit.isEnabled)
        terms.isChecked = true

        // With no state chosen, opening districts shows a toast instead of a list.
        form.binding(R.id.districtSpinner).performClick()
        assertEquals("Please select a state first", AppRun.lastToast())
        openServices(form)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()
        // Done with nothing ticked is refused and leaves the services empty, so the later services
        // check can fail.
        assertEquals("Please select at least one item.", AppRun.lastToast())

        // The seeded partner's email and mobile: the stand-in refuses them at the end.
        fillPerson(form, AppRun.PARTNER, "9876500001", gender = 0, marital = 0)
        val fields = listOf(
            Triple(R.id.email, "partner@example", "Invalid email address"),
            Triple(R.id.editmobile, "09876500001", "Invalid mobile number"),
            Triple(R.id.adharnumber, "1234 5678 9012", "Invalid Aadhar number"),
            Triple(R.id.pancard, "abcde1234f", "Invalid PAN card number"),
        )
        // One field at a time gets a wrong value: submit sets that field's error, then the good
        // value is restored so the next case fails only on its own field. Example: lower-case
        // "abcde1234f" fails where "ABCDE1234F" passes.
        for ((id, wrong, error) in fields) {
            val field = form.findViewById<EditText>(id)
            val right = field.text.toString()
            field.setText(wrong)
            submit.performClick()
            assertEquals(error, field.error?.toString())
            field.setText(right)
        }

        // The rest is checked one at a time, in the form's order.
        ShadowToast.reset()
        submit.performClick()
        assertEquals("Please select a gender", AppRun.lastToast())
        form.findViewById<Spinner>(R.id.genderSpinner).setSelection(2)
        submit.performClick()
        assertEquals("Please select a marital status", AppRun.lastToast())
        form.findViewById<Spinner>(R.id.materialstatusSpinner).setSelection(1)
        submit.performClick()
        assertEquals("Please select a state", AppRun.lastToast())
        // Only once a state is chosen can submit reach the district check.
        form.binding(R.id.stateSpinner).performClick()
        dropDown()
        pick("Maharashtra")
        submit.performClick()
        assertEquals("Please select a district", AppRun.lastToast())
        // The districts for Maharashtra load asynchronously, and there is exactly one.
        form.binding(R.id.districtSpinner).let { d -> AppRun.waitUntil { d.adapter?.count == 1 } }
        form.binding(R.id.districtSpinner).performClick()
        assertEquals(listOf("Mumbai"), dropDown())
        pick("Mumbai")
        submit.performClick()
        assertEquals("Please select at least one service", AppRun.lastToast())
        shadowOf(openServices(form)).clickFirstItemContainingText("Skin")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()

        // With every field valid the form is sent, and the backend refuses the seeded email and
        // mobile.
        submit.performClick()
        val error = latestDialogWith(R.id.tvMessage)
        assertEquals("User Already Registered", error.findViewById<TextView>(R.id.tvMessage).text.toString())
        // A refusal starts no activity.
        assertNull(shadowOf(form).peekNextStartedActivity())
        // The error dialog closes by itself after two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(error.isShowing)
    }

    @Test
    fun forgottenPasswordSendsACodeThatOtpAccepts() {
        val forget = openForgetPassword()
        // The seeded partner's mobile.
        forget.findViewById<EditText>(R.id.moilenumberedit).setText("9876500001")
        forget.findViewById<View>(R.id.cirLoginButton).performClick()
        assertEquals("OTP Sent to 9876500001", AppRun.lastToast())
        val otp = AppRun.next(forget, OtpActivity::class.java)
        // The field holds the code that ForgetPasswordActivity made.
        val code = otp.intent.getStringExtra("OTP")!!
        // The code is four digits with a non-zero first digit.
        assertTrue(code, code.matches(Regex("[1-9][0-9]{3}")))
        // The OTP screen prefills its field from the "OTP" extra, so tapping the button at once
        // submits the right code.
        assertEquals(code, otp.findViewById<EditText>(R.id.otpTextView).text.toString())
        otp.findViewById<View>(R.id.cirLoginButton).performClick()
        // The right code goes on to MainActivity, as OtpActivity says.
        assertEquals(MainActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        assertTrue(otp.isFinishing)
    }

    @Test
    fun forgottenPasswordNeedsTenDigitsAndTheRightCode() {
        val forget = openForgetPassword()
        val number = forget.findViewById<EditText>(R.id.moilenumberedit)
        // Empty, nine digits, eleven digits, and ten characters with a letter o: each gets the
        // same toast and no screen starts.
        for (wrong in listOf("", "987650000", "98765000011", "98765o0001")) {
            number.setText(wrong)
            forget.findViewById<View>(R.id.cirLoginButton).performClick()
            assertEquals("Please enter a valid 10-digit mobile number", AppRun.lastToast())
            assertNull(shadowOf(forget).peekNextStartedActivity())
        }
        number.setText("9876500001")
        forget.findViewById<View>(R.id.cirLoginButton).performClick()
        val otp = AppRun.next(forget, OtpActivity::class.java)
        val field = otp.findViewById<EditText>(R.id.otpTextView)
        // Picks a code sure to differ from the sent one: "1001" when "1000" was sent, otherwise
        // "1000".
        field.setText(if (otp.intent.getStringExtra("OTP") == "1000") "1001" else "1000")
        otp.findViewById<View>(R.id.cirLoginButton).performClick()
        assertEquals("Invalid OTP. Please try again.", AppRun.lastToast())
        assertNull(shadowOf(otp).peekNextStartedActivity())
        // A wrong code keeps the OTP screen open for another try.
        assertFalse(otp.isFinishing)
    }

    @Test
    fun formSurvivesACameraWithoutPhotoRepeatedTapsAndAStateChangeAndRegistersWithoutImages() {
        val form = openRegistration()
        // A camera reply without a thumbnail changes nothing.
        shadowOf(form.application).grantPermissions(Manifest.permission.CAMERA)
        form.findViewById<View>(R.id.uploadcompany).performClick()
        // Item 1 of the image-source dialog is the camera; fillPerson picks item 0, the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // The result Intent has no extras, so there is no thumbnail; the hint staying visible
        // shows no image was set.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.hint_companyimage).visibility)

        // A second tap on the services opens one list, not one per tap.
        openServices(form)
        ShadowDialog.getLatestDialog().dismiss()
        // With the activity as owner, ViewModelProvider returns the form's own ViewModel. Its
        // current categories value is remembered to detect the reply to the next tap.
        val services = ViewModelProvider(form)[GetAllServicesCategoryViewModel::class.java].allServicesCategory
        val before = services.value
        ShadowDialog.reset()
        form.binding(R.id.multiSelectTrigger).performClick()
        // A new LiveData value shows that the second tap's load has finished before dialogs are
        // counted.
        AppRun.waitUntil { services.value !== before }
        // Of the dialogs shown since the reset, only one may still be showing.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        shadowOf(list).populateItems()
        shadowOf(list).clickFirstItemContainingText("Skin")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()

        // A district of the earlier state is dropped when the state changes.
        fillPerson(form, "salon${System.nanoTime()}@example.com", "6" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0'), images = false)
        form.binding(R.id.stateSpinner).performClick()
        dropDown()
        pick("Delhi")
        form.binding(R.id.districtSpinner).let { d -> AppRun.waitUntil { d.adapter?.count == 2 } }
        form.binding(R.id.districtSpinner).performClick()
        dropDown()
        pick("South Delhi")
        form.binding(R.id.stateSpinner).performClick()
        dropDown()
        pick("Maharashtra")
        // Changing the state clears the district, and submit must then stop at the district check.
        assertEquals("", form.binding(R.id.districtSpinner).text.toString())
        form.findViewById<View>(R.id.submit).performClick()
        assertEquals("Please select a district", AppRun.lastToast())
        form.binding(R.id.districtSpinner).let { d -> AppRun.waitUntil { d.adapter?.count == 1 } }
        form.binding(R.id.districtSpinner).performClick()
        dropDown()
        pick("Mumbai")

        // Without the images the registration goes through.
        form.findViewById<View>(R.id.submit).performClick()
        val dialog = latestDialogWith(R.id.btnCopy)
        assertTrue(dialog.findViewById<TextView>(R.id.tvMessage).text.startsWith("Registration successful."))
    }

    /**
     * The registraion view on the login screen opens the registration form.
     */
    private fun openRegistration(): AdoreRegistrationActivity {
        val login = AppRun.start()
        login.findViewById<View>(R.id.registraion).performClick()
        return AppRun.next(login, AdoreRegistrationActivity::class.java)
    }

    private fun openForgetPassword(): ForgetPasswordActivity {
        val login = AppRun.start()
        // registraion11 on the login screen opens the forgotten-password screen.
        login.findViewById<View>(R.id.registraion11).performClick()
        return AppRun.next(login, ForgetPasswordActivity::class.java)
    }

    /**
     * The state, district and services fields are read as AutoCompleteTextView, whose text holds
     * the chosen value.
     */
    private fun Activity.binding(id: Int): AutoCompleteTextView = findViewById(id)

    /** The entries of the drop-down list that the last tap opened, once they have arrived. */
    private fun dropDown(): List<String> {
        AppRun.waitUntil { ShadowListPopupWindow.getLatestListPopupWindow()?.isShowing == true }
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Entries come from the adapter rather than from row views, so entries off the popup's
        // screen are included.
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /** Taps the entry [text] in the open drop-down list. */
    private fun pick(text: String) {
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // populateItems creates the row views that clickFirstItemContainingText searches. It
        // matches by substring, so the first entry containing the text is tapped.
        shadowOf(list).populateItems()
        shadowOf(list).clickFirstItemContainingText(text)
    }

    /** Taps the services field and returns the list of the dialog that opens with the stand-in's categories. */
    private fun openServices(form: Activity): ListView {
        // Forgets earlier dialogs so the wait below cannot return one from before this tap.
        ShadowDialog.reset()
        form.binding(R.id.multiSelectTrigger).performClick()
        // The dialog appears only once the categories have loaded, so the test waits for its list
        // view.
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.listView) != null }
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        shadowOf(list).populateItems()
        return list
    }

    /**
     * Waits until the newest dialog is both showing and holds view [id], which tells a result
     * dialog apart from an older one.
     */
    private fun latestDialogWith(id: Int): Dialog {
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Fills the person's fields, the birth date through its picker and both images through the gallery. */
    private fun fillPerson(form: Activity, email: String, mobile: String, gender: Int = 1, marital: Int = 2, images: Boolean = true) {
        // These values pass the form's checks: twelve Aadhar digits without spaces and an
        // upper-case PAN.
        mapOf(
            R.id.companyname to "Glow Studio", R.id.editCity to "Delhi", R.id.editPin to "110017",
            R.id.editAddress to "4 Park Street", R.id.aboutcompany to "Hair and spa", R.id.managenameedit to "Riya Kapoor",
            R.id.fathername to "Anil Kapoor", R.id.editmobile to mobile, R.id.email to email,
            R.id.adharnumber to "123456789012", R.id.pancard to "ABCDE1234F",
        ).forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<Spinner>(R.id.genderSpinner).setSelection(gender)
        form.findViewById<Spinner>(R.id.materialstatusSpinner).setSelection(marital)

        form.findViewById<View>(R.id.dob).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at zero, so 4 is May, which the field shows as 1990-05-12.
            updateDate(1990, 4, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling the main looper runs the date callback before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1990-05-12", form.findViewById<EditText>(R.id.dob).text.toString())

        // takeIf gives null when images is false and orEmpty turns that into an empty list, so
        // both uploads are skipped.
        for ((image, hint) in listOf(R.id.uploadcompany to R.id.hint_companyimage, R.id.passwordsizephptoupload to R.id.hintPasswordsizephoto).takeIf { images }.orEmpty()) {
            form.findViewById<View>(image).performClick()
            // Item 0 is the gallery, confirmed by the ACTION_PICK intent it starts.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            val pickIntent = shadowOf(form).nextStartedActivity
            assertEquals(Intent.ACTION_PICK, pickIntent.action)
            // Once the picked image is set, the hint under it is hidden.
            shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(picked(form)))
            assertEquals(View.GONE, form.findViewById<View>(hint).visibility)
        }
    }

    /**
     * The picked image: one of the app's PNGs. A file or content Uri can't be used here: ImageView.setImageURI
     * decodes those through a file descriptor, which this JVM does not let Robolectric close (java.io not opened).
     */
    private fun picked(context: Context): Uri = Uri.parse("android.resource://${context.packageName}/drawable/profile")
}
