/*
 * Builds the secondary composable once at class initialization from its lambda, under a fixed key.
 */
package app.ui.compose2;

import app.support2.ComposableLambdaUtils;
import composable.ContentSlot;

public abstract class SecondaryComposables {
    public static final ContentSlot content = ComposableLambdaUtils.composableLambda(ContentLambdas.secondaryContent, false, -1131826196);
}
