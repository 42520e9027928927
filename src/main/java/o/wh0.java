package o;

/** Layout direction. */
public enum wh0 {
    Ltr,
    Rtl
}
