/*
 * Checks that values parsed through MpResultParser share no state: editing one result leaves a
 * later parse unchanged.
 */
package com.prirara.camera.business.mpconfig

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class MpResultParserTest {

    @Test
    fun eachCallGetsItsOwnCopyOfTheSidTable() {
        val type = object : TypeToken<MutableMap<Int, String>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(type, MpResultParser()).create()

        val first: MutableMap<Int, String> = gson.fromJson("{}", type)
        val table = HashMap(first)
        // The edit must not reach the map that the next fromJson call returns, even though that
        // call parses a different input.
        first[-1] = "changed"

        assertEquals(table, gson.fromJson<MutableMap<Int, String>>("[]", type))
    }
}
