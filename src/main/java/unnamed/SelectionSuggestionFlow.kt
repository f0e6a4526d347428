/*
 * Asks the platform text classifier for a suggested selection and returns it packed as a
 * TextRange. From API 31, a classification attached to the suggestion is built into state and
 * stored under the source's mutex; otherwise source.check runs with the classifier on the adjusted
 * range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal class SelectionSuggestionFlow(
    private val selection: Long,
    private val text: CharSequence,
    private val source: SelectionSource,
) {
    suspend operator fun invoke(classifier: TextClassifier): TextRange {
        val start = TextRange.start(selection)
        val end = TextRange.end(selection)

        val requestBuilder = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(source.locales())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installApi31(requestBuilder)
        }

        val suggested = classifier.suggestSelection(requestBuilder.build())
        val adjustedRange = TextRanges.pack(
            suggested.selectionStartIndex,
            suggested.selectionEndIndex,
        )

        // The suggestion carries a classification only from API 31 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && suggested.textClassification != null) {
            val classification: TextClassification = suggested.textClassification!!
            val next = source.buildState(text, adjustedRange, classification)
            // The lock keeps this write from interleaving with other holders of stateMutex.
            source.stateMutex.withLock {
                source.classificationState.value = next
            }
            return TextRange(adjustedRange)
        }

        // Reached below API 31 or when no classification came back.
        source.check(text, adjustedRange, classifier)
        return TextRange(adjustedRange)
    }
}
