package o;

/** Turns its input into a result (DriverLicenseManager reads Cursor rows into transport contexts). */
public interface rp {
    Object apply(Object input);
}
