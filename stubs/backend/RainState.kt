// Stand-in for the app's backend (the app ships without a server): in-memory state and the rules of
// every API method the app calls, seeded from rain_backend_seed.json. Sign-in is a plain device
// stand-in and payments are never confirmed here (the billing stand-in answers unpaid).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

class ApiError(val code: Int, msg: String) : Exception(msg)

const val NOT_SIGNED_IN = 1000
const val INSUFFICIENT_BALANCE = 1001
const val BALANCE_NOT_ENOUGH = 1002
const val ANCHOR_BUSY = 1003
const val CODE_ERROR = 1004
const val ALREADY_SIGNED_IN = 1005
const val NOT_FOUND = 1006
const val BAD_REQUEST = 1007
const val NOT_PAID = 1008
const val TOKEN_INVALID = 1009

class Secret(var url: String? = null, var videoAddress: String? = null)

class Anchor(
    var appId: String = "", var userId: String = "", var vsId: Int = 0, var uid: Int = 0,
    var nickName: String = "", var headImg: String? = null, var cover: String? = null,
    var covers: List<String> = emptyList(), var secrets: List<Secret> = emptyList(), var videoUrl: String? = null,
    var age: Int = 0, var gender: Int = 2, var lang: String = "", var price: Int = 0, var status: Int = 0,
    var description: String? = null, var dummyAnchor: Boolean = false, var realVsId: String? = null,
    var star: Boolean = false, var answers: Boolean = true, var earned: Long = 0,
)

class Seed(
    var paySwitch: Int = 1, var isParticularly: Boolean = false, var randomPrice: Int = 0, var freeCallMs: Long = 0,
    var answerDelayMs: Long = 0, var matchCardDailyLimit: Int = 0, var matchCardIntervalSec: Long = 0,
    var recommendCount: Int = 0, var anchors: List<Anchor> = emptyList(), var moneyConfigs: List<Map<String, Any>> = emptyList(),
    var payChannels: List<Map<String, Any>> = emptyList(), var gifts: List<Map<String, Any>> = emptyList(),
    var dailyAwards: List<Map<String, Any>> = emptyList(), var config: List<Map<String, String>> = emptyList(),
)

class User(val userId: String, val vsId: Int, val appId: String, val deviceId: String) {
    var nickname = "Guest$vsId"; var headImg: String? = null; var birthday: String? = null; var lang: String? = null
    var profile: String? = null; var mobile: String? = null; var token = ""
    var gold = 0L; var spent = 0L; var vipUntil = 0L; var hasPay = false
    var matchCardNum = 0; var linkCardNum = 0
    val blocked = mutableSetOf<String>()
    val readMsgIds = mutableSetOf<String>()
    var signDay: LocalDate? = null; var signStreak = 0
    var actDay: LocalDate? = null; var actClaims = 0; var actNextAt = 0L
    val album = mutableListOf<Map<String, String>>()
}

/** One call, from request (or incoming call, or match) to its end. */
class Link(val liveId: Long, val user: User, val anchor: Anchor, val price: Int, val createdAt: Long) {
    val cname = "rain_$liveId"
    val token: String = UUID.randomUUID().toString()
    val joined = mutableSetOf<Int>()
    var answered = false; var callback = false; var startAt = 0L; var freeMs = 0L; var paid = 0; var warnedAt = -1L
}

class Call(val fields: Map<String, String>, val token: String?) {
    /** The first of [keys] with a non-empty value. */
    fun field(vararg keys: String) = keys.firstNotNullOfOrNull { fields[it]?.takeIf(String::isNotEmpty) }
    fun intField(key: String, default: Int) = fields[key]?.toIntOrNull() ?: default
}

val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

private fun Map<String, Any>.int(k: String) = (this[k] as Number).toInt()

