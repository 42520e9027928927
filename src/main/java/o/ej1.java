package o;

public interface ej1 {
    wh0 getLayoutDirection();
}
