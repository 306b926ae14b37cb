/*
 * Stand-in for the app's backend (the real one cannot be had): the state and the dispatcher.
 * StubServer puts it on a loopback HTTP port. Every method that the app sends, named by the
 * `request` header, works for real on an in-memory state seeded from backend-data.json:
 * device registration (the app's hash checked), SMS sign-in (no SMS: the code is logged and kept
 * in lastSmsCode), bookings, freezes, orders, payments, lockers, polls... and later reads show it.
 * Billing is a stand-in: a payment stays unpaid until a test calls markPaid(orderId).
 * Keys starting with "_" in the data are the server's own bookkeeping and never go to the app.
 */
package ru.galvofen.customer.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.random.Random

/** An error answer: a non-2xx status with an ApiError body ({result, description}). */
class ApiException(val code: Int, message: String) : Exception(message)

// ---- JSON and date helpers ----

private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss") // COMMON_DATE_FORMAT
private val RELATIVE_DATE = Regex("""@today([+-]\d+)?(?: (\d{1,2}):(\d{2}))?""")

internal fun fmt(d: LocalDateTime): String = d.withNano(0).format(DATE_FORMAT)
internal fun now(): LocalDateTime = LocalDateTime.now().withNano(0)

/** Reads a date as the app writes it: "yyyy-MM-dd'T'HH:mm:ss" (or with a space, a fraction, a zone, or epoch millis). */
internal fun parseDate(e: JsonElement?): LocalDateTime? {
    if (e == null || !e.isJsonPrimitive) return null
    val p = e.asJsonPrimitive
    if (p.isNumber) return LocalDateTime.ofInstant(Instant.ofEpochMilli(p.asLong), ZoneId.systemDefault())
    val s = p.asString.trim().replace(' ', 'T')
    return try {
        if (s.length <= 10) LocalDate.parse(s).atStartOfDay() else LocalDateTime.parse(s.take(19), DATE_FORMAT)
    } catch (x: Exception) {
        throw ApiException(400, "Bad date: ${p.asString}")
    }
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is LocalDateTime -> JsonPrimitive(fmt(v))
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    else -> throw IllegalArgumentException("Not JSON: $v")
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { o.add(it.first, json(it.second)) } }

/** The public part of an element: every key starting with "_" removed, at any depth. */
internal fun pub(e: JsonElement): JsonElement = when {
    e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> if (!k.startsWith("_")) o.add(k, pub(v)) } }
    e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(pub(it)) } }
    else -> e
}

private fun JsonObject.prim(k: String): JsonPrimitive? = get(k)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
internal fun JsonObject.s(k: String): String? = prim(k)?.asString
internal fun JsonObject.d(k: String): Double? = prim(k)?.let { it.asString.toDoubleOrNull() }
internal fun JsonObject.i(k: String): Int? = d(k)?.toInt()
internal fun JsonObject.b(k: String): Boolean? = prim(k)?.asBoolean
internal fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.date(k: String): LocalDateTime? = parseDate(get(k))
/** Objects of an array member (read only; an empty list when absent). */
internal fun JsonObject.arr(k: String): List<JsonObject> =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
internal fun JsonObject.strings(k: String): List<String> =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()
/** An array member to change (created when absent). */
internal fun JsonObject.list(k: String): JsonArray =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonObject.map(k: String): JsonObject =
    get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(k, it) }
internal fun JsonArray.removeWhere(p: (JsonObject) -> Boolean) {
    val it = iterator()
    while (it.hasNext()) { val e = it.next(); if (e.isJsonObject && p(e.asJsonObject)) it.remove() }
}

private fun money(v: Double): Double = (v * 100).roundToLong() / 100.0
private fun bad(message: String) = ApiException(400, message)
private fun notFound(message: String) = ApiException(404, message)

/** The app's registerDevice hash (utils/UIUtils.kt hash(timeStamp)), computed the same way. */
fun deviceHash(timeStamp: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = 5834765000
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    val key = date + timeStamp.toString().sumOf { it - '0' }
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
    return mac.doFinal(date.toByteArray()).joinToString("") { "%02x".format(it) }
}

class Backend(data: String, private val base: String) {

    private class Session(val chain: Int, var customer: String?, val device: JsonObject) {
        var smsPhone: String? = null
        var smsCode: String? = null
        var verifiedPhone: String? = null
    }

    /** One payment (checkout or card binding), identified by its uid = the order id. */
    private class Pay(val uid: String, val customer: String, val items: List<JsonObject>, val total: Double, val bind: Boolean = false) {
        var paid = false
        var account = 0.0
        var bonus = 0.0
        var card: String? = null
        var cardAmount = total
    }

    private val db: JsonObject = resolve(JsonParser.parseString(data.replace("{base}", base))).asJsonObject
    private val sessions = HashMap<String, Session>()
    private val payments = LinkedHashMap<String, Pay>()
    private val invoices = HashMap<String, JsonObject>()
    private var seq = 1000

    /** The last SMS code "sent" by signin (there is no SMS here). */
    @Volatile var lastSmsCode: String? = null
        private set

