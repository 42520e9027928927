package o;

import app.core.NodeOps;

public final class mo {
    public static final kp b = (kp) NodeOps.constructor;
    public static final x9 c = (x9) NodeOps.setModifier;
    public static final x9 d = (x9) NodeOps.setLocalMap;
    public static final x9 e = (x9) NodeOps.setMeasurePolicy;
    public static final x9 f = (x9) NodeOps.setKeyHash;
    public static final b4 g = (b4) NodeOps.applyOnSet;
}
