/*
 * An abstract class rather than an interface, with one method; the count arrives as a float.
 */
package listener

/** Receives the step counter's total since boot, once, from IntentUtils.requestStepCount. */
abstract class StepCountListener {
    abstract fun onResult(stepCount: Float)
}
