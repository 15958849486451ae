/*
 * Supplies a new single-thread ExecutorService each time it is invoked.
 */
package auth

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SingleThreadExecutorSupplier : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
