package app.core;

/** A two-argument function; composable content is invoked as (composer, changed). */
public interface TwoArgFunction extends Function2 {
}
