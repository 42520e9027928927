package o;

/** Which selection handles a text field shows. */
public enum wa0 {
    None,
    Selection,
    Cursor
}
