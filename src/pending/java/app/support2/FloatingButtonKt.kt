/*
 * Places a floating button inside a box sized to the screen and positions it from a stored offset.
 * Screen height and width come from the Configuration. Button size, padding and their pixel forms
 * are built once and then reused. The start offset seeds offsetState, and that same state object
 * goes to the offset lambda F.u0_2 and to the FloatingButtonDrag handler, so both work on one
 * position. The composer.S and composer.q calls nest like brackets, so a moved step can end up in
 * a different bracket.
 */
package app.support2

import android.content.res.Configuration
import androidx.compose.runtime.ParcelableSnapshotMutableState
import floatingbutton.FloatingButtonSettings
import floatingbuttonui.FloatingButtonAreaRestart
import floatingbuttonui.FloatingButtonDrag

fun FloatingButtonArea(
    settings: FloatingButtonSettings,
    graphic: ParcelableSnapshotMutableState<*>,
    initialOffset: Long,
    onClick: zb.a_2,
    dragState: J.K_2?,
    composer: J.y_2,
    changed: Int
) {
    composer.T(-1368059556)
    val localConfiguration: J.P_2 = androidx.compose.ui.platform.J_2.a
    // Height and width states are built fresh on every run from the current Configuration and are
    // never read back from a slot, unlike the cached values below.
    val screenHeight: Float = (composer.k(localConfiguration) as Configuration).screenHeightDp.toFloat()
    val policy: J.a0_2 = J.a0_2.e
    val heightState = J.z_2.F(G0.d_2(screenHeight), policy)
    val screenWidth: Float = (composer.k(localConfiguration) as Configuration).screenWidthDp.toFloat()
    val widthState = J.z_2.F(G0.d_2(screenWidth), policy)
    composer.S(-492369756)
    // Each cached value follows one pattern: the result of composer.z() is compared with the
    // marker J.j.a. Only on a match is a new value built, passed to composer.e0 and used.
    // Otherwise the earlier value is cast and reused. Here that gives 80, 80 and 4.
    var rememberedHeight: Any? = composer.z()
    val empty: J.a0_2 = J.j.a
    if (rememberedHeight === empty) {
        val dp = G0.d_2(80f)
        composer.e0(dp)
        rememberedHeight = dp
    }
    composer.q(false)
    val buttonHeight: Float = (rememberedHeight as G0.d_2).a
    composer.S(-492369756)
    var rememberedWidth: Any? = composer.z()
    if (rememberedWidth === empty) {
        val dp = G0.d_2(80f)
        composer.e0(dp)
        rememberedWidth = dp
    }
    composer.q(false)
    val buttonWidth: Float = (rememberedWidth as G0.d_2).a
    composer.S(-492369756)
    var rememberedPadding: Any? = composer.z()
    if (rememberedPadding === empty) {
        val dp = G0.d_2(4f)
        composer.e0(dp)
        rememberedPadding = dp
    }
    composer.q(false)
    val padding: Float = (rememberedPadding as G0.d_2).a
    composer.S(1952321679)
    val localDensity: J.L0_2 = androidx.compose.ui.platform.Z_2.e
    val widthDensity = composer.k(localDensity) as G0.b_2
    composer.S(-492369756)
    // No key is checked here, so this pixel width is computed from the first screen width. It
    // stays the same while composer.z() keeps returning it, even if widthState later changes.
    var rememberedWidthPx: Any? = composer.z()
    if (rememberedWidthPx === empty) {
        rememberedWidthPx = widthDensity.G((widthState.value as G0.d_2).a)
        composer.e0(rememberedWidthPx)
    }
    composer.q(false)
    val screenWidthPx: Float = (rememberedWidthPx as Number).toFloat()
    composer.q(false)
    composer.S(1952321764)
    val buttonDensity = composer.k(localDensity) as G0.b_2
    composer.S(-492369756)
    var rememberedButtonWidthPx: Any? = composer.z()
    if (rememberedButtonWidthPx === empty) {
        rememberedButtonWidthPx = buttonDensity.G(buttonWidth)
        composer.e0(rememberedButtonWidthPx)
    }
    composer.q(false)
    val buttonWidthPx: Float = (rememberedButtonWidthPx as Number).toFloat()
    composer.q(false)
    composer.S(1952321845)
    val paddingDensity = composer.k(localDensity) as G0.b_2
    composer.S(-492369756)
    var rememberedPaddingPx: Any? = composer.z()
    if (rememberedPaddingPx === empty) {
        rememberedPaddingPx = paddingDensity.G(padding)
        composer.e0(rememberedPaddingPx)
    }
    composer.q(false)
    val paddingPx: Float = (rememberedPaddingPx as Number).toFloat()
    composer.q(false)
    composer.S(-492369756)
    var rememberedOffset: Any? = composer.z()
    if (rememberedOffset === empty) {
        // an unspecified offset places the button at the right edge
        val offset: Long = if (Y.c_2.a(initialOffset, Y.c_2.d)) app.core.A_2.a(screenWidthPx - buttonWidthPx - paddingPx, 0.0f) else initialOffset
        // For example, with screenWidthPx 1080, buttonWidthPx 210 and paddingPx 10.5, the start
        // offset is x 859.5, y 0.
        val boxedOffset = Y.c_2(offset)
        composer.e0(boxedOffset)
        rememberedOffset = boxedOffset
    }
    composer.q(false)
    val startOffset: Long = (rememberedOffset as Y.c_2).a
    composer.S(-492369756)
    var rememberedOffsetState: Any? = composer.z()
    // Like the offset above, this state is created only when the slot holds the marker, so a later
    // change to initialOffset does not move the button.
    if (rememberedOffsetState === empty) {
        rememberedOffsetState = J.z_2.F(Y.c_2(startOffset), policy)
        composer.e0(rememberedOffsetState)
    }
    composer.q(false)
    val offsetState = rememberedOffsetState as J.d0_2
    // The area is given heightState by widthState, Z.p_2.i and Z.x_2.a, and is tagged
    // "floatingButtonArea".
    val areaModifier: U.l_2 = androidx.compose.ui.platform.c0_2.s(
        app.support2.Q3_2.c(
            A.V_2.f(A.V_2.d((heightState.value as G0.d_2).a), (widthState.value as G0.d_2).a),
            Z.p_2.i,
            Z.x_2.a
        ),
        "floatingButtonArea"
    )
    composer.S(733328855)
    val boxPolicy: m0.A_2 = A.s_2.b(U.a_2.a, false, composer)
    composer.S(-1323940314)
    val boxDensity = composer.k(localDensity) as G0.b_2
    val layoutDirection = composer.k(androidx.compose.ui.platform.Z_2.k) as G0.j
    val viewConfiguration = composer.k(androidx.compose.ui.platform.Z_2.p) as androidx.compose.ui.platform.A0_2
    val nodeFactory: o0.m_2 = o0.j.b
    val materialized: Q.a_2 = app.core.C4_2.a(areaModifier)
    composer.V()
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.g0()
    }
    composer.x = false
    J.z_2.M(composer, boxPolicy, o0.j.e)
    J.z_2.M(composer, boxDensity, o0.j.d)
    J.z_2.M(composer, layoutDirection, o0.j.f)
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0.u(
        0,
        materialized,
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0.g(composer, viewConfiguration, o0.j.g, composer),
        composer,
        2058660585
    )
    // The button modifier is built from the 80 by 80 size with the 4 padding applied.
    val buttonModifier: U.l_2 = A.V_2.g(L9.c_2.a(A.V_2.f(A.V_2.d(buttonHeight), buttonWidth), padding), null, 3)
    composer.S(1157296644)
    val offsetChanged: Boolean = composer.e(offsetState)
    var offsetBlock: Any? = composer.z()
    // The offset lambda is rebuilt only when composer.e reports a change in offsetState, or when
    // the slot is empty.
    if (offsetChanged || offsetBlock === empty) {
        offsetBlock = F.u0_2(offsetState, 1)
        composer.e0(offsetBlock)
    }
    composer.q(false)
    val offsetLambda = offsetBlock as zb.c_2
    val offsetModifier: U.l_2 = buttonModifier.n0(A.K_2(offsetLambda))
    val unit: mb.x_2 = mb.x_2.a
    // The six keys are dragState, offsetState, both screen states and both button sizes. A change
    // in any of them builds a new FloatingButtonDrag.
    val dragKeys = arrayOfNulls<Any>(6)
    dragKeys[0] = dragState
    val buttonWidthDp = G0.d_2(buttonWidth)
    val buttonHeightDp = G0.d_2(buttonHeight)
    dragKeys[1] = offsetState
    dragKeys[2] = widthState
    dragKeys[3] = buttonWidthDp
    dragKeys[4] = heightState
    dragKeys[5] = buttonHeightDp
    composer.S(-568225417)
    var dragKeysChanged = false
    for (index in 0 until 6) {
        // Kotlin `or` does not short-circuit, so composer.e is called for all six keys even after
        // one returns true. With `||`, the later calls would be skipped.
        dragKeysChanged = dragKeysChanged or composer.e(dragKeys[index])
    }
    var dragBlock: Any? = composer.z()
    if (dragKeysChanged || dragBlock === empty) {
        val dragHandler = FloatingButtonDrag(dragState, offsetState, widthState, buttonWidth, heightState, buttonHeight, null)
        composer.e0(dragHandler)
        dragBlock = dragHandler
    }
    composer.q(false)
    // The drag handler is attached through j0.z_2.b with the constant unit key, on top of the
    // offset modifier, and tagged "floatingButton".
    val draggableModifier: U.l_2 = androidx.compose.ui.platform.c0_2.s(j0.z_2.b(offsetModifier, unit, dragBlock as zb.e_2), "floatingButton")
    var pressedElevation = 0f
    composer.S(380403812)
    // the constant mask leaves both elevations at zero
    val defaultElevation: Float
    // 0xc is 12, binary 1100, so the tests against bits 1 and 2 both give zero. The elevation keys
    // end up as 0, 0, 8 and 8.
    if ((0xc and 1) != 0) {
        defaultElevation = 6f
    } else {
        defaultElevation = pressedElevation
    }
    if ((0xc and 2) != 0) {
        pressedElevation = 12f
    }
    val elevationKeys = arrayOfNulls<Any>(4)
    val hoveredElevation = 8f
    val focusedElevation = 8f
    elevationKeys[0] = G0.d_2(defaultElevation)
    elevationKeys[1] = G0.d_2(pressedElevation)
    elevationKeys[2] = G0.d_2(hoveredElevation)
    elevationKeys[3] = G0.d_2(focusedElevation)
    composer.S(-568225417)
    var elevationKeysChanged = false
    for (index in 0 until 4) {
        elevationKeysChanged = elevationKeysChanged or composer.e(elevationKeys[index])
    }
    var rememberedElevation: Any? = composer.z()
    // H.q is rebuilt only when composer.e reports a change in one of the four elevation values.
    // J.j.a here is the same marker held in empty.
    if (elevationKeysChanged || rememberedElevation === J.j.a) {
        rememberedElevation = H.q(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
        composer.e0(rememberedElevation)
    }
    composer.q(false)
    val elevation = rememberedElevation as H.q
    composer.q(false)
    // The corner shape comes from settings.cornerPercent. The background uses the same Z.p_2.i
    // value as the area.
    val shape: E.d_2 = E.e_2.a(settings.cornerPercent)
    val backgroundColor: Long = Z.p_2.i
    composer.S(1157296644)
    val clickChanged: Boolean = composer.e(onClick)
    var clickBlock: Any? = composer.z()
    // The click wrapper C.E_2 is rebuilt only when composer.e reports that onClick changed.
    if (clickChanged || clickBlock === empty) {
        clickBlock = C.E_2(onClick, 1)
        composer.e0(clickBlock)
    }
    composer.q(false)
    // The button gets the click wrapper, the drag and offset modifier, the shape, the background,
    // the elevation, and content built from graphic through A.U_2.
    H.u_2.a(
        clickBlock as zb.a_2,
        draggableModifier,
        null,
        shape,
        backgroundColor,
        0L,
        elevation,
        j8.h5_2.b(composer, -1818417068, A.U_2(5, graphic)),
        composer,
        12607488
    )
    composer.q(false)
    composer.q(true)
    composer.q(false)
    composer.q(false)
    // The object stored in d holds every argument except composer.
    val endRestartGroup: J.l0_2? = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = FloatingButtonAreaRestart(settings, graphic, initialOffset, onClick, dragState, changed)
    }
}
