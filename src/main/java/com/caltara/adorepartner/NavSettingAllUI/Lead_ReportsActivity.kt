/*
 * Shows the logged-in member's leads in a searchable list and saves the rows the adapter holds as
 * a CSV, Excel or PDF report in Downloads. onCreate builds the repository and view model from
 * stored preferences, wires the search box to adapter filtering, and starts the lead request whose
 * LiveData result refills the adapter. Each export button passes adapter.getData() at click time
 * to its exporter. On Android 10 and later every exporter inserts a MediaStore Downloads entry and
 * writes to its stream; on older versions it writes a file in the public Downloads directory,
 * which needs the storage permission requested at startup.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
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
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.itextpdf.layout.properties.UnitValue
import com.caltara.adorepartner.Adapter.LeadsAdapter
import com.caltara.adorepartner.ViewModelClass.GetAllLeadsViewModel
import com.caltara.adorepartner.database.GetAllLeadsResponseListItem
import com.caltara.adorepartner.databinding.ActivityLeadReportsBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import org.apache.poi.xssf.usermodel.XSSFRow
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class Lead_ReportsActivity : AppCompatActivity() {

    /**
     * View binding for the layout; set in onCreate before any view is touched, so no other method
     * may run earlier.
     */
    private lateinit var binding: ActivityLeadReportsBinding
    /**
     * Holds the lead rows; the observer fills it, search filters it, and all three exports read
     * it.
     */
    private lateinit var adapter: LeadsAdapter
    private lateinit var getAllLeadsViewModel: GetAllLeadsViewModel
    private lateinit var sharedPref: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeadReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharedPref = SharePrefranceClass(this)
        // The API service is built for the role id saved in preferences, and the repository
        // receives the same preferences object.
        val apiService = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiService, sharedPref)
        // The factory is needed because the view model takes the repository as a constructor
        // argument; ViewModelProvider scopes the instance to this activity.
        getAllLeadsViewModel = ViewModelProvider(this, ViewModelFactory(repository))[GetAllLeadsViewModel::class.java]

        // The search listener only uses adapter when text events arrive, which happens after the
        // adapter is assigned two lines below.
        setupSearch()
        adapter = LeadsAdapter(ArrayList(), this)
        binding.recyclerViewmymyteam.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewmymyteam.adapter = adapter

        // Runs after the adapter is attached, so the first response can go straight into
        // updateData.
        setupObservers(sharedPref)

        // The Excel, CSV and PDF exports all read the adapter's data when clicked, so an export
        // made before the response arrives holds only headers.
        binding.excelButton.setOnClickListener {
            exportToExcel(adapter.getData())
        }

        binding.csvButton.setOnClickListener {
            exportToCsv(adapter.getData())
        }

        binding.pdfButton.setOnClickListener {
            exportToPdf(adapter.getData())
        }
        // Asked once at startup rather than before each export; if refused, the pre-Android 10
        // writes throw and the exporter shows its failure toast.
        checkPermissions()

    }

    private fun setupSearch() {
        // The object implements both the platform and AppCompat listener interfaces, so it
        // satisfies whichever SearchView type the binding field has.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // Submit and every text change both filter, so results update while typing; returning
            // true marks the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { adapter.filterList(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { adapter.filterList(it) }
                return true
            }
        })
    }

    private fun setupObservers(sharedPref:SharePrefranceClass) {
        // Leads are requested only when the stored login has a non-empty key; otherwise no request
        // or observer is set up.
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key
        if (!apiKey.isNullOrEmpty()) {
            // A missing member_d is sent as an empty string rather than blocking the request.
            val memberId = loginData.member_d ?: ""
            val apiKey = loginData.key ?: ""
            // The request is issued before observing, and LiveData hands its latest value to a new
            // observer, so a fast response is still delivered.
            getAllLeadsViewModel.getGetAllLeads(memberId,apiKey)

            getAllLeadsViewModel.getGetAllLeadsdata.observe(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // A null or empty list leaves the adapter as it was and only shows a
                        // toast.
                        if (!response.data.isNullOrEmpty()) {
                            Log.d("API_RESPONSE", "Data fetched: ${response.data}")
                            // Null entries in the response are dropped before they reach the
                            // adapter.
                            adapter.updateData(response.data.filterNotNull())
                        } else {
                            Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show()
                        }
                    }
                    is ApiResponse.Error -> {
                        // Error responses show the message carried in the ApiResponse.
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun exportToCsv(data: List<GetAllLeadsResponseListItem>) {
        // The header line is not quoted; every data field below is, so commas inside values do not
        // shift columns.
        val csvHeader = "Service Name,Category Name ,Customer Name,Customer Mobile No,Customer Email Id,Customer Message,Request Date\n"
        val csvData = buildString {
            append(csvHeader)
            data.forEach { lead ->
                val serviceName = "\"${lead.serviceName.replace("\"", "\"\"")}\""
                val categoryName = "\"${lead.categoryName.replace("\"", "\"\"")}\""
                val userName = "\"${lead.userName.replace("\"", "\"\"")}\""
                val mobileNo = "\"${lead.mobileNo.replace("\"", "\"\"")}\""
                val emailId = "\"${lead.email.replace("\"", "\"\"")}\""
                val customerMessage = "\"${lead.massege.replace("\"", "\"\"")}\""
                val requestDate = "\"${lead.createDate.replace("\"", "\"\"")}\""

                // One line per lead, in the same seven-column order as the header; an empty list
                // yields a header-only file.
                append("$serviceName,$categoryName,$userName,$mobileNo,$emailId,$customerMessage,$requestDate\n")
            }
        }

        // From Android 10 the file goes through MediaStore, which needs no storage permission for
        // the app's own Downloads entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, " Leads Report.csv")
                put(MediaStore.Downloads.MIME_TYPE, "text/csv")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val uri: Uri? =
                contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            // If MediaStore returns no Uri, nothing is written and no toast is shown.
            uri?.let {
                contentResolver.openOutputStream(it)?.use { stream ->
                    stream.write(csvData.toByteArray())
                }
                Toast.makeText(this, "CSV file saved to Downloads folder", Toast.LENGTH_LONG)
                    .show()
            }

        } else {
            // Pre-Android 10 path writes directly to the public Downloads directory; any failure,
            // including a refused permission, lands in the catch.
            try {
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, " Leads Report.csv")

                // FileOutputStream truncates an existing file of the same name, so each export
                // replaces the last one.
                FileOutputStream(file).use { fos ->
                    fos.write(csvData.toByteArray())
                }
                Toast.makeText(this, "CSV file saved to Downloads folder", Toast.LENGTH_LONG)
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Failed to save CSV file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun exportToExcel(data: List<GetAllLeadsResponseListItem>) {
        val workbook = XSSFWorkbook()
        val sheet: XSSFSheet = workbook.createSheet("Leads Report")

        // Row 0 is the header, so the lead at list index i goes to row i + 1, e.g. the first lead
        // to row 1.
        val headerRow: XSSFRow = sheet.createRow(0)
        headerRow.createCell(0).setCellValue("Service Name")
        headerRow.createCell(1).setCellValue("Category Name")
        headerRow.createCell(2).setCellValue("Customer Name")
        headerRow.createCell(3).setCellValue("Customer Mobile No")
        headerRow.createCell(4).setCellValue("Customer Email Id")
        headerRow.createCell(5).setCellValue("Customer Message")
        headerRow.createCell(6).setCellValue("Request Date")

        data.forEachIndexed { index, lead ->
            val row: XSSFRow = sheet.createRow(index + 1)
            row.createCell(0).setCellValue(lead.serviceName)
            row.createCell(1).setCellValue(lead.categoryName)
            row.createCell(2).setCellValue(lead.userName)
            row.createCell(3).setCellValue(lead.mobileNo)
            row.createCell(4).setCellValue(lead.email)
            row.createCell(5).setCellValue(lead.massege)
            row.createCell(6).setCellValue(lead.createDate)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, " Leads Report.xlsx")
                put(
                    MediaStore.Downloads.MIME_TYPE,
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val uri: Uri? =
                contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                // The workbook is written and closed while the stream is still open; use then
                // closes the stream.
                contentResolver.openOutputStream(it)?.use { outputStream ->
                    workbook.write(outputStream)
                    workbook.close()
                }
                Toast.makeText(this, "Excel file saved to Downloads folder", Toast.LENGTH_LONG)
                    .show()
            } ?: Toast.makeText(this, "Failed to create file", Toast.LENGTH_SHORT).show()

        } else {
            try {
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, "  Leads Report.xlsx")

                // The existing file is still overwritten below; this toast only tells the user.
                if (file.exists()) {
                    Toast.makeText(this, "File already exists. Overwriting...", Toast.LENGTH_SHORT)
                        .show()
                }

                FileOutputStream(file).use { fos ->
                    workbook.write(fos)
                    workbook.close()
                }

                Toast.makeText(this, "Excel file saved to Downloads folder", Toast.LENGTH_LONG)
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Failed to save Excel file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun exportToPdf(data: List<GetAllLeadsResponseListItem>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, "  Leads Report.pdf")
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                // A null Uri returns from the method without a toast.
                val uri: Uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    val pdfWriter = PdfWriter(outputStream)
                    val pdfDocument = PdfDocument(pdfWriter)
                    val document = Document(pdfDocument)
                    // Title paragraph above the table.
                    document.add(Paragraph("Leads Report").setFontSize(18f).setBold())

                    // Seven relative widths that iText scales to percentages: the weights total
                    // 15, so the message column gets 3/15 = 20% and each other column 2/15, about
                    // 13.3%.
                    val table = Table(UnitValue.createPercentArray(floatArrayOf(2f, 2f, 2f, 2f, 2f, 3f, 2f)))
                    // Cells fill left to right, seven per row, so these seven header cells form
                    // the first row and each lead adds one full row.
                    table.addCell("Service Name")
                    table.addCell("Category Name")
                    table.addCell("Customer Name")
                    table.addCell("Customer Mobile No")
                    table.addCell("Customer Email Id")
                    table.addCell("Customer Message")
                    table.addCell("Request Date")

                    data.forEach { lead ->
                        table.addCell(lead.serviceName ?: "")
                        table.addCell(lead.categoryName ?: "")
                        table.addCell(lead.userName ?: "")
                        table.addCell(lead.mobileNo ?: "")
                        table.addCell(lead.email ?: "")
                        table.addCell(lead.massege ?: "")
                        table.addCell(lead.createDate ?: "")
                    }

                    document.add(table)
                    // Closing the document finishes the PDF; the file is incomplete until this
                    // runs.
                    document.close()

                    // The toast is shown only when openOutputStream returned a stream.
                    Toast.makeText(this, "PDF file saved to Downloads folder", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Failed to save PDF file", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Same layout as the Android 10+ branch, written to a file in the public Downloads
            // directory instead of a MediaStore entry.
            try {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, " Leads Report.pdf")

                FileOutputStream(file).use { outputStream ->
                    val pdfWriter = PdfWriter(outputStream)
                    val pdfDocument = PdfDocument(pdfWriter)
                    val document = Document(pdfDocument)
                    document.add(Paragraph("Leads Report").setFontSize(18f).setBold())

                    val table = Table(UnitValue.createPercentArray(floatArrayOf(2f, 2f, 2f, 2f, 2f, 3f, 2f)))
                    table.addCell("Service Name")
                    table.addCell("Category Name")
                    table.addCell("Customer Name")
                    table.addCell("Customer Mobile No")
                    table.addCell("Customer Email Id")
                    table.addCell("Customer Message")
                    table.addCell("Request Date")

                    data.forEach { lead ->
                        table.addCell(lead.serviceName ?: "")
                        table.addCell(lead.categoryName ?: "")
                        table.addCell(lead.userName ?: "")
                        table.addCell(lead.mobileNo ?: "")
                        table.addCell(lead.email ?: "")
                        table.addCell(lead.massege ?: "")
                        table.addCell(lead.createDate ?: "")
                    }
                    document.add(table)
                    document.close()

                    Toast.makeText(this, "PDF file saved to Downloads folder", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Failed to save PDF file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only below Android 10 do the exports write to the public Downloads folder and so need the
     * permission. Request code 100 must match the value checked in onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with a first result of granted counts as granted; an empty result
        // array or any other code shows the denied toast.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }
}
