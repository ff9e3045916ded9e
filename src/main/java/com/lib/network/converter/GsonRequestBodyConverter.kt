package com.lib.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import ka.g_2

import w9.f0_2
import w9.g0_2
import w9.z_2

import app.net.convert.f_2

class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : f_2<T, g0_2> {



    @Throws(IOException::class)
    override fun convert(value: T): g0_2? {
        val buffer = ka.f_2()
        // The writer encodes as UTF-8, matching the charset declared in MEDIA_TYPE.
        val writer = OutputStreamWriter(g_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes buffered JSON into the buffer; reading the buffer first would give a
        // truncated body.
        jsonWriter.close()

        return f0_2(buffer.M(), MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = z_2.a("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
