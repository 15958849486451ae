package app.tags;

/**
 * Resource ids used as view tag keys.
 */
public abstract class FragmentTags {

    /** Tag key for the fragment container view. */
    public static final int fragment_container_view_tag         = 0x7f0a01a6;

    /** Tag key for the visible removing fragment view. */
    public static final int visible_removing_fragment_view_tag  = 0x7f0a0464;

    /** Tag key for the special effects controller view. */
    public static final int special_effects_controller_view_tag = 0x7f0a03ec;
}
