package app.api

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.callback.ActionCallback
import app.callback.ResultCallback
import com.google.gson.JsonParser
import common.AppContextHolder
import com.jaltevia.jaltevia.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import json.JsonHelper
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * Base of the app/api clients. T is the owner (activity, fragment or view) that the screen hands
 * over with attach(this) after creating the client; ResultCallbacks get it back with the reply
 * while it is attached, and detach() drops pending replies. Replies arrive on the main thread;
 * a failed call never reaches a callback, it goes to errorListener (and to an onError given to
 * enqueue).
 */
open class ApiClient<T> {
    private var owner: T? = null
    private val calls = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    fun attach(owner: Any) {
        this.owner = owner as T
    }

    fun detach() {
        owner = null
        calls.clear()
    }

    fun <S> createService(service: Class<S>): S = retrofit().create(service)

    fun <S> service(service: Class<S>): S = createService(service)

    fun <S> getService(service: Class<S>): S = createService(service)

    fun <R> enqueue(
        call: Observable<out R>,
        callback: ResultCallback<T, R>,
        onError: ResultCallback<T, ErrorInfo?>? = null
    ) {
        subscribe(call, { data -> owner?.let { callback.onResult(it, data) } },
            { error -> owner?.let { onError?.onResult(it, error) } })
    }

    fun <R> execute(call: Observable<out R>, callback: ResultCallback<T, R>) = enqueue(call, callback)

    fun <R> request(call: Observable<out R>, callback: ResultCallback<T, R>) = enqueue(call, callback)

    fun <R> enqueueAction(call: Observable<out R>, callback: ActionCallback<R>) =
        subscribe(call, { data -> callback.onResult(data) }, {})

    fun <R> executeAction(call: Observable<out R>, callback: ActionCallback<R>) = enqueueAction(call, callback)

    fun <R> requestAction(call: Observable<out R>, callback: ActionCallback<R>) = enqueueAction(call, callback)

    private fun <R> subscribe(call: Observable<out R>, onData: (R) -> Unit, onError: (ErrorInfo) -> Unit) {
        calls.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onData(it) }, { e ->
                    val error = when (e) {
                        is ApiException -> ErrorInfo(e.ret, e.message ?: "")
                        is HttpException -> ErrorInfo(e.code(), e.message())
                        else -> ErrorInfo(-1, e.message ?: e.toString())
                    }
                    errorListener?.invoke(error)
                    onError(error)
                })
        )
    }

    /** A reply whose ret is not 200. */
    class ApiException(val ret: Int, msg: String) : RuntimeException(msg)

    /** Unwraps {"ret":200,"data":..,"msg":""} into the declared type; any other ret is an error. */
    private class EnvelopeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            val reply = body.use { JsonParser.parseString(it.string()).asJsonObject }
            val ret = reply.get("ret")?.takeIf { !it.isJsonNull }?.asInt ?: -1
            if (ret != 200) {
                val msg = reply.get("msg")?.takeIf { !it.isJsonNull }?.asString ?: ""
                throw ApiException(ret, msg)
            }
            JsonHelper.gson.fromJson<Any?>(reply.get("data"), type)
        }
    }

    companion object {
        /** Told of every failed call; MyApplication points it at DataViewModel's networkError / showProgressDialog. */
        @JvmStatic
        var errorListener: ((ErrorInfo) -> Unit)? = null

        private val context: Context get() = AppContextHolder.context

        @get:SuppressLint("HardwareIds")
        internal val deviceId: String by lazy {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        internal val langType: String by lazy { context.getString(R.string.lang_type) }

        internal val versionCode: String by lazy {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            (if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()).toString()
        }

        private var retrofit: Retrofit? = null
        private var baseUrl: String? = null

        /** The system property api.base.url when set (tests, the start command), else the api_base_url string. */
        @Synchronized
        private fun retrofit(): Retrofit {
            val url = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)
            if (retrofit == null || url != baseUrl) {
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(EnvelopeConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                baseUrl = url
            }
            return retrofit!!
        }
    }
}
