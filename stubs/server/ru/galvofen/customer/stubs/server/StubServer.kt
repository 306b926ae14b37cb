/*
 * Stand-in for the app's backend (the real one cannot be had): an in-process HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) around Backend. The app finds it through the system
 * property galvofen.baseUrl (network/ApiRequest.kt BASE_URL), e.g. -Dgalvofen.baseUrl=<baseUrl>.
 * - POST <baseUrl>: the API; the `request` header names the method, `auth-key` holds the token.
 *   Answers are JSON, errors are non-2xx with {result, description}; 401 = no valid token.
 * - GET /pay/<orderId>: the bank's payment page (a plain page that takes no money); only a
 *   test's markPaid(orderId) pays an order.
 * - GET /files/<name>: the pictures (stubs/server/files: one colour each), PDFs and pages the data points at.
 * - GET /tip/<page>/<employeeCode>: Netmonet's cashless tips page (LaunchApp sends https://netmonet.co/ here),
 *   found only for a trainer who takes cashless tips.
 * Every answer carries Cache-Control: no-store. Start alone with: main [port] (default 8080).
 */
package ru.galvofen.customer.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

class StubServer(port: Int = 0, private val data: String = defaultData()) {

    private val loopback = InetAddress.getByName("127.0.0.1")

    /** The chosen port, or a free one for 0 (the page and file addresses in the data need it before start). */
    val port: Int = if (port != 0) port else ServerSocket(0, 1, loopback).use { it.localPort }

    private val server: HttpServer = HttpServer.create(InetSocketAddress(loopback, this.port), 0)

    /** The address to give the app as galvofen.baseUrl. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api"

    private var backend = Backend(data, "http://127.0.0.1:${this.port}")

    private val gson = Gson() // nulls left out, as the app's own Gson writes

    /** The last SMS code sent by `signin` (no SMS is sent; it is only logged). */
    val lastSmsCode: String? get() = backend.lastSmsCode

    /** The bank has been paid for this order (Payment.orderId, also the end of the /pay/ page address). */
    fun markPaid(orderId: String) = backend.markPaid(orderId)

    init {
        server.createContext("/") { ex ->
            try {
                val path = ex.requestURI.path
                when {
                    path.startsWith("/pay/") -> payPage(ex, path.removePrefix("/pay/").split("/"))
                    path.startsWith("/files/") -> file(ex, path.removePrefix("/files/"))
                    path.startsWith("/tip/") -> if (backend.hasTipsPage(path.substringAfterLast('/'))) send(ex, 200, HTML, page("Tips for ${path.substringAfterLast('/')}")) else send(ex, 404, HTML, page("Not found"))
                    ex.requestMethod != "POST" -> send(ex, 405, "application/json; charset=utf-8", error("Use POST"))
                    else -> api(ex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                send(ex, 500, "application/json; charset=utf-8", error(e.toString()))
            }
        }
    }

    fun start(): StubServer = apply { server.start() }

    /** Back to the seed data, or to other data a test gives (the job tests start each class from it). */
    fun reset(data: String = this.data) {
        backend = Backend(data, "http://127.0.0.1:$port")
    }

    fun stop() = server.stop(0)

    private fun api(ex: HttpExchange) {
        val type = ex.requestHeaders.getFirst("request")
        val (code, answer) = try {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = try {
                if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
            } catch (e: JsonSyntaxException) {
                throw ApiException(400, "The body is not JSON")
            }
            200 to gson.toJson(backend.handle(type, ex.requestHeaders.getFirst("auth-key")?.takeIf { it.isNotEmpty() }, body))
        } catch (e: ApiException) {
            e.code to error(e.message)
        }
        println("[stub backend] $type -> $code")
        send(ex, code, "application/json; charset=utf-8", answer)
    }

    private fun payPage(ex: HttpExchange, parts: List<String>) {
        val orderId = parts[0]
        val (amount, paid) = backend.orderInfo(orderId) ?: return send(ex, 404, HTML, page("No such order"))
        val body = when (parts.getOrNull(1)) {
            null -> page("Order $orderId: $amount" + (if (paid) " (paid)" else " (not paid)") +
                "<p>This stand-in bank takes no money.</p><p><a href=\"/pay/$orderId/done\">Back to the shop</a></p>" +
                "<p><a href=\"/pay/$orderId/cancel\">Cancel</a></p>")
            else -> page("You can go back to the app.")
        }
        send(ex, 200, HTML, body)
    }

    private fun file(ex: HttpExchange, name: String) = when (name.substringAfterLast('.')) {
        "png" -> StubServer::class.java.getResource("/files/$name")?.readBytes()?.let { send(ex, 200, "image/png", it) }
            ?: send(ex, 404, HTML, page("Not found"))
        "pdf" -> send(ex, 200, "application/pdf", PDF.toByteArray())
        "html" -> send(ex, 200, HTML, page(name.substringBeforeLast('.')))
        else -> send(ex, 404, HTML, page("Not found"))
    }

    private fun error(description: String?) = obj("result" to "error", "description" to description).toString()

    private fun page(text: String) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Galvofen</title></head><body><div>$text</div></body></html>"

    private fun send(ex: HttpExchange, code: Int, type: String, body: String) = send(ex, code, type, body.toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.responseHeaders.set("Cache-Control", "no-store")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    companion object {
        private const val HTML = "text/html; charset=utf-8"
        private const val PDF = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

        /** backend-data.json: from the test classpath, else from stubs/server in the working directory. */
        fun defaultData(): String =
            StubServer::class.java.getResource("/backend-data.json")?.readText()
                ?: File("stubs/server/backend-data.json").readText()
    }
}

fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Galvofen stand-in backend: ${server.baseUrl} (run the app with -Dgalvofen.baseUrl=${server.baseUrl})")
}
