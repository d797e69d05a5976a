/*
 * Lists the signed-in user's leaves and lets them apply for, edit or delete one. Two view models
 * share one repository: LeaveDataByUserModel1 supplies the list and deletes, while
 * ApplyLeaveViewModel1 holds the form fields and sends applies and updates. showLeaveForm seeds
 * those shared fields, inflates the form into a dialog and remembers it in leaveDialog. When
 * either save response arrives, onLeaveSaved closes that dialog, toasts and reloads the list. Each
 * list emission replaces the adapter with a fresh LeaveAdapter whose rows call back into the
 * activity.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.ApplyLeaveViewModel1
import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.LeaveDataByUserModel1
import com.caltara.adorepartner.database.LeaveDataByUserIdItem
import com.caltara.adorepartner.databinding.ActivityApplyLeaveBinding
import com.caltara.adorepartner.databinding.ActivityShowLeaveBinding
import com.caltara.adorepartner.databinding.LayoutForLeaveListBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.util.Calendar
import java.util.Locale

/**
 * The partner's leaves. Add Leave and each row's Edit open the apply-leave form in a dialog, bound
 * two-way to ApplyLeaveViewModel1; Delete asks first.
 */
class ShowLeaveActivity : BaseNotificationActivity() {

    private lateinit var binding: ActivityShowLeaveBinding
    private lateinit var sharePrefranceClass: SharePrefranceClass
    private lateinit var leaveViewModel: LeaveDataByUserModel1
    private lateinit var applyLeaveViewModel: ApplyLeaveViewModel1

    /** The open apply/update form, closed once the server accepts it. */
    private var leaveDialog: AlertDialog? = null

