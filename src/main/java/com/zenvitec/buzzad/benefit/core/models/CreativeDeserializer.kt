/*
 * Turns a creative's JSON into the subclass that its "type" names. Gson's context then reads the
 * same element as that subclass, so the subclass's own fields are filled.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a creative as the class of its "type": NATIVE, IMAGE and VIDEO_SDK_COVI have their own; WEB
 * and types this SDK does not know are read as a web creative.
 */
class CreativeDeserializer : JsonDeserializer<Creative> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Creative {
        // A missing key, a JSON null or an object value gives null here, and so a web creative;
        // {"type":"IMAGE"} gives "IMAGE".
        val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        val creativeClass = when (type) {
            Creative.Type.NATIVE.name -> CreativeNative::class.java
            Creative.Type.IMAGE.name -> CreativeImage::class.java
            Creative.Type.VIDEO_SDK_COVI.name -> CreativeVideoSdkCovi::class.java
            else -> CreativeWeb::class.java
        }
        return context.deserialize(json, creativeClass)
    }
}
