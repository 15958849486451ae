/*
 * Growable float buffer for decoding; build returns a copy trimmed to size.
 */
package serialization

internal class FloatArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var data: FloatArray

    @JvmField
    var size: Int = 0

    public override fun build(): Any =
        data.copyOf(size)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Capacity 10 needing 11 becomes 20; needing 25 becomes 25.
            val newData = data.copyOf(if (requiredCapacity < data.size * 2) data.size * 2 else requiredCapacity)
            data = newData
        }
    }

    override fun position(): Int = size
}
