/*
 * Builds a NoticeRepository through NetworkModule's providers, Retrofit on a plain OkHttpClient,
 * then ApiService, then AppClient, with the base URL pointed at a MockWebServer. One test feeds it
 * a success body and then an HTTP 401, checking what the flow emits, which path was requested and
 * what reaches the error callback.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.di.NetworkModule
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** A repository's flow over the app's own Retrofit, ApiService and AppClient, against a local HTTP server. */
class RepositoryFlowTest {
    private val server = MockWebServer()
    private lateinit var repository: NoticeRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getLoopbackAddress(), 0)
        // Set before provideRetrofit runs below, so the app talks to this server.
        System.setProperty("tiyu.baseUrl", server.url("/").toString())
        val apiService = NetworkModule.provideApiService(NetworkModule.provideRetrofit(OkHttpClient()))
        // Unconfined runs the repository's work on the runBlocking thread.
        repository = NoticeRepository(NetworkModule.provideAppClient(apiService), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun emitsThePageOnSuccessAndReportsAnErrorReplyByItsCode() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"code":200,"message":"ok","data":{"list":[{"id":"7","title":"停赛通知","desc":"d","created_at":"2026-12-01"}],""" +
                """"page_data":{"current_page":1,"page_count":2,"page_size":1,"totalCount":"2"}}}"""))
        val errors = mutableListOf<String?>()
        val page = repository.bulletinList({}, {}, { errors.add(it) }, "1").toList().single()
        assertEquals("停赛通知", page.data!!.list!!.single()!!.title)
        assertEquals(2, page.data!!.page_data!!.page_count)
        // takeRequest returns the first recorded request; its path shows the page argument is sent
        // as a query parameter.
        assertEquals("/bulletin/list?page=1", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(401).setBody("{}"))
        // A 401 makes the flow end without emitting and passes a message to the error callback
        // instead.
        assertTrue(repository.bulletinList({}, {}, { errors.add(it) }, "2").toList().isEmpty())
        // single() also proves that the successful call recorded no error.
        assertTrue(errors.single()!!, errors.single()!!.startsWith("[Code: 401]: "))
    }
}