class RainState(val seed: Seed = gson.fromJson(RainState::class.java.getResourceAsStream("rain_backend_seed.json")!!.reader(), Seed::class.java)) {
    var now: () -> Long = System::currentTimeMillis
    /** (userId or null for everyone, type, data) -> pushed on the socket. */
    var push: (String?, String, Any?) -> Unit = { _, _, _ -> }
    /** Runs an action later (the stand-in anchor answering). */
    var later: (Long, () -> Unit) -> Unit = { _, _ -> }
    /** Asks the store whether (productId, purchaseToken) is paid: never, unless a test sets it. */
    var storePaid: (String?, String?) -> Boolean = { _, _ -> false }
    val users = LinkedHashMap<String, User>()
    val links = LinkedHashMap<Long, Link>()
    val otp = HashMap<String, Pair<String, Long>>()
    val orders = LinkedHashMap<String, Map<String, Any?>>()
    val feedback = mutableListOf<Map<String, String?>>()
    /** Files put to /media/upload/.. (album photos). */
    val files = HashMap<String, ByteArray>()
    var lastUser: User? = null
    private var nextLiveId = 1L
    private var nextMsgId = 1L
    private var nextUser = 0

    private fun today() = Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate()
    private fun anchorBy(id: String?) = seed.anchors.firstOrNull { it.userId == id || it.vsId.toString() == id }
        ?: throw ApiError(NOT_FOUND, "no such anchor")
    fun me(c: Call) = users.values.firstOrNull { c.token != null && it.token == c.token } ?: throw ApiError(NOT_SIGNED_IN, "not signed in")
    fun pushUser(userId: String?, token: String?) = users[userId]?.takeIf { token != null && it.token == token }

    fun info(u: User) = mapOf(
        "id" to u.vsId, "userId" to u.userId, "appId" to u.appId, "vsId" to u.vsId, "nickname" to u.nickname,
        "headImg" to u.headImg, "birthday" to u.birthday, "mobile" to u.mobile, "lang" to u.lang, "profile" to u.profile,
    )
    private fun anchorInfo(a: Anchor) = mapOf(
        "id" to a.uid, "userId" to a.userId, "appId" to a.appId, "vsId" to a.vsId, "nickname" to a.nickName,
        "headImg" to (a.headImg ?: a.cover), "age" to a.age, "gender" to a.gender,
    )
    fun isVip(u: User) = u.vipUntil > now()
    fun account(u: User) = mapOf(
        "userGold" to u.gold, "vip" to isVip(u), "hasPay" to u.hasPay,
        "vipExpire" to if (u.vipUntil == 0L) null else DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .format(Instant.ofEpochMilli(u.vipUntil).atZone(ZoneId.systemDefault())),
    )

    private fun setGold(u: User, gold: Long) {
        u.spent += (u.gold - gold).coerceAtLeast(0)
        u.gold = gold
        push(u.userId, "balanceChange", mapOf("userId" to u.userId, "userGold" to gold))
    }

    private fun setStatus(a: Anchor, status: Int) {
        a.status = status
        push(null, "anchorState", mapOf("id" to a.vsId, "userId" to a.userId, "status" to status))
    }

    private fun newToken(u: User): Map<String, Any?> {
        u.token = UUID.randomUUID().toString()
        lastUser = u
        return info(u) + ("token" to u.token)
    }

    private fun visibleAnchors(u: User) = seed.anchors.filter { it.userId !in u.blocked }

    private fun page(c: Call, list: List<Anchor>): Map<String, Any> {
        val no = c.intField("pageNo", 1).coerceAtLeast(1)
        val size = c.intField("pageSize", 20).coerceAtLeast(1)
        return mapOf("list" to list.drop((no - 1) * size).take(size), "total" to list.size, "pageNo" to no, "pageSize" to size)
    }

    private fun newLink(u: User, a: Anchor, price: Int): Link {
        if (a.status != 0) throw ApiError(ANCHOR_BUSY, "anchor is busy")
        val link = Link(nextLiveId++, u, a, price, now())
        links[link.liveId] = link
        setStatus(a, 1)
        return link
    }

