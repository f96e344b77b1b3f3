/*
 * Builds a table from sid to class name once per parser by reflecting over MpBusinessSidTable. It
 * returns a copy of that table as the Gson deserialization result for any JSON input.
 */
package com.prirara.camera.business.mpconfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.prirara.camera.business.mpconfig.entity.MpEntity
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.LinkedHashMap

class MpResultParser : JsonDeserializer<Any> {

    /**
     * Filled once in init and only read after that. Keys are the static int field values, and
     * values are the JVM class names taken from each field's MpEntity annotation.
     */
    private lateinit var sidTable: Map<Int, String>

    /**
     * If two annotated fields share one sid, toMap keeps the class name of the later field.
     */
    init {
        // Each static int field of MpBusinessSidTable that carries @MpEntity maps its sid to the entity class name.
        sidTable = MpBusinessSidTable::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .mapNotNull { field -> field.getAnnotation(MpEntity::class.java)?.let { field.getInt(null) to it.value.java.name } }
            .toMap()
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
        // A new LinkedHashMap is built on each call, so a caller can change the result without
        // changing sidTable.
        val result = LinkedHashMap<Int, String>()
        result.putAll(sidTable)
        return result
    }
}