    companion object {
        /** Leave status codes, by index. */
        val LEAVE_STATUS = listOf("Pending", "Approved", "Rejected")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbarCustomaeshowleacve.backButton.setOnClickListener {
            onBackPressed()
        }

        sharePrefranceClass = SharePrefranceClass(this)
        val apiService = RetrofitBuilder.getApiService(
            sharePrefranceClass.getRoleId(),
            sharePrefranceClass.getLoginData1().token
        )
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        val viewModelFactory = ViewModelFactory(repository)
        // Both view models come from the same provider and factory, so they share the repository
        // and live as long as this activity.
        leaveViewModel = ViewModelProvider(this, viewModelFactory)[LeaveDataByUserModel1::class.java]
        applyLeaveViewModel = ViewModelProvider(this, viewModelFactory)[ApplyLeaveViewModel1::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.addLeave.setOnClickListener { showLeaveForm(null) }

        // A null or empty list hides the RecyclerView and shows the empty image. Otherwise a new
        // adapter is set for every emission instead of the old one being updated.
        leaveViewModel.allApplicationObserver.observe(this) { leaves ->
            if (leaves.isNullOrEmpty()) {
                binding.emptyImage.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = LeaveAdapter(leaves)
            }
        }
        leaveViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        // Both save responses close the form the same way, and only the toast text differs.
        // Failures arrive on errorObserver instead and leave the dialog open for correction.
        applyLeaveViewModel.applyLeaveResponse.observe(this) {
            onLeaveSaved("Leave applied")
        }
        applyLeaveViewModel.updateLeaveResponse.observe(this) {
            onLeaveSaved("Leave updated")
        }
        applyLeaveViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        loadLeaves()
    }

    /**
     * Falls back to 0 when the saved login has no id; loading, applying and deleting all use it.
     */
    private fun userId(): Int = sharePrefranceClass.getLoginData1().id ?: 0

    private fun loadLeaves() {
        leaveViewModel.getLeaveDataByUser(userId())
    }

    /**
     * Dismisses whichever form is open, then refetches, so the list shows the server's copy of the
     * saved leave.
     */
    private fun onLeaveSaved(message: String) {
        leaveDialog?.dismiss()
        leaveDialog = null
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        loadLeaves()
    }

    /**
     * With no leave the form applies a new one; with a leave it is filled from it and updates it,
     * keeping its id, status and active flag.
     */
    private fun showLeaveForm(leave: LeaveDataByUserIdItem?) {
        val formBinding = ActivityApplyLeaveBinding.inflate(layoutInflater)
        formBinding.leaveDataByUserViewModel1 = applyLeaveViewModel
        // The fields live in the view model and outlive each dialog, so they are reset here.
        // Without this, a new form would open holding the previous form's text.
        applyLeaveViewModel.selectedSubject.set(leave?.subject ?: "")
        applyLeaveViewModel.selectedFromDateText.set(leave?.fromDate ?: "")
        applyLeaveViewModel.selectedToDateText.set(leave?.todate ?: "")
        applyLeaveViewModel.selectReason.set(leave?.reason ?: "")
        // Binds now rather than on the next frame, so the form opens filled and its text watchers
        // already write typed text back to the view model.
        formBinding.executePendingBindings()

        val title = if (leave == null) "Apply Leave" else "Update Leave"
        formBinding.txtTitle.text = title
        // Only the labels change between modes; the click handler below picks apply or update by
        // whether leave is null.
        formBinding.btnApply.text = if (leave == null) "Apply" else "Update"

        // The text field and its icon both open the picker, which writes into the same
        // ObservableField that the binding shows.
        formBinding.edFromdate.setOnClickListener { pickDate(applyLeaveViewModel.selectedFromDateText) }
        formBinding.imgFromdate.setOnClickListener { pickDate(applyLeaveViewModel.selectedFromDateText) }
        formBinding.edTodate.setOnClickListener { pickDate(applyLeaveViewModel.selectedToDateText) }
        formBinding.imgTodate.setOnClickListener { pickDate(applyLeaveViewModel.selectedToDateText) }

        val dialog = AlertDialog.Builder(this)
            .setView(formBinding.root)
            .create()
        // Closing with the toolbar back button sends nothing. The typed text stays in the view
        // model until the next form resets it.
        formBinding.toolbarCustomaeapplyleave.backButton.setOnClickListener { dialog.dismiss() }

        formBinding.btnApply.setOnClickListener {
            // Values are read from the view model, not the views, because the two-way binding
            // keeps them in step. Subject and reason are trimmed; the dates are not.
            val subject = applyLeaveViewModel.selectedSubject.get().orEmpty().trim()
            val fromDate = applyLeaveViewModel.selectedFromDateText.get().orEmpty()
            val toDate = applyLeaveViewModel.selectedToDateText.get().orEmpty()
            val reason = applyLeaveViewModel.selectReason.get().orEmpty().trim()
            if (subject.isEmpty() || fromDate.isEmpty() || toDate.isEmpty() || reason.isEmpty()) {
                Toast.makeText(this, "All fields are required.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The dates are yyyy-MM-dd, so text order is date order.
            if (toDate < fromDate) {
                Toast.makeText(this, "To Date cannot be before From Date.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (leave == null) {
                // The arguments are positional, so their order must match LeaveDataByUserIdItem's
                // constructor.
                applyLeaveViewModel.applyLeave(
                    LeaveDataByUserIdItem(subject, fromDate, 0, true, reason, toDate, userId(), 0)
                )
            } else {
                // Only the four form values change. The dialog stays open until
                // updateLeaveResponse fires.
                applyLeaveViewModel.updateLeave(
                    leave.copy(subject = subject, fromDate = fromDate, reason = reason, todate = toDate)
                )
            }
        }

        // Stored before show so that onLeaveSaved can close it when the server replies.
        leaveDialog = dialog
        dialog.show()
    }

    private fun pickDate(target: ObservableField<String>) {
        val calendar = Calendar.getInstance()
        // Opens on today's date. The month is zero-based, so index 0 is written 01. Locale.US
        // keeps the digits ASCII, which the text comparison of dates relies on.
        DatePickerDialog(this, { _, year, month, day ->
            target.set(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Nothing is sent unless Yes is tapped, and No only closes the dialog. The delete call gets
     * both the leave id and the user id.
     */
    private fun confirmDelete(leave: LeaveDataByUserIdItem) {
        AlertDialog.Builder(this)
            .setTitle("Delete Leave")
            .setMessage("Are you sure you want to delete this leave?")
            .setPositiveButton("Yes") { _, _ -> leaveViewModel.deleteLeave(leave.id, userId()) }
            .setNegativeButton("No", null)
            .show()
    }

    /**
     * Inner so that rows can call showLeaveForm and confirmDelete on the activity. It keeps the
     * list it was built with and is replaced rather than updated.
     */
    private inner class LeaveAdapter(
        private val leaves: List<LeaveDataByUserIdItem>
    ) : RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder>() {

        inner class LeaveViewHolder(val binding: LayoutForLeaveListBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveViewHolder {
            val binding = LayoutForLeaveListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LeaveViewHolder(binding)
        }

        /**
         * Listeners are set on every bind, so a recycled holder always acts on the leave at its
         * current position.
         */
        override fun onBindViewHolder(holder: LeaveViewHolder, position: Int) {
            val leave = leaves[position]
            holder.binding.apply {
                txtSubject.text = leave.subject
                txtFromdate.text = leave.fromDate
                txtTodate.text = leave.todate
                txtReason.text = leave.reason
                // Status is used as an index: 1 shows Approved, while 7 or -1 falls outside the
                // list and shows as the number itself.
                txtStatus.text = LEAVE_STATUS.getOrElse(leave.status) { leave.status.toString() }
                btnEdit.setOnClickListener { showLeaveForm(leave) }
                btnDelete.setOnClickListener { confirmDelete(leave) }
            }
        }

        override fun getItemCount(): Int = leaves.size
    }
}
