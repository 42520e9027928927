package o;

/** Turns its input into a result (DriverLicenseManager reads Cursor rows into transport contexts). */
public interface RowMapper {
    Object apply(Object input);
}
