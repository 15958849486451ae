/*
 * A singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package rx.errors

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