    private fun resolve(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolve(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> RELATIVE_DATE.matchEntire(e.asString)?.let { m ->
            val day = LocalDate.now().plusDays(m.groupValues[1].ifEmpty { "0" }.toLong())
            JsonPrimitive(fmt(day.atTime(m.groupValues[2].ifEmpty { "0" }.toInt(), m.groupValues[3].ifEmpty { "0" }.toInt())))
        } ?: e
        else -> e
    }

    private fun next(prefix: String) = "$prefix-${++seq}"

    // ---- lookups ----

    private fun all(name: String): List<JsonObject> = db.list(name).filter { it.isJsonObject }.map { it.asJsonObject }
    private fun find(name: String, value: String?, key: String = "uid") = all(name).firstOrNull { it.s(key) == value }
    private fun customer(uid: String?) = find("customers", uid)
    private fun chain(code: Int?) = all("chains").firstOrNull { it.i("code") == code }
    private fun gym(uid: String?) = find("gyms", uid)
    private fun employee(uid: String?) = find("employees", uid)
    private fun service(uid: String?) = find("services", uid)
    private fun room(uid: String?) = all("gyms").flatMap { it.arr("_rooms") }.firstOrNull { it.s("uid") == uid }
    private fun locker(uid: String?) = find("lockers", uid)
    private fun membership(uid: String?) = find("memberships", uid)
    private fun pack(uid: String?) = find("packages", uid)
    private fun entry(uid: String?): Pair<JsonObject, JsonObject>? {
        for (s in all("services")) for (e in s.arr("entryList")) if (e.s("uid") == uid) return s to e
        return null
    }

    private fun simple(o: JsonObject?) = o?.let { obj("uid" to it.s("uid"), "name" to it.s("name")) }
    private fun name(c: JsonObject) = listOfNotNull(c.s("lastName"), c.s("firstName")).joinToString(" ")
    private fun phone(s: String?) = s?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.let { "+$it" }
    private fun accounts(phone: String?, chain: Int) =
        all("customers").filter { phone != null && phone(it.s("phone")) == phone && it.i("_chain") == chain }
    private fun unauthorizedProfile() =
        obj("status" to "unauthorized", "canUpdatePersonalData" to false, "subscriptionEmail" to false, "subscriptionSms" to false)

    private fun newSession(chain: Int, customer: String?, device: JsonObject): String {
        val token = "tk-" + java.util.UUID.randomUUID()
        sessions[token] = Session(chain, customer, device)
        return token
    }

    private fun signIn(c: Call, customer: JsonObject): JsonObject {
        val s = c.session!!
        sessions.remove(c.token)
        return obj("token" to newSession(s.chain, customer.s("uid"), s.device), "userProfile" to pub(customer))
    }

    private inner class Call(val body: JsonElement, val session: Session?, val token: String?) {
        val b: JsonObject = if (body.isJsonObject) body.asJsonObject else JsonObject()
        val meOrNull: JsonObject? get() = session?.customer?.let { customer(it) }
        val me: JsonObject get() = meOrNull ?: throw ApiException(403, "Sign in to continue")
        val uid: String get() = me.s("uid")!!
        /** The one id of a one-field body, whatever its key is named (the app's class names it). */
        fun id(vararg keys: String): String = keys.firstNotNullOfOrNull { b.s(it) }
            ?: b.entrySet().firstOrNull { it.value.isJsonPrimitive && it.value.asJsonPrimitive.isString }?.value?.asString
            ?: body.takeIf { it.isJsonPrimitive }?.asString
            ?: throw bad("An id is required")
    }

    // ---- dispatcher ----

    private val open = setOf("registerDevice", "chainList", "config")

    /** Runs one request of the app; throws ApiException for an error answer. */
    @Synchronized
    fun handle(type: String?, token: String?, body: JsonElement): JsonElement {
        val session = token?.let { sessions[it] }
        if (type !in open && session == null) throw ApiException(401, "The auth-key is missing or not valid")
        val c = Call(body, session, token)
        return pub(json(dispatch(type, c)))
    }

    private fun dispatch(type: String?, c: Call): Any? = when (type) {
        // start-up, chain, account
        "registerDevice" -> registerDevice(c)
        "config" -> obj("minVersion" to db.o("config")!!.i("minVersion"), "tokenInfo" to c.session?.let { s ->
            val d = s.device
            obj("appType" to d.s("appType"), "appVersion" to d.i("appVersion"), "chainCode" to s.chain, "deviceModel" to d.s("deviceModel"),
                "deviceToken" to (d.s("deviceToken") ?: ""), "systemType" to d.s("systemType"), "systemVersion" to d.s("systemVersion"),
                "availableSections" to chain(s.chain)?.get("availableSections"))
        })
        "chainList" -> db.list("chains")
        "countryCodeList" -> db.list("countryCodes")
        "availableFeatures" -> obj("availableFeatures" to chain(c.session!!.chain)?.get("availableSections"),
            "BlockingBannerStatuses" to db.o("config")!!.s("_blockingBannerStatus"))
        "signin" -> signin(c)
        "confirmPhone" -> confirmPhone(c)
        "addUserToToken" -> {
            val target = customer(c.id("uid")) ?: throw notFound("Account not found")
            val phone = c.session!!.verifiedPhone
            if (phone == null || phone(target.s("phone")) != phone) throw ApiException(403, "This account is not yours")
            signIn(c, target)
        }
        "changeUserInToken" -> {
            val me = c.me
            val target = customer(c.id("uid")) ?: throw notFound("Account not found")
            if (related(me).none { it.first.s("uid") == target.s("uid") }) throw ApiException(403, "This account is not related to you")
            signIn(c, target)
        }
        "relatedCustomersProfile" -> related(c.me).map { (r, type) -> obj("uid" to r.s("uid"), "name" to name(r), "relateType" to type) }
        "relatedCustomers" -> c.me.arr("_related").mapNotNull { customer(it.s("uid")) }.map { obj("uid" to it.s("uid"), "name" to name(it)) }
        "restore" -> restore(c)
        "userProfile" -> c.meOrNull ?: unauthorizedProfile()
        "changeProfile" -> changeProfile(c)
        "changeSubscribe" -> {
            val me = c.me
            listOf("subscriptionEmail", "subscriptionSms").forEach { k -> c.b.b(k)?.let { me.addProperty(k, it) } }
            obj("result" to "ok")
        }
        "signOut" -> {
            val s = c.session!!
            sessions.remove(c.token)
            obj("token" to newSession(s.chain, null, s.device))
        }
        "userRating" -> db.list("ratingLevels").map { r -> r.asJsonObject.deepCopy().also { it.addProperty("current", it.s("id") == c.me.s("rating")) } }

        // home
        "generalCache" -> generalCache(c)
        "bannerList" -> chain(c.b.i("chain") ?: c.session!!.chain)?.arr("_banners") ?: emptyList<JsonObject>()
        "userActivity" -> if (c.meOrNull == null) emptyList<JsonObject>() else {
            val from = c.b.date("startDate") ?: LocalDate.now().atStartOfDay()
            val to = c.b.date("endDate") ?: from.plusDays(7)
            myBookings(c.me).filter { val d = it.date("startDate")!!; !d.isBefore(from) && !d.isAfter(to) }.map { activity(it) }
        }
        "eventInfo" -> event(booking(c.me, c.b.s("docId")))
        "clickExternalLink" -> {
            db.list("_clicks").add(obj("customer" to c.meOrNull?.s("uid"), "docId" to c.b.s("docId"), "ref" to c.b.s("externalRef"), "date" to now()))
            obj("result" to "ok")
        }

        // schedule and bookings
        "gymSchedule" -> gymSchedule(c)
        "scheduleRegistration" -> scheduleRegistration(c)
        "serviceListForPrebooking" -> serviceListForPrebooking(c)
        "employeeListForPrebooking" -> employeeListForPrebooking(c)
        "dateListForPrebooking" -> dateListForPrebooking(c)
        "personalRegistration" -> personalRegistration(c)
        "cancelPersonalRegistration" -> {
            val bk = booking(c.me, c.b.s("docId"))
            if (bk.s("docType") != "personal") throw bad("Not a personal booking")
            cancelBooking(bk)
            obj("result" to "ok")
        }
        "roomList" -> (gym(c.b.s("uid")) ?: throw notFound("Club not found")).arr("_rooms").filter { it.s("type") == c.b.s("type") }
        "dateListForPrebookingVisit" -> dateListForVisit(c)
        "visitRegistration" -> visitRegistration(c)

        // clubs, services, courses, trainers
        "gymList" -> {
            val chain = c.b.i("chain") ?: c.session!!.chain
            all("gyms").filter { it.i("_chain") == chain && (c.b.s("type") == null || it.s("type") == c.b.s("type")) }
        }
        "gymInfo" -> gym(c.id("uid", "gymId")) ?: throw notFound("Club not found")
        "productList" -> {
            val types = c.b.strings("entryType")
            all("services").filter {
                it.s("serviceType") == c.b.s("direction") && c.b.s("gymId").let { g -> g == null || g in it.strings("_gyms") } &&
                    (types.isEmpty() || it.arr("entryList").any { e -> e.s("entryType") in types })
            }.map { serviceFor(it, c.meOrNull) }
        }
        "productInfo" -> serviceFor(service(c.b.s("uid")) ?: throw notFound("Service not found"), c.meOrNull)
        "myCourses" -> {
            val me = c.me
            val types = c.b.strings("entryType")
            me.strings("_myCourses").mapNotNull { service(it) }
                .filter { types.isEmpty() || it.arr("entryList").any { e -> e.s("entryType") in types } }.map { serviceFor(it, me) }
        }
        "addToMyCourses" -> {
            val course = service(c.id("uid")) ?: throw notFound("Course not found")
            if ((course.d("price") ?: 0.0) > 0 && course.s("uid") !in c.me.strings("_myCourses")) throw bad("This course has to be bought")
            if (course.s("uid") !in c.me.strings("_myCourses")) c.me.list("_myCourses").add(course.s("uid"))
            obj("result" to "ok")
        }
        "delFromMyCourses" -> {
            val uid = c.id("uid")
            c.me.list("_myCourses").remove(JsonPrimitive(uid))
            obj("result" to "ok")
        }
        "courseInfo" -> (service(c.id("uid")) ?: throw notFound("Course not found")).arr("_contents")
        "fileInfo" -> {
            val uid = c.id("uid")
            val course = all("services").firstOrNull { s -> s.arr("_contents").any { it.s("uid") == uid } } ?: throw notFound("Content not found")
            if ((course.d("price") ?: 0.0) > 0 && course.s("uid") !in c.me.strings("_myCourses")) throw ApiException(403, "Buy the course to open it")
            val content = course.arr("_contents").first { it.s("uid") == uid }
            obj("name" to content.s("name"), "description" to content.s("_description"), "type" to content.s("_type"), "url" to content.s("_url"))
        }
        "employeeList" -> {
            val gymId = c.id("gymId", "uid")
            all("employees").filter { gymId in it.strings("_gyms") }
        }
        "employeeInfo" -> employee(c.id("uid", "employeeId", "id")) ?: throw notFound("Employee not found")

        // memberships
        "membershipList" -> membershipList(c)
        "membershipServiceList" -> {
            val m = myMembership(c, c.id("uid"))
            obj("serviceList" to m.get("_serviceList"), "giftList" to m.get("_giftList"))
        }
        "membershipFreezing" -> membershipFreezing(c)
        "membershipFreezeList" -> if (myMembership(c, c.id("uid")).b("canPurchaseFreezing") == true) db.list("freezePriceList") else JsonArray()
        "membershipActivation" -> membershipActivation(c)
        "contractHistory" -> {
            val uid = c.id("uid")
            val doc = all("memberships").firstOrNull { it.s("uid") == uid && mine(c.me, it) }
                ?: all("packages").firstOrNull { it.s("uid") == uid && it.arr("customerList").any { x -> x.s("uid") == c.uid } }
                ?: throw notFound("Contract not found")
            doc.list("_history")
        }
        "signatureDocs" -> all("documents").filter { it.s("_customer") == c.uid && c.b.s("printObjectGUID").let { g -> g == null || it.s("_objectUid") == g } }
        "membershipPriceList" -> {
            c.b.s("customer")?.let { customer(it) ?: throw notFound("Customer not found") }
            all("membershipPriceList").filter { c.b.s("gymId") in it.strings("_gyms") }
        }
        "membershipPriceInfo" -> {
            val item = find("membershipPriceList", c.b.s("uid")) ?: throw notFound("Offer not found")
            item.o("_details")!!.deepCopy().also {
                it.addProperty("paymentType", item.s("paymentType"))
                it.add("gymList", json(item.strings("_gyms").mapNotNull { g -> gym(g) }.map { g -> obj("uid" to g.s("uid"), "name" to g.s("name"), "main" to (g.s("uid") == c.b.s("gymId"))) }))
                it.addProperty("available", c.b.s("gymId") in item.strings("_gyms"))
            }
        }
        "availableInstallment" -> {
            val item = find("membershipPriceList", c.b.s("uid")) ?: throw notFound("Offer not found")
            item.arr("_installments").map { plan ->
                obj("uid" to plan.s("uid"), "name" to plan.s("name"), "paymentSchedule" to installments(item, plan).map { (date, amount) ->
                    obj("amount" to amount, "percent" to money(100.0 / plan.i("_parts")!!), "date" to date)
                })
            }
        }
        "getOfferData" -> offerData(c.me)
        "changeOfferData" -> changeOfferData(c)
        "getCustomer" -> {
            val text = c.b.s("subStr").orEmpty().trim()
            val digits = text.filter { it.isDigit() }
            all("customers").filter {
                it.i("_chain") == c.session!!.chain && (it.s("userCode") == text ||
                    digits.length >= 4 && it.s("phone").orEmpty().filter { ch -> ch.isDigit() }.contains(digits))
            }
        }
        "addNewCustomer" -> addNewCustomer(c)

        // packs
        "packageList" -> all("packages").filter { p ->
            p.arr("customerList").any { it.s("uid") == c.uid } && c.b.strings("uidList").let { it.isEmpty() || p.s("uid") in it }
        }
        "packagePriceList" -> all("packagePriceList").filter { c.b.s("gymId") in it.strings("_gyms") }
        "packageConstructor" -> {
            val item = find("packagePriceList", c.b.s("uid")) ?: throw notFound("Pack not found")
            val wanted = c.b.arr("packageList").mapNotNull { it.s("uid") }
            obj("photoList" to item.get("_photoList"), "packageList" to item.arr("_options").filter { wanted.isEmpty() || it.s("uid") in wanted })
        }

        // lockers
        "rentedLockerList" -> all("rentedLockers").filter { it.s("_customer") == c.uid && it.date("endDate")!!.isAfter(now()) }.mapNotNull { r ->
            locker(r.s("uid"))?.let { l ->
                obj("gym" to simple(gym(l.s("_gym"))), "room" to simple(room(l.s("_room"))), "uid" to l.s("uid"), "name" to l.s("name"),
                    "type" to l.s("type"), "startDate" to r.s("startDate"), "endDate" to r.s("endDate"))
            }
        }
        "availableLockerList" -> availableLockers(c)

        // money
        "updateBalance" -> obj("amount" to c.me.d("_balance"))
        "updateBonus" -> obj("amount" to c.me.d("_bonus"))
        "paymentServiceList" -> debts(c.me)
        "financialHistory" -> financialHistory(c)
        "customerOrder" -> customerOrder(c)
        "paymentPreparation" -> paymentPreparation(c)
        "payment" -> payment(c)
        "paymentStatus" -> {
            val p = payments[c.b.s("uid")] ?: throw notFound("Order not found")
            if (p.customer != c.uid) throw notFound("Order not found")
            obj("result" to if (p.paid) "ok" else "fail")
        }
        "bindCardList" -> c.me.list("_cards")
        "bindCard" -> {
            val p = Pay(next("BIND"), c.uid, emptyList(), 1.0, bind = true)
            payments[p.uid] = p
            paymentAnswer(p)
        }
        "unBindCard" -> {
            val cards = c.me.list("_cards")
            val uid = c.id("uid")
            val had = cards.any { it.asJsonObject.s("uid") == uid }
            cards.removeWhere { it.s("uid") == uid }
            obj("result" to if (had) "ok" else "fail")
        }

        // notifications, polls, events, feedback
        "notificationList" -> {
            val before = c.b.date("date") ?: now()
            all("notifications").filter { it.s("_customer") == c.uid && it.date("date")!!.isBefore(before) }
                .sortedByDescending { it.date("date") }.take(10)
        }
        "readNotification" -> {
            val id = c.b.s("noteId").orEmpty()
            all("notifications").filter { it.s("_customer") == c.uid && (id.isEmpty() || it.s("noteId") == id) }.forEach { it.addProperty("read", true) }
            obj("result" to "ok")
        }
        "unReadNotificationCount" -> obj("quantity" to all("notifications").count { it.s("_customer") == c.uid && it.b("read") != true })
        "pollList" -> all("polls").map { p ->
            obj("pollId" to p.s("pollId"), "endDate" to p.s("endDate"), "title" to p.s("title"), "isCompleted" to (p.s("pollId") in c.me.strings("_completedPolls")))
        }
        "pollInfo" -> pollInfo(c)
        "pollAnswer" -> pollAnswer(c)
        "pollComplete" -> {
            val poll = find("polls", c.b.s("pollId"), "pollId") ?: throw notFound("Poll not found")
            if (poll.s("pollId") !in c.me.strings("_completedPolls")) c.me.list("_completedPolls").add(poll.s("pollId"))
            obj("result" to "ok")
        }
        "eventList" -> obj("games" to all("games").map { game(it, c.meOrNull) })
        "registrateEvent" -> registrateEvent(c)
        "feedbackCatalog" -> db.o("feedbackCatalog")
        "feedback" -> {
            if (c.b.s("content").isNullOrBlank()) throw bad("Write your message")
            if (c.b.s("requestTypeId") == null) throw bad("Choose the request type")
            val token = next("FB")
            db.list("_feedback").add(c.b.deepCopy().also { it.addProperty("_token", token); it.addProperty("_customer", c.meOrNull?.s("uid")) })
            obj("result" to "ok", "description" to "Your request is registered", "requestToken" to token)
        }
        else -> throw bad("Unknown request: $type")
    }

    // ---- start-up and account ----

    private fun registerDevice(c: Call): JsonObject {
        val ts = c.b.s("timeStamp")?.toLongOrNull() ?: throw bad("timeStamp is required")
        if (c.b.s("hash") != deviceHash(ts)) throw ApiException(401, "Device signature is not valid")
        val chain = c.b.i("chainCode")?.takeIf { chain(it) != null } ?: throw bad("Unknown chain")
        // a device that re-registers in the same chain keeps its signed-in customer; the old token
        // stays valid too (FirebaseMessaging.onNewToken re-registers and ignores the answer)
        val kept = c.session?.takeIf { it.chain == chain }?.customer
        return obj("token" to newSession(chain, kept, c.b.deepCopy()))
    }

    private fun signin(c: Call): JsonObject {
        val phone = phone(c.b.s("phone")) ?: throw bad("Phone is required")
        val s = c.session!!
        val code = "%04d".format(Random.nextInt(10000))
        s.smsPhone = phone
        s.smsCode = code
        s.verifiedPhone = null
        lastSmsCode = code
        println("[stub backend] SMS to $phone: code $code")
        return obj("result" to "ok", "retryTime" to 60)
    }

    private fun confirmPhone(c: Call): JsonObject {
        val s = c.session!!
        val phone = s.smsPhone
        if (phone == null || s.smsCode == null || c.b.s("password") != s.smsCode) throw bad("Wrong SMS code")
        s.smsCode = null
        val found = accounts(phone, s.chain)
        return when {
            found.size > 1 -> {
                s.verifiedPhone = phone
                obj("token" to c.token, "userProfile" to unauthorizedProfile(),
                    "userList" to found.map { obj("uid" to it.s("uid"), "name" to "${name(it)} (${it.s("userCode")})") })
            }
            found.size == 1 -> signIn(c, found[0])
            else -> signIn(c, newCustomer(s.chain, phone, "missingPersonalData"))
        }
    }

    private fun newCustomer(chain: Int, phone: String?, status: String): JsonObject {
        val uid = next("c")
        val customer = obj("uid" to uid, "phone" to phone, "canUpdatePersonalData" to true, "registrationDate" to now(), "status" to status,
            "rating" to "base", "subscriptionEmail" to false, "subscriptionSms" to false, "userCode" to "${seq}7", "barcode" to "20000000${seq}7",
            "_chain" to chain, "_balance" to 0, "_bonus" to 0)
        db.list("customers").add(customer)
        return customer
    }

    /** The accounts this customer may switch to: the ones linked to them, and the ones they are linked to. */
    private fun related(me: JsonObject): List<Pair<JsonObject, String?>> =
        me.arr("_related").mapNotNull { r -> customer(r.s("uid"))?.let { it to r.s("relateType") } } +
            all("customers").filter { o -> o.arr("_related").any { it.s("uid") == me.s("uid") } }.map { it to "Other" }

    private fun restore(c: Call): JsonObject {
        val found = accounts(phone(c.b.s("phone")), c.b.i("chainCode") ?: c.session!!.chain)
        if (found.isEmpty()) throw notFound("No customer with this phone")
        val uid = c.b.s("uid")
        if (uid == null && found.size > 1) return obj("result" to "select", "users" to found.map { obj("uid" to it.s("uid"), "name" to name(it)) })
        val target = if (uid == null) found[0] else found.firstOrNull { it.s("uid") == uid } ?: throw bad("Account not found")
        println("[stub backend] SMS to ${target.s("phone")}: new password ${"%06d".format(Random.nextInt(1000000))}")
        return obj("result" to "active")
    }

    private fun changeProfile(c: Call): JsonObject {
        val me = c.me
        if (me.b("canUpdatePersonalData") != true) throw ApiException(403, "Personal data can be changed at the reception only")
        for (k in listOf("firstName", "lastName", "secondName", "email", "gender")) if (c.b.has(k)) me.add(k, c.b.get(k))
        c.b.date("birthday")?.let { me.addProperty("birthday", fmt(it)) }
        if (me.s("status") == "missingPersonalData" && !me.s("firstName").isNullOrBlank() && !me.s("lastName").isNullOrBlank())
            me.addProperty("status", "active")
        return obj("result" to "ok")
    }

    // ---- home ----

    private fun generalCache(c: Call): JsonObject {
        val me = c.meOrNull
        val out = JsonObject()
        for (t in c.b.strings("types")) when (t) {
            "bannerList" -> out.add(t, json(chain(c.session!!.chain)?.arr("_banners")?.map { obj("photoMobile" to it.s("imageURL"), "url" to it.s("_url")) }))
            "balance" -> out.add(t, json(me?.d("_balance")))
            "bonus" -> out.add(t, json(me?.d("_bonus")))
            "paymentPackage" -> out.add(t, json(me?.let { debts(it) }?.let { d -> obj("quantity" to d.size, "amount" to d.sumOf { it.d("amount")!! }) }))
            "nearestService" -> out.add(t, json(me?.let { myBookings(it) }?.filter { it.date("startDate")!!.isAfter(now()) }
                ?.minByOrNull { it.date("startDate")!! }?.let { bk ->
                    val first = bk.arr("_services").firstOrNull()?.let { entry(it.s("uid")) }
                    obj("docId" to bk.s("docId"), "docType" to bk.s("docType"), "startDate" to bk.s("startDate"), "endDate" to bk.s("endDate"),
                        "gym" to simple(gym(bk.s("_gym"))), "employee" to employee(bk.s("_employee")),
                        "service" to first?.let { serviceFor(it.first, me) }, "room" to simple(room(bk.s("_room"))))
                }))
        }
        return out
    }

    private fun myBookings(me: JsonObject) = all("bookings").filter { it.s("_customer") == me.s("uid") }
    private fun booking(me: JsonObject, docId: String?) = myBookings(me).firstOrNull { it.s("docId") == docId } ?: throw notFound("Booking not found")

    private fun activity(bk: JsonObject) = obj("startDate" to bk.s("startDate"), "endDate" to bk.s("endDate"),
        "gym" to simple(gym(bk.s("_gym"))), "room" to room(bk.s("_room")),
        "serviceList" to bk.arr("_services").map { obj("uid" to it.s("uid"), "debt" to it.b("debt"), "quantity" to it.i("quantity"), "name" to it.s("name")) },
        "employee" to employee(bk.s("_employee")), "docId" to bk.s("docId"), "docType" to bk.s("docType"))

    private fun event(bk: JsonObject): JsonObject {
        val start = bk.date("startDate")!!
        val end = bk.date("endDate")!!
        val cls = if (bk.s("docType") == "group") find("schedule", bk.s("docId"), "docId") else null
        return obj(
            "serviceList" to bk.arr("_services").map { sv ->
                obj("service" to obj("name" to sv.s("name"), "serviceType" to "service", "quantity" to sv.i("quantity"), "entryList" to listOfNotNull(entry(sv.s("uid"))?.second)),
                    "debt" to (sv.b("debt") ?: false), "amount" to (sv.d("amount") ?: 0.0), "uid" to sv.s("uid"), "price" to (sv.d("price") ?: 0.0))
            },
            "startDate" to start, "endDate" to end, "gym" to simple(gym(bk.s("_gym"))),
            "room" to (room(bk.s("_room")) ?: obj("uid" to "", "name" to "")), "employee" to employee(bk.s("_employee")),
            "additionalParameter" to cls?.let {
                obj("studentLevel" to it.s("studentLevel"), "ageMin" to it.i("ageMin"), "ageMax" to it.i("ageMax"), "onlyMembers" to it.b("onlyMembers"),
                    "onlyWithParents" to it.b("onlyWithParents"), "isPrePaid" to it.b("isPrePaid"), "isPreBooked" to it.b("isPreBooked"))
            },
            "docId" to bk.s("docId"), "docType" to bk.s("docType"), "duration" to ChronoUnit.MINUTES.between(start, end).toInt(),
            "canCancel" to (start.isAfter(now()) && bk.s("docType") in listOf("group", "personal")), "externalRefs" to cls?.get("externalRefs"))
    }

    private fun debts(me: JsonObject) = myBookings(me).filter { bk -> bk.arr("_services").any { it.b("debt") == true } }.map { bk ->
        val due = bk.arr("_services").filter { it.b("debt") == true }
        val amount = due.sumOf { it.d("amount") ?: 0.0 }
        obj("date" to bk.s("startDate"), "docId" to bk.s("docId"), "docType" to bk.s("docType"), "amount" to amount, "discountedAmount" to amount,
            "gym" to simple(gym(bk.s("_gym"))), "serviceList" to due.map { obj("name" to it.s("name"), "quantity" to it.i("quantity"), "amount" to it.d("amount"), "price" to it.d("price")) },
            "customerObject" to obj("uid" to me.s("uid"), "name" to name(me)))
    }

    // ---- schedule and bookings ----

    private fun scheduleItem(k: JsonObject, me: JsonObject?): JsonObject {
        val o = pub(k).asJsonObject
        val start = k.date("startDate")!!
        val svc = service(k.s("_service"))!!
        val booked = all("bookings").filter { it.s("docId") == k.s("docId") }
        val recorded = me != null && booked.any { it.s("_customer") == me.s("uid") }
        val places = max((k.i("_capacity") ?: 0) - booked.size, 0)
        val future = start.isAfter(now())
        o.addProperty("date", fmt(start))
        o.addProperty("endDate", fmt(start.plusMinutes(k.i("duration")!!.toLong())))
        o.add("service", obj("name" to svc.s("name"), "uid" to svc.s("uid"), "shortDescription" to svc.s("shortDescription").orEmpty(),
            "photo" to svc.s("photo"), "tagList" to (svc.get("tagList") ?: JsonArray())))
        o.add("employee", json(employee(k.s("_employee"))))
        o.add("gym", json(gym(k.s("_gym"))))
        room(k.s("_room"))?.let { o.add("room", it); o.addProperty("roomName", it.s("name")) }
        o.addProperty("recorded", recorded)
        o.addProperty("canRecord", !recorded && places > 0 && future)
        o.addProperty("canCancel", recorded && future)
        o.addProperty("availablePlaces", places)
        return o
    }

    private fun gymSchedule(c: Call): List<JsonObject> {
        val docId = c.b.s("docId")
        val gyms = c.b.strings("gymList")
        val from = c.b.date("startDate")
        val to = c.b.date("endDate")
        return all("schedule").filter { k ->
            val start = k.date("startDate")!!
            if (docId != null) k.s("docId") == docId
            else k.s("_gym") in gyms && (from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to)) &&
                c.b.s("serviceDescriptionId").let { it == null || it == k.s("_service") } &&
                c.b.s("employeeId").let { it == null || it == k.s("_employee") }
        }.sortedBy { it.date("startDate") }.map { scheduleItem(it, c.meOrNull) }
    }

