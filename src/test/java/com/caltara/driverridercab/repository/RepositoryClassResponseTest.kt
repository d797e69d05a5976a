/*
 * Runs RepositoryClass.acceptLeads through a Retrofit service with a Gson converter, aimed at a
 * MockWebServer that is started before and shut down after each test. Each test queues exactly one
 * reply. It then checks how that reply becomes an ApiResponse: a Success carrying the parsed body,
 * an Error message per failing status, or an Error that keeps the IOException of a dropped
 * connection.
 */
package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.AcceptLeadResponse
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

// How RepositoryClass maps a reply to ApiResponse, through acceptLeads against a local HTTP server.
@RunWith(RobolectricTestRunner::class)
class RepositoryClassResponseTest {
    private val server = MockWebServer()
    private lateinit var repository: RepositoryClass

    @Before
    fun setUp() {
        server.start()
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(RetrofitService::class.java)
        // The preferences class is built on Robolectric's application context.
        repository = RepositoryClass(service, SharePrefranceClass(RuntimeEnvironment.getApplication()))
    }

    @After
    fun tearDown() = server.shutdown()

    private fun accept(reply: MockResponse): ApiResponse<*> {
        server.enqueue(reply)
        // acceptLeads runs inside runBlocking, so the result is ready when accept returns.
        return runBlocking { repository.acceptLeads(7, 3) }
    }

    /**
     * If the result is a Success, the cast throws and the test fails.
     */
    private fun errorOf(reply: MockResponse) = (accept(reply) as ApiResponse.Error).message

    @Test
    fun successCarriesTheBodyAndSendsTheQuery() {
        val result = accept(MockResponse().setBody("""{"message":"ok","isAccepted":"true","statusCode":"200"}"""))
        assertEquals("true", ((result as ApiResponse.Success).data as AcceptLeadResponse).isAccepted)
        // The two arguments become query parameters: the first as LeadId, the second as Userid.
        assertEquals("/ServiceLeads/AcceptLead?LeadId=7&Userid=3", server.takeRequest().path)
    }

    @Test
    fun repliesWithoutSuccessBecomeErrors() {
        // A 204 has no body, so the repository reports a null body. Statuses 400, 404 and 500 each
        // get their own message, and only the 500 message shows the code.
        assertEquals("Received null response body", errorOf(MockResponse().setResponseCode(204)))
        assertEquals("Data Not Found", errorOf(MockResponse().setResponseCode(400)))
        assertEquals("No Content:The Service was not found", errorOf(MockResponse().setResponseCode(404)))
        assertEquals("Error: 500 - Server Error", errorOf(MockResponse().setResponseCode(500)))
    }

    @Test
    fun droppedConnectionKeepsTheCause() {
        // DISCONNECT_AT_START closes the socket before any reply, so the call fails with an
        // IOException, which the Error keeps as its throwable.
        val error = accept(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) as ApiResponse.Error
        assertEquals("Internet Connection issue. Please try again.", error.message)
        assertTrue(error.throwable is IOException)
    }
}
