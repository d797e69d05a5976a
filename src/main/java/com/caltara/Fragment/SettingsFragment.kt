/*
 * Builds the settings screen: a toolbar, a profile header filled from a network call, and a
 * navigation list whose taps open other screens or log the user out. onCreateView wires it in a
 * fixed order. It reads the role id and login data from shared preferences, builds the service and
 * repository, and creates both ViewModels. It then requests the profile, attaches observers and
 * builds the list. The profile LiveData has two observers: one fills the avatar and name, and one,
 * through a MediatorLiveData, swaps the loading indicator for the main content once any response
 * arrives.
 */
package com.caltara.Fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.Adapter.NavAdapter
import com.caltara.adorepartner.LoginActivity
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.Model.NavItem
import com.caltara.adorepartner.NavSettingAllUI.ChangePasswordActivity
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.NavSettingAllUI.Social_Media_AccountActivity
import com.caltara.adorepartner.NavSettingAllUI.User_Responce_FeedbackActivity
import com.caltara.adorepartner.NavSettingAllUI.ViewProfileActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.GetProfileViewModel
import com.caltara.adorepartner.ViewModelClass.LogoutViewModel
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.adorepartner.databinding.FragmentSettingsBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.utility.CircleTransform
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import pl.droidsonroids.gif.GifImageView

class SettingsFragment : Fragment() {
    private lateinit var binding: FragmentSettingsBinding
private  lateinit var sharePrefranceClass: SharePrefranceClass
    private var loadingGif: GifImageView? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NavAdapter
    private lateinit var getProfileViewModel: GetProfileViewModel
    private lateinit var  logoutViewModel: LogoutViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // The toolbar's own back button hands off to the activity's back handling, since the
        // action bar is hidden just below.
        binding.toolbarCustomhsettting.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Assigning rather than OR-ing replaces any other system UI flags with the light status
        // bar flag, giving dark status bar icons.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharePrefranceClass = SharePrefranceClass(requireContext())

        // The service is obtained for the stored role id, and one repository built on it is shared
        // by both ViewModels through the same factory.
        val roleId = sharePrefranceClass.getRoleId()
        val service = RetrofitBuilder.getApiService(roleId)
        val repositoryClass = RepositoryClass(service, sharePrefranceClass)


        // Scoping to this fragment keeps the ViewModel, and any response it already holds, for as
        // long as the fragment exists.
        getProfileViewModel = ViewModelProvider(
            this,
            ViewModelFactory(repositoryClass)
        ).get(GetProfileViewModel::class.java)

        logoutViewModel = ViewModelProvider(
            this,
            ViewModelFactory(repositoryClass)
        ).get(LogoutViewModel::class.java)


        val loginResponseData = sharePrefranceClass.getLoginData()
        // A missing member id or key becomes an empty string rather than null, and the profile
        // request is still sent with it.
        val member_d = loginResponseData.member_d ?: ""
        val key = loginResponseData.key ?: ""
        // The request starts before the observers are attached; LiveData hands its latest value to
        // each new observer, so an early response is not lost.
        getProfileViewModel.getProfileGetUserById(member_d,key)

        observeProfileData()

        fetchAllData()

        setupRecyclerView()

