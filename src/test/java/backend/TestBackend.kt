package backend

/** One backend per test class loader, on free ports, with the app's server settings pointed at it. */
object TestBackend {
    val backend: RainBackend by lazy {
        RainBackend.start().also {
            System.setProperty("rain.api.url", "http://127.0.0.1:${it.apiPort}/")
            System.setProperty("rain.socket.url", "ws://127.0.0.1:${it.socketPort}/")
        }
    }
}
