/*
 * Builds Volley JSON requests for the backend. The constructor serializes the body object to JSON
 * and targets queueUrl or BASE_URL, getHeaders adds language, request name, stored token and
 * brand, and successful bodies are parsed with the shared gson into responseObjectType. Error
 * bodies become a VolleyError carrying either the ApiError description or the raw text. A 401 on
 * any request other than RegisterDevice queues a RegisterDevice request whose listener saves the
 * returned token in Prefs, so requests that build their headers afterwards carry it; the failed
 * request itself is not sent again.
 */
package ru.galvofen.customer.network

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Locale
import kotlin.reflect.KVisibility
import kotlin.reflect.full.declaredMemberProperties
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ApiError
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.RegisterDevice
import ru.galvofen.customer.models.RegisterDeviceRequestObject
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.DateTimeGsonAdapter
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.hash
import ru.galvofen.customer.utils.isValidJson
import ru.galvofen.customer.utils.toJsonString

/**
 * One shared Gson instance with a DateTime adapter, created on first use and used for both success
 * and error bodies.
 */
val gson: Gson by lazy {
    GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeGsonAdapter()).create()
}

/**
 * Read once from the galvofen.baseUrl system property, falling back to the built-in default; a
 * non-null queueUrl replaces it for a single request.
 */
val BASE_URL: String by lazy { System.getProperty("galvofen.baseUrl", "https://api.fitness-club.example/API/hs/external") }
private const val AUTH_HEADER_KEY = "auth-key"
private const val LANGUAGE_HEADER_KEY = "language"
private const val REQUEST_HEADER_KEY = "request"
private const val BRAND_HEADER_KEY = "brand"
/**
 * Serves as the socket timeout of the retry policy and as the threshold in the parseNetworkError
 * fallback that chooses the timeout message.
 */
private const val TIMEOUT_MS = 30000

const val COMMON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

