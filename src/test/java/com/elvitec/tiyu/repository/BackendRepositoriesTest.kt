/*
 * Drives the sign-up, user, news, topic-like and chat repositories through the AppClient that
 * StandIns builds on the Robolectric application, against the server whose Store also hands out
 * the captcha answers and SMS codes. Each repository call gets two empty lambdas and a third that
 * records error messages in errors, and returns a Flow. The single() extension collects that flow
 * on the test thread and requires exactly one item. Two of the tests end by requiring that no
 * error was recorded.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.StandIns
import com.elvitec.tiyu.network.AppClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Store

/** The repositories the jobs rest on, through the app's own client stack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private lateinit var client: AppClient
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val errors = mutableListOf<String?>()

    @Before
    fun setUp() {
        client = StandIns.appClient(RuntimeEnvironment.getApplication())
    }

    /**
     * runBlocking collects the whole flow, then List.single() throws if it emitted no item or more
     * than one, so a call that ends without a reply fails right here.
     */
    private fun <T> Flow<T>.single(): T = runBlocking { toList() }.single()

    @Test
    fun signsUpAfterCaptchaAndSmsCodeThenReadsTheUser() {
        val register = RegisterRepository(client, Dispatchers.IO)
        // data!! fails the test if the reply carries no captcha; the token is what ties the later
        // answer to this image.
        val captcha = register.fetchCaptcha({}, {}, { errors.add(it) }).single().data!!
        assertTrue(captcha.captcha_img.isNotEmpty())
        val phone = "13900000042"
        val send = mapOf("mobile" to phone, "type" to "1", "captcha_token" to captcha.captcha_token,
            "captcha_value" to Store.get().captchaCode(captcha.captcha_token))
        // The type "1" here must match the type passed to smsCode below, or the test would fetch a
        // code for a different request.
        assertEquals(200, register.fetchVerification({}, {}, { errors.add(it) }, send).single().code)

        val wrongCode = mapOf("mobile" to phone, "code" to "000000", "password" to "abc123", "device_source" to "3")
        // A wrong code must still give one reply, or single() would throw, and that reply must not
        // be 200; the errors check at the end also requires it not to reach the error callback.
        assertNotEquals(200, register.toRegister({}, {}, { errors.add(it) }, wrongCode).single().code)
        // Adding a pair with an existing key replaces that entry, so signUp differs from wrongCode
        // only in its code.
        val signUp = wrongCode + ("code" to Store.get().smsCode(phone, "1"))
        assertEquals(200, register.toRegister({}, {}, { errors.add(it) }, signUp).single().code)

        // getUserInfo takes no user argument, so matching the mobile shows that the sign-up left
        // this client logged in as the new user.
        val user = MainRepository(client, Dispatchers.IO).getUserInfo({}, {}, { errors.add(it) }).single()
        assertEquals(phone, user.data!!.mobile)
        // Passing the list as the message shows every recorded error if the check fails.
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun readsANewsPageAndItsSecondPage() {
        val news = NewsRepository(client, Dispatchers.IO)
        fun page(n: Int) = news.getArticleList({}, {}, { errors.add(it) },
            mapOf("category_id" to "0", "page" to "$n", "page_size" to "10")).single().data!!
        val first = page(1)
        val second = page(2)
        assertEquals(10, first.article_list!!.size)
        assertTrue(second.article_list!!.isNotEmpty())
        // The two pages share no article id, so page 2 does not repeat page 1.
        assertTrue(first.article_list!!.map { it.id }.intersect(second.article_list!!.map { it.id }.toSet()).isEmpty())
        assertEquals(2, second.page_data!!.current_page)
    }

    @Test
    fun togglesATopicLikeOfTheLoggedInUser() {
        val login = mapOf("username" to "13800000001", "password" to "abc123", "device_source" to "3")
        assertEquals(200, LoginRepository(client, Dispatchers.IO).toLogin({}, {}, { errors.add(it) }, login).single().code)
        val topics = TopicRepository(client, Dispatchers.IO)
        // Reads page 1 again on every call and picks topic "1"; first throws if that topic is
        // missing.
        fun topic() = topics.getTopicList({}, {}, { errors.add(it) }, mapOf("page" to "1")).single().data!!.list!!.first { it.id == "1" }
        val before = topic()
        // The reply itself is not checked; only the state read back afterwards counts.
        topics.getTopicLike({}, {}, { errors.add(it) }, "1").single()
        // is_liked is 0 or 1, so 1 - before flips it: 0 before gives 1 after.
        assertEquals(1 - before.is_liked, topic().is_liked)
        // Likes rise by one when the topic was not liked and fall by one when it was, e.g. 5
        // unliked becomes 6.
        assertEquals(before.likes + if (before.is_liked == 0) 1 else -1, topic().likes)
        // A second toggle brings is_liked back, so the topic ends as it started.
        topics.getTopicLike({}, {}, { errors.add(it) }, "1").single()
        assertEquals(before.is_liked, topic().is_liked)
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun readsTheChatHistoryOfALiveRoom() {
        val history = ChatRepository(client, Dispatchers.IO).chatHistory({}, {}, { errors.add(it) }, "105").single().data!!
        assertTrue(history.size > 1)
        // Every message in room "105" must have msg_type 2 and some content.
        assertTrue(history.all { it.msg_type == 2 && !it.content.isNullOrEmpty() })
    }
}
