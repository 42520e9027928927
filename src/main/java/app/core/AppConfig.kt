package app.core

/** The remote configuration as last stored on the device. */
class AppConfig(
    @JvmField val freeMode: Boolean,
    @JvmField val priceWeekly: Int,
    @JvmField val priceBiweekly: Int,
    @JvmField val priceMonthly: Int,
    @JvmField val sinpePhone: String,
    @JvmField val sinpeHolder: String,
    @JvmField val waPhone: String,
    @JvmField val showAnn: Boolean,
    @JvmField val annTitle: String,
    @JvmField val annBody: String,
    @JvmField val annType: String,
    @JvmField val verCode: Int,
    @JvmField val verName: String,
    @JvmField val forceUpd: Boolean,
    @JvmField val apkUrl: String
)
