/*
 * Decodes float arrays element by element into a FloatArrayBuilder, and can start a builder from
 * an existing array.
 */
package serialization

import kotlinx.serialization.encoding.CompositeDecoder

internal object FloatArraySerializer : PrimitiveArraySerializer(FloatSerializer) {
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any, checkIndex: Boolean) {
        val b = builder as FloatArrayBuilder
        val value = decoder.decodeFloatElement(descriptor, index)
        b.ensureCapacity()
        // The value is written at size, which is then advanced by one.
        b.data[b.size++] = value
    }
    override fun toBuilder(array: Any): Any {
      val c = FloatArrayBuilder()
      c.data = (array as FloatArray)
      c.size =  array.size
      // Grows storage to at least 10 slots; an array already that large is kept as is, without
      // copying.
      c.ensureCapacity(10)
      return c
    }
    override fun empty(): Any =  FloatArray(0)
}