    private fun scheduleRegistration(c: Call): JsonObject {
        val me = c.me
        val k = find("schedule", c.b.s("docId"), "docId") ?: throw notFound("Class not found")
        val item = scheduleItem(k, me)
        val docId = k.s("docId")
        if (c.b.s("type") == "cancel") {
            if (!item.b("canCancel")!!) throw bad("This booking cannot be cancelled")
            cancelBooking(booking(me, docId))
            return obj("services" to listOf(obj("docId" to docId, "docType" to "group", "customer" to c.uid)), "pageType" to "activity")
        }
        if (item.b("recorded") == true) throw bad("You are already booked for this class")
        if (!k.date("startDate")!!.isAfter(now())) throw bad("The class has already started")
        if (item.i("availablePlaces")!! <= 0) throw bad("No places left")
        val price = k.d("price") ?: 0.0
        val entryUid = service(k.s("_service"))!!.arr("entryList").firstOrNull()?.s("uid")
        db.list("bookings").add(obj("docId" to docId, "docType" to "group", "_customer" to c.uid, "startDate" to item.s("date"), "endDate" to item.s("endDate"),
            "_gym" to k.s("_gym"), "_room" to k.s("_room"), "_employee" to k.s("_employee"),
            "_services" to listOf(obj("uid" to entryUid, "name" to item.o("service")!!.s("name"), "price" to price, "amount" to price, "debt" to (price > 0), "quantity" to 1))))
        return obj("services" to listOf(obj("docId" to docId, "docType" to "group", "customer" to c.uid)), "pageType" to if (price > 0) "payment" else "activity")
    }

