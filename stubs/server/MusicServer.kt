// Stand-in for the app's music server, which can't be had here. It answers every endpoint of
// com.peldaza.music.api.retrofit.WebService (POST <base>/<name>, JSON in and out, the shapes of the
// app's request and response classes) from its own in-memory state, seeded from /server/music-data.json.
// start() listens on a free loopback port and sets the system property music.api.url, which the app
// reads when its Koin module is built; main() runs it on its own.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

object MusicServer {
    const val PROPERTY = "music.api.url"
    private const val PATH = "/apiv2/"
    private val GUEST = setOf("get_text", "login", "album_list_open", "album_detail_open", "song_list_open",
        "song", "song_view", "update_firebase_token")
    private val USER = setOf("change_language", "user", "logout", "song_like", "like_song", "album_list",
        "album_detail", "album_update", "album_delete", "album_add_song", "album_delete_song", "request", "pay")

    class Account(val id: Int, val email: String) {
        var paid = 0; var language = "en"; var firebaseToken = ""
    }
    class Playlist(val id: Int, val userId: Int, var name: String) { val songIds = mutableListOf<Int>() }
    data class Purchase(val userId: Int, val purchaseToken: String, val orderId: String)
    data class SongRequest(val userId: Int, val name: String)

    // State, readable by tests. Session tokens map to user ids; likes are (user id, song id) pairs.
    val users = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Int>()
    val playlists = mutableListOf<Playlist>()
    val likes = mutableSetOf<Pair<Int, Int>>()
    val plays = mutableMapOf<Int, Int>()
    val requests = mutableListOf<SongRequest>()
    val purchases = mutableListOf<Purchase>()
    val guestFirebaseTokens = mutableSetOf<String>()
    private val songs = linkedMapOf<Int, JsonObject>()
    private var albums = JsonArray()
    private var languages = JsonObject()
    private var nextPlaylistId = 101
    private val gson = Gson()
    private var http: HttpServer? = null
    var baseUrl = ""
        private set

    init { reset() }

