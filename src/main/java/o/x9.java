package o;

import app.core.NodeSetter;

public interface x9 extends NodeSetter {
}