        return binding.root
    }
    private fun fetchAllData() {
        // The mediator has an observer, so it watches the profile LiveData and turns any emission
        // into a single done signal.
        val mediator = MediatorLiveData<Boolean>()

        // The main content stays hidden until the first response; if none ever arrives, the
        // indicator stays up.
        showLoading(true) // Show loading before fetching data

        // Observe profile data
        mediator.addSource(getProfileViewModel.dataProfileView) {
            // Success and Error both set true, so the loading state also ends when the request
            // fails.
            mediator.value = true
        }

        mediator.observe(viewLifecycleOwner) { isProfileDataLoaded ->

            if (isProfileDataLoaded) {
                showLoading(false) // Hide loading after fetching data
            }
        }
        // The profile data itself is observed once, by onCreateView's observeProfileData.
    }

    /**
     * The two views are always set to opposite states, and GONE takes the hidden one out of the
     * layout entirely.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingIndicator.visibility = View.VISIBLE
            binding.mainContent.visibility = View.GONE
        } else {
            binding.loadingIndicator.visibility = View.GONE
            binding.mainContent.visibility = View.VISIBLE
        }
    }

    private fun observeProfileData() {
        getProfileViewModel.dataProfileView.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val getProfileResponseData: GetProfileResponseData? = response.data
                    // Success with null data leaves the header untouched, and a null or empty
                    // photo skips Picasso so the image keeps its current drawable.
                    getProfileResponseData?.let {
                        it.photo?.takeIf { url -> url.isNotEmpty() }?.let { photoUrl ->
                            Picasso.get()
                                .load(photoUrl)
                                .placeholder(R.drawable.logomysalons)
                                .error(R.drawable.logomysalons)
                                .transform(CircleTransform())
                                .into(binding.uploadcompany)
                        }
                        // A null name is shown as "No Name"; an empty name is shown as empty.
                        binding.userId.setText(it.name?:"No Name")

                    }
                }
                is ApiResponse.Error -> {
                    // Errors only raise a toast; the header keeps whatever it showed before.
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun setupRecyclerView() {
        recyclerView = binding.contactNavRecyclerView
        // Entries built with a second list carry sub-entries for NavAdapter; the titles here
        // double as the keys matched in the click handler below.
        val navItems = listOf(
            NavItem(R.drawable.baseline_home_24, "Dashboard"),
            NavItem(R.drawable.left, "Profile"),
            NavItem(R.drawable.left, "Category Type", listOf("Add Category Type", "List Of Category Type")),
            NavItem(R.drawable.left, "Service", listOf("Sub Service", "List Of Sub Service")),
            NavItem(R.drawable.profile, "Gallary Banner", listOf("Add Gallary Banner", "List Of Gallary Banner")),
            NavItem(R.drawable.left, "Company Banner", listOf("Add Company Banner", "List Of Company Banner")),
            NavItem(R.drawable.left, "Company Offers Banner", listOf("Add Company Offers Banner", "List Of Company Offers Banner")),
            NavItem(R.drawable.left, "Leads", listOf("Lead Reports")),
            NavItem(R.drawable.left, "Social Media Account"),
            NavItem(R.drawable.baseline_feedback_24, "User Response Feedback"),
            NavItem(R.drawable.baseline_lock_24, "ChangePassword"),
            NavItem(R.drawable.baseline_notifications_24, "Notification"),
            NavItem(R.drawable.logout, "Logout")
        )

        // Dispatch is by exact title string, so renaming an entry above without changing its
        // branch here breaks the link to its screen.
        adapter = NavAdapter(navItems) { navItem ->
            when (navItem.title) {
                "Logout" -> showLogoutConfirmationDialog()
                "ChangePassword" -> startActivity(Intent(requireContext() , ChangePasswordActivity::class.java))
                "Notification" -> startActivity(Intent(requireContext(), Notifcation2Activity::class.java))
                "Dashboard" -> startActivity(Intent(requireContext(), MainActivity::class.java))
                "Profile" -> startActivity(Intent(requireContext(), ViewProfileActivity::class.java))
                "User Response Feedback" -> startActivity(Intent(requireContext(), User_Responce_FeedbackActivity::class.java))
                "Social Media Account" -> startActivity(Intent(requireContext(), Social_Media_AccountActivity::class.java))
            }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun showLogoutConfirmationDialog() {
        // Passing null for "No" just dismisses the dialog, so only "Yes" reaches logout.
        AlertDialog.Builder(requireContext())
            .setTitle("Logout")
            .setMessage("Are you sure you want to logout?")
            .setPositiveButton("Yes") { _, _ ->
                logout()
            }
            .setNegativeButton("No", null)
            .show()
    }

    private fun logout() {
            // Stored preferences are cleared before the login screen starts, so it opens with no
            // saved login data.
            sharePrefranceClass.clearData()

            val intent = Intent(requireContext(), LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK ends every activity in the current task and makes
            // LoginActivity the root, so Back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

    }

}
