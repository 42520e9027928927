package o;

import app.core.ComposableContent;

import app.core.LambdaBlock;

/** Button labels of the status card ("Permitir", "Activar", "Mostrar Botón Flotante en Pantalla"). */
public final class StatusCardLabels {
    public static final ComposableContent permitLabel = new ComposableContent(1919190019, true, new LambdaBlock(19));
    public static final ComposableContent activateLabel = new ComposableContent(1919190020, true, new LambdaBlock(20));
    public static final ComposableContent showBallLabel = new ComposableContent(1919190021, true, new LambdaBlock(21));
}
