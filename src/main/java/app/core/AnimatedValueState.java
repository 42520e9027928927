package app.core;

/** The current value of an animation (an IntSizeValue, OffsetValue or layer value). */
public interface AnimatedValueState extends ObservableValue {
}
