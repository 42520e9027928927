package o;

import app.core.LambdaBlock;

/** Button labels of the status card ("Permitir", "Activar", "Mostrar Botón Flotante en Pantalla"). */
public final class jf0 {
    public static final rn t = new rn(1919190019, true, new LambdaBlock(19));
    public static final rn u = new rn(1919190020, true, new LambdaBlock(20));
    public static final rn v = new rn(1919190021, true, new LambdaBlock(21));
}