    private fun findLink(c: Call, u: User) = links.values.firstOrNull {
        it.user == u && (it.liveId.toString() == c.field("liveId") || it.cname == c.field("cname", "channelName"))
    }
    private fun linkOf(c: Call, u: User) = findLink(c, u) ?: throw ApiError(NOT_FOUND, "no such call")

    /** Ends a call; [type] is pushed to the user when the server side ends it. */
    fun endLink(link: Link, type: String? = null, reason: Int = 0) {
        if (links.remove(link.liveId) == null) return
        setStatus(link.anchor, 0)
        if (type != null) push(link.user.userId, type, mapOf("liveId" to link.liveId, "cname" to link.cname, "reason" to reason))
    }

    private fun real(a: Anchor) = if (a.dummyAnchor) anchorBy(a.realVsId) else a

    /** An outgoing call; the stand-in anchor answers (or refuses) after answerDelayMs. */
    private fun call(u: User, a: Anchor, useCard: Boolean): Link {
        if (useCard && u.linkCardNum <= 0 || !useCard && u.gold < a.price) throw ApiError(INSUFFICIENT_BALANCE, "insufficient balance")
        val l = newLink(u, a, a.price)
        if (useCard) { u.linkCardNum--; l.freeMs = seed.freeCallMs }
        later(seed.answerDelayMs) {
            if (links.containsKey(l.liveId) && !l.answered) {
                if (!a.answers) endLink(l, "cancelLink", 1) else {
                    l.answered = true
                    push(u.userId, "startCall", mapOf("liveId" to l.liveId, "cname" to l.cname, "otherUid" to a.uid,
                        "appId" to a.appId, "userId" to a.userId, "nickname" to a.nickName))
                    startBilling(l)
                }
            }
        }
        return l
    }

    /** The answer of a request link, and the data of an anchor's incoming call. */
    private fun linkResp(l: Link) =
        mapOf("liveId" to l.liveId, "cname" to l.cname, "token" to l.token, "freeTimeMills" to l.freeMs.toString()) + callerResp(l.anchor)

    /** Who calls: a dummy anchor's call (linkType 1) has no channel; answering it binds its real anchor. */
    private fun callerResp(a: Anchor) = mapOf(
        "linkType" to if (a.dummyAnchor) "1" else "0", "targetUserInfo" to mapOf(
            "uid" to a.uid, "appId" to a.appId, "userId" to a.userId, "nickname" to a.nickName,
            "headImg" to (a.headImg ?: a.cover), "age" to a.age,
        ),
    )

    /** A match (or a bound dummy anchor, for the match screen) in the match answer's form. */
    private fun matchResp(l: Link) = mapOf("liveId" to l.liveId.toString(), "cname" to l.cname, "token" to l.token,
        "linkUid" to l.anchor.uid.toString(), "linkAppId" to l.anchor.appId, "linkUserId" to l.anchor.userId,
        "linkName" to l.anchor.nickName, "linKPortraitUrl" to (l.anchor.headImg ?: l.anchor.cover), "linkAge" to l.anchor.age,
        "price" to l.price, "linkFreeTimeMills" to l.freeMs, "isMatchDistribute" to true)

    /** Billing runs once the anchor is in the call and the app has reported it (or a match was liked). */
    private fun startBilling(l: Link) {
        if (l.startAt != 0L || !l.answered || !l.callback) return
        l.startAt = now()
        bill(l)
    }

    /**
     * Charges every minute of a call that has begun, ahead (free time first). When gold runs
     * short the user is told once (noBalance); a minute later the call is ended (quitLink).
     */
    fun bill(l: Link) {
        val elapsed = now() - l.startAt - l.freeMs
        val due = if (l.startAt == 0L || elapsed < 0) 0 else elapsed / 60_000 + 1
        while (l.paid < due && links.containsKey(l.liveId)) {
            val u = l.user
            if (u.gold >= l.price) {
                setGold(u, u.gold - l.price)
                l.anchor.earned += l.price
                l.paid++
            } else if (l.warnedAt < 0) {
                l.warnedAt = due
                push(u.userId, "noBalance", mapOf("liveId" to l.liveId, "cname" to l.cname, "userGold" to u.gold))
                return
            } else {
                if (due > l.warnedAt) endLink(l, "quitLink")
                return
            }
        }
    }

