package app.core

/** The licence verdict: whether the copilot may run, why, and a short label for the screen. */
class LicenseStatus(
    @JvmField val allowed: Boolean,
    @JvmField val message: String,
    @JvmField val statusLabel: String
)
