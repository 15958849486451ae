/*
 * Final ArrayList of untyped Objects that adds no members of its own.
 */
package merge;

import java.util.ArrayList;

public final class ObjectList extends ArrayList<Object> {}
