/*
 * Loads the partner's assigned leads through UserLeadsViewModelRoleid2 and shows them in a list,
 * or shows an empty image when there are none. A row's status button sends the lead's next step
 * code through saveLeadData. When the server confirms, the list is fetched again and the adapter
 * is replaced, so every row shows the stored status. Observers are registered in onCreate before
 * the first fetch, so the first answer is not missed.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.UserLeadsViewModelRoleid2
import com.caltara.adorepartner.database.ServiceLeadRequest1
import com.caltara.adorepartner.database.UserLeadsResponseByUserIdItem1
import com.caltara.adorepartner.databinding.ActivityAssignedLeadsBinding
import com.caltara.adorepartner.databinding.AssingedLeadsLayoutBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * The leads assigned to the logged-in delivery partner. Each lead moves one step at a time through
 * LEAD_STEPS with its action button, and View Map opens MapsActivity at the lead's place.
 */
class AssignedLeadsActivity : BaseNotificationActivity() {

    /**
     * All three are set in onCreate before any method below uses them.
     */
    private lateinit var binding: ActivityAssignedLeadsBinding
    private lateinit var sharePrefranceClass: SharePrefranceClass
    private lateinit var userLeadsViewModel: UserLeadsViewModelRoleid2

    companion object {
        /** Lead status codes, by index: 0 not yet taken, 1 accepted (AcceptLead), then the work steps. */
        val LEAD_STEPS = listOf("Pending", "Accepted", "In Progress", "Completed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignedLeadsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbarCustomaeassginled.backButton.setOnClickListener {
            onBackPressed()
        }

        sharePrefranceClass = SharePrefranceClass(this)
        // The API client carries the role id and token from the stored login, so requests are made
        // as the logged-in user.
        val apiService = RetrofitBuilder.getApiService(
            sharePrefranceClass.getRoleId(),
            sharePrefranceClass.getLoginData1().token
        )
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        // ViewModelProvider keeps the same view model across configuration changes. onCreate then
        // registers its observers again and fetches once more.
        userLeadsViewModel = ViewModelProvider(this, ViewModelFactory(repository))[UserLeadsViewModelRoleid2::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // A null list is treated like an empty one. Each non-empty list gets a new adapter, so
        // rows are built from the latest answer only.
        userLeadsViewModel.allApplicationObserver.observe(this) { leads ->
            if (leads.isNullOrEmpty()) {
                binding.emptyImage.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = AssignedLeadsAdapter(leads)
            }
        }

        // The update answers with the changed lead only, so the whole list is fetched again.
        userLeadsViewModel.saveLeadDataResponse.observe(this) {
            Toast.makeText(this, "Status updated", Toast.LENGTH_SHORT).show()
            loadLeads()
        }

        userLeadsViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        }

        // Called last, after every observer is registered.
        loadLeads()
    }

    private fun loadLeads() {
        userLeadsViewModel.getLeadsDatabyUserId(partnerId())
    }

    /**
     * A login record without an id gives 0, which is then sent as the user id in both the fetch
     * and the update.
     */
    private fun partnerId(): Int = sharePrefranceClass.getLoginData1().id ?: 0

    /**
     * Sends only the lead id, the partner id and the new status code. The list changes on screen
     * only after saveLeadDataResponse answers and loadLeads runs.
     */
    private fun updateStatus(lead: UserLeadsResponseByUserIdItem1, status: Int) {
        userLeadsViewModel.saveLeadData(ServiceLeadRequest1(id = lead.id, userId = partnerId(), status = status))
    }

    private fun openMap(lead: UserLeadsResponseByUserIdItem1) {
        val intent = Intent(this, MapsActivity::class.java).apply {
            // The coordinates travel as extras under the keys "lattitute" and "longtitue", spelled
            // exactly so.
            putExtra("lattitute", lead.lattitute)
            putExtra("longtitue", lead.longtitue)
        }
        startActivity(intent)
    }

    /**
     * The adapter is an inner class so row buttons can call the activity's updateStatus and
     * openMap.
     */
    private inner class AssignedLeadsAdapter(
        private val leads: List<UserLeadsResponseByUserIdItem1>
    ) : RecyclerView.Adapter<AssignedLeadsAdapter.LeadViewHolder>() {

        inner class LeadViewHolder(val binding: AssingedLeadsLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadViewHolder {
            val binding = AssingedLeadsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LeadViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LeadViewHolder, position: Int) {
            val lead = leads[position]
            holder.binding.apply {
                txtCustomername.text = lead.customerName
                txtCustomerMobile.text = lead.mobileNo
                txtAddress.text = lead.address
                txtServicetype.text = lead.serviceType
                txtServiceduration.text = lead.serviceDuration
                txtStartdata.text = lead.startDate
                // A code outside LEAD_STEPS shows as its number; for example, 7 shows "7".
                txtStatus.text = LEAD_STEPS.getOrElse(lead.status) { lead.status.toString() }

                txtViewMap.setOnClickListener { openMap(lead) }

                // A completed lead has no further step, so its button is hidden.
                val next = lead.status + 1
                // Status 0 offers "Mark Accepted" and status 2 offers "Mark Completed". Status 3
                // gives next 4, which is outside 0..3, so the button hides. Both branches set
                // visibility because rows are recycled.
                if (next in LEAD_STEPS.indices) {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = "Mark ${LEAD_STEPS[next]}"
                    // The button stays active until the reload, so a second tap before then sends
                    // the same next code again.
                    btnAction.setOnClickListener { updateStatus(lead, next) }
                } else {
                    btnAction.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int = leads.size
    }
}
