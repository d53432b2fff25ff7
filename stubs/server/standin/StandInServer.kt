// Stand-in for the app's own server, which can't be had: HTTP (the endpoints of app/api/*Api.kt, shaped
// as Result{success, message, data}) and the chat websocket on localhost, from state it keeps. It starts
// from server-data.json beside this file. Purchases count only for tokens a test passed to markPaid.
package standin

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.random.Random

private fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
private fun JsonObject.opt(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.i(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
private fun JsonObject.f(k: String) = s(k).toFloatOrNull() ?: 0f
private fun JsonObject.bool(k: String) = s(k) == "true"
private fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject()
private fun JsonObject.arr(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray()
private fun JsonObject.objs(k: String) = arr(k).map { it.asJsonObject }

class StandInServer(private val dataFile: File? = null) {
    class Recorded(val method: String, val path: String, val params: JsonObject) {
        override fun toString() = "$method $path $params"
    }

    private class User(val uid: String, val device: String) {
        var name = "Guest"; var avatar = ""; var sex: Int? = null; var motto: String? = null; var birth: String? = null
        var pkName: String? = null; var googleId: String? = null
        var coins = 0; var draws = 0; var vipEnd = 0L; var svip = false; var bought = false; var scored = false
        var paidChats = 0; var paidCalls = 0; var advtCalls = 0; var calls = 0; var callTime = 0L
        var streak = 0; var lastClockIn = -1L
        val stars = LinkedHashMap<String, Long>(); val cards = HashMap<String, Int>(); val likes = HashMap<String, Int>()
        val images = HashSet<String>(); val vipBots = HashSet<String>(); val daily = HashMap<String, Int>()
        val purchases = ArrayList<JsonObject>()
    }

    private class Chat(val id: String, val uid: String, val botId: String, val created: Long) {
        var top = false
        val msgs = ArrayList<JsonObject>()
    }

    /** Every HTTP request (path, query/form/JSON/multipart fields) and every websocket frame received. */
    val requests: MutableList<Recorded> = CopyOnWriteArrayList()
    /** The server's clock for daily quotas and clock-in; a test may move it. */
    var clock: () -> Long = System::currentTimeMillis
    lateinit var wsUrl: String
        private set
    /** The text-to-speech service beside this server; it records into [requests] too. */
    val tts = StandInTts(requests)
    private lateinit var root: String
    private lateinit var data: JsonObject
    private val web = MockWebServer()
    private val gson = Gson()
    private val random = Random(7)
    private val bots = LinkedHashMap<String, JsonObject>()
    private val users = LinkedHashMap<String, User>()
    private val chats = ArrayList<Chat>()
    private val paid = HashSet<String>()
    private val redeemed = HashSet<String>()
    private val scores = HashMap<String, Int>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    private var seq = 0

    /** Marks a purchase token as paid; buyVip/buySvip/buyCoins grant nothing for any other token. */
    fun markPaid(token: String) = synchronized(this) { paid += token }

    /** Gives [uid] a chat with [botId] that already holds [count] older messages, "Old message 1" first (an earlier install's history). */
    fun seedChat(uid: String, botId: String, count: Int) = synchronized(this) {
        val u = users.getValue(uid)
        val c = newChat(u, bot(botId))
        c.msgs += (1..count).map { message(u, c, "text", "Old message $it", it % 2 == 0) }
        // A minute apart, the greeting first, all before now.
        c.msgs.forEachIndexed { i, m -> m.addProperty("createMsgTime", clock() - (count + 1 - i) * 60_000L) }
    }

    /** Starts on localhost (port 0: any free port) and returns the base URL of the API. */
    fun start(port: Int = 0): String = synchronized(this) {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        web.start(InetAddress.getByName("localhost"), port)
        root = "http://localhost:${web.port}"
        wsUrl = "ws://localhost:${web.port}/ws"
        val text = dataFile?.readText() ?: javaClass.getResource("server-data.json")?.readText()
            ?: generateSequence(File("").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }.readText()
        data = JsonParser.parseString(text.replace("{host}", root)).asJsonObject
        data.objs("characters").forEach { b ->
            b.objs("cardList").forEach { it.addProperty("botId", b.s("botId")); it.addProperty("botIsVip", b.bool("botIsVip")) }
            bots[b.s("botId")] = b
        }
        "$root/api/"
    }

    /** Ends the open chat websockets normally (code 1000); the server stays up. */
    fun closeSockets() = sockets.forEach { it.close(1000, null) }

    fun shutdown() {
        sockets.forEach { it.close(1001, null) }
        web.shutdown()
        tts.shutdown()
    }

    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val path = url.encodedPath
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(Socket())
        if (path.startsWith("/img/")) return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png(path.hashCode() and 0x3F3F3F)))
        if (path.startsWith("/video/")) return MockResponse().setHeader("Content-Type", "video/webm").setBody(Buffer().write(webm()))
        val p = JsonObject()
        url.queryParameterNames.forEach { p.addProperty(it, url.queryParameter(it)) }
        val type = r.getHeader("Content-Type") ?: ""
        val body = r.body.clone()
        when {
            type.startsWith("application/x-www-form-urlencoded") ->
                "http://x/?${body.readUtf8()}".toHttpUrl().let { f -> f.queryParameterNames.forEach { p.addProperty(it, f.queryParameter(it)) } }
            type.startsWith("multipart/") -> MultipartReader(body, type.substringAfter("boundary=").trim('"')).use { m ->
                while (true) {
                    val part = m.nextPart() ?: break
                    val d = part.headers["Content-Disposition"] ?: ""
                    val file = Regex("filename=\"([^\"]*)\"").find(d)?.groupValues?.get(1)
                    if (file == null) p.addProperty(Regex("\\bname=\"([^\"]*)\"").find(d)?.groupValues?.get(1) ?: "", part.body.readUtf8())
                    else (p.getAsJsonArray("files") ?: JsonArray().also { p.add("files", it) }).add("$file (${part.body.readByteArray().size} bytes)")
                }
            }
            body.size > 0 -> runCatching { JsonParser.parseString(body.readUtf8()) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> p.add(k, v) }
        }
        requests += Recorded(r.method ?: "", path, p)
        val name = path.removePrefix("/api/")
        return synchronized(this) {
            try {
                when (name) {
                    "userLogin" -> json(login(p))
                    "userPageAB" -> json(obj("userAB" to data.s("userAB"), "message" to "ok"))
                    else -> json(obj("success" to true, "message" to "ok", "data" to api(name, p)))
                }
            } catch (e: UnsupportedOperationException) {
                json(obj("success" to false, "message" to "No endpoint $path"), 404)
            } catch (e: Exception) {
                json(obj("success" to false, "message" to (e.message ?: e.toString())), 400)
            }
        }
    }

    private fun api(name: String, p: JsonObject): Any? {
        val cfg = data.obj("globalConfig")
        val pr = data.obj("prices")
        return when (name) {
            // GlobalApi
            "globalConfig" -> cfg.deepCopy().apply { addProperty("wsUrl", wsUrl); addProperty("testWsUrl", wsUrl) }
            "logUserEvent", "submitFeedback" -> "ok"
            // UserApi
            "saveDeviceData" -> user(p).let { devices(it, p.obj("deviceData")); "ok" }
            "getUserInfo" -> user(p).let { u ->
                obj("uid" to u.uid, "userName" to u.name, "userAvatar" to u.avatar, "coins" to u.coins, "drawCount" to u.draws, "sex" to u.sex,
                    "motto" to u.motto, "birth" to u.birth, "firstBuy" to u.bought, "firstScore" to u.scored)
            }
            "vipStatus" -> user(p).let { u ->
                obj("vip" to u.vip(), "svip" to (u.svip && u.vip()), "endTime" to if (u.vipEnd > 0) Instant.ofEpochMilli(u.vipEnd).toString() else null)
            }
            "getTaskList" -> user(p).let { u ->
                obj("tasks" to data.objs("tasks").map { t -> t.deepCopy().apply { addProperty("status", u.today("task/" + t.s("taskId"))) } })
            }
            "submitTask" -> submitTask(user(p), p.s("taskId"))
            "clockInStatus" -> user(p).let { obj("clockInStreak" to it.streak, "lastClockInTimestamp" to it.lastClockIn) }
            "clickClockIn" -> clockIn(user(p), cfg.arr("dayGifts").map { it.asInt })
            "saveGoogleData" -> user(p).let { u ->
                val g = p.obj("googleData")
                u.googleId = g.s("googleId"); u.name = g.s("name").ifBlank { u.name }; u.avatar = g.s("picture"); "ok"
            }
            "isLinkGoogle" -> users.values.filter { it.googleId == p.s("googleId") }.map { it.uid }
            "userModifyData" -> user(p).let { u ->
                u.sex = p.i("sex"); p.opt("nickname")?.let { u.name = it }; p.opt("motto")?.let { u.motto = it }; p.opt("birth")?.let { u.birth = it }; "ok"
            }
            "scoreApp" -> user(p).let { u ->
                if (!u.scored && (u.bought || cfg.obj("switchConfig").bool("enable_review_reward_for_all"))) u.coins += pr.i("scoreReward")
                u.scored = true; "ok"
            }
            "consumeCallNum" -> obj("consumeStatus" to consumeCall(user(p), p.s("type")))
            "userCallConfig" -> user(p).let { u ->
                obj("callConfig" to data.obj("callConfig"), "userCallNum" to u.calls, "userCallTime" to u.callTime,
                    "freeCallNum" to maxOf(0, freeCalls(u)), "advtCallNum" to u.advtCalls, "paidCallNum" to u.paidCalls)
            }
            // PurchaseApi
            "getSubList" -> obj("subscribe" to data.arr("subs"))
            "getGoodsList" -> data.obj("goods")
            "vipPgConfig" -> data.obj("premium").deepCopy().apply { add("goodsList", data.arr("subs")) }
            "getBuyDetail" -> user(p).purchases
            "buyCoins" -> buy(user(p), p.s("token"), p.s("productId"), "coins")
            "buyVip" -> buy(user(p), p.s("token"), p.s("subscriptionId"), "vip")
            "buySvip" -> buy(user(p), p.s("token"), p.s("subscriptionId"), "svip")
            // CoreApi
            "getSplash" -> data.arr("splash")
            "getHome" -> data.objs("zones").map { z -> z.deepCopy().apply { add("module", tree(z.objs("module").map(::module))) } }
            "getZone" -> zone(p.s("zoneId")).objs("module").map(::module)
            "loadMoreMod" -> page(ids(zone(p.s("zoneId")).objs("module").first { it.s("modId") == p.s("modId") }), p.opt("lastBotId"))
            "getClassTop" -> obj("banner" to data.arr("banner"), "classData" to data.objs("classes").map { it.deepCopy().apply { remove("bots") } })
            "getClassList", "loadMoreClass" -> page(ids(data.objs("classes").first { it.s("classId") == p.s("classId") }), p.opt("lastBotId"))
            "getLikeCardList" -> page(system().map { it.s("botId") }, p.opt("lastBotId"), "botList").apply {
                addProperty("slideBotPrice", pr.i("slideBot")); addProperty("slideNumPrice", pr.i("slideNum"))
            }
            "buySlideNum" -> obj("payStatus" to if (user(p).spend(pr.i("slideNum"))) 1 else 3)
            "getRollChatList" -> page(system().map { it.s("botId") }, p.opt("lastBotId").takeIf { p.bool("loadMore") }, "botList").apply {
                remove("lastBotId"); addProperty("rollBotPrice", pr.i("roll"))
            }
            "hotBotChatList" -> system().sortedByDescending { b -> chats.count { it.botId == b.s("botId") } }
            "hotSearchWord" -> system().sortedByDescending { it.i("lookNum") }.take(5)
                .map { obj("name" to it.s("name"), "lookNum" to it.i("lookNum"), "starNum" to it.i("starNum")) }
            "getSearchData" -> (system() + mine(user(p))).map { b ->
                obj("botId" to b.s("botId"), "botIsVip" to b.bool("botIsVip"), "intr" to b.s("intr"), "name" to b.s("name"),
                    "images" to b.arr("images"), "lookNum" to b.i("lookNum"), "starNum" to b.i("starNum"))
            }
            // CharacterApi
            "getBotData" -> bot(p.s("botId")).let { b -> b.addProperty("lookNum", b.i("lookNum") + 1); held(user(p), b) }
            "getHaveBotCard" -> held(user(p), bot(p.s("botId")))
            "getUserCardList" -> user(p).let { u ->
                bots.values.filter { b -> b.objs("cardList").any { (u.cards[it.s("cardId")] ?: 0) > 0 } }.map { held(u, it) }
            }
            "getSSRCardList" -> ssr()
            "slotCardTip" -> data.obj("slotCardTip").deepCopy().apply { add("cardList", tree(ssr().map { it.s("imgUrl") })) }
            "getBotCardList" -> obj("cardList" to bot(p.s("botId")).arr("cardList"), "slotsPrice" to pr.i("slots"), "slotsPrice10" to pr.i("slots10"))
            "getAdvtSlotStatus" -> obj("todayAdvtNum" to maxOf(0, ads("slot_card") - user(p).today("advt_slot")))
            "slotsBotCard" -> slot(user(p), bot(p.s("botId")), p.i("buyNum").coerceIn(1, 10), p.s("buyType"), pr, ads("slot_card"))
            "getBotKey" -> data.obj("botKeys")
            "generateBotStory" -> p.arr("attrsData").map { it.asJsonObject.s("attrValue") }.filter { it.isNotBlank() }.let { t ->
                val name = listOf("Ava", "Mia", "Leo", "Noah", "Iris", "Kai")[Math.floorMod(t.hashCode(), 6)]
                val traits = t.joinToString(", ").ifBlank { "curious" }
                obj("name" to name, "tagline" to "A $traits companion", "intr" to "$name is $traits and loves a good talk.", "greeting" to "Hi, I'm $name!")
            }
            "userCreateStatus" -> createStatus(user(p), pr.i("createLimit"))
            "userCreateBot" -> user(p).let { u ->
                if (!createStatus(u, pr.i("createLimit")).bool("isCreate")) error("Create limit reached")
                val f = p.obj("formData")
                val id = "user_bot_${++seq}"
                val b = obj("botId" to id, "characterId" to id, "name" to f.s("name"), "gender" to f.s("gender"), "tagline" to f.s("tagline"),
                    "intr" to f.s("intr"), "greeting" to f.s("greeting"), "creator" to u.uid, "createdBy" to u.uid,
                    "createdDate" to Instant.ofEpochMilli(clock()).toString(),
                    "attrs" to f.obj("attrs").entrySet().map { obj("attrKey" to it.key, "attrValue" to it.value.asString) },
                    "images" to listOf(obj("fileNum" to "1", "fileUrl" to "$root/img/$id.png", "generateId" to "img_$id", "isHead" to true,
                        "imgType" to "free")))
                bots[id] = b
                obj("botData" to b, "geneBotdata" to obj("characterId" to id, "generateId" to "gen_$id"))
            }
            "myBotList" -> mine(user(p))
            "userDeleteBot" -> user(p).let { u ->
                if (bot(p.s("botId")).s("creator") != u.uid) error("Not your character")
                bots.remove(p.s("botId")); chats.removeAll { it.botId == p.s("botId") }; "ok"
            }
            "addStarBot" -> user(p).let { u ->
                bot(p.s("botId")).let { b -> if (u.stars.put(b.s("botId"), clock()) == null) b.addProperty("starNum", b.i("starNum") + 1) }; "ok"
            }
            "deleteStarBot" -> user(p).let { u ->
                bot(p.s("botId")).let { b -> if (u.stars.remove(b.s("botId")) != null) b.addProperty("starNum", b.i("starNum") - 1) }; "ok"
            }
            "getStarBotList" -> user(p).stars.mapNotNull { (id, t) ->
                bots[id]?.let { b ->
                    obj("name" to b.s("name"), "botId" to id, "creator" to b.s("creator"), "intr" to b.s("intr"), "addStarTime" to t, "images" to b.arr("images"))
                }
            }
            "getBotLikability" -> (user(p).likes[p.s("botId")] ?: 0).let { l ->
                obj("likeLv" to (data.objs("levels").lastOrNull { l >= it.i("min") }?.i("level") ?: 0), "likability" to l, "levelData" to data.arr("levels"))
            }
            "loveLvDialog" -> data.arr("levels")
            "buyImgStatus" -> user(p).images.filter { it.startsWith(p.s("botId") + "/") }.map { it.substringAfter("/") }
            "buyBotImg" -> buyImage(user(p), bot(p.s("botId")), p.s("imgId"), p.s("isAdvt").lowercase() in setOf("yes", "true"), cfg) // the app sends "Yes"/"No"
            "getBuyVipBotList" -> user(p).vipBots.toList()
            "buyVipBot" -> user(p).let { u ->
                val b = bot(p.s("botId"))
                val status = if (!b.bool("botIsVip") || b.s("botId") in u.vipBots || u.spend(pr.i("vipBot"))) 1 else 3
                if (status == 1) u.vipBots += b.s("botId")
                obj("payStatus" to status)
            }
            // ChatApi
            "myChatList" -> user(p).let { u ->
                chats.filter { it.uid == u.uid }
                    .sortedWith(compareByDescending<Chat> { it.top }.thenByDescending { it.msgs.lastOrNull()?.get("createMsgTime")?.asLong ?: it.created })
                    .map(::chatRow)
            }
            "createChat" -> user(p).let { u ->
                val b = bot(p.s("botId"))
                chat(u, b.s("botId"))?.let { obj("chatId" to it.id, "chatObj" to chatRow(it)) }
                    ?: newChat(u, b).let { obj("chatMsg" to it.msgs.first(), "chatId" to it.id, "chatObj" to chatRow(it)) }
            }
            "deleteChat" -> user(p).let { u -> chats.remove(chat(u, p.s("botId")) ?: error("No such chat")); "ok" }
            "setTopChat" -> user(p).let { u -> (chat(u, p.s("botId")) ?: error("No such chat")).top = p.bool("isSetTop"); "ok" }
            "loadMoreChatList" -> user(p).let { u ->
                val msgs = chat(u, p.s("botId"))?.msgs ?: arrayListOf()
                val end = msgs.indexOfFirst { it.s("msgId") == p.opt("lastMsgId") }.takeIf { it >= 0 } ?: msgs.size
                msgs.subList(maxOf(0, end - 20), end)
            }
            "loadAllBotChatList" -> user(p).let { u ->
                val ids = p.arr("botIdList").map { it.asString }
                chats.filter { it.uid == u.uid && (ids.isEmpty() || it.botId in ids) }.flatMap { it.msgs }
            }
            "setMsgStatus" -> user(p).let { u ->
                val ids = p.arr("msgIds").map { it.asString }.toSet()
                chats.filter { it.uid == u.uid }.flatMap { it.msgs }.filter { it.s("msgId") in ids }.onEach { it.addProperty("status", "read") }.size.toString()
            }
            "msgScore" -> user(p).let { scores[p.s("msgId")] = p.i("level"); "ok" }
            "getResMsgTip" -> user(p).let { u ->
                val last = chat(u, p.s("botId"))?.msgs?.lastOrNull { it.s("receiverId") == "user" }?.s("content") ?: ""
                if (last.trim().endsWith("?")) listOf("Yes, of course!", "Not really.", "Why do you ask?")
                else listOf("Tell me more about yourself, ${bot(p.s("botId")).s("name")}.", "What are you doing right now?", "That sounds interesting!")
            }
            "getAdvtChatStatus" -> obj("todayAdvtNum" to maxOf(0, ads("chat_count") - user(p).today("advt_chat")))
            "getAdvtCallStatus" -> obj("todayAdvtNum" to maxOf(0, ads("call_count") - user(p).today("advt_call")))
            "buyChatNum" -> buyCount(user(p), "chat", p.s("buyType"), cfg)
            "buyCallNum" -> buyCount(user(p), "call", p.s("buyType"), cfg)
            "getGiftsList" -> obj("normalGifts" to data.arr("gifts"))
            "giveGifts" -> user(p).let { u ->
                val g = data.objs("gifts").find { it.s("giftId") == p.s("giftId") }
                val n = maxOf(1, p.i("giftNum"))
                val status = when {
                    g == null -> 2
                    u.spend(g.i("price") * n) -> 1.also { u.likes.merge(bot(p.s("botId")).s("botId"), g.i("addLove") * n, Int::plus) }
                    else -> 3
                }
                obj("payStatus" to status)
            }
            else -> throw UnsupportedOperationException(name)
        }
    }

    private fun login(p: JsonObject): JsonObject {
        val device = p.s("gaid").ifBlank { p.s("newId") }
        val known = users.values.find { device.isNotBlank() && it.device == device }
        val u = known ?: User("uid_${++seq}", device).also { it.name = "Guest ${seq}"; it.coins = data.i("startCoins"); users[it.uid] = it }
        u.pkName = p.opt("pkName") ?: u.pkName
        devices(u, p.obj("deviceData"))
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val token = b64.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + b64.encodeToString("{\"uid\":\"${u.uid}\"}".toByteArray()) + "."
        return obj("success" to true, "uid" to u.uid, "token" to token, "firstSign" to (known == null))
    }

    /** The device the user last signed in on, kept in the user's Firestore document (users/{uid}) as the backend does. */
    private fun devices(u: User, d: JsonObject) = FirebaseFirestore.getInstance().collection("users").document(u.uid)
        .set(mapOf("deviceData" to listOf(mapOf("deviceType" to d.s("deviceType"), "deviceToken" to d.s("deviceToken")))))

    private fun buy(u: User, token: String, productId: String, kind: String): JsonObject {
        val item = (data.obj("goods").objs("normalList") + data.obj("goods").objs("specialList") + data.objs("subs"))
            .find { it.s("productId") == productId } ?: error("Unknown product $productId")
        if (token !in paid) error("Purchase not verified")
        if (!redeemed.add(token)) return obj("firstBuy" to false)
        val first = !u.bought
        val add = item.i("coinsNum") + item.i("gifts")
        u.bought = true; u.coins += add; u.count("recharge")
        if (kind != "coins") {
            u.vipEnd = maxOf(u.vipEnd, clock()) + maxOf(1, item.i("monthNum")) * 30L * 86_400_000L
            if (kind == "svip") u.svip = true
        }
        u.purchases += obj("uid" to u.uid, "payType" to kind, "timestamp" to clock(), "packageName" to productId, "crease" to "+$add",
            "price" to item.f("price"), "coinsNum" to add, "userNowCoins" to u.coins)
        return obj("firstBuy" to first)
    }

    private fun submitTask(u: User, id: String): JsonObject {
        val t = data.objs("tasks").find { it.s("taskId") == id } ?: error("Unknown task $id")
        if (u.today("task/$id") >= t.i("limit")) error("Task already done today")
        if (id == "task_1chat" && u.today("chat") == 0 || id == "task_1recharge" && u.today("recharge") == 0) error("Task not finished")
        u.count("task/$id"); u.coins += t.i("addCoins")
        return obj("addCoins" to t.i("addCoins"), "nowCoins" to u.coins, "message" to "Task completed")
    }

    private fun clockIn(u: User, gifts: List<Int>): JsonObject {
        val today = day(clock())
        if (u.lastClockIn >= 0 && day(u.lastClockIn) == today) return obj("clockInStatus" to 3, "clockInStreak" to u.streak)
        u.streak = if (u.lastClockIn >= 0 && day(u.lastClockIn) == today.minusDays(1)) u.streak + 1 else 1
        u.lastClockIn = clock()
        val add = gifts[(u.streak - 1) % gifts.size]
        u.coins += add
        return obj("clockInStatus" to 1, "clockInStreak" to u.streak, "reward" to "$add coins", "coinsAdded" to add)
    }

    private fun freeCalls(u: User) = data.obj("callConfig").obj(if (u.vip()) "vip" else "normal").i("callNum") - u.today("call")

    private fun consumeCall(u: User, type: String): Int {
        val ok = when (type) {
            "paid" -> (u.paidCalls > 0).also { if (it) u.paidCalls-- }
            "advt" -> (u.advtCalls > 0).also { if (it) u.advtCalls-- }
            "free" -> (freeCalls(u) > 0).also { if (it) u.count("call") }
            else -> false
        }
        if (ok) u.calls++
        return if (ok) 1 else 3
    }

    private fun buyCount(u: User, kind: String, buyType: String, cfg: JsonObject): JsonObject {
        val price = cfg.obj("priceConfig").obj(kind)
        val status = when (buyType) {
            "coins" -> if (u.spend(price.i("price"))) 1 else 3
            "advt" -> if (u.today("advt_$kind") < ads("${kind}_count")) 1.also { u.count("advt_$kind") } else 2
            else -> 2
        }
        if (status == 1) when {
            kind == "chat" -> u.paidChats += price.i("count")
            buyType == "advt" -> u.advtCalls += data.obj("callConfig").obj("advt").i("callNum")
            else -> u.paidCalls += price.i("count")
        }
        return obj("payStatus" to status)
    }

    private fun slot(u: User, b: JsonObject, n: Int, buyType: String, pr: JsonObject, advtLimit: Int): JsonObject {
        val status = when (buyType) {
            "coins" -> if (u.spend(if (n == 10) pr.i("slots10") else pr.i("slots") * n)) 1 else 3
            "advt" -> if (n == 1 && u.today("advt_slot") < advtLimit) 1.also { u.count("advt_slot") } else 2
            else -> 2
        }
        val pool = b.objs("cardList")
        val cards = if (status != 1 || pool.isEmpty()) emptyList() else List(n) {
            var r = random.nextFloat() * pool.sumOf { it.f("odds").toDouble() }.toFloat()
            val c = pool.firstOrNull { r -= it.f("odds"); r < 0 } ?: pool.last()
            u.draws++
            c.deepCopy().apply { addProperty("holdNum", u.cards.merge(c.s("cardId"), 1, Int::plus)) }
        }
        return obj("payStatus" to status, "cards" to cards)
    }

    private fun buyImage(u: User, b: JsonObject, imgId: String, advt: Boolean, cfg: JsonObject): JsonObject {
        val img = (b.objs("images") + b.objs("photoList")).find { it.s("generateId") == imgId } ?: error("Unknown image $imgId")
        val key = b.s("botId") + "/" + imgId
        val free = img.s("imgType") == "free" || img.i("imgPrice") == 0 || (u.vip() && cfg.bool("freeForVip"))
        val status = when {
            key in u.images -> 3
            free -> 1
            advt -> if (u.today("advt_img") < cfg.i("adsUnlockImageCount")) 1.also { u.count("advt_img") } else error("No ads unlock count left today")
            u.spend(img.i("imgPrice")) -> 1
            else -> 2
        }
        if (status == 1) u.images += key
        return obj("payStatus" to status, "message" to listOf("", "Unlocked", "Insufficient balance", "Already bought")[status])
    }

    private fun createStatus(u: User, limit: Int) = mine(u).size.let { n ->
        obj("userLimit" to limit, "createdNum" to n, "noCreatedNum" to maxOf(0, limit - n), "isCreate" to (n < limit))
    }

    // Websocket: one IMessage JSON a frame each way (app/speech/SendMessage.kt, ConnectionLoop.kt).
    private inner class Socket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val m = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            requests += Recorded("WS", "/ws", m)
            // A call's answer (callText) takes the server time to compute: it comes a moment after the
            // call's confirmation, not in the same instant.
            synchronized(this@StandInServer) { onFrame(m).map { it.s("msgType") to gson.toJson(it) } }.forEach { (type, frame) ->
                if (type == "callText") Thread.sleep(1000)
                webSocket.send(frame)
            }
        }
    }

    private fun onFrame(m: JsonObject): List<JsonObject> {
        val u = users[m.s("uid")] ?: return emptyList()
        val b = bots[m.s("botId")] ?: return emptyList()
        u.pkName = m.opt("pkName") ?: u.pkName
        val c = chat(u, b.s("botId")) ?: newChat(u, b)
        val type = m.s("msgType")
        val idx = m.s("indexId")
        val name = b.s("name")
        fun target(content: String, msgId: String = "", isChat: Boolean = true) =
            message(u, c, "target", content, true, idx).apply { addProperty("msgId", msgId); addProperty("isChat", isChat) }
        when {
            type == "callStart" || type == "callText" -> {
                val said = if (type == "callStart") "Hi, it's $name. I'm listening." else reply(name, m.s("content"))
                return listOf(target("callBack"), message(u, c, "callText", said, true))
            }
            type.startsWith("text") && !u.vip() && u.today("chat") >= data.obj("prices").i("freeChats") -> {
                if (u.paidChats <= 0) return listOf(target(idx, isChat = false))
                u.paidChats--
            }
        }
        val sent = message(u, c, type, m.s("content"), false, idx).also { c.msgs += it }
        if (type == "callEnd") u.callTime += (m.s("content").toLongOrNull() ?: 0L) / 1000
        if (!type.startsWith("text") && type != "gifts") return listOf(target(idx, sent.s("msgId")))
        if (type.startsWith("text")) u.count("chat")
        u.likes.merge(b.s("botId"), 1, Int::plus)
        val answer = when (type) {
            "text_picBtn" -> b.objs("photoList").ifEmpty { b.objs("images") }
                .let { message(u, c, "image", gson.toJson(it[u.today("chat") % it.size]), true) }
            "gifts" -> runCatching { JsonParser.parseString(m.s("content")).asJsonObject.s("giftName") }.getOrNull()
                .let { message(u, c, "text", "Thank you for the ${it ?: "gift"}! - $name", true) }
            else -> message(u, c, "text", reply(name, m.s("content")), true)
        }
        c.msgs += answer
        return listOf(target(idx, sent.s("msgId")), answer)
    }

    // The stand-in for the AI: a sentence built from what the user wrote.
    private fun reply(name: String, said: String) = said.trim().take(80).let {
        if (it.endsWith("?")) "$name thinks about \"$it\"... Good question! What would you say?"
        else "$name here. You said \"$it\" - tell me more about that."
    }

    private fun message(u: User, c: Chat, type: String, content: String, fromBot: Boolean, indexId: String = "") = obj(
        "chatId" to c.id, "msgId" to "msg_${++seq}", "indexId" to indexId, "uid" to u.uid, "botId" to c.botId, "content" to content,
        "senderId" to if (fromBot) "assistant" else "user", "receiverId" to if (fromBot) "user" else "assistant", "msgType" to type,
        "createMsgTime" to clock(), "pkName" to u.pkName, "myself" to if (bots[c.botId]?.s("creator") == "SYSTEM") "NO" else "YES",
        "status" to if (fromBot) "unread" else "read"
    )

    private fun newChat(u: User, b: JsonObject) = Chat("chat_${++seq}", u.uid, b.s("botId"), clock()).also {
        chats += it
        it.msgs += message(u, it, "text", b.s("greeting"), true)
    }

    private fun chat(u: User, key: String) = chats.find { it.uid == u.uid && (it.botId == key || it.id == key) }

    private fun chatRow(c: Chat) = bot(c.botId).let { b ->
        obj("uid" to c.uid, "images" to b.arr("images"), "createTime" to c.created, "generateId" to c.id, "name" to b.s("name"),
            "botId" to c.botId, "setTop" to c.top, "creator" to b.s("creator"))
    }

    // A one-second WebM: the EBML header, the segment's info and one 16x16 VP8 video track, and a cluster
    // with one key-frame block (its bytes are not a picture: nothing here decodes video).
    private fun webm(): ByteArray {
        fun el(id: Long, body: ByteArray) = ByteArrayOutputStream().apply {
            for (k in (id.toULong().countLeadingZeroBits() / 8 until 8)) write((id shr (8 * (7 - k))).toInt())
            write(1); write(ByteBuffer.allocate(8).putLong(body.size.toLong()).array(), 1, 7); write(body)
        }.toByteArray()
        fun uint(id: Long, v: Long) = el(id, ByteBuffer.allocate(8).putLong(v).array().dropWhile { it == 0.toByte() }.ifEmpty { listOf(0.toByte()) }.toByteArray())
        fun str(id: Long, v: String) = el(id, v.toByteArray())
        val header = el(0x1A45DFA3, uint(0x4286, 1) + uint(0x42F7, 1) + uint(0x42F2, 4) + uint(0x42F3, 8) + str(0x4282, "webm") + uint(0x4287, 2) + uint(0x4285, 2))
        val info = el(0x1549A966, uint(0x2AD7B1, 1000000) + el(0x4489, ByteBuffer.allocate(4).putFloat(1000f).array()))
        val track = el(0xAE, uint(0xD7, 1) + uint(0x73C5, 1) + uint(0x83, 1) + str(0x86, "V_VP8") + el(0xE0, uint(0xB0, 16) + uint(0xBA, 16)))
        val cluster = el(0x1F43B675, uint(0xE7, 0) + el(0xA3, byteArrayOf(-127, 0, 0, -128) + ByteArray(16)))
        return header + el(0x18538067, info + el(0x1654AE6B, track) + cluster)
    }

    // A 32x32 one-colour PNG, so image URLs on this server load; each picture's colour (from its path) is
    // dark, so the app's white labels over pictures (the chat wallpaper, the cards) read.
    private fun png(rgb: Int, size: Int = 32): ByteArray {
        val row = 1 + size * 3
        val raw = ByteArray(size * row)
        for (y in 0 until size) for (x in 0 until size) for (k in 0..2) raw[y * row + 1 + x * 3 + k] = (rgb shr (16 - 8 * k)).toByte()
        val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        fun chunk(type: String, body: ByteArray) = DataOutputStream(out).run {
            val t = type.toByteArray() + body
            writeInt(body.size); write(t); writeInt(CRC32().apply { update(t) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun user(p: JsonObject) = users[p.s("uid")] ?: error("Unknown uid ${p.s("uid")}")
    private fun bot(id: String) = bots[id] ?: error("Unknown botId $id")
    private fun system() = bots.values.filter { it.s("creator") == "SYSTEM" }
    private fun mine(u: User) = bots.values.filter { it.s("creator") == u.uid }
    private fun ssr() = bots.values.flatMap { it.objs("cardList") }.filter { it.s("cardLv") == "SSR" }
    private fun ads(key: String) = data.obj("globalConfig").obj("adsConfig").obj(key).i("count")
    private fun zone(id: String) = data.objs("zones").first { it.s("zoneId") == id }
    private fun ids(o: JsonObject) = o.arr("bots").map { it.asString }.filter { it in bots }

    private fun page(ids: List<String>, after: String?, key: String = "items"): JsonObject {
        val items = ids.drop(if (after.isNullOrBlank()) 0 else ids.indexOf(after) + 1).take(10).map { bots.getValue(it) }
        return obj(key to items, "lastBotId" to (items.lastOrNull()?.s("botId") ?: ""))
    }

    private fun module(m: JsonObject) = m.deepCopy().apply {
        remove("bots")
        page(ids(m), null).let { add("data", it.get("items")); add("lastBotId", it.get("lastBotId")) }
    }

    // A character with the user's holdNum on each of its cards.
    private fun held(u: User, b: JsonObject) = b.deepCopy().apply {
        val cards = b.objs("cardList").map { c -> c.deepCopy().apply { addProperty("holdNum", u.cards[c.s("cardId")] ?: 0) } }
        add("cardList", tree(cards)); addProperty("allCardNum", cards.size)
    }

    private fun User.today(key: String) = daily["${day(clock())}/$key"] ?: 0
    private fun User.count(key: String) = daily.merge("${day(clock())}/$key", 1, Int::plus)
    private fun User.vip() = vipEnd > clock()
    private fun User.spend(n: Int) = (coins >= n).also { if (it) coins -= n }
    private fun day(t: Long) = LocalDate.ofInstant(Instant.ofEpochMilli(t), ZoneOffset.UTC)

    private fun tree(v: Any?): JsonElement = gson.toJsonTree(v)
    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, tree(v)) } }
    private fun json(body: JsonElement, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    companion object {
        /** Starts the server on the port given (default: any free port), prints its URLs and blocks. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            println("API: " + server.start(args.firstOrNull()?.toInt() ?: 0))
            println("Websocket: " + server.wsUrl)
            Thread.currentThread().join()
        }
    }
}