    private fun cancelBooking(bk: JsonObject) {
        if (!bk.date("startDate")!!.isAfter(now())) throw bad("A past booking cannot be cancelled")
        bk.s("_package")?.let { uid -> packEntry(pack(uid), bk.arr("_services").firstOrNull()?.s("uid"))?.let { it.addProperty("quantity", it.i("quantity")!! + 1) } }
        db.list("bookings").remove(bk)
    }

    /** The pack line that covers an entry (a service of a pack holding it). */
    private fun packEntry(p: JsonObject?, entryUid: String?) = p?.arr("serviceList")?.firstOrNull { l -> l.arr("entryList").any { it.s("uid") == entryUid } }

    private fun busy(employeeId: String?, from: LocalDateTime, to: LocalDateTime) = all("bookings").any {
        it.s("_employee") == employeeId && it.date("startDate")!!.isBefore(to) && it.date("endDate")!!.isAfter(from)
    }

    private fun serviceListForPrebooking(c: Call): List<JsonObject> {
        val gymId = c.b.s("uid")
        val allowed = c.b.s("employeeId")?.let { employee(it)?.strings("_entries") ?: throw notFound("Employee not found") }
        val wanted = c.b.strings("services")
        return all("services").filter { gymId in it.strings("_gyms") }.mapNotNull { s ->
            val entries = s.arr("entryList").filter { e ->
                e.s("entryType") == "personal" && (allowed == null || e.s("uid") in allowed) && (wanted.isEmpty() || e.s("uid") in wanted)
            }
            if (entries.isEmpty()) null else serviceFor(s, c.meOrNull).also { it.add("entryList", json(entries)) }
        }
    }

