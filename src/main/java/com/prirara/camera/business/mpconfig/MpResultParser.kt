package com.prirara.camera.business.mpconfig

import f.k.c.m_2
import f.k.c.n
import f.k.c.o
import java.lang.reflect.Type
import java.util.LinkedHashMap

class MpResultParser : n {

    private lateinit var sidTable: Map<Int, String>

    /**
     * Returns a fresh copy of sidTable, so callers can change the result without touching the
     * table.
     */
    override fun a(element: o?, type: Type?, context: m_2?): Any {
        val result = LinkedHashMap<Int, String>()
        result.putAll(sidTable)
        return result
    }
}
