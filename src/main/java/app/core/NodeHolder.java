/*
 * Pairs a NodeOwner with a list of children, starting empty.
 */
package app.core;

import java.util.ArrayList;

public final class NodeHolder {
    public final NodeOwner owner;
    public final ArrayList children;

    public NodeHolder(NodeOwner nodeOwner) {
        this.owner = nodeOwner;
        this.children = new ArrayList<>();
    }
}
