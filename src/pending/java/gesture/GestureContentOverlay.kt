/*
 * Composable that passes its modifier, offset state, the Long coroutineScope value, point callback
 * and viewport size unchanged to X4_2.a.
 */
package gesture

import J.K_2
import M2.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.support2.X4_2

@Composable
internal fun GestureContentOverlay(
    modifier: b_2,
    offsetState: MutableState<Offset>,
    coroutineScope: Long,
    point: () -> Unit,
    viewportSize: K_2
): Unit = X4_2.a(modifier, offsetState, coroutineScope, point, viewportSize)
