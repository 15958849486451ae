/*
 * Draws a painter in a layout node and wraps a bitmap as such a painter. PainterImage resolves
 * optional parameters from the defaults bit mask. It then chains a semantics modifier built from
 * the description with a modifier that carries the painter, alignment, scale, alpha and color
 * filter. BitmapImage caches a painter per bitmap and forwards fixed alignment, scale, alpha and
 * filter to PainterImage. addSuppressedSafely attaches a suppressed throwable through reflection.
 */
package app.support2

import android.graphics.Bitmap

fun PainterImage(
    painter: c0.b_2,
    contentDescription: String?,
    modifier: U.l_2?,
    alignment: U.d_2?,
    contentScale: m0.i_2,
    alpha: Float,
    colorFilter: Z.q?,
    composer: J.y_2,
    changed: Int,
    defaults: Int
) {
    composer.T(1142754848)
    // Bit 8 replaces alignment, 0x20 sets alpha to 1.0, and 0x40 drops the color filter. For
    // example, defaults 0x28 gives U.a_2.d and alpha 1.0 and keeps colorFilter.
    val resolvedAlignment: U.d_2? = if ((defaults and 8) != 0) U.a_2.d else alignment
    var resolvedAlpha = alpha
    if ((defaults and 0x20) != 0) {
        resolvedAlpha = 1.0f
    }
    val resolvedColorFilter: Z.q? = if ((defaults and 0x40) != 0) null else colorFilter
    composer.S(-816794123)
    val companion: U.i_2 = U.i_2.a
    composer.S(1157296644)
    // The semantics block built from the description is rebuilt only when composer.e reports that
    // contentDescription changed.
    val descriptionChanged = composer.e(contentDescription)
    var semanticsBlock = composer.z()
    if (descriptionChanged || semanticsBlock === J.j.a) {
        semanticsBlock = C1.p_2(contentDescription, 6)
        composer.e0(semanticsBlock)
    }
    composer.q(false)
    val semanticsModifier: U.l_2 = j8.h0_2.b(companion, false, semanticsBlock as zb.c_2)
    composer.q(false)
    // A null modifier throws a NullPointerException at `!!`. The semantics modifier is appended
    // with n0 before the painter settings are applied.
    val paintModifier: U.l_2 = androidx.compose.ui.draw.a_2.d(
        k8.i_2.b(modifier!!.n0(semanticsModifier)),
        painter,
        resolvedAlignment,
        contentScale,
        resolvedAlpha,
        resolvedColorFilter
    )
    val measurePolicy: x.c0_2 = x.c0_2.a
    composer.S(-1323940314)
    val density = composer.k(androidx.compose.ui.platform.Z_2.e) as G0.b_2
    val layoutDirection = composer.k(androidx.compose.ui.platform.Z_2.k) as G0.j
    val viewConfiguration = composer.k(androidx.compose.ui.platform.Z_2.p) as androidx.compose.ui.platform.A0_2
    val nodeFactory: o0.m_2 = o0.j.b
    val materialized: Q.a_2 = app.core.C4_2.a(paintModifier)
    composer.V()
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.g0()
    }
    J.z_2.M(composer, measurePolicy, o0.j.e)
    J.z_2.M(composer, density, o0.j.d)
    J.z_2.M(composer, layoutDirection, o0.j.f)
    // Unlike FloatingButtonArea, the view configuration is also applied here through J.z_2.M.
    J.z_2.M(composer, viewConfiguration, o0.j.g)
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0.u(0, materialized, J.v0_2(composer), composer, 2058660585)
    composer.q(false)
    composer.q(true)
    composer.q(false)
    val endRestartGroup: J.l0_2? = composer.s()
    if (endRestartGroup != null) {
        // The stored object receives the resolved alignment, alpha and filter together with the
        // original defaults mask.
        endRestartGroup.d = x.d0_2(painter, contentDescription, modifier, resolvedAlignment, contentScale, resolvedAlpha, resolvedColorFilter, changed, defaults)
    }
}

fun BitmapImage(
  bitmap: Z.d_2,
  contentDescription: String?,
  modifier: U.l_2?,
  composer: J.y_2,
  changed: Int
) {
  // This function opens with composer.S and has no composer.s() step, unlike PainterImage.
  composer.S(-1396260732)
  val resolvedModifier: U.l_2? = if ((changed and 4) != 0) U.i_2.a else modifier
  val alignment: U.d_2 = U.a_2.d
  val contentScale: m0.i_2 = m0.j.a
  composer.S(1157296644)
  val bitmapChanged: Boolean = composer.e(bitmap)
  var painter: Any? = composer.z()
  // The painter is rebuilt only when composer.e reports a change in bitmap. A 64 by 32 bitmap
  // gives T3_2.b(64, 32) as the source size, and h is set to 1 before the painter is stored.
  if (bitmapChanged || painter === J.j.a) {
    val srcOffset: Long = G0.g_2.b
    val androidBitmap: Bitmap = bitmap.a
    val srcSize: Long = app.support2.T3_2.b(androidBitmap.width, androidBitmap.height)
    val bitmapPainter = c0.a_2(bitmap, srcOffset, srcSize)
    painter = bitmapPainter
    bitmapPainter.h = 1
    composer.e0(painter)
  }
  composer.q(false)
  // Defaults 0 sets none of the replacement bits, so the given alignment, alpha 1.0 and null
  // filter pass through unchanged.
  PainterImage(painter as c0.a_2, contentDescription, resolvedModifier, alignment, contentScale, 1.0f, null, composer, 56, 0)
  composer.q(false)
}

/**
 * Any Exception is swallowed, including a null exception or suppressed argument or a failed method
 * lookup. Errors that are not Exceptions still propagate.
 */
fun addSuppressedSafely(exception: Throwable?, suppressed: Throwable?) {
    try {
        val parameterTypes = arrayOf<Class<*>>(Throwable::class.java)
        Throwable::class.java.getDeclaredMethod("addSuppressed", *parameterTypes).invoke(exception, suppressed)
    } catch (e: Exception) {
        // failures are ignored
    }
}