    private fun employeeListForPrebooking(c: Call): List<JsonObject> {
        val entry = c.b.s("serviceId")
        val at = c.b.date("date")
        val minutes = (entry(entry)?.second?.i("duration") ?: 60).toLong()
        return all("employees").filter { e ->
            c.b.s("uid") in e.strings("_gyms") && (entry == null || entry in e.strings("_entries")) &&
                (at == null || !busy(e.s("uid"), at, at.plusMinutes(minutes)))
        }
    }

    private fun dateListForPrebooking(c: Call): List<JsonObject> {
        val employeeId = c.b.s("employeeId")
        val minutes = (entry(c.b.s("serviceId"))?.second?.i("duration") ?: 60).toLong()
        if (employeeId != null && c.b.s("uid") !in (employee(employeeId)?.strings("_gyms") ?: emptyList())) return emptyList()
        return (0L until 14L).mapNotNull { n ->
            val day = LocalDate.now().plusDays(n).atStartOfDay()
            val hours = (9L..20L).map { day.plusHours(it) }.filter { h ->
                h.isAfter(now()) && (employeeId == null || !busy(employeeId, h, h.plusMinutes(minutes)))
            }
            if (hours.isEmpty()) null else obj("date" to day, "hoursList" to hours)
        }
    }

    private fun personalRegistration(c: Call): JsonObject {
        val me = c.me
        val gymId = c.b.s("gymId")
        val entryUid = c.b.strings("serviceList").firstOrNull() ?: throw bad("Choose a service")
        val (_, entry) = entry(entryUid) ?: throw notFound("Service not found")
        val emp = employee(c.b.s("employeeId")) ?: throw notFound("Employee not found")
        if (gymId !in emp.strings("_gyms") || entryUid !in emp.strings("_entries")) throw bad("This specialist does not provide this service here")
        val start = c.b.date("date") ?: throw bad("Choose the time")
        val end = start.plusMinutes((entry.i("duration") ?: 60).toLong())
        if (!start.isAfter(now())) throw bad("This time has passed")
        if (busy(emp.s("uid"), start, end)) throw ApiException(409, "This time is already taken")
        val price = entry.d("price") ?: 0.0
        // a paid pack of the customer that covers this service pays for it
        val pk = all("packages").firstOrNull { p ->
            p.s("paymentStatus") == "paid" && p.arr("customerList").any { it.s("uid") == c.uid } &&
                (packEntry(p, entryUid)?.i("quantity") ?: 0) > 0 && (p.date("endDate")?.isAfter(start) ?: true)
        }
        pk?.let { packEntry(it, entryUid)!!.let { l -> l.addProperty("quantity", l.i("quantity")!! - 1) } }
        val due = if (pk != null) 0.0 else price
        val room = gym(gymId)!!.arr("_rooms").let { rooms -> rooms.firstOrNull { it.s("type") == "forBooking" } ?: rooms.firstOrNull() }
        val docId = next("P")
        db.list("bookings").add(obj("docId" to docId, "docType" to "personal", "_customer" to c.uid, "startDate" to start, "endDate" to end,
            "_gym" to gymId, "_room" to room?.s("uid"), "_employee" to emp.s("uid"), "_package" to pk?.s("uid"),
            "_services" to listOf(obj("uid" to entryUid, "name" to entry.s("name"), "price" to price, "amount" to due, "debt" to (due > 0), "quantity" to 1))))
        return obj("pageType" to if (due > 0) "payment" else "activity", "services" to listOf(obj("docId" to docId, "docType" to "personal", "customer" to me.s("uid"))))
    }

    private fun dateListForVisit(c: Call): List<JsonObject> {
        gym(c.id("uid", "gymId")) ?: throw notFound("Club not found")
        return (0L until 7L).mapNotNull { n ->
            val day = LocalDate.now().plusDays(n).atStartOfDay()
            val ranges = listOf(1L, 2L).map { d ->
                obj("duration" to d, "hoursList" to (7L..(22L - d)).map { day.plusHours(it) }.filter { it.isAfter(now()) })
            }.filter { it.list("hoursList").size() > 0 }
            if (ranges.isEmpty()) null else obj("date" to day, "timeRangeList" to ranges)
        }
    }

    private fun visitRegistration(c: Call): JsonObject {
        val me = c.me
        val g = gym(c.b.s("gymId")) ?: throw notFound("Club not found")
        val room = g.arr("_rooms").firstOrNull { it.s("uid") == c.b.s("roomId") && it.s("type") == "forBooking" } ?: throw notFound("Zone not found")
        val start = c.b.date("dateStart") ?: throw bad("Choose the time")
        val end = c.b.date("dateEnd") ?: throw bad("Choose the time")
        if (!start.isAfter(now()) || !end.isAfter(start)) throw bad("Choose a time in the future")
        if (myBookings(me).any { it.s("docType") == "visit" && it.date("startDate")!!.isBefore(end) && it.date("endDate")!!.isAfter(start) })
            throw ApiException(409, "You already have a visit at this time")
        val docId = next("V")
        db.list("bookings").add(obj("docId" to docId, "docType" to "visit", "_customer" to c.uid, "startDate" to start, "endDate" to end,
            "_gym" to g.s("uid"), "_room" to room.s("uid"), "_services" to JsonArray()))
        return obj("pageType" to "activity", "services" to listOf(obj("docId" to docId, "docType" to "visit", "customer" to c.uid)))
    }

    // ---- services ----

    private fun serviceFor(s: JsonObject, me: JsonObject?): JsonObject = s.deepCopy().also {
        if (s.s("serviceType") == "course") it.addProperty("isMyCourse", me != null && s.s("uid") in me.strings("_myCourses"))
    }

    // ---- memberships ----

    private fun mine(me: JsonObject, m: JsonObject) =
        m.o("owner")?.s("uid") == me.s("uid") || m.arr("customerList").any { it.s("uid") == me.s("uid") }

    private fun myMembership(c: Call, uid: String?) = membership(uid)?.takeIf { mine(c.me, it) } ?: throw notFound("Membership not found")

    private fun membershipList(c: Call): List<JsonObject> {
        val me = c.uid
        val uids = c.b.strings("uidList")
        var list = all("memberships").filter { m ->
            val users = m.arr("customerList")
            when (c.b.s("customerType")) {
                "other" -> m.o("owner")?.s("uid") == me && users.none { it.s("uid") == me }
                "guest" -> users.any { it.s("uid") == me && it.b("main") != true }
                else -> users.any { it.s("uid") == me }
            } && (uids.isEmpty() || m.s("uid") in uids)
        }
        if (c.b.s("requestType") == "firstActual")
            list = list.filter { it.s("status") in listOf("active", "frozen") }.sortedBy { it.s("startDate") }.take(1)
        return list
    }

    private fun history(doc: JsonObject, operation: String, description: String) =
        doc.list("_history").add(obj("date" to now(), "operation" to operation, "description" to description))

    private fun membershipFreezing(c: Call): JsonObject {
        val m = myMembership(c, c.b.s("uid"))
        val today = LocalDate.now().atStartOfDay()
        val left = m.i("freezing") ?: 0
        fun days(from: LocalDateTime, to: LocalDateTime) = ChronoUnit.DAYS.between(from.toLocalDate(), to.toLocalDate()).toInt() + 1
        fun shiftEnd(days: Int) = m.date("endDate")?.let { m.addProperty("endDate", fmt(it.plusDays(days.toLong()))) }
        when (c.b.s("type")) {
            "freezing" -> {
                if (m.s("status") != "active") throw bad("Only an active membership can be frozen")
                val start = c.b.date("startDate")?.toLocalDate()?.atStartOfDay() ?: throw bad("Choose the start date")
                val end = c.b.date("endDate")?.toLocalDate()?.atStartOfDay() ?: throw bad("Choose the end date")
                if (start.isBefore(today) || end.isBefore(start)) throw bad("Wrong freeze dates")
                val n = days(start, end)
                if (n < (m.i("minFreezingAmount") ?: 1)) throw bad("A freeze lasts at least ${m.i("minFreezingAmount")} days")
                if (n > left) throw bad("Not enough freeze days: $left left")
                m.addProperty("freezing", left - n)
                m.addProperty("freezingStartDate", fmt(start))
                m.addProperty("freezingEndDate", fmt(end))
                m.addProperty("status", "frozen")
                shiftEnd(n)
                history(m, "Freeze", "Frozen for $n days")
            }
            "extendfreezing" -> {
                val oldEnd = m.date("freezingEndDate")
                if (m.s("status") != "frozen" || oldEnd == null) throw bad("The membership is not frozen")
                val end = c.b.date("endDate")?.toLocalDate()?.atStartOfDay() ?: throw bad("Choose the end date")
                val n = days(oldEnd, end) - 1
                if (n <= 0) throw bad("The new end date must be after ${oldEnd.toLocalDate()}")
                if (n > left) throw bad("Not enough freeze days: $left left")
                m.addProperty("freezing", left - n)
                m.addProperty("freezingEndDate", fmt(end))
                shiftEnd(n)
                history(m, "Freeze", "Freeze extended by $n days")
            }
            "unfreezing" -> {
                val start = m.date("freezingStartDate")
                val end = m.date("freezingEndDate")
                if (m.s("status") != "frozen" || start == null || end == null) throw bad("The membership is not frozen")
                val unused = if (end.isBefore(today)) 0 else days(if (start.isAfter(today)) start else today, end)
                m.addProperty("freezing", left + unused)
                m.add("freezingStartDate", JsonNull.INSTANCE)
                m.add("freezingEndDate", JsonNull.INSTANCE)
                m.addProperty("status", "active")
                shiftEnd(-unused)
                history(m, "Unfreeze", "Unfrozen, $unused days returned")
            }
            else -> throw bad("Unknown freeze action")
        }
        return obj("freezing" to m.i("freezing"), "startDate" to m.s("freezingStartDate"), "endDate" to m.s("freezingEndDate"))
    }

