package o;

/** Text field value: the text and its selection range (start in the high 32 bits, end in the low 32). */
public final class TextFieldValue {
    public final String a;
    public final long b;

    public TextFieldValue(String text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
