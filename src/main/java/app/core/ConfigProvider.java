package app.core;

/** Opaque configuration source. */
public final class ConfigProvider {
}
