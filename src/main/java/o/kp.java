package o;

import app.core.NodeFactory;

public interface kp extends NodeFactory {
}
