/*
 * Copies every node of a DOM NodeList, in index order, into a new raw ArrayList presized to the
 * list's length.
 */
package app.core;

import java.util.ArrayList;

import org.w3c.dom.NodeList;

public abstract class NodeListUtils {
    public static final ArrayList toArrayList(NodeList nodeList) {
        int size = nodeList.getLength();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            arrayList.add(nodeList.item(i));
        }
        return arrayList;
    }
}
