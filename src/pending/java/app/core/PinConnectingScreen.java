/*
 * Emits the pin-connecting screen as a restartable composable: a full-size box with a padded
 * background holds a column with the connecting message and a circular loading indicator. The body
 * runs between startRestart and endRestart, and can be skipped when the composer allows it. The
 * box and the column repeat the same steps: compute a measure policy, open groups, read three
 * composition locals, create or reuse a node, then push the policy and locals onto it through the
 * UiNodes setters.
 */
package app.core;

import androidx.compose.ui.platform.A0_2;
import androidx.compose.ui.platform.Z_2;
import androidx.compose.ui.platform.c0_2;
import app.callback.Arrangements;
import app.callback.BoxLayout;
import app.callback.ColumnLayout;
import app.callback.Sizes;
import app.callback.SpacedArrangement;
import app.callback.VerticalArrangement;
import app.graphics.ColorValue;
import app.graphics.MathUtils;
import app.lambda.ComposableContent;
import app.layout.Paddings;
import app.material.ProgressIndicators;
import app.measure.MeasureRule;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodes;
import app.recompose.ScopeUpdateBlock;
import app.runtime.ComposerLocals;
import app.runtime.LocalKey;
import app.runtime.ScopeUpdate;
import app.runtime.UiComposer;
import app.theme.LoggerHolder;
import app.theme.ThemeDimens;
import app.theme.ThemeValues;
import app.ui.Alignments;
import app.ui.HorizontalAlignment;
import app.ui.LogTag;
import app.ui.LogTagDefaults;
import app.unit.Direction;
import app.unit.ScreenDensity;
import app.views.Backgrounds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

public abstract class PinConnectingScreen {
    public static final void pinConnecting(int i, UiComposer composer) {
        composer.startRestart(2121044911);
        // When i is 0 and the composer is skipping, skipToEnd bypasses the body and the earlier
        // output stays; any other i re-emits everything.
        if (i == 0 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            LogTagDefaults defaults = LogTagDefaults.INSTANCE;

            // The modifier chain is built inside out: fill size, then the background colour and
            // shape, then Paddings.padding with the theme content padding and 0.
            LogTag background = Backgrounds.background(Sizes.fill(defaults),
                    LoggerHolder.backgroundColor,
                    MathUtils.defaultShape);
            LogTag tag = Paddings.padding(background, ThemeDimens.dimens.contentPadding, 0);

            // Outer box that hosts the column
            composer.startGroup(733328855);
            // The box measure policy uses Alignments.boxAlignment and false; the group keys are
            // constant integers, so every pass opens the same groups in the same order.
            MeasureRule measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false, composer);
            composer.startGroup(-1323940314);
            LocalKey densityKey = Z_2.e;
            // The value read under each of the three keys is cast to the type its setter expects;
            // the keys are kept for the column to reuse.
            ScreenDensity density = (ScreenDensity) composer.read(densityKey);
            LocalKey directionKey = Z_2.k;
            Direction layoutDirection = (Direction) composer.read(directionKey);
            LocalKey configKey = Z_2.p;
            A0_2 viewConfiguration = (A0_2) composer.read(configKey);

            NodeFactory constructor = UiNodes.factory;
            ComposableContent content = Materializer.materialize(tag);

            composer.startNode();

            // While inserting, a fresh node comes from UiNodes.factory; otherwise the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            composer.reusing = false;
            NodeSetter setMeasurePolicy = UiNodes.measurePolicySetter;
            // Measure policy, density and layout direction go onto the current node in that order;
            // the view configuration goes with the fourth setter through p0.g.
            ComposerLocals.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setDensity = UiNodes.densitySetter;
            ComposerLocals.set(composer, density, setDensity);
            NodeSetter setLayoutDirection = UiNodes.directionSetter;
            ComposerLocals.set(composer, layoutDirection, setLayoutDirection);
            NodeSetter setViewConfiguration = UiNodes.configSetter;
            p0.u(0, content,
                    p0.g(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);

            // Inner column with the message and the loading indicator
            LogTag columnTag = c0_2.s(Sizes.fill(defaults), "pinConnectingView");
            VerticalArrangement arrangement = Arrangements.top;
            ThemeValues pinConnectingColors = ThemeDimens.spacing;
            // Children of the column are separated by the theme's itemSpacing and aligned
            // horizontally by Alignments.columnAlignment.
            SpacedArrangement spacedArrangement = new SpacedArrangement(pinConnectingColors.itemSpacing);
            HorizontalAlignment horizontalAlignment = Alignments.columnAlignment;
            composer.startGroup(-483455358);
            MeasureRule columnPolicy = ColumnLayout.measurePolicy(spacedArrangement, horizontalAlignment, composer);
            composer.startGroup(-1323940314);
            // The column re-reads the same three locals and applies them to its own node with the
            // same setters as the box.
            ScreenDensity columnDensity = (ScreenDensity) composer.read(densityKey);
            Direction columnDirection = (Direction) composer.read(directionKey);
            A0_2 columnConfiguration = (A0_2) composer.read(configKey);
            ComposableContent columnContent = Materializer.materialize(columnTag);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            composer.reusing = false;
            ComposerLocals.set(composer, columnPolicy, setMeasurePolicy);
            ComposerLocals.set(composer, columnDensity, setDensity);
            ComposerLocals.set(composer, columnDirection, setLayoutDirection);
            p0.u(0, columnContent,
                    p0.g(composer, columnConfiguration, setViewConfiguration, composer), composer, 2058660585);

            // The message is emitted first, so it comes before the indicator in the column.
            PinConnectingMessage.show(0, composer);

            // The indicator gets Sizes.sized 64, the tag pinConnectingLoadingIndicator and the
            // accent colour; the last argument 6 | 432 evaluates to 438.
            ProgressIndicators.circular(c0_2.s(Sizes.sized(defaults, 64), "pinConnectingLoadingIndicator"),
                    ColorValue.accent,
                    6,
                    0L,
                    0,
                    composer,
                    6 | 432
            );

            p0.v(composer, false, true, false, false);

            p0.v(composer, false, true, false, false);
        }

        // endRestart may return null; otherwise the scope's block is set to a new ScopeUpdateBlock
        // holding i and 1.
        ScopeUpdate updateScope = composer.endRestart();

        if (updateScope != null) {
            updateScope.block = new ScopeUpdateBlock(i, 1);
        }
    }
}
