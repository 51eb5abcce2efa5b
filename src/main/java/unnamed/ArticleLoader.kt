package unnamed

import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the articles of this type (game/article) off the main thread, then hands the list (with no
 * message) to [onSuccess], or the server's or the network's error text to [onError].
 */
fun String.loadArticles(
    scope: CoroutineScope,
    onSuccess: (List<FeedbackBean>, String) -> Unit,
    onError: (String) -> Unit
) {
    val type = this
    scope.launch(Dispatchers.IO) {
        // Both callbacks run on the IO thread, not the main thread. runCatching also turns network
        // exceptions into onError.
        runCatching { execute { api.article(hashMapOf("type" to type)) } }
            .onSuccess {
                when (it) {
                    is Result.Success -> onSuccess(it.data ?: emptyList(), "")
                    is Result.Failure -> onError(it.errorMsg ?: "")
                }
            }
            .onFailure { onError(it.message ?: "") }
    }
}
