package o;

/** Text field value: the text and its selection range (start in the high 32 bits, end in the low 32). */
public final class TextFieldValue {
    public final String text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
