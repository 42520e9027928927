package app.core

/** The login session stored on the device. */
class UserSession(
    @JvmField val isLogged: Boolean,
    @JvmField val name: String,
    @JvmField val phone: String,
    @JvmField val status: String,
    @JvmField val plan: String,
    @JvmField val expiresAt: Long,
    @JvmField val device: String
)