    /** Runs every second: bills calls and drops calls nobody picked up within 90 s. */
    fun tick() = links.values.toList().forEach {
        if (it.startAt != 0L) bill(it) else if (now() - it.createdAt > 90_000) endLink(it, "cancelLink")
    }

    /** Days of the seven-day cycle signed in a row so far. */
    private fun signedDays(u: User) = when {
        u.signDay == today() -> (u.signStreak - 1) % 7 + 1
        u.signDay == today().minusDays(1) -> u.signStreak % 7
        else -> 0
    }

    /** The seven days: 1 signed, 0 today's to take, 2 to come. */
    private fun awards(u: User): List<Map<String, Any>> {
        val done = signedDays(u)
        val signed = u.signDay == today()
        return seed.dailyAwards.mapIndexed { i, a -> a + ("signInState" to if (i < done) 1 else if (i == done && !signed) 0 else 2) }
    }

    private fun cardExtra(u: User, received: List<Map<String, Any>>): Map<String, Any> {
        val endOfDay = today().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val extra = mapOf(
            "tomorrowRec" to if (u.actClaims >= seed.matchCardDailyLimit) 1 else 0,
            "countDown" to ((u.actNextAt - now()) / 1000).coerceAtLeast(0),
            "receivedAwards" to received, "cardExpireTime" to (endOfDay - now()) / 1000,
        )
        return mapOf("activityType" to 108, "extra" to gson.toJson(extra))
    }

    private fun li(name: String, n: Long) = "<li>${name.replace("&", "&amp;").replace("<", "&lt;")} $n</li>"
    private fun rank() = "<html><body><h3>Charm</h3><ol>" +
        seed.anchors.sortedByDescending { it.earned }.joinToString("") { li(it.nickName, it.earned) } +
        "</ol><h3>Rich</h3><ol>" + users.values.sortedByDescending { it.spent }.joinToString("") { li(it.nickname, it.spent) } +
        "</ol></body></html>"

    fun page(path: String) = if (path == "/h5/rank") rank() else null

