// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. A call of the reward server: service and operation name with their arguments, sent as JSON
// to Settings.serverUrl (POST <serverUrl>/<service>/<operation>); the JSON object it answers comes back as a
// ValueObject (arrays of objects as rows). With no server set, or on any failure, the call ends in an error.
package com.tnkfactory.ad.rwd.api

import android.content.Context
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

class ServiceTask {
    var applicationContext: Context? = null

    fun getSessionRunVO(context: Context?): ValueObject = TnkCore.getSessionVO(context, TnkCore.sessionInfo)

    @JvmName("invokeArray")
    fun invoke(service: String, operation: String, args: Array<out Any?>): ResultState<ValueObject> =
        call(service, operation, args)

    fun invoke(service: String, operation: String, vararg args: Any?): ResultState<ValueObject> =
        call(service, operation, args)

    private fun call(service: String, operation: String, args: Array<out Any?>): ResultState<ValueObject> {
        val server = Settings.serverUrl ?: return ResultState.Error(TnkError(500, "no reward server set"))
        return try {
            val body = JSONArray()
            args.forEach { body.put(toJson(it)) }
            val connection = URL("${server.trimEnd('/')}/$service/$operation").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                if (connection.responseCode / 100 != 2) {
                    return ResultState.Error(TnkError(connection.responseCode, connection.responseMessage))
                }
                val text = connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
                ResultState.Success(toValueObject(JSONObject(text)))
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            ResultState.Error(TnkError(500, e.message, e))
        }
    }

    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is ValueObject -> JSONObject().apply { value.keys(0).forEach { put(it, toJson(value.get(it))) } }
        is Number, is Boolean, is String -> value
        else -> value.toString()
    }

    companion object {
        /** An object becomes row 0; an array of objects becomes one row each. */
        fun toValueObject(json: JSONObject): ValueObject = ValueObject().also { fill(it, 0, json) }

        private fun fill(vo: ValueObject, row: Int, json: JSONObject) {
            json.keys().forEach { key -> vo.set(row, key, fromJson(json.get(key))) }
        }

        private fun fromJson(value: Any?): Any? = when (value) {
            JSONObject.NULL -> null
            is JSONObject -> toValueObject(value)
            is JSONArray -> ValueObject().also { list ->
                for (i in 0 until value.length()) {
                    val item = value.get(i)
                    if (item is JSONObject) fill(list, i, item) else list.set(i, "value", fromJson(item))
                }
            }
            else -> value
        }
    }
}
