package o;

import app.core.NodeCallback;

public interface b4 extends NodeCallback {
}
