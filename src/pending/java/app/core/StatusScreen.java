/*
 * Draws a status screen with the composer API. StatusContent emits a full-screen column holding
 * three parts: a box with the status indicator and a close button, a logs panel whose height
 * depends on the device, and a row with clear and disconnect buttons. Both methods open restart
 * and replaceable groups and close them in reverse order, so any start call added or removed needs
 * its matching end. Each layout node is emitted the same way: it is created or reused, then its
 * measure policy, density, layout direction and view configuration are set. StatusCloseButton is
 * the circular control placed by StatusContent, and both methods register a restart block so the
 * composer can rerun them.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.A0_2;
import androidx.compose.ui.platform.J_2;
import androidx.compose.ui.platform.Z_2;
import androidx.compose.ui.platform.c0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

import actions.ActivityAction;
import callbacks.Callback0;
import callbacks.Callback1;
import composition.ArgsRestart;
import decorations.ModifierWrappers;
import fonts.FontFamilies;
import foundation.BorderSpec;
import graphics.RectShape;
import handlers.ClickHandler;
import lambdas.ComposableBlock;
import layout.AlignedChild;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.FillDirection;
import layout.FillInspector;
import layout.FillModifier;
import layout.Insets;
import layout.RowPolicies;
import layout.SharedArrangement;
import layout.Sizing;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import lists.LazyLists;
import logging.LogRepository;
import logs.LogActions;
import logs.LogButtonLabels;
import logs.LogListContent;
import material.ButtonColors;
import material.ButtonStyle;
import material.Texts;
import measure.BoxMeasurePolicy;
import metrics.DensityInfo;
import metrics.LayoutDirectionInfo;
import modifiers.ModifierExtras;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import paint.ColorValue;
import paint.Shapes;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKeys;
import runtime.ListStateHolder;
import runtime.LocalValue;
import runtime.NodeUpdater;
import runtime.ScopeUpdate;
import runtime.StaticLocalValue;
import screens.ScreenRestart;
import shape.CornerShape;
import shape.RoundedShapes;
import support.Backgrounds;
import support.BorderModifiers;
import support.Borders;
import support.Buttons;
import support.Clickables;
import support.TextUnits;
import text.TextStyleSpec;
import theme.AppColors;
import theme.ThemePalette;
import ui.Alignments;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.LogTagDefaults;
import ui.Modifier;
import ui.VerticalAlignment;

public abstract class StatusScreen {

    /**
     * Skips only when the caller reports no changed inputs and the composer allows skipping;
     * otherwise it rebuilds the whole tree. Without an activity it draws nothing and returns
     * early, since both buttons act on that activity.
     */
    public static final void StatusContent(int changed, Composer composer) {
        composer.startRestartGroup(2092925300);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(J_2.b);
            Activity activity = ActivityLookup.findActivity(context);
            if (activity == null) {
                // The early return still ends the restart group and registers a ScreenRestart,
                // here with 3 instead of the 2 used on the normal path. This keeps the group stack
                // balanced and lets the screen be recomposed later.
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.restartBlock = new ScreenRestart(changed, 3);
                }
                return;
            }
            composer.startReplaceableGroup(-1501704512);
            LocalValue configurationLocal = J_2.a;
            Configuration modeConfiguration = (Configuration) composer.consume(configurationLocal);
            composer.startReplaceableGroup(-492369756);
            // The slot is empty only on first composition, so the television check runs once.
            // Later recompositions reuse that first answer even if the consumed configuration
            // differs.
            Object rememberedTelevision = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerKeys.empty;
            if (rememberedTelevision == composerEmpty) {
                // UI mode type (mask 0xf) 4 is a television.
                rememberedTelevision = (modeConfiguration.uiMode & 0xf) == 4;
                composer.updateRememberedValue(rememberedTelevision);
            }
            composer.end(false);
            // For example, a uiMode of 0x24 masks to 4 and yields true, while 0x11 masks to 1 and
            // yields false.
            boolean isTelevision = (Boolean) rememberedTelevision;
            composer.end(false);
            composer.startReplaceableGroup(-1501704337);
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            composer.startReplaceableGroup(-492369756);
            Object rememberedLandscape = composer.rememberedValue();
            if (rememberedLandscape == composerEmpty) {
                int orientation = configuration.orientation;
                // Orientation 2 is landscape and 0 is undefined, so only portrait (1) yields
                // false. Like the television check, this value is remembered once.
                rememberedLandscape = orientation == 2 || orientation == 0;
                composer.updateRememberedValue(rememberedLandscape);
            }
            composer.end(false);
            boolean isLandscape = (Boolean) rememberedLandscape;
            composer.end(false);
            LogTagDefaults modifierBase = LogTagDefaults.INSTANCE;
            Modifier fullSize = Sizing.fillMaxSize(modifierBase);
            long statusBackground = AppColors.statusBackground;
            RectShape rectangle = Shapes.RECTANGLE;
            Modifier statusView = c0_2.s(ModifierExtras.padding(Backgrounds.background(fullSize, statusBackground, rectangle), 8, 0), "statusView");
            VerticalArrangement columnTop = Arrangements.top;
            // The column's three children, the top box, the logs panel and the button row, are
            // spaced 24 apart.
            SpacedArrangement spacing = new SpacedArrangement(24);
            composer.startReplaceableGroup(-483455358);
            HorizontalAlignment start = Alignments.start;
            BoxMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, start, composer);
            composer.startReplaceableGroup(-1323940314);
            StaticLocalValue densityLocal = Z_2.e;
            DensityInfo density = (DensityInfo) composer.consume(densityLocal);
            StaticLocalValue layoutDirectionLocal = Z_2.k;
            LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo) composer.consume(layoutDirectionLocal);
            StaticLocalValue viewConfigurationLocal = Z_2.p;
            A0_2 viewConfiguration = (A0_2) composer.consume(viewConfigurationLocal);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.constructor;
            ComposableBlock statusViewContent = Materializers.materializerOf(statusView);
            // This is the first of four identical node emissions. While inserting, the composer
            // creates a node from NodeOps.constructor; on recomposition it uses the node already
            // in place. In both cases reusing is cleared before the setters run.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = NodeOps.setDensity;
            NodeUpdater.set(composer, density, setDensity);
            NodeSetter setLayoutDirection = NodeOps.setLayoutDirection;
            NodeUpdater.set(composer, layoutDirection, setLayoutDirection);
            NodeSetter setViewConfiguration = NodeOps.setViewConfiguration;
            p0.u(0, statusViewContent, p0.g(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            composer.startReplaceableGroup(733328855);
            // The box places its children from the top-start corner unless a child carries its own
            // alignment.
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo density2 = (DensityInfo) composer.consume(densityLocal);
            LayoutDirectionInfo layoutDirection2 = (LayoutDirectionInfo) composer.consume(layoutDirectionLocal);
            A0_2 viewConfiguration2 = (A0_2) composer.consume(viewConfigurationLocal);
            ComposableBlock boxContent = Materializers.materializerOf(modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, density2, setDensity);
            NodeUpdater.set(composer, layoutDirection2, setLayoutDirection);
            p0.u(0, boxContent, p0.g(composer, viewConfiguration2, setViewConfiguration, composer), composer, 2058660585);
            StatusIndicator.content(0, composer);
            BoxAlignment topEnd = Alignments.topEnd;
            // This placement, aligned top end, is chained last onto the close button's modifier,
            // which moves the button into the box's top-end corner.
            AlignedChild closeButtonPlacement = new AlignedChild();
            closeButtonPlacement.alignment = topEnd;
            // Passing 0 as the changed flags makes the close button compare its arguments itself.
            StatusCloseButton(closeButtonPlacement, new ActivityAction(activity, 1), composer, 0);
            // These four ends close the groups opened for the box, innermost first, and leave the
            // outer column open for the logs panel and the button row.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            composer.startReplaceableGroup(-492369756);
            Object rememberedLogs = composer.rememberedValue();
            if (rememberedLogs == composerEmpty) {
                // The repository's entries state is stored on first composition, so every
                // recomposition hands the same state object to the list below.
                rememberedLogs = (ParcelableSnapshotMutableState) LogRepository.INSTANCE.entries;
                composer.updateRememberedValue(rememberedLogs);
            }
            composer.end(false);
            ListStateHolder mutableStateList = (ListStateHolder) rememberedLogs;
            SharedArrangement center = Arrangements.center;
            Modifier panelWidth = Sizing.fillMaxWidth(modifierBase);
            // The logs panel is shorter on a television or in landscape.
            float heightFraction;
            if (!isTelevision && !isLandscape) {
                heightFraction = 0.9F;
            } else {
                heightFraction = 0.7F;
            }
            // So a portrait phone gets a panel 90% of the available height, and a television or a
            // landscape screen gets 70%.
            FillModifier panelHeight;
            // A fraction of exactly 1 would reuse the shared FILL_MAX_HEIGHT modifier. Both 0.9
            // and 0.7 take the branch that builds a vertical FillModifier with that fraction.
            if (heightFraction == 1.0F) {
                panelHeight = Sizing.FILL_MAX_HEIGHT;
            } else {
                panelHeight = new FillModifier(FillDirection.Vertical, heightFraction, new FillInspector(1, 3));
            }
            Modifier logsPanel = c0_2.s(Backgrounds.background(panelWidth.then(panelHeight), AppColors.logsBackground, rectangle), "logsPanel");
            composer.startReplaceableGroup(-483455358);
            // The logs panel is a column centered vertically and aligned to the start.
            BoxMeasurePolicy logsPolicy = ColumnPolicies.columnPolicy(center, start, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo density3 = (DensityInfo) composer.consume(densityLocal);
            LayoutDirectionInfo layoutDirection3 = (LayoutDirectionInfo) composer.consume(layoutDirectionLocal);
            A0_2 viewConfiguration3 = (A0_2) composer.consume(viewConfigurationLocal);
            ComposableBlock logsPanelContent = Materializers.materializerOf(logsPanel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, logsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, density3, setDensity);
            NodeUpdater.set(composer, layoutDirection3, setLayoutDirection);
            p0.u(0, logsPanelContent, p0.g(composer, viewConfiguration3, setViewConfiguration, composer), composer, 2058660585);
            Modifier logsSize = Sizing.fillMaxWidth(modifierBase).then(Sizing.FILL_MAX_HEIGHT);
            AppColors.INSTANCE.getClass();
            Modifier logsContent = c0_2.s(ModifierExtras.backgroundColor(logsSize, ThemePalette.DEFAULT.logsContentBackground), "logsContent");
            composer.startReplaceableGroup(1157296644);
            // The item content is rebuilt only when composer.changed reports a different state
            // list or the slot is empty; otherwise the lazy column keeps receiving the same
            // content object.
            boolean logsChanged = composer.changed(mutableStateList);
            Object rememberedContent = composer.rememberedValue();
            if (logsChanged || rememberedContent == composerEmpty) {
                rememberedContent = new LogListContent(mutableStateList, 0);
                composer.updateRememberedValue(rememberedContent);
            }
            composer.end(false);
            // The remembered LogListContent, built over the entries state, supplies the list's
            // items. The other arguments are left null or false.
            LazyLists.lazyColumn(logsContent, null, null, false, null, null, null, false, (Callback1) rememberedContent, composer, 6);
            p0.v(composer, false, true, false, false);
            SharedArrangement spaceBetween = Arrangements.spaceBetween;
            Modifier rowWidth = Sizing.fillMaxWidth(modifierBase);
            composer.startReplaceableGroup(693286680);
            // With space-between, the clear button sits at the start of the full-width row and the
            // disconnect button at its end.
            BoxMeasurePolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo density4 = (DensityInfo) composer.consume(densityLocal);
            LayoutDirectionInfo layoutDirection4 = (LayoutDirectionInfo) composer.consume(layoutDirectionLocal);
            A0_2 viewConfiguration4 = (A0_2) composer.consume(viewConfigurationLocal);
            ComposableBlock rowContent = Materializers.materializerOf(rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, density4, setDensity);
            NodeUpdater.set(composer, layoutDirection4, setLayoutDirection);
            p0.u(0, rowContent, p0.g(composer, viewConfiguration4, setViewConfiguration, composer), composer, 2058660585);
            Modifier clearButton = c0_2.s(modifierBase, "clearLogButton");
            Buttons.textButton(LogActions.CLEAR, clearButton, LogButtonLabels.clear, composer, 805306422);
            Modifier disconnectButton = c0_2.s(modifierBase, "statusDisconnectButton");
            BorderSpec border = Borders.stroke(2, ColorValue.outline);
            CornerShape roundedShape = RoundedShapes.rounded(20);
            Insets buttonPadding = ButtonStyle.contentPadding;
            long contentColor = ColorValue.content;
            ButtonColors buttonColors = ButtonStyle.colors(ColorValue.button, contentColor, composer, 4);
            // The disconnect button has an outline border of width 2, corners rounded by 20, and
            // colors from ColorValue.button and content. It acts on the activity through
            // ActivityAction code 2.
            Buttons.button(new ActivityAction(activity, 2), disconnectButton, roundedShape, border, buttonColors, LogButtonLabels.disconnect, composer, 806879280);
            p0.v(composer, false, true, false, false);
            p0.v(composer, false, true, false, false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ScreenRestart(changed, 2);
        }
    }

    /**
     * Change state is packed into dirty: bits in 14 cover placement and bits in 112 cover the
     * action. When the caller passed no state for a slot, the method compares the argument now,
     * adding 4 or 32 if it changed and 2 or 16 if not. It skips only when dirty masked by 91
     * equals 18. With changed 0 and equal arguments, dirty is 2|16 = 18, so it skips. If placement
     * changed, dirty is 4|16 = 20, which masks to 16, so it recomposes.
     */
    public static final void StatusCloseButton(AlignedChild placement, ActivityAction activityAction, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-322146224);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(placement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(activityAction) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LogTagDefaults base = LogTagDefaults.INSTANCE;
            CornerShape circle = RoundedShapes.CIRCLE;
            // The control is clipped to a circle, sized 32 and wrapped to its content.
            Modifier sized = Sizing.wrapContentSize(Sizing.size(ShapeModifiers.clipWithShape(base, circle), 32), null, 3);
            composer.startReplaceableGroup(1157296644);
            boolean actionChanged = composer.changed(activityAction);
            Object rememberedClick = composer.rememberedValue();
            // The click handler is rebuilt only when the action changes, so the clickable modifier
            // gets the same callback across recompositions.
            if (actionChanged || rememberedClick == ComposerKeys.empty) {
                rememberedClick = new ClickHandler(14, activityAction);
                composer.updateRememberedValue(rememberedClick);
            }
            composer.end(false);
            Modifier clickable = Clickables.clickable(sized, false, (Callback0) rememberedClick, 7);
            long contentColor = ColorValue.content;
            // The border of width 1 in the content color follows the circle. Placement is chained
            // last, so the caller decides where the button sits.
            Modifier closeButton = c0_2.s(ModifierWrappers.decorate(BorderModifiers.border(clickable, Borders.stroke(1, contentColor), circle)).then(placement), "statusCloseButton");
            SharedArrangement center = Arrangements.center;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            // A row centered in both directions keeps the glyph in the middle of the circle.
            BoxMeasurePolicy rowPolicy = RowPolicies.rowPolicy(center, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo density = (DensityInfo) composer.consume(Z_2.e);
            LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo) composer.consume(Z_2.k);
            A0_2 viewConfiguration = (A0_2) composer.consume(Z_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.constructor;
            ComposableBlock rowContent = Materializers.materializerOf(closeButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, rowPolicy, NodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, density, NodeOps.setDensity);
            NodeUpdater.set(composer, layoutDirection, NodeOps.setLayoutDirection);
            rowContent.invoke(p0.g(composer, viewConfiguration, NodeOps.setViewConfiguration, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            TextStyleSpec textStyle = new TextStyleSpec(contentColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 4194300);
            Texts.text("✕", null, 0L, 0L, null, null, FontFamilies.glyphFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 1572864, 65470);
            p0.v(composer, false, true, false, false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps placement, action and the original changed flags, so a rerun
            // receives the same inputs.
            scope.restartBlock = new ArgsRestart(placement, changed, 16, activityAction);
        }
    }
}
