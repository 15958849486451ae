/*
 * Keeps a C.r_2 per key and list, updates its index and parent, and provides it to the content.
 * The parent comes from localPinnableContainer. When it differs from the stored one, the parent is
 * swapped inside a snapshot, and an existing handle is re-pinned when pinnableItem.a() is
 * positive. A dispose block keyed on the item is then registered before content runs.
 */
package app.support2

fun PinnedItems(
    key: Any?,
    index: Int,
    pinnedItemList: C.t_2,
    content: Q.a_2?,
    composer: J.y_2,
    changed: Int
) {
    composer.T(-2079116560)
    composer.S(511388516)
    // `or` makes sure composer.e is called for both key and pinnedItemList.
    val itemChanged: Boolean = composer.e(key) or composer.e(pinnedItemList)
    var rememberedItem: Any? = composer.z()
    val empty: J.a0_2 = J.j.a
    if (itemChanged || rememberedItem === empty) {
        rememberedItem = C.r_2(key, pinnedItemList)
        composer.e0(rememberedItem)
    }
    composer.q(false)
    val pinnableItem = rememberedItem as C.r_2
    val indexState = pinnableItem.c
    val pinnedHandleState = pinnableItem.e
    val parentState = pinnableItem.f
    // The index is written on every run, even when the item is reused.
    indexState.setValue(index)
    val localPinnableContainer: D9.e_2 = m0.N_2.a
    val parent = composer.k(localPinnableContainer) as C.r_2?
    val snapshot: S.i_2 = S.q.g(S.q.a.m() as S.i_2?, null, false)
    try {
        val previous: S.i_2? = snapshot.i()
        try {
            if (parent !== parentState.value) {
                parentState.setValue(parent)
                // If a() returns 0, only parentState changes. If it is positive, the old handle
                // gets c(), the new parent gets b(), and the parent becomes the new handle.
                if (pinnableItem.a() > 0) {
                    val handle = pinnedHandleState.value as m0.M_2?
                    if (handle != null) {
                        (handle as C.r_2).c()
                    }
                    if (parent != null) {
                        parent.b()
                    }
                    pinnedHandleState.setValue(parent)
                }
            }
        } finally {
            S.i_2.o(previous)
        }
    } finally {
        snapshot.c()
    }
    composer.S(1157296644)
    val pinnableItemChanged: Boolean = composer.e(pinnableItem)
    var disposeBlock: Any? = composer.z()
    if (pinnableItemChanged || disposeBlock === empty) {
        disposeBlock = B.N_2(2, pinnableItem)
        composer.e0(disposeBlock)
    }
    composer.q(false)
    J.z_2.d(pinnableItem, disposeBlock as zb.c_2, composer)
    // For example, changed 0x1000 shifted right by 6 is 0x40, masked with 0x70 stays 0x40, and or
    // 8 gives 0x48.
    J.z_2.b(arrayOf<J.k0_2>(localPinnableContainer.P0(pinnableItem)), content, composer, ((changed shr 6) and 0x70) or 8)
    val endRestartGroup: J.l0_2? = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = C.s_2(key, index, pinnedItemList, content, changed)
    }
}

/**
 * nameKey, nameTag and nameSlot have identical bodies, and each call builds a new q1.d_2 from
 * name.
 */
fun nameKey(name: String): q1.d_2 {
  return q1.d_2(name)
}

fun nameTag(name: String): q1.d_2 {
  return q1.d_2(name)
}

fun nameSlot(name: String): q1.d_2 {
  return q1.d_2(name)
}