    /** Starts on [port] (0 = a free one) unless already running; sets [PROPERTY]; returns the base URL. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = 0): String {
        if (http == null) {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            s.createContext(PATH) { handle(it) }
            s.start()
            http = s
            baseUrl = "http://${s.address.address.hostAddress}:${s.address.port}$PATH"
        }
        System.setProperty(PROPERTY, baseUrl)
        return baseUrl
    }

    @JvmStatic @Synchronized
    fun stop() { http?.stop(0); http = null }

    /** Drops all users, sessions, playlists, likes, requests and purchases and reloads the seed data. */
    @JvmStatic @Synchronized
    fun reset() {
        val seed = MusicServer::class.java.getResourceAsStream("/server/music-data.json")!!
            .reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) }
        users.clear(); tokens.clear(); playlists.clear(); likes.clear(); plays.clear(); songs.clear()
        requests.clear(); purchases.clear(); guestFirebaseTokens.clear()
        albums = seed.getAsJsonArray("albums")
        languages = seed.getAsJsonObject("languages")
        seed.getAsJsonArray("songs").map { it.asJsonObject }.forEach {
            val id = it["song_id"].asInt
            songs[id] = it
            plays[id] = it["song_play_month"].asInt
        }
        nextPlaylistId = 101
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("Music server stand-in at ${start(args.firstOrNull()?.toInt() ?: 0)} (point the app at it with -D$PROPERTY=<that url>)")
    }

    private fun handle(ex: HttpExchange) {
        val (code, reply) = try {
            val name = ex.requestURI.path.removePrefix(PATH)
            val body = ex.requestBody.reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) } ?: JsonObject()
            when {
                ex.requestMethod != "POST" -> 405 to fail(0, "POST only")
                name !in GUEST && name !in USER -> 404 to fail(0, "no endpoint $name")
                else -> 200 to synchronized(this) { route(name, body) }
            }
        } catch (e: Exception) {
            400 to fail(0, "bad request: ${e.message}")
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(name: String, r: JsonObject): JsonObject {
        val token = r.str("token")
        val user = tokens[token]?.let { id -> users.first { it.id == id } }
        if (name in USER && user == null) return fail(401, "invalid or expired token")
        val paid = "is_paid" to (user?.paid ?: 0)
        val songId = r.int("song_id")
        return when (name) {
            "get_text" -> languages[r.str("language_code")]?.let { ok("data" to it) } ?: fail(0, "unknown language")
            "change_language" -> r.str("language").let { l ->
                if (languages.has(l)) ok().also { user!!.language = l } else fail(0, "unknown language")
            }
            "login" -> {
                val email = r.str("email").trim().lowercase()
                if (!email.contains('@')) return fail(0, "an email is needed")
                val u = users.find { it.email == email } ?: Account(users.size + 1, email).also { users += it }
                if (languages.has(r.str("language_code"))) u.language = r.str("language_code")
                if (r.str("firebase_token").isNotEmpty()) u.firebaseToken = r.str("firebase_token")
                val t = UUID.randomUUID().toString().replace("-", "")
                tokens[t] = u.id
                session(u, t)
            }
            "user" -> session(user!!, token)
            "logout" -> ok().also { tokens.remove(token) }
            "update_firebase_token" -> ok().also {
                val f = r.str("firebase_token")
                if (user != null) user.firebaseToken = f else if (f.isNotEmpty()) guestFirebaseTokens += f
            }
            "album_list_open" -> ok(paid, "data" to mapOf("album" to albums,
                "new" to songs.values.sortedByDescending { it["time_stamp"].asLong }.take(5).map { song(it, user) },
                "top" to songs.keys.sortedByDescending { plays[it] }.take(5).map { song(songs[it]!!, user) }))
            "album_detail_open" -> ok(paid, "data" to songs.values.filter { it["album_id"].asInt == r.int("album_id") }.map { song(it, user) })
            "song_list_open" -> ok(paid, "data" to songs.values.map { song(it, user) })
            "song_like" -> ok(paid, "data" to songs.values.filter { (user!!.id to it["song_id"].asInt) in likes }.map { song(it, user) })
            "song", "like_song", "song_view" -> {
                val s = songs[songId] ?: return fail(0, "no song $songId")
                if (name == "song_view") return ok().also { plays[songId] = plays[songId]!! + 1 }
                if (name == "like_song") {
                    if (r.int("is_like") == 1) likes += user!!.id to songId else likes -= user!!.id to songId
                }
                ok(paid, "data" to song(s, user))
            }
            "album_list" -> ok(paid, "data" to playlists.filter { it.userId == user!!.id }.map { playlist(it) })
            "album_update" -> {
                val title = r.str("album_name").trim()
                if (title.isEmpty()) return fail(0, "a name is needed")
                val p = if (r.int("album_id") == 0) Playlist(nextPlaylistId++, user!!.id, title).also { playlists += it }
                        else own(r, user!!)?.also { it.name = title }
                p?.let { ok("data" to playlist(it)) } ?: fail(0, "no playlist")
            }
            "album_detail", "album_delete", "album_add_song", "album_delete_song" -> {
                val p = own(r, user!!) ?: return fail(0, "no playlist")
                when (name) {
                    "album_detail" -> return ok("data" to p.songIds.map { song(songs[it]!!, user) })
                    "album_delete" -> playlists -= p
                    "album_delete_song" -> p.songIds -= songId
                    else -> if (songId !in songs) return fail(0, "no song $songId") else if (songId !in p.songIds) p.songIds += songId
                }
                ok()
            }
            "request" -> r.str("name").trim().let {
                if (it.isEmpty()) fail(0, "a song name is needed") else ok().also { _ -> requests += SongRequest(user!!.id, it) }
            }
            else -> { // "pay": the purchase comes from the billing stand-in; it is recorded, not verified
                val (pt, u) = r.str("purchase_token") to user!!
                if (pt.isEmpty()) return fail(0, "no purchase")
                if (purchases.any { it.purchaseToken == pt && it.userId != u.id }) return fail(0, "purchase belongs to another user")
                purchases += Purchase(u.id, pt, r.str("order_id"))
                u.paid = 1
                ok()
            }
        }
    }

    private fun own(r: JsonObject, u: Account) = playlists.find { it.id == r.int("album_id") && it.userId == u.id }

    private fun session(u: Account, token: String) =
        ok("token" to token, "user" to mapOf("user_id" to u.id, "is_paid" to u.paid, "user_email" to u.email))

    private fun playlist(p: Playlist) = mapOf("album_id" to p.id, "album_name" to p.name)

    private fun song(s: JsonObject, u: Account?) = s.deepCopy().apply {
        val id = s["song_id"].asInt
        addProperty("song_play_month", plays[id])
        addProperty("song_like", likes.count { it.second == id })
        addProperty("is_like", if (u != null && (u.id to id) in likes) 1 else 0)
    }

    private fun ok(vararg fields: Pair<String, Any?>) = fail(0, "").apply {
        addProperty("status", 1)
        fields.forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }

    private fun fail(code: Int, message: String) = JsonObject().apply {
        addProperty("status", 0); addProperty("error_code", code); addProperty("message", message)
    }

    private fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: 0
}
