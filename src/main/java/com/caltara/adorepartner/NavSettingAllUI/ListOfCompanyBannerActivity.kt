/*
 * Shows the logged-in member's company banners in a searchable list and exports the adapter's rows
 * to Downloads as CSV, PDF or Excel. onCreate builds both view models, attaches the adapter and
 * registers the observers before the first list request, so the first response already has a
 * listener. The adapter drives deletes: it calls deleteBanner with an id and a row position, and
 * the delete observer removes that row once the server confirms. Search text goes to the adapter's
 * filterList on every change and on submit, and each export reads adapter.getData() at the time of
 * the tap.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.itextpdf.layout.element.Text
import com.caltara.adorepartner.Adapter.ListOfCompanyBannerAdapter
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.ViewModelClass.GetCompanyBannerDeleteViewModel
import com.caltara.adorepartner.ViewModelClass.GetCompanyBannersListViewModel
import com.caltara.adorepartner.database.ListCompanyBannerDataItem
import com.caltara.adorepartner.databinding.ActivityListOfCompanyBannerBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.File
import java.io.FileOutputStream
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class ListOfCompanyBannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityListOfCompanyBannerBinding
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var getCompanyBannersListViewModel: GetCompanyBannersListViewModel
    private lateinit var getCompanyBannerDeleteViewModel: GetCompanyBannerDeleteViewModel
    /**
     * The adapter starts with an empty list, and rows appear only after the first list response.
     */
    private lateinit var adapter: ListOfCompanyBannerAdapter

    /**
     * Adapter position of the row whose delete request is in flight; the single delete observer
     * removes this row when the server reports success.
     */
    private var deletePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListOfCompanyBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.toolbarCustom.backButton.setOnClickListener {
            onBackPressed()
        }

        sharedPref = SharePrefranceClass(this)

        // One repository, built for the stored role id, serves both view models, and each of them
        // gets its own factory instance.
        val retrofitService = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(retrofitService, sharedPref)
        getCompanyBannersListViewModel = ViewModelProvider(
            this,
            ViewModelFactory(repository)
        )[GetCompanyBannersListViewModel::class.java]
        getCompanyBannerDeleteViewModel = ViewModelProvider(
            this,
            ViewModelFactory(repository)
        )[GetCompanyBannerDeleteViewModel::class.java]

        adapter = ListOfCompanyBannerAdapter(mutableListOf(), this)
        binding.recyclerViewmymyteam.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewmymyteam.adapter = adapter

        // The observers are attached before the first fetch, so its response is delivered. The
        // loading indicator that the fetch shows is hidden again by that observer.
        setupObservers()
        fetchUpdatedBannerList()

        binding.excelButton.setOnClickListener {
            // Each export works on whatever the adapter's getData returns when the button is
            // tapped.
            exportToExcel(adapter.getData())
        }
        binding.csvButton.setOnClickListener {
            exportToCsv(adapter.getData())
        }
        binding.pdfButton.setOnClickListener {
            exportToPdf(adapter.getData())
        }
        binding.addbanner.setOnClickListener {
            startActivity(Intent(this, AddCompanyBannerActivity::class.java))
        }
        setupSearch()
    }

    /**
     * Reloads the banner list; the adapter calls it after a row is deleted. The result arrives
     * through the observer set up in setupObservers.
     */
    fun fetchUpdatedBannerList() {
        val loginData = sharedPref.getLoginData()
        val memberId = loginData.member_d ?: ""
        val apiKey = loginData.key ?: ""

        // A missing key stops here, before the loading indicator is shown, so the indicator is not
        // left visible without a request.
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        // The list observer hides this again on both success and error.
        binding.loading.visibility = View.VISIBLE
        getCompanyBannersListViewModel.getCompanyBannersList(memberId, apiKey)
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { adapter.filterList(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is ignored, but an empty string still reaches filterList.
                newText?.let { adapter.filterList(it) }
                return true
            }
        })
    }

    private fun setupObservers() {
        // Any list response hides the loading indicator first, whether it is a success or an
        // error.
        getCompanyBannersListViewModel.getCompanyBannersListdata.observe(this) { response ->
            binding.loading.visibility = View.GONE
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("API_RESPONSE", "Data fetched: ${response.data}")
                    // An empty list clears the rows and shows the placeholder instead.
                    adapter.updateData(response.data)
                    binding.emptyPlaceholder.visibility =
                        if (response.data.isEmpty()) View.VISIBLE else View.GONE
                }
                is ApiResponse.Error -> {
                    // An error leaves the current rows and the placeholder as they were.
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // One observer serves every delete. It reads deletePosition when the response arrives, and
        // deleteBanner sets that value just before sending.
        getCompanyBannerDeleteViewModel.deleteDeleteCompanyBannersdata.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // deleteItem also asks for a fresh list from the server.
                    adapter.deleteItem(deletePosition)
                    Toast.makeText(this, "Company banner deleted successfully.", Toast.LENGTH_SHORT).show()
                }
                is ApiResponse.Error -> {
                    // On failure the row stays, and deletePosition keeps its value until the next
                    // deleteBanner call.
                    Toast.makeText(this, "Failed to delete: ${response.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called by the adapter once the user confirms the delete dialog, with the banner id and the
     * row position in the adapter.
     */
    fun deleteBanner(id: Int, position: Int) {
        val apiKey = sharedPref.getLoginData().key ?: ""
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "Invalid API key.", Toast.LENGTH_SHORT).show()
            return
        }
        // This is set before the request, so the delete observer knows which row to drop.
        deletePosition = position
        getCompanyBannerDeleteViewModel.getDeleteCompanyBanners(id, apiKey)
    }

    /**
     * Builds the whole file in memory as a header line followed by one line per item. A null field
     * becomes an empty quoted cell, and a value a"b is written as "a""b".
     */
    private fun exportToCsv(bannerList: List<ListCompanyBannerDataItem>) {
        val header = "Add Date,Banner Image\n"
        // Fields are quoted and inner quotes doubled, so commas and quotes stay inside one cell.
        val csvData = bannerList.joinToString("") {
            val createOn = "\"${it.createOn?.replace("\"", "\"\"") ?: ""}\""
            val bannerImage = "\"${it.bannerImage?.replace("\"", "\"\"") ?: ""}\""
            "$createOn,$bannerImage\n"
        }
        val fileData = StringBuilder()
        fileData.append(header).append(csvData)

        // From Android 10, the file goes into Downloads through MediaStore without a storage
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Company Banner.csv")
                put(MediaStore.MediaColumns.MIME_TYPE, "text/csv")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = contentResolver
            // A null uri means the Downloads entry could not be created. The export then ends
            // without writing anything or showing a toast.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // use closes the stream after the write, and toByteArray encodes the text as
                // UTF-8.
                resolver.openOutputStream(it)?.use { outputStream ->
                    outputStream.write(fileData.toString().toByteArray())
                }
                Toast.makeText(this, "CSV saved to Downloads folder", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Below Android 10 the public Downloads folder needs WRITE_EXTERNAL_STORAGE: until it
            // is granted, a tap asks for it instead of writing.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                return
            }
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // FileOutputStream without append overwrites any earlier file of the same name.
            val file = File(downloadsFolder, "Company Banner.csv")
            FileOutputStream(file).use { outputStream ->
                outputStream.write(fileData.toString().toByteArray())
            }
            Toast.makeText(this, "CSV saved to Downloads folder", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes a bold 18-point title and then a two-column table: a header row of Add Date and
     * Banner Image, then one row per item.
     */
    private fun exportToPdf(bannerList: List<ListCompanyBannerDataItem>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Company Banner.pdf")
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                resolver.openOutputStream(it)?.use { os ->
                    val pdfDocument = PdfDocument(PdfWriter(os))
                    val document = Document(pdfDocument)

                    // The built-in Helvetica-Bold font is used for the title only; the table cells
                    // keep the document's default font.
                    val headerFont = PdfFontFactory.createFont("Helvetica-Bold")
                    val title = Paragraph(Text("Company Banner").setFont(headerFont).setFontSize(18f))
                    title.setMarginBottom(10f)
                    document.add(title)

                    val table = Table(floatArrayOf(1f, 2f))
                    // The table has two columns and cells fill left to right, so these two cells
                    // form the header row and each banner below fills one row.
                    table.addCell("Add Date")
                    table.addCell("Banner Image")
                    for (banner in bannerList) {
                        table.addCell(banner.createOn ?: "")
                        table.addCell(banner.bannerImage ?: "")
                    }
                    document.add(table)

                    // Closing the document flushes the PDF into the stream before use closes it.
                    document.close()
                    Toast.makeText(this, "PDF saved to Downloads folder", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the workbook in memory first. Row 0 holds the headers and item n goes to row n + 1,
     * so the first banner lands in row 1.
     */
    private fun exportToExcel(bannerList: List<ListCompanyBannerDataItem>) {
        val workbook = XSSFWorkbook()
        val sheet = workbook.createSheet("Company Banner")

        val headerRow = sheet.createRow(0)
        headerRow.createCell(0).setCellValue("Add Date")
        headerRow.createCell(1).setCellValue("Banner Image")

        bannerList.forEachIndexed { index, banner ->
            val row = sheet.createRow(index + 1)
            row.createCell(0).setCellValue(banner.createOn)
            row.createCell(1).setCellValue(banner.bannerImage)
        }

        // On Android 10 and up, the finished workbook is streamed into Downloads through
        // MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Company_Banner.xlsx")
                put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                resolver.openOutputStream(it)?.use { outputStream ->
                    workbook.write(outputStream)
                }
                Toast.makeText(this, "Excel saved to Downloads folder", Toast.LENGTH_SHORT).show()
            }
        }
        // Releases the in-memory workbook once the write step has finished.
        workbook.close()
    }

    /**
     * Back opens MainActivity and finishes this screen, as the other banner lists do.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