    private fun membershipActivation(c: Call): JsonObject {
        val m = myMembership(c, c.b.s("uid"))
        if (m.s("status") != "pending") throw bad("The membership is already activated")
        if (m.s("paymentStatus") != "paid") throw bad("Pay for the membership first")
        val start = (c.b.date("activationDate") ?: now()).toLocalDate().atStartOfDay()
        if (start.isBefore(LocalDate.now().atStartOfDay())) throw bad("The activation date has passed")
        val end = start.plusDays((m.i("duration") ?: 30).toLong())
        m.addProperty("startDate", fmt(start))
        m.addProperty("endDate", fmt(end))
        m.addProperty("status", "active")
        history(m, "Activation", "Membership activated")
        return obj("startDate" to start, "endDate" to end)
    }

    private fun installments(item: JsonObject, plan: JsonObject): List<Pair<LocalDateTime, Double>> {
        val parts = plan.i("_parts")!!
        val today = LocalDate.now().atStartOfDay()
        return (0 until parts).map { today.plusMonths(it.toLong()) to money(item.d("price")!! / parts) }
    }

    private fun offerData(me: JsonObject): JsonObject {
        val saved = me.o("_offer")
        val docs = db.list("offerDocuments").map { t ->
            t.asJsonObject.deepCopy().also { d ->
                val values = saved?.arr("documents")?.firstOrNull { it.s("type") == d.o("type")?.s("uid") }?.o("fields")
                d.arr("fields").forEach { f -> values?.s(f.s("uid")!!)?.let { f.addProperty("value", it) } }
            }
        }
        return obj("firstName" to me.s("firstName"), "secondName" to me.s("secondName"), "lastName" to me.s("lastName"), "gender" to me.s("gender"),
            "birthDate" to me.s("birthday"), "email" to me.s("email"), "address" to saved?.s("address"), "documents" to docs)
    }

    private fun changeOfferData(c: Call): JsonObject {
        val me = c.me
        for (k in listOf("firstName", "lastName", "email", "address")) if (c.b.s(k).isNullOrBlank()) throw bad("Fill in the field: $k")
        val offer = me.map("_offer")
        for (d in c.b.arr("documents")) {
            val type = d.o("type")?.s("uid") ?: throw bad("Choose a document")
            val template = db.list("offerDocuments").map { it.asJsonObject }.firstOrNull { it.o("type")?.s("uid") == type } ?: throw bad("Unknown document")
            val given = d.arr("fields")
            for (f in template.arr("fields")) if (f.b("required") == true && given.firstOrNull { it.s("uid") == f.s("uid") }?.s("value").isNullOrBlank())
                throw bad("Fill in the field: ${f.s("name")}")
            val docs = offer.list("documents")
            docs.removeWhere { it.s("type") == type }
            docs.add(obj("type" to type, "fields" to given.associate { it.s("uid") to it.s("value") }))
        }
        for (k in listOf("firstName", "secondName", "lastName", "email", "gender")) if (c.b.has(k)) me.add(k, c.b.get(k))
        c.b.date("birthDate")?.let { me.addProperty("birthday", fmt(it)) }
        offer.addProperty("address", c.b.s("address"))
        return obj("result" to "OK")
    }

    private fun addNewCustomer(c: Call): JsonObject {
        val me = c.me
        val first = c.b.s("firstName")?.trim()
        val last = c.b.s("lastName")?.trim()
        val birth = c.b.date("birthdate")
        if (first.isNullOrEmpty() || last.isNullOrEmpty() || birth == null) return obj("error" to "IncorrectParameter")
        val phone = phone(c.b.s("phoneNumber"))
        val chain = c.session!!.chain
        if (phone != null && accounts(phone, chain).isNotEmpty()) return obj("error" to "CustomerAlreadyExistPhone")
        if (all("customers").any { it.i("_chain") == chain && it.s("firstName") == first && it.s("lastName") == last && it.date("birthday") == birth.toLocalDate().atStartOfDay() })
            return obj("error" to "CustomerAlreadyExistName")
        val created = newCustomer(chain, phone, "active")
        created.addProperty("firstName", first)
        created.addProperty("lastName", last)
        created.addProperty("secondName", c.b.s("secondName"))
        created.addProperty("email", c.b.s("email"))
        created.addProperty("birthday", fmt(birth.toLocalDate().atStartOfDay()))
        created.addProperty("gender", c.b.s("gender") ?: "none")
        me.list("_related").add(obj("uid" to created.s("uid"), "relateType" to (c.b.s("relation") ?: "Other")))
        return obj("uid" to created.s("uid"), "userCode" to created.s("userCode"))
    }

    // ---- lockers ----

    private fun rentOf(lockerId: String?) = all("rentedLockers").firstOrNull { it.s("uid") == lockerId && it.date("endDate")!!.isAfter(now()) }

    private fun availableLockers(c: Call): List<JsonObject> {
        fun offer(l: JsonObject, start: String?) = obj("uid" to l.s("uid"), "name" to l.s("name"), "type" to l.s("type"), "price" to l.d("price"),
            "priceType" to l.s("priceType"), "startDate" to start, "endDate" to null, "serviceId" to l.s("serviceId"))
        c.b.s("lockerId")?.let { id ->
            val l = locker(id) ?: throw notFound("Locker not found")
            val rent = rentOf(id)
            if (rent != null && rent.s("_customer") != c.uid) throw bad("This locker is rented by someone else")
            return listOf(offer(l, rent?.s("endDate")))
        }
        return all("lockers").filter {
            it.s("_gym") == c.b.s("gymId") && it.s("_room") == c.b.s("roomId") && (c.b.s("type") == null || it.s("type") == c.b.s("type")) && rentOf(it.s("uid")) == null
        }.map { offer(it, null) }
    }

    // ---- money ----

    private fun financialHistory(c: Call): JsonObject {
        val ops = all("operations").filter { it.s("_customer") == c.uid }.sortedByDescending { it.date("date") }
        val after = c.b.o("currentDoc")?.let { cur -> cur.s("uid") ?: cur.entrySet().firstOrNull { it.key != "date" }?.value?.asString }
        val from = after?.let { id -> ops.indexOfFirst { it.o("doc")?.s("uid") == id } + 1 } ?: 0
        val page = ops.drop(from).take(3)
        return obj("isLastPage" to (from + page.size >= ops.size), "operations" to page)
    }