class ApiRequest<T>(
    private val context: Context,
    private val requestType: RequestType,
    private val responseObjectType: Type,
    requestBodyObject: Any? = null,
    private val listener: Response.Listener<T>,
    errorListener: Response.ErrorListener,
    private val queueUrl: String? = null,
    method: Int = Request.Method.POST,
    private val skipResponse: Boolean = false,
    private val producer: (() -> T)? = null
) : JsonRequest<T>(
    method,
    queueUrl ?: BASE_URL,
    requestBodyObject.toJsonString(),
    listener,
    errorListener
) {

    /**
     * While this is false, showLog and the token log in setupHeaders write nothing.
     */
    private var showLogs = false

    /**
     * The map is kept across calls, so each getHeaders call overwrites the same keys with current
     * values instead of starting from an empty map.
     */
    private var headers = mutableMapOf<String, String>()

    @Deprecated("Remove on production")
    fun showLog(message: String) {
        if (showLogs) Log.e(this::class.java.simpleName, message)
    }

    init {
        // Tagging with requestType lets callers cancel every queued request of one type by its
        // tag.
        tag = requestType
        // Zero retries means one attempt of up to 30000 ms, after which the error path runs.
        retryPolicy =
            DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        showLog("Initializing request ${requestType.value}\nwith body ${requestBodyObject?.toJsonString()}\nBase url: $BASE_URL")
    }

    private fun setupHeaders(): Map<String, String> {
        // Base headers are copied first so that the keys set below win on a clash.
        headers.putAll(super.getHeaders())
        val language = Locale.getDefault().language
        headers[LANGUAGE_HEADER_KEY] = language
        headers[REQUEST_HEADER_KEY] = requestType.value
        // The token is read on every call and an absent one is sent as an empty string, so a token
        // saved by registerDevice appears in any request whose headers are built later.
        headers[AUTH_HEADER_KEY] = Prefs.getToken().orEmpty()
        // The subject is the build flavor of this app
        headers[BRAND_HEADER_KEY] = when ("worldclass") {
            // Each branch compares the subject with a Brand flavor; with the subject shown, the
            // WorldClass apiName is sent, and an unmatched flavor would send "none".
            Brand.WorldClass.flavor -> Brand.WorldClass.apiName
            Brand.UFC.flavor -> Brand.UFC.apiName
            Brand.Fizkult.flavor -> Brand.Fizkult.apiName
            else -> "none"
        }
        if (showLogs) Log.e(this::class.java.simpleName, "Token: ${if (Prefs.getToken().isNullOrEmpty()) "none" else "set"}")
        return headers
    }

    override fun getHeaders(): Map<String, String> {
        return setupHeaders()
    }

    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        return try {
            // A missing response is read as an empty body.
            val jsonString = String(response?.data ?: byteArrayOf(), Charset.forName("utf-8"))
            showLog("${requestType.value} request response: $jsonString")
            // With skipResponse set, the body is ignored and producer supplies the result;
            // producer must then be non-null, because a null one throws and ends up as a
            // ParseError in the generic catch.
            if (skipResponse) Response.success(producer!!.invoke(), HttpHeaderParser.parseCacheHeaders(response))
            else Response.success(gson.fromJson(jsonString, responseObjectType), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            Response.error(ParseError(e))
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        try {
            val jsonString = String(volleyError?.networkResponse?.data ?: byteArrayOf(), Charset.forName("utf-8"))
            showLog("${requestType.value} request error: $jsonString, volleyError: $volleyError")

            // Only responses that carry a status code reach this check; excluding RegisterDevice
            // stops a failed registration from triggering another registration in a loop.
            volleyError?.networkResponse?.statusCode?.let { code ->
                when {
                    code == 401 && requestType != RequestType.RegisterDevice -> {
                        registerDevice()
                    }
                    else -> showLog("Request ${requestType.value} error! Status code: $code")
                }
            }

            // A valid JSON body is read as an ApiError and only its description is kept; anything
            // else, including an empty body, becomes the message as it is.
            return if (jsonString.isValidJson()) {
                val e = VolleyError(gson.fromJson(jsonString, ApiError::class.java).description)
                e
            } else {
                val e = VolleyError(jsonString)
                e
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only when the try block throws; a request that ran longer than
        // TIMEOUT_MS gets the timeout text, otherwise the original message or the unknown-error
        // text.
        return if (volleyError != null && volleyError.networkTimeMs > TIMEOUT_MS) {
            super.parseNetworkError(VolleyError(context.getString(R.string.common_network_error_timeout)))
        } else {
            if (!volleyError?.message.isNullOrEmpty()) {
                super.parseNetworkError(VolleyError(volleyError!!.message))
            } else {
                super.parseNetworkError(VolleyError(context.getString(R.string.common_network_error_unknown)))
            }
        }
    }

    private fun registerDevice() {
        FileUtils(context).cleanAllCache(arrayListOf(FileName.Chain))
        // The value is in whole seconds, e.g. 12_345_678 ms gives 12345, and that same value is
        // hashed for the request body.
        val timeInSeconds: Long = DateTime().inMillis / 1000
        // If no chain is stored or it has no code, no registration request is sent.
        Chain.load(context)?.run {
            code?.let { chainCode ->
                val requestBody = RegisterDeviceRequestObject(
                    chainCode,
                    Prefs.getFirebaseToken(),
                    timeInSeconds,
                    (timeInSeconds).hash()
                )
                val request = ApiRequest(
                    context = context,
                    requestType = RequestType.RegisterDevice,
                    responseObjectType = RegisterDevice::class.java,
                    requestBodyObject = requestBody,
                    listener = Response.Listener<RegisterDevice> {
                        showLog("Device registration token: ${if (it.token.isNullOrEmpty()) "none" else "received"}")
                        // The saved token is used by later getHeaders calls of every ApiRequest.
                        Prefs.setToken(it.token)
                    },
                    errorListener = Response.ErrorListener {
                        showLog("Error registering device: ${it.message}")
                    }
                )
                // The request goes onto the app-wide queue and runs independently of the request
                // that received the 401.
                App.requestQueue.add(request)
            }
        }
    }

    // Walks maps, collections, arrays and public properties looking for nulls in non-nullable places
    private fun <T> containsIllegalNullValues(anObject: T?): Boolean {
        return when {
            // Both keys and values are checked; any null key or null value makes the map illegal.
            anObject is Map<*, *> -> anObject.any { entry ->
                entry.key == null || entry.value == null || containsIllegalNullValues(entry.key) || containsIllegalNullValues(entry.value)
            }
            anObject is Iterable<*> -> anObject.any { listElement ->
                listElement == null || containsIllegalNullValues(listElement)
            }
            anObject is Array<*> -> anObject.any { arrayElement ->
                arrayElement == null || containsIllegalNullValues(arrayElement)
            }
            else -> anObject?.let {
                // For any other object, each public declared property is read by reflection and
                // checked; a null object yields false through the == true below.
                it::class.declaredMemberProperties.filter { member ->
                    member.visibility == KVisibility.PUBLIC
                }.map { publicMember ->
                    val value = publicMember.call(it)
                    // A null in a property whose type is not nullable is illegal, while nullable
                    // or non-null values are searched further; e.g. a null String property is
                    // flagged, but a null String? property is not.
                    val isIllegal = if (publicMember.returnType.isMarkedNullable || value != null) {
                        containsIllegalNullValues(value)
                    } else {
                        true
                    }
                    if (isIllegal) {
                        Log.e(this::class.java.simpleName, "Member ${publicMember.name} of object ${it.javaClass.name} is illegally null!")
                    }
                    return@map isIllegal
                }.any { illegal -> illegal }
            } == true
        }
    }
}
