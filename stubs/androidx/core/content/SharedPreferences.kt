// Stand-in for androidx.core's SharedPreferences.edit extension (core-ktx comes only as an AAR
// whose resources Debian's aapt rejects).
package androidx.core.content

import android.content.SharedPreferences

fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
