/*
 * Lists the notifications stored as JSON under "notifications" in the "NotificationPrefs" shared
 * preferences and lets the user accept or reject each one. Accepting sends the lead to the view
 * model and marks the row as handled, while rejecting only marks it. Marking rewrites the stored
 * JSON and flags the shown item. A non-null accept response opens AssignedLeadsActivity.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltara.adorepartner.Adapter.NotificationAdapter
import com.caltara.adorepartner.Adapter.NotificationClickListener
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ReceiveNotificationViewModel
import com.caltara.adorepartner.database.NotificationModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class Notifcation1Fragment : Fragment() {

    private lateinit var adapter: NotificationAdapter
    private lateinit var notificationList: List<NotificationModel>
    private lateinit var sharePrefranceClass: SharePrefranceClass
    /**
     * Built on first use, which happens only in onAccept or in the observe call in onViewCreated,
     * both after sharePrefranceClass is set; reading it earlier would hit an uninitialized
     * lateinit. The service uses the stored role id and login token.
     */
    private val notificationReceiveViewModel: ReceiveNotificationViewModel by lazy {
        val apiService = RetrofitBuilder.getApiService(sharePrefranceClass.getRoleId(), sharePrefranceClass.getLoginData1().token)
        val myRepository: Repository = RepositoryClass(apiService, sharePrefranceClass)
        ViewModelFactory(myRepository).create(ReceiveNotificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifcation1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharePrefranceClass = SharePrefranceClass(requireContext())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewnotification1)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter keeps this list and is never handed a new one; updateNotificationStatus
        // marks the shown item as well as the stored copy, so notifyDataSetChanged hides its
        // buttons.
        notificationList = getNotifications()

        adapter = NotificationAdapter(
            notificationList,
            object : NotificationClickListener {
                override fun onAccept(notification: NotificationModel) {
                    notificationReceiveViewModel.acceptLeads(notification.leadId, notification.userId)
                    // Called straight after acceptLeads rather than in the observer, so the row is
                    // marked without waiting for the response.
                    updateNotificationStatus(notification, true)
                }

                override fun onReject(notification: NotificationModel) {
                    // Reject sends no request, so the lead is not taken and no screen opens; only
                    // the row is marked as handled.
                    updateNotificationStatus(notification, false)
                }
            }
        )
        recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; any
        // non-null response opens the assigned-leads screen, whatever it holds.
        notificationReceiveViewModel.acceptLeadResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                val intent = Intent(requireContext(), AssignedLeadsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The "[]" default makes a missing entry parse to an empty list, so the adapter starts with no
     * rows.
     */
    private fun getNotifications(): MutableList<NotificationModel> {
        val sharedPreferences = requireContext().getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("notifications", "[]")
        val type = object : TypeToken<MutableList<NotificationModel>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * The stored list is read fresh rather than taken from notificationList, so the stored copy
     * and the shown item are separate objects and each is marked.
     */
    private fun updateNotificationStatus(notification: NotificationModel, isAccepted: Boolean) {
        val sharedPreferences = requireContext().getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = sharedPreferences.getString("notifications", "[]")
        val type = object : TypeToken<MutableList<NotificationModel>>() {}.type
        val notifications = gson.fromJson<MutableList<NotificationModel>>(json, type)

        // Matches by leadId and stops at the first match: with two stored entries for lead 7, only
        // the first is flagged. If nothing matches, the list is written back unchanged.
        for (stored in notifications) {
            if (stored.leadId == notification.leadId) {
                stored.isActionTaken = true
                break
            }
        }

        editor.putString("notifications", gson.toJson(notifications))
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new JSON, so an immediate getNotifications would see it.
        editor.apply()

        notification.isActionTaken = true
        adapter.notifyDataSetChanged()
    }
}
