/*
 * Abstract RxObservable type whose subclasses must implement handle, which takes a ResultCallback.
 */
package renrinex;

import reactive.RxObservable;

import result.ResultCallback;

public abstract class BlockHandler extends RxObservable {

  public abstract void handle(ResultCallback resultCallback);

}
