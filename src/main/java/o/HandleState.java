package o;

/** Which selection handles a text field shows. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
