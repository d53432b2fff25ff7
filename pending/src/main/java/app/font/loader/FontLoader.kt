/*
 * Resolves typeface requests to Font objects through a shared cache guarded by its lock. A cached
 * Font marked cacheable is returned at once; otherwise the FontListAdapter loads one, and it is
 * stored only if cacheable. A loader may also call back later with a final Font, which then
 * replaces or removes the entry under the same lock. resolveTypeface shifts the weight by the
 * configured offset before it builds the request key.
 */
package app.font.loader

import J3.LoaderOptions
import O.CacheCleaner
import Q.TaggedHolder
import T9.PlatformTypefaceLoader
import Z0.FontDispatchers
import ab.CoroutineScopes
import ab.JobKey
import ab.SupervisingJob
import kotlin.coroutines.EmptyCoroutineContext

// 字体解析：先查请求缓存，未命中或结果不可缓存时重新加载，并按结果决定是否写回缓存。
class FontLoader(
    val platformLoader: PlatformTypefaceLoader,
    val config: FontConfig,
) : TypefaceResolver {
    val cache: TaggedHolder
    val loader: FontListAdapter
    val options: LoaderOptions

    init {
        cache = SharedTypefaceCache.instance
        loader = FontListAdapter()
        val context = FontDispatchers.main + FontListAdapter.exceptionHandler + EmptyCoroutineContext
        CoroutineScopes.create(context + SupervisingJob(EmptyCoroutineContext[JobKey]))
        options = LoaderOptions(29, false)
        CacheCleaner(this, 16)
    }

    fun loadAndCache(request: TypefaceRequest): Font {
        fun loadTypeface(request: TypefaceRequest, onAsyncCompletion: (Font) -> Unit): Font {
            return loader.resolve(request, onAsyncCompletion)
        }
        val c = cache
        val resolve: ((Font) -> Unit) -> Font = { onAsyncCompletion -> loadTypeface(request, onAsyncCompletion) }
        var result: Font?
        synchronized(c.lock) {
            result = c.entries.get(request) as Font?
            if (result != null) {
                if (result!!.cacheable) {
                    return result!!
                }
                // A cached Font that is not cacheable is dropped, so the load below produces a
                // fresh one.
                c.entries.remove(request)
            }
        }
        try {
            // 异步加载完成后，按最终结果更新缓存
            val onAsyncCompletion: (Font) -> Unit = { finalResult ->
                synchronized(c.lock) {
                    if (finalResult.cacheable) {
                        c.entries.put(request, finalResult)
                    } else {
                        c.entries.remove(request)
                    }
                }
            }
            result = resolve.invoke(onAsyncCompletion)
        } catch (e: Exception) {
            // Any exception from the load is rethrown as IllegalStateException with the cause
            // attached, and this path stores nothing.
            throw IllegalStateException("Could not load font", e)
        }
        synchronized(c.lock) {
            // This only fills an empty slot, so a Font that the completion callback or another
            // thread stored meanwhile is kept.
            if (c.entries.get(request) == null && result!!.cacheable) {
                c.entries.put(request, result!!)
            }
        }
        return result!!
    }

    // 按配置的字重偏移调整字重（限制在 1..1000），再解析字体
    fun resolveTypeface(fontFamily: FontFamily?, weight: TextOverflow, fontStyle: Int, fontSynthesis: Int): Font {
        val offset = config.weightOffset
        // Offsets 0 and Int.MAX_VALUE leave the weight as it is. For example, offset 300 turns 800
        // into 1100, which is clamped to 1000.
        val adjusted = if (offset == 0 || offset == Int.MAX_VALUE) {
            weight
        } else {
            TextOverflow((weight.getWeight() + offset).coerceIn(1, 1000))
        }
        return loadAndCache(TypefaceRequest(fontFamily, adjusted, fontStyle, fontSynthesis, null))
    }

}
