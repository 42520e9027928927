package o;

public final class mv1 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
