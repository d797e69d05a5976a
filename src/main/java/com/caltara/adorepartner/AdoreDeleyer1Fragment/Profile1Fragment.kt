/*
 * Shows a profile screen with a fixed navigation list and, for role 1, signs the user out through
 * a logout API. onCreateView inflates the layout, wires the back button and builds the list. It
 * then creates LogoutViewModel2 from a repository whose API service is picked by the stored role
 * id and login token. A tapped list item is routed by its title string; "Logout" asks for
 * confirmation and then calls logout(). logout() attaches an observer through observeNext, sends
 * the request and, on success, clears stored preferences and restarts the task at LoginActivity.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.LoginActivity
import com.caltara.adorepartner.NaveAdapterRole2
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.LogoutViewModel2
import com.caltara.adorepartner.database.NaveItemRole2
import com.caltara.adorepartner.databinding.FragmentProfile1Binding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class Profile1Fragment : Fragment() {
    /**
     * Assigned in onCreateView; like the other lateinit fields, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfile1Binding
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NaveAdapterRole2
    private lateinit var sharePrefranceClass: SharePrefranceClass

    /**
     * Set at the end of onCreateView; logout() relies on it, which works because list taps can
     * only happen after the view is built.
     */
    private lateinit var logoutViewModel2: LogoutViewModel2


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfile1Binding.inflate(inflater, container, false)

        // Finishing the host after starting Main1Activity keeps Back from returning to this
        // screen.
        binding.toolbarCustomsetting.backButton.setOnClickListener {
            // Create an intent to navigate to another activity
            val intent = Intent(requireActivity(), Main1Activity::class.java)
            startActivity(intent)

            // Finish the current activity to remove it from the back stack
            requireActivity().finish()
        }

        (activity as? AppCompatActivity)?.supportActionBar?.hide()


        // Initialize RecyclerView
        setupRecyclerView()

        // Initialize SharedPreferences
        sharePrefranceClass = SharePrefranceClass(requireContext())

        // Get selected role ID
        val roleId = sharePrefranceClass.getRoleId()
        Log.d("Profile1Fragment", "Selected Role ID: $roleId")

        // Create API service based on role ID
        val apiService = RetrofitBuilder.getApiService(roleId, sharePrefranceClass.getLoginData1().token)
        // The repository gets the role-specific service and the preferences object, so every
        // logout call uses the role and token read here.
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        val viewModelFactory = ViewModelFactory(repository)
        // The provider is scoped to this fragment, so the factory runs only when no
        // LogoutViewModel2 exists yet for it.
        logoutViewModel2 = ViewModelProvider(this, viewModelFactory).get(LogoutViewModel2::class.java)


        return binding.root
    }

    /**
     * Called before sharePrefranceClass is assigned, which is fine: it only reads binding, and the
     * click lambda that reaches the preferences runs later.
     */
    private fun setupRecyclerView() {
        recyclerView = binding.contactNavRecyclerView
        val navItems = listOf(
            NaveItemRole2(R.drawable.baseline_dashboard_24, "Dashboard"),
            NaveItemRole2(R.drawable.user, "Profile"),
            NaveItemRole2(R.drawable.passwordc, "ChangePassword"),
            NaveItemRole2(R.drawable.baseline_notifications_24, "Notification"),
            NaveItemRole2(R.drawable.baseline_logout_24, "Logout")
        )

        // Routing matches exact title strings, so renaming an entry in navItems without updating
        // this when silently disables that item, since there is no else branch.
        adapter = NaveAdapterRole2(navItems) { item ->
            when (item.title) {
                "Logout" -> {
                    showLogoutConfirmationDialog()
                }
                "ChangePassword" -> {
                    startActivity(Intent(requireContext(), ChangePasswordRoleIdActivity::class.java))
                }

                "Dashboard" -> {
                    // Unlike the back button, this leaves the current activity on the stack.
                    val intent = Intent(requireContext(), Main1Activity::class.java)
                    startActivity(intent)
                }
                "Profile" -> {
                    val intent = Intent(requireContext(), Profile1Activity::class.java)
                    startActivity(intent)
                }
                "Notification" -> {
                    // The inbox opens in Main1Activity's container, on the back stack like the tabs.
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer111, Notifcation1Fragment())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * The "No" button has a null listener, so it only dismisses the dialog and logout() never
     * runs.
     */
    private fun showLogoutConfirmationDialog() {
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
        val loginData = sharePrefranceClass.getLoginData1()
        // The safe call turns a missing login record into a null userId, which stops the logout
        // below.
        val userId = loginData?.id

        if (userId == null) {
            Log.e("Profile1Fragment", "UserId is null! Cannot logout.")
            return
        }

        // For any other role nothing is cleared and no navigation happens, so the user stays
        // signed in.
        if (sharePrefranceClass.getRoleId() == 1) {
            // The observer is attached before the request is sent so the response is not delivered
            // before anyone is listening.
            Log.d("Profile1Fragment", "Role ID is 1, calling logout API...")

            // Observe the answer to this request only, then trigger the logout API
            logoutViewModel2.getLogoutdata2.observeNext(viewLifecycleOwner) { response ->
                Log.d("Profile1Fragment", "Logout API Response: $response")

                when (response) {
                    is ApiResponse.Success -> {
                        Log.d(
                            "Profile1Fragment",
                            "Logout successful, clearing SharedPreferences and navigating to LoginActivity."
                        )
                        // Clear SharedPreferences
                        sharePrefranceClass.clearData()
                        // Navigate to LoginActivity
                        val intent = Intent(requireContext(), LoginActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back
                        // from LoginActivity cannot reach signed-in screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                    is ApiResponse.Error -> {
                        // On failure the preferences are kept, so the user stays signed in and can
                        // retry from the list.
                        Log.e("Profile1Fragment", "Logout failed: ${response.message}")
                        // Handle logout failure (e.g., show error message)
                        Toast.makeText(
                            requireContext(),
                            "Logout failed: ${response.message}", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Trigger logout API
            logoutViewModel2.getLogoutRole2(userId)
        } else {
            Log.d("Profile1Fragment", "Role ID is not 1, skipping logout API call")
        }
    }
}
