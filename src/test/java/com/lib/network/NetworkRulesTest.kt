/*
 * Covers two rules of the network layer: how paresResult turns a WaResponse into a ResultState,
 * and how a request with an expired access token gets a new token and is retried. The second test
 * makes real Retrofit calls against the Backend that StartKit keeps.
 */
package com.lib.network

import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.lib.core.utils.Utils
import com.lib.model.helper.UserUtils
import com.lib.model.request.LoginPasswordRequest
import com.lib.model.request.SmsRequest
import com.lib.network.api.AuthorServices
import com.lib.network.api.SmsServices
import com.lib.network.api.UserServices
import com.lib.network.request.APIClient
import com.lib.network.response.WaResponse
import com.lib.network.state.ResultState
import com.lib.network.state.paresResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * Runs before each test, since Robolectric gives each test a fresh Application.
     */
    @Before
    fun initApp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun statusZeroIsSuccessAndViewIsTheErrorText() {
        val state = MutableLiveData<ResultState<String>>()
        // Status 0 with data null but list set counts as success, and the list value becomes the
        // data.
        state.paresResult(WaResponse(status = 0, message = "", view = "", data = null, list = "from list"))
        assertEquals("from list", (state.value as ResultState.Success).data)
        // Status 0 with neither data nor list is an error whose message is view.
        state.paresResult(WaResponse<String>(status = 0, message = "", view = "nothing to show", data = null, list = null))
        assertEquals("nothing to show", (state.value as ResultState.Error).error.errorMsg)
        // Any other status is an error carrying that status as errCode and view as its message;
        // data is ignored.
        state.paresResult(WaResponse(status = 7, message = "m", view = "wrong code", data = "ignored", list = null))
        val error = (state.value as ResultState.Error).error
        assertEquals(7, error.errCode)
        assertEquals("wrong code", error.errorMsg)
    }

    @Test
    fun staleTokenIsRefreshedAndTheCallRetried() {
        val backend = com.elritia.kakawan.StartKit.backend
        // The TTL is shared server state, so it is restored in finally even when an assert fails.
        val ttl = backend.accessTtlMillis
        try {
            ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
            val client = APIClient.getInstance()
            val phone = "13800000001"
            runBlocking {
                // A code is requested first so the backend has one to hand back through smsCode.
                client.instanceRetrofit(SmsServices::class.java).requestSmsCode("login", SmsRequest(phone))
                backend.accessTtlMillis = 0 // the sign-in's token is stale at once
                val user = client.instanceRetrofit(AuthorServices::class.java)
                    .requestLoginByPassword(LoginPasswordRequest(phone, backend.smsCode("verify", "login", phone))).data
                UserUtils.saveUserBean(user)
            }
            val stale = UserUtils.getToken()
            // The TTL is restored here so tokens issued from now on are not expired at once.
            backend.accessTtlMillis = ttl
            val info = runBlocking { client.instanceRetrofit(UserServices::class.java).requestUserInfo() }
            assertEquals(0, info.status)
            assertEquals(user(info), UserUtils.getUserId())
            // Status 0 together with a changed token shows the client got a new token and retried
            // the call instead of failing.
            assertNotEquals(stale, UserUtils.getToken())
        } finally {
            backend.accessTtlMillis = ttl
        }
    }

    private fun user(info: WaResponse<com.lib.model.model.UserBean>) = info.data!!.userId
}
