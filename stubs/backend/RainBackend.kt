// Stand-in for the app's backend servers on loopback: the HTTP API (`POST /`, dispatched on the
// `method` header), the WebSocket push channel, `POST /control` to make an anchor call or write to a
// user, the placeholder media and H5 pages its data links to, and uploaded files.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

private fun form(query: String?) = query.orEmpty().split('&').filter { '=' in it }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
}

/** The push channel: clients connect with `?userId=..&token=..` and get `{"type":..,"data":..}` frames. */
class RainPush(port: Int, private val state: RainState) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    val started = CountDownLatch(1)
    private val clients = ConcurrentHashMap<WebSocket, String>()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val q = form(URI(handshake.resourceDescriptor).rawQuery)
        val user = synchronized(state) { state.pushUser(q["userId"], q["token"])?.also { state.lastUser = it } }
        if (user == null) conn.close(1008, "unknown user or token") else clients[conn] = user.userId
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { clients.remove(conn) }
    override fun onMessage(conn: WebSocket, message: String) {}
    override fun onError(conn: WebSocket?, ex: Exception) {}
    override fun onStart() = started.countDown()

    fun send(userId: String?, text: String) = clients.forEach { (c, u) -> if (userId == null || u == userId) c.send(text) }
}

class RainBackend private constructor(val state: RainState, private val http: HttpServer, private val push: RainPush) {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "rain-backend-timer").apply { isDaemon = true } }
    val apiPort: Int get() = http.address.port
    val socketPort: Int get() = push.port

    init {
        state.push = { userId, type, data -> push.send(userId, json(mapOf("type" to type, "data" to data), null)) }
        state.later = { ms, action -> timer.schedule({ synchronized(state) { action() } }, ms, TimeUnit.MILLISECONDS) }
        timer.scheduleAtFixedRate({ synchronized(state) { state.tick() } }, 1, 1, TimeUnit.SECONDS)
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.executor = Executors.newFixedThreadPool(4) { Thread(it, "rain-backend-http").apply { isDaemon = true } }
        http.start()
    }

    /** Server-relative links of the seed data ("/media/..", "/h5/..") made absolute for the asking host. */
    private fun json(body: Any?, host: String?) = gson.toJson(body)
        .replace(Regex("\"/(media|h5)/"), "\"http://${host ?: "127.0.0.1:$apiPort"}/$1/")

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "PUT" && path.startsWith("/media/upload/")) {
            synchronized(state) { state.files[path] = ex.requestBody.readBytes() }
            return reply(ex, 200, "text/plain", byteArrayOf())
        }
        if (ex.requestMethod == "GET") return when {
            path.startsWith("/media/") -> reply(ex, 200, "image/png", synchronized(state) { state.files[path] } ?: image(path))
            else -> state.page(path)?.let { reply(ex, 200, "text/html", it.toByteArray()) } ?: reply(ex, 404, "text/plain", byteArrayOf())
        }
        val call = Call(form(ex.requestBody.readBytes().toString(Charsets.UTF_8)), ex.requestHeaders.getFirst("token"))
        val method = ex.requestHeaders.getFirst("method")?.trim()
        val body = try {
            val data = synchronized(state) {
                when {
                    path == "/control" -> state.control(call)
                    else -> (state.methods[method] ?: throw ApiError(404, "unknown method $method"))(call)
                }
            }
            mapOf("code" to 0, "msg" to "ok", "data" to data)
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message)
        }
        reply(ex, 200, "application/json", json(body, ex.requestHeaders.getFirst("Host")).toByteArray())
    }

    private fun reply(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** A plain square placeholder, its colour taken from the name. */
    private fun image(name: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0x7F7F7F or 0x404040
        for (x in 0 until 96) for (y in 0 until 96) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    fun stop() {
        timer.shutdownNow()
        http.stop(0)
        push.stop(1000)
    }

    companion object {
        /** Starts both servers on loopback; port 0 picks a free port (see [apiPort], [socketPort]). */
        fun start(apiPort: Int = 0, socketPort: Int = 0, state: RainState = RainState()): RainBackend {
            val push = RainPush(socketPort, state).apply { isReuseAddr = true; start() }
            push.started.await(10, TimeUnit.SECONDS)
            return RainBackend(state, HttpServer.create(InetSocketAddress("127.0.0.1", apiPort), 0), push)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val b = start(args.getOrNull(0)?.toInt() ?: 8089, args.getOrNull(1)?.toInt() ?: 8090)
            println("RainBackend: API http://127.0.0.1:${b.apiPort}/  push ws://127.0.0.1:${b.socketPort}/")
        }
    }
}