    val methods: Map<String, (Call) -> Any?> = mapOf(
        "deviceLogin" to { c ->
            val device = c.field("deviceId", "androidId") ?: throw ApiError(BAD_REQUEST, "deviceId missing")
            val u = users.values.firstOrNull { it.deviceId == device }
                ?: User((3_000_001 + nextUser).toString(), 500_001 + nextUser++, c.field("appId") ?: "rain", device)
            users[u.userId] = u
            newToken(u)
        },
        "queryUser" to { c -> info(me(c)) },
        "queryUserVsid" to { c ->
            val vsId = c.field("vsId")
            seed.anchors.firstOrNull { it.vsId.toString() == vsId }?.let(::anchorInfo)
                ?: users.values.firstOrNull { it.vsId.toString() == vsId }?.let(::info)
                ?: throw ApiError(NOT_FOUND, "no such user")
        },
        "updateUser" to { c ->
            val u = me(c)
            c.field("nickname")?.let { u.nickname = it }
            c.field("headImg")?.let { u.headImg = it }
            c.field("birthday")?.let { u.birthday = it }
            c.field("lang")?.let { u.lang = it }
            c.field("profile")?.let { u.profile = it }
            info(u)
        },
        "deleteAccount" to { c -> users.remove(me(c).userId); null },
        "getUserAccountDetail" to { c -> account(me(c)) },
        "auditSwitch" to { c -> me(c); mapOf("paySwitch" to seed.paySwitch) },
        "userBlacklistFunction" to { c -> me(c); mapOf("particularly" to seed.isParticularly) },
        "changeAdSource" to { c -> me(c); null },
        "getAngleListNew" to { c ->
            val lang = c.field("lang")
            page(c, visibleAnchors(me(c)).filter { lang == null || it.lang == lang }.sortedBy { it.status })
        },
        "queryStarListNew" to { c -> page(c, visibleAnchors(me(c)).filter { it.star }.sortedByDescending { it.earned }) },
        "getAngleInfoByUserId" to { c ->
            anchorBy(c.field("userId")).takeIf { it.userId !in me(c).blocked } ?: throw ApiError(NOT_FOUND, "blocked")
        },
        "queryStatusList" to { c -> visibleAnchors(me(c)) },
        "queryLinkRecList" to { c -> visibleAnchors(me(c)).filter { it.status == 0 }.take(seed.recommendCount) },
        "getLinkPrice" to { c ->
            val a = anchorBy(c.field("linkUserId"))
            // In a call with the anchor the call's price holds (a matched call costs the random price).
            links.values.firstOrNull { it.anchor == a && it.user == me(c) }?.let { l -> gson.toJsonTree(a).asJsonObject.apply { addProperty("price", l.price) } } ?: a
        },
        "requestLink" to { c -> linkResp(call(me(c), real(anchorBy(c.field("linkUserId"))), c.field("useCard") in setOf("true", "1"))) },
        "bindOrMatchAnchor" to { c ->
            val u = me(c)
            val a = real(anchorBy(c.field("vsId"))).takeIf { it.status == 0 }
                ?: visibleAnchors(u).firstOrNull { it.status == 0 && !it.dummyAnchor } ?: throw ApiError(ANCHOR_BUSY, "no anchor free")
            // The dummy's call was answered for free: its first minute is free time.
            val l = call(u, a, false).apply { freeMs = seed.freeCallMs }
            mapOf("linkAppId" to a.appId, "linkUserId" to a.userId, "reqLinkResult" to linkResp(l), "matchAnchorResult" to matchResp(l))
        },
        "acceptLink" to { c ->
            val u = me(c)
            val l = linkOf(c, u)
            if (u.gold < l.price) throw ApiError(INSUFFICIENT_BALANCE, "insufficient balance")
            l.answered = true
            startBilling(l)
            mapOf("liveId" to l.liveId, "cname" to l.cname, "token" to l.token)
        },
        "refuseLink" to { c -> findLink(c, me(c))?.let(::endLink); null },
        "cancelLink" to { c -> findLink(c, me(c))?.let(::endLink); null },
        "appCallBackOneToOne" to { c ->
            val l = findLink(c, me(c))
            if (c.field("type", "state") == "2") l?.let(::endLink) else (l ?: throw ApiError(NOT_FOUND, "no such call")).let {
                it.callback = true
                startBilling(it)
            }
            null
        },
        "matchAnchor" to { c ->
            val u = me(c)
            links.values.filter { it.user == u && it.startAt == 0L }.forEach { endLink(it) }
            val free = visibleAnchors(u).filter { it.status == 0 && !it.dummyAnchor }.sortedBy { it.vsId }
            if (free.isEmpty()) null else {
                val l = newLink(u, free[c.intField("matchDistributeCnt", 0).coerceAtLeast(0) % free.size], seed.randomPrice)
                if (u.matchCardNum > 0) l.freeMs = seed.freeCallMs
                matchResp(l)
            }
        },
        "fainLink" to { c ->
            val u = me(c)
            val l = linkOf(c, u)
            if (u.matchCardNum > 0) { u.matchCardNum--; l.freeMs = seed.freeCallMs } else {
                l.freeMs = 0
                if (u.gold < l.price) throw ApiError(BALANCE_NOT_ENOUGH, "balance not enough")
            }
            l.answered = true
            l.callback = true
            startBilling(l)
            null
        },
        "joinActivity" to { c ->
            val u = me(c)
            if (c.field("activityType") != "108") throw ApiError(NOT_FOUND, "no such activity")
            val recType = runCatching { JsonParser.parseString(c.field("extra")).asJsonObject["recType"].asInt }.getOrDefault(0)
            if (u.actDay != today()) { u.actDay = today(); u.actClaims = 0 }
            if (recType == 1 && u.actClaims < seed.matchCardDailyLimit && u.actNextAt <= now()) {
                u.matchCardNum++
                u.actClaims++
                u.actNextAt = now() + seed.matchCardIntervalSec * 1000
                cardExtra(u, listOf(mapOf("goodsType" to "matchCard", "goodsNum" to 1)))
            } else cardExtra(u, emptyList())
        },
        "queryMatchCardNum" to { c -> me(c).let { mapOf("matchCardNum" to it.matchCardNum, "linkCardNum" to it.linkCardNum) } },
        "queryRandomInfo" to { c -> mapOf("cardNum" to me(c).matchCardNum, "randomPrice" to seed.randomPrice) },
        "moneyConfig" to { c ->
            // No showType: the list with its on-sale item (0, 1); an offer of its own (the gold offer, 6) only when asked for.
            val show = c.intField("showType", 0)
            seed.moneyConfigs.filter { it.int("itemType") == c.intField("itemType", 1) && (if (show == 0) it.int("showType") <= 1 else it.int("showType") == show) }
        },
        "queryAppPayChannel" to { _ -> seed.payChannels },
        "recharge" to { c ->
            val u = me(c)
            val config = seed.moneyConfigs.firstOrNull { it["configId"] == c.field("configId") } ?: throw ApiError(NOT_FOUND, "no such goods")
            val orderNo = "R" + (orders.size + 1) + "-" + now()
            orders[orderNo] = mapOf("orderNo" to orderNo, "userId" to u.userId, "configId" to config["configId"],
                "price" to config["price"], "channel" to c.field("channel"), "paid" to false)
            orders[orderNo]
        },
        "payCheckGoogle" to { c -> payCheck(c); c.field("extra") },
        "payCheckGoogleSubscribe" to { c -> mapOf("vipExpire" to account(payCheck(c))["vipExpire"]) },
        "sendMessage" to { c ->
            val phone = c.field("phone")?.takeIf { it.length >= 10 && it.all(Char::isDigit) } ?: throw ApiError(BAD_REQUEST, "bad phone")
            val code = (100_000 + Random.nextInt(900_000)).toString()
            otp[c.field("zone") + phone] = code to now() + 300_000
            println("RainBackend OTP for +${c.field("zone")} $phone: $code")
            null
        },
        "bindingPhone" to { c ->
            val u = me(c)
            val key = c.field("zone") + c.field("phone")
            val sent = otp[key]
            if (sent == null || sent.first != c.field("code") || sent.second < now()) throw ApiError(CODE_ERROR, "wrong code")
            otp.remove(key)
            u.mobile = c.field("phone")
            null
        },
        "upload" to { c ->
            val path = "/media/upload/${me(c).userId}/${now()}-${c.field("fileName") ?: throw ApiError(BAD_REQUEST, "fileName missing")}"
            mapOf("uploadUrl" to path, "address" to path)
        },
        "albumList" to { c -> me(c).album },
        "albumUpdate" to { c ->
            val u = me(c)
            c.field("deleteId")?.let { id -> u.album.removeAll { it["id"] == id } }
            c.field("newAddress")?.let { u.album += mapOf("id" to "${u.vsId}-${now()}-${u.album.size}", "address" to it) }
            u.album
        },
        "feedbackCreate" to { c ->
            val content = c.field("content") ?: throw ApiError(BAD_REQUEST, "empty feedback")
            feedback += mapOf("userId" to me(c).userId, "type" to c.field("type"), "content" to content, "email" to c.field("email"))
            null
        },
        "getSlsToken" to { c ->
            me(c)
            mapOf("accessKeyId" to "rain-" + UUID.randomUUID(), "accessKeySecret" to UUID.randomUUID().toString(),
                "securityToken" to UUID.randomUUID().toString())
        },
        "config" to { _ -> seed.config },
        "queryDailySignIn" to { c -> awards(me(c)) },
        "dailySignIn" to { c ->
            val u = me(c)
            if (u.signDay == today()) throw ApiError(ALREADY_SIGNED_IN, "already signed in today")
            val day = signedDays(u)
            u.signStreak = day + 1
            u.signDay = today()
            setGold(u, u.gold + seed.dailyAwards[day].int("goodsValue"))
            awards(u)[day]
        },
        "giftList" to { _ -> seed.gifts },
        "rtcChannel" to { c ->
            val l = links.values.firstOrNull { it.cname == c.field("cname") }
            val uid = c.intField("uid", 0)
            when {
                l == null -> emptyList()
                c.field("action") == "leave" -> { l.joined -= uid; null }
                c.field("action") == "join" && c.field("token") != l.token -> throw ApiError(TOKEN_INVALID, "wrong channel token")
                else -> {
                    if (c.field("action") == "join") l.joined += uid
                    l.joined + listOfNotNull(l.anchor.uid.takeIf { l.answered })
                }
            }
        },
        "sendGift" to { c ->
            val u = me(c)
            val gift = seed.gifts.firstOrNull { it["id"].toString() == c.field("giftId") } ?: throw ApiError(NOT_FOUND, "no such gift")
            val cost = gift.int("price").toLong() * c.intField("num", 1)
            if (u.gold < cost) throw ApiError(BALANCE_NOT_ENOUGH, "balance not enough")
            setGold(u, u.gold - cost)
            anchorBy(c.field("targetUserId", "vsId")).earned += cost
            gift + ("num" to c.intField("num", 1)) + ("userGold" to u.gold)
        },
        "blockUser" to { c ->
            val u = me(c)
            val a = anchorBy(c.field("targetUserId"))
            if (c.field("blockStatus") == "0") u.blocked -= a.userId else u.blocked += a.userId
            null
        },
        "userReadAngleMessage" to { c -> me(c).readMsgIds += c.field("msgId") ?: throw ApiError(BAD_REQUEST, "msgId missing"); null },
    )

