/*
 * Parses a Retrofit response body into T with a Gson TypeAdapter, first applying fixed text
 * replacements to the raw body when DeviceConstant.needFilterNet is set.
 */
package com.lib.network.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.lib.core.constants.DeviceConstant

import timber.log.Timber

import java.io.IOException

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Converter

class ReplaceGsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        if (DeviceConstant.needFilterNet){
            // string() reads and consumes the whole body, so the replaced text is wrapped in a new
            // body for parsing.
            var resultStr = value.string()
            Timber.d("resultStr:$resultStr")
            var filterResult = resultStr.replace("元", "话费券").replace("赚钱", "赚话费券")
            Timber.d(" filterResult:$filterResult")
            // The new body keeps the original content type and its charset.
            var body1: ResponseBody = filterResult.toResponseBody(value.contentType())
            val jsonReader = gson.newJsonReader(body1.charStream())
            try {
                val result = adapter.read(jsonReader)
                // Anything after the first JSON value, e.g. {"a":1}{"b":2}, fails the read instead
                // of being silently ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }
                return result
            } finally {
                body1.close()
                // Both bodies are closed whether parsing succeeds or throws.
                value.close()
            }
        }else{
            val jsonReader = gson.newJsonReader(value.charStream())
            try {
                val result = adapter.read(jsonReader)
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }
                return result
            } finally {
                value.close()
            }
        }

    }
}