    private fun customerOrder(c: Call): List<JsonObject> {
        val me = c.me
        val b = c.b
        b.o("packages")?.let { order ->
            val uid = order.s("uid")
            find("membershipPriceList", uid)?.let { return listOf(newMembership(me, it, order)) }
            all("packagePriceList").firstNotNullOfOrNull { pp -> pp.arr("_options").firstOrNull { it.s("uid") == uid }?.let { pp to it } }?.let { (pp, option) ->
                val g = gym(order.s("gymId")) ?: throw notFound("Club not found")
                val p = obj("uid" to next("PK"), "name" to "${pp.s("name")}: ${option.i("quantity")}", "shortDescription" to pp.s("shortDescription"),
                    "photo" to pp.s("photo"), "endDate" to LocalDate.now().plusDays(180).atStartOfDay(), "serviceQuantity" to option.i("quantity"),
                    "gymList" to listOf(obj("uid" to g.s("uid"), "name" to g.s("name"), "main" to true)), "serviceList" to option.get("serviceList").deepCopy(),
                    "status" to "active", "amount" to option.d("amountDiscount"), "customerList" to listOf(obj("uid" to c.uid, "name" to name(me), "main" to true)),
                    "paymentStatus" to "waiting", "reserve" to JsonArray(), "reserveQuantity" to 0)
                history(p, "Order", "Awaits payment")
                db.list("packages").add(p)
                return listOf(obj("uid" to p.s("uid"), "uidType" to "package"))
            }
            throw notFound("Offer not found")
        }
        val invoice = JsonObject()
        b.o("addPackage")?.let { add ->
            val m = myMembership(c, add.s("packageId"))
            val item = find("freezePriceList", add.s("serviceId")) ?: throw notFound("Offer not found")
            if (add.s("packageType") != "freezing" || m.b("canPurchaseFreezing") != true) throw bad("This addition cannot be bought for this membership")
            invoice.add("_kind", json("freezing")); invoice.addProperty("_membership", m.s("uid")); invoice.addProperty("_days", item.i("_days"))
            invoice.addProperty("_name", "${item.s("name")} (${m.s("name")})"); invoice.addProperty("_amount", item.d("amountDiscount"))
        } ?: b.o("rentedLocker")?.let { r ->
            val l = locker(r.s("lockerId")) ?: throw notFound("Locker not found")
            rentOf(l.s("uid"))?.let { if (it.s("_customer") != c.uid) throw bad("This locker is rented by someone else") }
            val duration = r.i("duration")?.takeIf { it > 0 } ?: throw bad("Choose the rent duration")
            invoice.addProperty("_kind", "locker"); invoice.addProperty("_locker", l.s("uid")); invoice.addProperty("_duration", duration)
            invoice.addProperty("_start", r.date("startDate")?.let { fmt(it) })
            invoice.addProperty("_name", "${l.s("name")}: $duration ${l.s("priceType")}"); invoice.addProperty("_amount", money(l.d("price")!! * duration))
        } ?: b.get("services")?.takeIf { it.isJsonArray }?.let {
            val docs = b.arr("services").map { o ->
                val who = o.s("customer") ?: c.uid
                if (who != c.uid && related(me).none { it.first.s("uid") == who }) throw ApiException(403, "Not your booking")
                all("bookings").firstOrNull { it.s("docId") == o.s("docId") && it.s("_customer") == who } ?: throw notFound("Booking ${o.s("docId")} not found")
            }
            val amount = docs.sumOf { d -> d.arr("_services").filter { it.b("debt") == true }.sumOf { it.d("amount") ?: 0.0 } }
            if (amount <= 0) throw bad("Nothing to pay")
            invoice.addProperty("_kind", "services")
            invoice.add("_docs", json(docs.map { obj("docId" to it.s("docId"), "customer" to it.s("_customer")) }))
            invoice.addProperty("_name", docs.flatMap { d -> d.arr("_services").mapNotNull { it.s("name") } }.joinToString(", ")); invoice.addProperty("_amount", amount)
        } ?: b.o("basket")?.let { basket ->
            val lines = basket.arr("cartList").map { line ->
                val (s, e) = entry(line.s("productId")) ?: throw notFound("Product not found")
                Triple(s, e, line.i("quantity") ?: 1)
            }
            if (lines.isEmpty()) throw bad("The basket is empty")
            invoice.addProperty("_kind", "courses")
            invoice.add("_courses", json(lines.map { it.first.s("uid") }.distinct()))
            invoice.addProperty("_name", lines.joinToString(", ") { it.first.s("name")!! })
            invoice.addProperty("_amount", lines.sumOf { (s, e, q) -> (e.d("price") ?: s.d("price") ?: 0.0) * q })
        } ?: throw bad("The order is empty")
        val uid = next("INV")
        invoice.addProperty("uid", uid)
        invoice.addProperty("uidType", "invoice")
        invoice.addProperty("_customer", c.uid)
        invoices[uid] = invoice
        return listOf(invoice)
    }

    private fun newMembership(me: JsonObject, item: JsonObject, order: JsonObject): JsonObject {
        val g = gym(order.s("gymId"))?.takeIf { it.s("uid") in item.strings("_gyms") } ?: throw bad("This offer is not sold in this club")
        val holder = order.s("customerId")?.let { customer(it) ?: throw notFound("Customer not found") } ?: me
        val plan = order.s("uidInstallment")?.let { id -> item.arr("_installments").firstOrNull { it.s("uid") == id } ?: throw notFound("Installment plan not found") }
        val schedule = if (plan != null) installments(item, plan) else listOf(LocalDate.now().atStartOfDay() to item.o("_details")!!.arr("paymentSchedule").sumOf { it.d("amountDiscount")!! })
        val chosen = order.arr("giftList").flatMap { gr -> gr.arr("giftGroupList").mapNotNull { it.s("giftUid") } }
        val gifts = item.o("_details")!!.arr("giftList").flatMap { gr ->
            gr.arr("giftGroupList").filter { gr.s("typeGiftGroup") != "giftChoose" || it.s("giftUid") in chosen }.map {
                obj("uid" to it.s("giftUid"), "name" to it.s("giftName"), "description" to gr.s("nameGiftGroup"), "quantity" to it.i("quantity"),
                    "photo" to "", "type" to it.s("giftType"))
            }
        }
        val code = "A-00${next("").drop(1)}"
        val m = obj("uid" to next("M"), "code" to code, "name" to item.s("name"), "shortDescription" to item.s("shortDescription"),
            "paymentStatus" to "waiting", "status" to "pending", "duration" to item.i("duration"), "startDate" to null, "endDate" to null,
            "freezing" to item.i("freezing"), "freezingStartDate" to null, "freezingEndDate" to null, "canPurchaseFreezing" to true,
            "owner" to obj("uid" to me.s("uid"), "name" to name(me)), "customerList" to listOf(obj("uid" to holder.s("uid"), "name" to name(holder), "main" to true)),
            "gymList" to item.strings("_gyms").mapNotNull { gym(it) }.map { obj("uid" to it.s("uid"), "name" to it.s("name"), "main" to (it.s("uid") == g.s("uid"))) },
            "serviceQuantity" to item.i("serviceQuantity"),
            "paymentSchedule" to schedule.map { (d, a) -> obj("date" to d, "amount" to a, "amountMin" to a, "dateMin" to d) },
            "photo" to item.s("photo"), "useType" to "forUse", "minFreezingAmount" to 7, "_amount" to schedule.first().second,
            "_serviceList" to item.o("_details")!!.get("serviceList"), "_giftList" to gifts)
        history(m, "Order", "Contract $code awaits payment")
        db.list("memberships").add(m)
        return obj("uid" to m.s("uid"), "uidType" to "package")
    }

    /** What a payment object stands for: an unpaid membership or pack ("package") or an order ("invoice"). */
    private fun payItem(me: JsonObject, o: JsonObject): JsonObject {
        val uid = o.s("uid")
        if (o.s("uidType") == "invoice") {
            val inv = invoices[uid]?.takeIf { it.s("_customer") == me.s("uid") } ?: throw notFound("Order not found")
            if (inv.b("_paid") == true) throw bad("The order is already paid")
            return obj("kind" to "invoice", "uid" to uid, "name" to inv.s("_name"), "amount" to inv.d("_amount"))
        }
        membership(uid)?.takeIf { mine(me, it) }?.let { m ->
            if (m.s("paymentStatus") == "paid") throw bad("The membership is already paid")
            return obj("kind" to "membership", "uid" to uid, "name" to m.s("name"), "amount" to m.d("_amount"))
        }
        pack(uid)?.takeIf { p -> p.arr("customerList").any { it.s("uid") == me.s("uid") } }?.let { p ->
            if (p.s("paymentStatus") == "paid") throw bad("The pack is already paid")
            return obj("kind" to "package", "uid" to uid, "name" to p.s("name"), "amount" to p.d("amount"))
        }
        throw notFound("Nothing to pay with uid $uid")
    }

    private fun deposits(p: Pay, me: JsonObject): List<JsonObject> =
        if (p.items.any { it.s("kind") == "account" }) emptyList()
        else listOf("account" to (me.d("_balance") ?: 0.0), "bonus" to (me.d("_bonus") ?: 0.0)).map { (type, balance) ->
            obj("type" to type, "balance" to balance, "max" to money(max(0.0, min(balance, p.total))), "min" to 0)
        }

    private fun paymentPreparation(c: Call): JsonObject {
        val me = c.me
        val items = c.b.arr("paymentObject").map { payItem(me, it) }.toMutableList()
        c.b.o("account")?.let { acc ->
            val amount = acc.d("amount")?.takeIf { it > 0 } ?: throw bad("Enter the amount")
            items.add(obj("kind" to "account", "uid" to acc.s("gymId"), "name" to "Balance top-up", "amount" to amount))
        }
        if (items.isEmpty()) throw bad("Nothing to pay")
        val total = money(items.sumOf { it.d("amount")!! })
        c.b.d("amount")?.let { if (money(it) != total) throw bad("The amount must be $total") }
        val p = Pay(next("PAY"), c.uid, items, total)
        payments[p.uid] = p
        val cards = me.list("_cards").deepCopy().also { it.add(obj("type" to "none", "name" to "New card", "uid" to "new", "amount" to null)) }
        return obj("uid" to p.uid, "paymentAmount" to total, "amountRange" to obj("min" to total, "max" to total),
            "paymentOptions" to listOf(obj("owner" to obj("uid" to c.uid, "firstName" to me.s("firstName").orEmpty(), "lastName" to me.s("lastName").orEmpty()),
                "cards" to cards, "deposits" to deposits(p, me), "personal" to true)))
    }

