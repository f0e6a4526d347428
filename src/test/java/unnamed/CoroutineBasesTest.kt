/*
 * Runs RefreshSuspendLambda as an ordinary suspend block on Dispatchers.Default with a source that
 * suspends in delay before finishing. On success the block returns Unit after exactly one refresh.
 * An exception thrown after the suspension reaches the runBlocking caller with its message intact.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutineBasesTest {
    /**
     * The cast is unchecked, so an object of the wrong shape fails only when withContext invokes
     * it.
     */
    private fun refreshBlock(source: RefreshWorkerSource) =
        @Suppress("UNCHECKED_CAST")
        (RefreshSuspendLambda(source, null, 0) as suspend CoroutineScope.() -> Any?)

    @Test
    fun decompiledLambdaSuspendsInDelayAndResumesToItsResult() {
        var refreshed = 0
        val source = object : RefreshWorkerSource {
            override suspend fun refresh(): Boolean {
                delay(50)
                refreshed++
                return true
            }
        }
        val result = runBlocking { withContext(Dispatchers.Default, refreshBlock(source)) }
        // The result is Unit even though refresh returns true, so the refresh's Boolean is not
        // passed through.
        assertEquals(kotlin.Unit, result)
        assertEquals(1, refreshed)
    }

    @Test
    fun failureAfterSuspensionReachesTheCaller() {
        val source = object : RefreshWorkerSource {
            override suspend fun refresh(): Boolean {
                delay(50)
                throw IOException("refresh failed")
            }
        }
        val thrown = assertThrows(IOException::class.java) {
            runBlocking { withContext(Dispatchers.Default, refreshBlock(source)) }
        }
        assertEquals("refresh failed", thrown.message)
    }
}
