/*
 * Holds one int view id constant for the saved-state registry owner tag.
 */
package app.ui.savedstate;

public abstract class ViewTreeIds {
    public static final int view_tree_saved_state_registry_owner;

    static {
        // Assigned in a static block, so references read it at runtime.
        view_tree_saved_state_registry_owner = 2131362913;
    }
}
