package com.tz.gg.appproxy.config.bean

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class FlowPathTest {

    @Test
    fun aSerializedPathStillFindsItsSteps() {
        val path = FlowPath("unlock", "plaque", listOf("video:p1", "close:p2"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as FlowPath

        assertEquals("p2", copy.getStepAdName(2))
        assertEquals(path, copy)
    }
}
