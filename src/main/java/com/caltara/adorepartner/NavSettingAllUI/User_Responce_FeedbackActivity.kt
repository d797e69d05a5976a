/*
 * Shows the signed-in partner's feedback in a searchable RecyclerView and exports that list to
 * CSV, PDF or Excel in the device's Downloads folder. onCreate builds the view model from the
 * stored role id and wires the adapter. It also hooks up the search box and the three export
 * buttons. The feedback request fires once at start-up, and a successful LiveData result replaces
 * the adapter's contents. Each export reads the adapter's current data and formats it in memory,
 * then asks createFileUri for a destination, writes through the ContentResolver and reports the
 * outcome with a toast.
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
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.caltara.adorepartner.Adapter.FeedbackAdapter
import com.caltara.adorepartner.ViewModelClass.FeedbackListViewModel
import com.caltara.adorepartner.database.FeedBacktResponseListItem
import com.caltara.adorepartner.databinding.ActivityUserResponceFeedbackBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.File
import java.io.OutputStream
import org.apache.poi.xssf.usermodel.XSSFRow
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class User_Responce_FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserResponceFeedbackBinding
    private lateinit var feedbackListViewModel: FeedbackListViewModel
    private lateinit var sharedPref: com.caltara.adorepartner.localstorage.SharePrefranceClass
    private lateinit var adapter: FeedbackAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserResponceFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Asks for dark status-bar icons so they stay readable on a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR



        sharedPref = SharePrefranceClass(this)
        // The API client is picked by the stored role id, so the repository and view model talk to
        // the service for this user's role.
        val apiService = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        // The provider keeps one view model per activity across configuration changes, and the
        // factory supplies the repository built from the API client and preferences.
        feedbackListViewModel = ViewModelProvider(
            this,
            ViewModelFactory(RepositoryClass(apiService, sharedPref))
        ).get(FeedbackListViewModel::class.java)

        // Runs before the adapter is assigned, which works only because the listener reads adapter
        // when text changes, and that cannot happen before onCreate finishes.
        setupSearch()

        // Starts empty, and setupObservers must come after this line because its observer calls
        // updateData on this adapter.
        adapter = FeedbackAdapter(arrayListOf(), this)
        binding.recyclerViewmymyteam.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewmymyteam.adapter = adapter

        setupObservers(sharedPref)

        binding.excelButton.setOnClickListener {
            exportToExcel(adapter.getData())
        }

        binding.csvButton.setOnClickListener {
            exportToCsv(adapter.getData())
        }

        binding.pdfButton.setOnClickListener {
            exportToPdf(adapter.getData())
        }
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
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


    private fun setupObservers(sharedPref: SharePrefranceClass) {
        val loginData = sharedPref.getLoginData()
        // Without a key no request is made and no observer is attached, so the list stays empty.
        val apiKey = loginData.key

        if (!apiKey.isNullOrEmpty()) {
            // A missing member id is sent as an empty string instead of skipping the call.
            feedbackListViewModel.getGetAllFeedBack(loginData.member_d ?: "", loginData.key ?: "")
            feedbackListViewModel.getGetAllFeedBackdata.observe(this) {
                when (it) {
                    is ApiResponse.Success -> {
                        // A null or empty list only shows a toast and leaves the adapter's earlier
                        // rows in place. Null entries in a non-empty list are dropped by
                        // filterNotNull.
                        if(!it.data.isNullOrEmpty()) {
                            Log.d("API_RESPONSE", "Data fetched: ${it.data}")
                            adapter.updateData(it.data!!.filterNotNull())
                        }
                        else
                            Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show()
                    }
                    is ApiResponse.Error -> {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each field is wrapped in double quotes and any quote inside it is doubled, so commas and
     * quotes in the text survive. For example, a subject of Say "hi", ok becomes "Say ""hi"", ok".
     * The whole file is built in memory and written once as UTF-8.
     */
    private fun exportToCsv(data: List<FeedBacktResponseListItem>) {
        val csvData = StringBuilder()
        csvData.append("Rating,Subject,Message,Feedback Date\n") // Column names

        data.forEach {
            val rating = "\"${it.retting.toString().replace("\"", "\"\"")}\""
            val subject = "\"${it.subject.replace("\"", "\"\"")}\""
            val message = "\"${it.feedback.replace("\"", "\"\"")}\""
            val feedbackDate = "\"${it.createOn.replace("\"", "\"\"")}\""
            csvData.append("$rating,$subject,$message,$feedbackDate\n")
        }

        try {
            // A null URI means the storage entry could not be made, or, below API 29, that the
            // write permission was only just requested.
            val uri = createFileUri("Company_Feedback.csv", "text/csv")
            if (uri == null) {
                showToast("Failed to save CSV file")
                return
            }

            contentResolver.openOutputStream(uri)?.use { out: OutputStream ->
                out.write(csvData.toString().toByteArray(Charsets.UTF_8))
            }

            showToast("CSV file saved to Downloads folder")
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Error saving CSV file")
        }
    }

    private fun exportToPdf(data: List<FeedBacktResponseListItem>) {
        try {
            val uri = createFileUri("Company_Feedback.pdf", "application/pdf")
            val outputStream = uri?.let { contentResolver.openOutputStream(it) }

            if (outputStream == null) {
                showToast("Failed to save PDF file")
                return
            }
            outputStream.use { stream ->
                val writer = PdfWriter(stream)
                val pdfDoc = PdfDocument(writer)
                val document = Document(pdfDoc)

                val boldFont = PdfFontFactory.createFont("Helvetica-Bold")

                document.add(Paragraph("Company Feedback").setFont(boldFont).setFontSize(18f))


                // Relative column widths are 1:2:3:2, so Message gets three eighths of the table
                // width and Rating one eighth.
                val table = Table(floatArrayOf(1f, 2f, 3f,2f))
                table.addHeaderCell("Rating")
                table.addHeaderCell("Subject")
                table.addHeaderCell("Message")
                table.addHeaderCell("Feedback Date")


                data.forEach {
                    table.addCell(it.retting.toString())
                    table.addCell(it.subject)
                    table.addCell(it.feedback)
                    table.addCell(it.createOn)
                }
                document.add(table)
                // Closing the document finishes the PDF and flushes it to the stream. The success
                // toast follows inside use, so it only appears if nothing threw.
                document.close()

                showToast("PDF file saved to Downloads folder")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Error saving PDF file")
        }
    }

    private fun exportToExcel(data: List<FeedBacktResponseListItem>) {
        val workbook: XSSFWorkbook = XSSFWorkbook()
        val sheet: XSSFSheet = workbook.createSheet("Company Feedback")

        // Row 0 holds the headers, so the item at index i goes to row i + 1. The third item, at
        // index 2, lands on row 3.
        val headerRow: XSSFRow = sheet.createRow(0)
        headerRow.createCell(0).setCellValue("Rating")
        headerRow.createCell(1).setCellValue("Subject")
        headerRow.createCell(2).setCellValue("Message")
        headerRow.createCell(3).setCellValue("Feedback Date")

        data.forEachIndexed { index, feedback ->
            val row: XSSFRow = sheet.createRow(index + 1)
            // The rating is stored as a number rather than text, so spreadsheet tools can sort and
            // sum it.
            row.createCell(0).setCellValue(feedback.retting.toDouble())
            row.createCell(1).setCellValue(feedback.subject)
            row.createCell(2).setCellValue(feedback.feedback)
            row.createCell(3).setCellValue(feedback.createOn)
        }

        try {
            val uri = createFileUri("Company_Feedback.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            val outputStream = uri?.let { contentResolver.openOutputStream(it) }

            if (outputStream == null) {
                showToast("Failed to save Excel file")
                return
            }

            outputStream.use {
                workbook.write(it)
                workbook.close()
                showToast("Excel file saved to Downloads folder")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Error saving Excel file")
        }
    }

    /**
     * Returns where an export should be written, or null when no destination is available.
     */
    private fun createFileUri(fileName: String, mimeType: String): Uri? {
        // From API 29 a new Downloads entry is inserted through MediaStore, with the file name,
        // MIME type and Downloads relative path set on the row.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // Below API 29 the file is written straight to the public Downloads directory and
            // reused if it already exists, so a later export writes over the earlier file. That
            // needs WRITE_EXTERNAL_STORAGE: until it is granted, it is asked for and nothing is
            // saved.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                return null
            }
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            if (!file.exists()) file.createNewFile()
            Uri.fromFile(file)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