    private fun payment(c: Call): JsonObject {
        val me = c.me
        val p = payments[c.b.s("uid")]?.takeIf { it.customer == c.uid && !it.bind } ?: throw notFound("Payment not found")
        if (p.paid) throw bad("Already paid")
        val limits = deposits(p, me).associate { it.s("type") to it.d("max")!! }
        var account = 0.0
        var bonus = 0.0
        for (d in c.b.arr("deposits")) {
            val amount = d.d("paymentAmount") ?: 0.0
            if (amount < 0 || amount > (limits[d.s("type")] ?: 0.0)) throw bad("Not enough funds for ${d.s("type")}")
            if (d.s("type") == "bonus") bonus += amount else account += amount
        }
        p.account = account
        p.bonus = bonus
        p.cardAmount = money(p.total - account - bonus)
        if (p.cardAmount < 0) throw bad("The deposits exceed the amount")
        p.card = c.b.s("card")
        if (p.cardAmount == 0.0) settle(p) // covered by the club balance and bonus: no bank involved
        else if (p.card == null) throw bad("Choose a card")
        return paymentAnswer(p)
    }

    private fun paymentAnswer(p: Pay): JsonObject =
        if (p.cardAmount == 0.0 && !p.bind) obj("orderId" to p.uid, "uid" to p.uid, "amount" to 0)
        else obj("orderId" to p.uid, "formUrl" to "$base/pay/${p.uid}", "returnUrl" to "$base/pay/${p.uid}/done",
            "failUrl" to "$base/pay/${p.uid}/cancel", "uid" to p.uid, "amount" to p.cardAmount)

    /** Billing hook for tests: the bank has taken the money for this order (payment uid / orderId). */
    @Synchronized
    fun markPaid(orderId: String) {
        val p = payments[orderId] ?: throw IllegalArgumentException("No order $orderId")
        if (!p.paid) settle(p)
    }

    /** Netmonet stand-in (GET /tip/<page>/<employeeCode>): a trainer who takes cashless tips has a tips page. */
    @Synchronized
    fun hasTipsPage(employeeCode: String): Boolean = all("employees").any { it.s("employeeCode") == employeeCode && it.b("cashlessTips") == true }

    /** The order's amount and status, for the payment page. */
    @Synchronized
    fun orderInfo(orderId: String): Pair<Double, Boolean>? = payments[orderId]?.let { it.cardAmount to it.paid }

    private fun settle(p: Pay) {
        val me = customer(p.customer)!!
        me.addProperty("_balance", money((me.d("_balance") ?: 0.0) - p.account))
        me.addProperty("_bonus", money((me.d("_bonus") ?: 0.0) - p.bonus))
        p.paid = true
        if (p.bind) {
            val last4 = "%04d".format(Random.nextInt(10000))
            me.list("_cards").add(obj("type" to "visa", "name" to "Visa •••• $last4", "uid" to next("card"), "amount" to null))
            return
        }
        for (item in p.items) when (item.s("kind")) {
            "account" -> me.addProperty("_balance", money((me.d("_balance") ?: 0.0) + item.d("amount")!!))
            "membership" -> membership(item.s("uid"))?.let { it.addProperty("paymentStatus", "paid"); history(it, "Payment", "Paid ${item.d("amount")}") }
            "package" -> pack(item.s("uid"))?.let { it.addProperty("paymentStatus", "paid"); history(it, "Payment", "Paid ${item.d("amount")}") }
            "invoice" -> invoices[item.s("uid")]?.let { fulfil(me, it) }
        }
        val card = me.arr("_cards").firstOrNull { it.s("uid") == p.card }?.s("name") ?: "Bank card"
        db.list("operations").add(obj("_customer" to p.customer, "date" to now(), "type" to "payment",
            "doc" to obj("uid" to p.uid, "name" to p.items.joinToString(", ") { it.s("name").orEmpty() }, "objectType" to "payment"),
            "amount" to p.total, "serviceList" to p.items.map { obj("name" to it.s("name"), "amount" to it.d("amount")) },
            "paymentList" to listOf("Balance" to p.account, "Bonus points" to p.bonus, card to p.cardAmount).filter { it.second > 0 }
                .map { obj("name" to it.first, "amount" to it.second, "holder" to "${me.s("firstName")} ${me.s("lastName")}".uppercase()) },
            "direction" to if (p.items.all { it.s("kind") == "account" }) "income" else "expense"))
    }

    /** What a paid order does. */
    private fun fulfil(me: JsonObject, inv: JsonObject) {
        inv.addProperty("_paid", true)
        when (inv.s("_kind")) {
            "freezing" -> membership(inv.s("_membership"))?.let { m ->
                m.addProperty("freezing", (m.i("freezing") ?: 0) + inv.i("_days")!!)
                history(m, "Freeze days", "${inv.i("_days")} freeze days bought")
            }
            "locker" -> {
                val l = locker(inv.s("_locker"))!!
                val n = inv.i("_duration")!!.toLong()
                fun plus(d: LocalDateTime) = if (l.s("priceType") == "day") d.plusDays(n) else d.plusMonths(n)
                val rent = rentOf(l.s("uid"))
                if (rent != null) rent.addProperty("endDate", fmt(plus(rent.date("endDate")!!)))
                else {
                    val start = inv.date("_start") ?: now()
                    db.list("rentedLockers").add(obj("uid" to l.s("uid"), "_customer" to me.s("uid"), "startDate" to start, "endDate" to plus(start)))
                }
            }
            "services" -> inv.arr("_docs").forEach { d ->
                all("bookings").firstOrNull { it.s("docId") == d.s("docId") && it.s("_customer") == d.s("customer") }
                    ?.arr("_services")?.forEach { it.addProperty("debt", false); it.addProperty("amount", 0) }
            }
            "courses" -> inv.strings("_courses").forEach { if (it !in me.strings("_myCourses")) me.list("_myCourses").add(it) }
        }
    }

    // ---- polls and events ----

    private fun pollInfo(c: Call): List<JsonObject> {
        val poll = find("polls", c.b.s("pollId"), "pollId") ?: throw notFound("Poll not found")
        val saved = c.me.map("_pollAnswers").o(poll.s("pollId")!!)
        return poll.arr("_info").map { it.deepCopy() }.onEach { section ->
            section.arr("content").forEach { q ->
                val given = saved?.get(q.s("uid"))?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: return@forEach
                q.arr("answerList").forEach { a ->
                    val match = if (a.s("type") == "gyms") given.firstOrNull { it.s("variantId") == null } else given.firstOrNull { it.s("variantId") == a.s("uid") }
                    if (match != null) {
                        a.addProperty("isSelected", true)
                        match.s("answer")?.let { a.addProperty("answer", it) }
                        match.s("comment")?.let { a.addProperty("comment", it) }
                    }
                }
            }
        }
    }

    private fun pollAnswer(c: Call): JsonObject {
        val me = c.me
        val poll = find("polls", c.b.s("pollId"), "pollId") ?: throw notFound("Poll not found")
        if (poll.s("pollId") in me.strings("_completedPolls")) throw bad("The poll is already completed")
        if (poll.date("endDate")?.isBefore(now()) == true) throw bad("The poll is over")
        val q = poll.arr("_info").flatMap { it.arr("content") }.firstOrNull { it.s("uid") == c.b.s("questionId") } ?: throw notFound("Question not found")
        val answers = c.b.arr("answerList")
        if (answers.isEmpty()) throw bad("Choose an answer")
        if (q.s("type") == "oneOf" && answers.size > 1) throw bad("Choose one answer")
        val variants = q.arr("answerList")
        for (a in answers) {
            val v = a.s("variantId")
            if (v == null && variants.none { it.s("type") == "gyms" } || v != null && variants.none { it.s("uid") == v }) throw bad("Unknown answer")
        }
        me.map("_pollAnswers").map(poll.s("pollId")!!).add(q.s("uid"), json(answers))
        return obj("result" to "ok")
    }

    private fun game(g: JsonObject, me: JsonObject?): JsonObject = g.deepCopy().also { o ->
        val mine = me?.o("_games")?.s(g.s("uid")!!)
        val open = g.b("isActive") == true && now().let { t -> g.date("regStartTime")?.isAfter(t) != true && g.date("regEndTime")?.isBefore(t) != true } &&
            (g.s("availableCount")?.toIntOrNull() ?: 0) > 0
        o.addProperty("registered", mine != null)
        o.addProperty("registrationIsAvailable", open && (mine == null || g.b("multiplyRegistration") == true))
        o.arr("categories").forEach { cat ->
            cat.addProperty("registered", mine == cat.s("uid"))
            cat.addProperty("registrationIsAvailable", open && mine == null)
        }
    }

    private fun registrateEvent(c: Call): JsonObject {
        val me = c.me
        val g = find("games", c.b.s("eventId")) ?: throw notFound("Event not found")
        if (c.b.s("email").isNullOrBlank()) throw bad("Enter your e-mail")
        val view = game(g, me)
        if (view.b("registrationIsAvailable") != true) throw bad("Registration is closed")
        val category = c.b.s("categoryId")
        if (g.arr("categories").isNotEmpty() && g.arr("categories").none { it.s("uid") == category }) throw bad("Choose a category")
        g.addProperty("availableCount", ((g.s("availableCount")?.toIntOrNull() ?: 0) - 1).toString())
        me.map("_games").addProperty(g.s("uid")!!, category ?: "")
        return obj("result" to "ok")
    }
}
