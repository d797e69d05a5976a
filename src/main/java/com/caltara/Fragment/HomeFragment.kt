/*
 * Shows a dashboard home screen for users whose stored role id is 2, and sends every other role to
 * Main1Activity without building a view. For role 2, onCreateView builds one ViewModelFactory from
 * that role's API service and the shared preferences, gets two fragment-scoped view models,
 * requests dashboard counts and banner images with the stored member id and key, and observes both
 * results. A main-thread Handler drives an auto-advancing banner pager. updateSlide reposts itself
 * every slideDuration while the adapter has items, updateSlider swaps the adapter and restarts the
 * loop when banners arrive, and onPause and onResume stop and restart it.
 */
package com.caltara.Fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.caltara.Adapter.HomeFragementImageSlider
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.NavSettingAllUI.Lead_ReportsActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.User_Responce_FeedbackActivity
import com.caltara.adorepartner.ViewModelClass.DashBoardViewModel
import com.caltara.adorepartner.ViewModelClass.GetCompanyBannersListViewModel
import com.caltara.adorepartner.databinding.FragmentHomeBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class HomeFragment : Fragment() {
    private lateinit var viewPager: ViewPager2

    private lateinit var getCompanyBannersListViewModel: GetCompanyBannersListViewModel

    private lateinit var sliderAdapter: HomeFragementImageSlider
    private lateinit var dashBoardViewModel: DashBoardViewModel
    private lateinit var sharedPref: SharePrefranceClass
    /**
     * Delay in milliseconds between automatic page changes.
     */
    private val slideDuration = 2000L
    /**
     * Bound to the main looper so updateSlide runs on the UI thread, where the pager may be
     * touched; it holds the pending slide callback that the other methods remove and repost.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advances the pager one page, wrapping from the last page to the first, then reposts itself
     * after slideDuration. With 3 banners and page 2 showing, (2 + 1) % 3 gives page 0. When the
     * adapter is empty it returns without reposting, so the loop ends until something posts it
     * again, and the modulo never divides by zero.
     */
    private val updateSlide: Runnable = object : Runnable {
        override fun run() {
            if (sliderAdapter.itemCount > 0) {
                val nextItem = (viewPager.currentItem + 1) % sliderAdapter.itemCount
                viewPager.setCurrentItem(nextItem, true)
                handler.postDelayed(this, slideDuration)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val fragmentHome = FragmentHomeBinding.inflate(inflater, container, false)
        // The toolbar back button defers to the host activity's back handling.
        fragmentHome.toolbarCustomh2.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        sharedPref = SharePrefranceClass(requireContext())

        // Only role 2 gets the dashboard; the same role id also selects the API service below.
        when (sharedPref.getRoleId()) {
            2 -> {
                val api = RetrofitBuilder.getApiService(sharedPref.getRoleId())
                val repositoryClass = RepositoryClass(api, sharedPref)
                val factory = ViewModelFactory(repositoryClass)
                // Both view models come from the same factory and are scoped to this fragment, so
                // they survive configuration changes along with it.
                dashBoardViewModel =
                    ViewModelProvider(
                        this,
                        factory
                    ).get(DashBoardViewModel::class.java)

                getCompanyBannersListViewModel =
                    ViewModelProvider(
                        this,
                        factory
                    ).get(GetCompanyBannersListViewModel::class.java)
                // viewPager must be assigned before loadSlider, which sets its adapter, and before
                // the navigation listeners read it.
                viewPager = fragmentHome.sliderForService
                loadSlider()
                setupNavigation(fragmentHome)
                // A TextView marquee only scrolls while the view is selected, and horizontal
                // scrolling keeps the text from wrapping so it can run past the view's width.
                fragmentHome.marqutext.isSelected = true
                fragmentHome.marqutext.setHorizontallyScrolling(true)
                // Observers are attached before the request is sent; LiveData gives a newly active
                // observer its latest value, so the result is delivered either way.
                observeDashBoardData(fragmentHome)
                setupObserversbanner()
                // Without stored login data both values fall back to empty strings and the request
                // is still sent.
                val memberId: String = sharedPref.getLoginData()?.member_d ?: ""
                val key: String = sharedPref.getLoginData()?.key ?: ""

                dashBoardViewModel.getGetAllDashboardData(
                    MemberId = memberId,
                    key = key,
                )
                val facebookButton = fragmentHome.facebookButton
                facebookButton.setOnClickListener {
                    val facebookUrl =
                        "https://www.facebook.com/example.page/"
                    openSocialMediaLink(facebookUrl)
                }

                val instagramButton = fragmentHome.instagramButton
                instagramButton.setOnClickListener {
                    val instagramUrl =
                        "https://www.instagram.com/example_account/"
                    openSocialMediaLink(instagramUrl)
                }

                val youtubeicon = fragmentHome.youtubeicon
                youtubeicon.setOnClickListener {
                    val youtube = "https://www.youtube.com/@ExampleChannel"
                    openSocialMediaLink(youtube)
                }
            }

            else -> {
                // Other roles are sent to Main1Activity, and returning null gives this fragment no
                // view, so the slider, listeners and observers are never created.
                startActivity(Intent(requireContext(), Main1Activity::class.java))
                return null
            }
        }


        return fragmentHome.root
    }

    private fun openSocialMediaLink(url: String) {
        // Hands the link to whichever app handles ACTION_VIEW for that URI, such as a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }


    override fun onPause() {
        super.onPause()
        // Stops the slide loop while the fragment is out of the foreground; onResume posts it
        // again.
        handler.removeCallbacks(updateSlide)

    }

    override fun onResume() {
        super.onResume()
        // The slider is only set up for role 2
        if (isAdded && ::sliderAdapter.isInitialized) {
            // Restarts the loop that onPause removed. The isInitialized check matters because for
            // any other role onCreateView returns before the adapter is created, and run() would
            // then throw on the uninitialized sliderAdapter. A loop that banners arriving before
            // this started is removed first, so only one loop turns the pager.
            handler.removeCallbacks(updateSlide)
            handler.post(updateSlide)
        }
    }

    private fun loadSlider() {
        // Starts with an empty adapter so the pager and navigation buttons have one before banners
        // load. With zero items the first run of updateSlide does nothing and the loop stops at
        // once.
        sliderAdapter = HomeFragementImageSlider(emptyList())
        viewPager.adapter = sliderAdapter
        // Start auto-slide
        handler.post(updateSlide)
    }

    private fun updateSlider(imageUrls: List<String>) {
        // Empty URLs, including those from banners without an image, become the literal "default",
        // so each banner keeps its own page. For ["a.jpg", ""] the adapter gets ["a.jpg",
        // "default"].
        val sanitizedImageUrls = imageUrls.map { it.ifEmpty { "default" } }
        // A new adapter replaces the old one instead of being updated in place, and sliderAdapter
        // now points to it for the slide loop and the buttons.
        sliderAdapter = HomeFragementImageSlider(sanitizedImageUrls)
        viewPager.adapter = sliderAdapter
        // Start auto-slide, replacing a loop already running
        handler.removeCallbacks(updateSlide)
        handler.post(updateSlide)
    }

    private fun setupObserversbanner() {
        val memberId: String = sharedPref.getLoginData()?.member_d ?: ""
        val key: String = sharedPref.getLoginData()?.key ?: ""

        getCompanyBannersListViewModel.getCompanyBannersList(
            MemberId = memberId,
            key = key,
        )

        // On success with data, null banner images become empty strings and go to updateSlider. A
        // null data list or an Error leaves the current slider unchanged.
        getCompanyBannersListViewModel.getCompanyBannersListdata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Handle the success response here
                    response.data?.let { imageList ->
                        val imageUrls = imageList.map { it.bannerImage ?: "" }
                        updateSlider(imageUrls)
                    }
                }

                is ApiResponse.Error -> {

                }


            }
        }
    }


    private fun observeDashBoardData(fragmentHome: FragmentHomeBinding) {
        dashBoardViewModel.dashBoard.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Null counts show as 0, so a partial response still fills all four tiles.
                    response.data?.let { dashData ->
                        fragmentHome.totalcategorycount.text =
                            (dashData.totalCategory ?: 0).toString()
                        fragmentHome.totalServicecount.text =
                            (dashData.totalService ?: 0).toString()
                        fragmentHome.totalleadscount.text = (dashData.totalLead ?: 0).toString()
                        fragmentHome.totalfeedbackcount.text =
                            (dashData.totalFeedback ?: 0).toString()
                    }
                }

                is ApiResponse.Error -> {
                    // Errors only show the message as a short toast; the counts keep whatever text
                    // they already had.
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }


            }
        }
    }

    private fun setupNavigation(fragmentHome: FragmentHomeBinding) {
        fragmentHome.leftNav.setOnClickListener {
            // Manual paging stops at either end instead of wrapping as updateSlide does.
            if (viewPager.currentItem > 0) {
                viewPager.setCurrentItem(viewPager.currentItem - 1)
            }
        }
        fragmentHome.rightNav.setOnClickListener {
            // sliderAdapter is read at click time, so this sees the newest adapter. With no
            // banners, itemCount - 1 is -1, the check fails, and the button does nothing.
            if (viewPager.currentItem < sliderAdapter.itemCount - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }
        // The four cards open the category, sub-service, lead report and feedback screens in turn.
        fragmentHome.card1.setOnClickListener {
            startActivity(Intent(requireContext(), List_Of_Category_TypeActivity::class.java))
        }

        fragmentHome.card2.setOnClickListener {
            startActivity(Intent(requireContext(), List_Of_Sub_ServiceActivity::class.java))
        }
        fragmentHome.card3.setOnClickListener {
            startActivity(Intent(requireContext(), Lead_ReportsActivity::class.java))
        }
        fragmentHome.card4.setOnClickListener {
            startActivity(Intent(requireContext(), User_Responce_FeedbackActivity::class.java))
        }

    }


}
