package app.core;

/** A modifier chain; then appends other after this. */
public interface UiModifier {
    UiModifier then(UiModifier other);
}