    /**
     * Credits the order (extra) once the store confirms its purchase token: gold items add their gold
     * (and VIP days as award), VIP items their days.
     */
    private fun payCheck(c: Call): User {
        val u = me(c)
        val order = orders[c.field("extra")]?.takeIf { it["userId"] == u.userId && it["paid"] == false && it["configId"] == c.field("payProductId") }
            ?: throw ApiError(NOT_FOUND, "no such order")
        if (!storePaid(c.field("payProductId"), c.field("payToken"))) throw ApiError(NOT_PAID, "purchase not paid")
        orders[order["orderNo"] as String] = order + ("paid" to true)
        val item = seed.moneyConfigs.first { it["configId"] == order["configId"] }
        val vipDays = if (item.int("type") == 0) item.int("awardValue").takeIf { item.int("awardType") == 1 } ?: 0 else item.int("itemCount")
        u.vipUntil = maxOf(u.vipUntil, now()) + vipDays * 86_400_000L
        u.hasPay = true
        setGold(u, u.gold + if (item.int("type") == 0) item.int("itemCount") else 0)
        return u
    }

    /** Control requests (start example, tests): an anchor calls or writes to a user. */
    fun control(c: Call): Any? {
        val u = users[c.field("userId")] ?: lastUser ?: throw ApiError(NOT_SIGNED_IN, "no user")
        val a = anchorBy(c.field("anchorId"))
        return when (c.field("action")) {
            "incomingCall" -> (if (a.dummyAnchor) callerResp(a) else linkResp(newLink(u, a, a.price))).also { push(u.userId, "incomingCall", it) }
            "chat" -> {
                // A dummy anchor's message carries the robot extra the app reports read.
                val robot = if (!a.dummyAnchor) emptyMap() else mapOf("extra" to gson.toJson(
                    mapOf("msgId" to nextMsgId++, "robotType" to 1, "angleAppId" to a.appId, "angleUserId" to a.userId)))
                (mapOf("fromUserId" to a.uid.toString(), "content" to (c.field("content") ?: "Hi")) + robot).also { push(u.userId, "chat", it) }
            }
            else -> throw ApiError(BAD_REQUEST, "unknown action")
        }
    }
}
